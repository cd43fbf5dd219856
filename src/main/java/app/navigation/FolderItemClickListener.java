package app.navigation;

import android.view.View;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.FolderActivity;

/**
 * Click on an item of the FolderActivity adapter: shows an ad, then passes the
 * clicked position on to OpenFolderVideosClick.
 */
public class FolderItemClickListener implements View.OnClickListener {
    public final FolderActivity.FolderActivityAdapter holder;
    /**
     * Fixed when the listener is made; later changes to the adapter's data do not update it.
     */
    public final int index;

    public FolderItemClickListener(FolderActivity.FolderActivityAdapter holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // holder.outer hosts the ad; the listener itself goes along with the index.
        MyApplicationWeb.getInstance().showInterstitialAd(holder.outer, new OpenFolderVideosClick(this, index));
    }
}
