package app.navigation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.FolderFragment;

/**
 * Click on an item of the FolderFragment adapter: shows an ad, then passes the
 * clicked position on to OpenFolderVideosDClick.
 */
public class FolderFragmentItemClickListener implements View.OnClickListener {
    public final FolderFragment.FolderFragmentAdapter holder;
    /**
     * Fixed when the listener is made; later changes to the adapter's data do not update it.
     */
    public final int index;

    public FolderFragmentItemClickListener(FolderFragment.FolderFragmentAdapter holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Fetched at click time, because showInterstitialAd is given an activity, not the
        // fragment.
        FragmentActivity activity = holder.outer.getActivity();
        MyApplicationWeb.getInstance().showInterstitialAd(activity, new OpenFolderVideosDClick(this, index));
    }
}
