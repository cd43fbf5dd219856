/*
 * Closes the held PlayVideoActivity once the ad flow reports back, no matter what string it is
 * given.
 */
package app.navigation;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.PlayVideoActivity;

public final class FinishPlayVideoClick
implements MyApplicationWeb.AdResultListener {
    public final PlayVideoActivity activity;

    public FinishPlayVideoClick(PlayVideoActivity playVideoActivity) {
        this.activity = playVideoActivity;
    }

    @Override
    public final void onAdResult(String string) {
        // Nothing here checks the result string, so the screen closes on every outcome. The
        // override follows finish so it targets this exit.
        activity.finish();
        // close without a transition animation
        activity.overridePendingTransition(0, 0);
    }
}
