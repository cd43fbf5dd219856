/*
 * Ad-result callback that closes the more-apps screen whatever reason it is given. It does so
 * without an exit animation.
 */
package app.navigation;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MoreAppsHomeActivity;

public final class MoreAppsFinishListener implements MyApplicationWeb.AdResultListener {
    public final MoreAppsHomeActivity activity;

    public MoreAppsFinishListener(MoreAppsHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdResult(String reason) {
        activity.finish();
        // Zero resource ids switch off both the enter and exit transitions.
        activity.overridePendingTransition(0, 0);
    }
}
