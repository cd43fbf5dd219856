/*
 * Closes the held SecondActivity when the ad flow reports back, discarding the string it receives.
 */
package app.navigation;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.SecondActivity;

public final class FinishSecondClick
implements MyApplicationWeb.AdResultListener {
    public final SecondActivity activity;

    public FinishSecondClick(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public final void onAdResult(String string) {
        // Every call ends the screen regardless of the string. The override after finish removes
        // the exit animation for this close.
        activity.finish();
        // close without a transition animation
        activity.overridePendingTransition(0, 0);
    }
}
