/*
 * Waits for the ad flow to report back, then closes the FolderActivity it holds. Any string result
 * is accepted and ignored.
 */
package app.navigation;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.FolderActivity;

public final class FinishFolderClick
implements MyApplicationWeb.AdResultListener {
    public final FolderActivity activity;

    public FinishFolderClick(FolderActivity folderActivity) {
        this.activity = folderActivity;
    }

    @Override
    public final void onAdResult(String string) {
        // The transition override comes after finish so that it applies to this closing transition
        // rather than to a later one.
        activity.finish();
        // close without a transition animation
        activity.overridePendingTransition(0, 0);
    }
}
