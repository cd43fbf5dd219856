/*
 * Ad-result callback that closes the video-folder screen whatever reason it is given. It does so
 * without an exit animation.
 */
package app.navigation;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.AllVideoOfFolderActivity;

public final class AllVideoFinishListener implements MyApplicationWeb.AdResultListener {
    public final AllVideoOfFolderActivity activity;

    public AllVideoFinishListener(AllVideoOfFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdResult(String reason) {
        activity.finish();
        // Zero resource ids switch off both the enter and exit transitions.
        activity.overridePendingTransition(0, 0);
    }
}
