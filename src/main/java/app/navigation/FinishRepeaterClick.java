/*
 * Closes the held RepeaterTextActivity as soon as the ad flow calls back, whatever string result
 * comes with the call.
 */
package app.navigation;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.RepeaterTextActivity;

public final class FinishRepeaterClick
implements MyApplicationWeb.AdResultListener {
    public final RepeaterTextActivity activity;

    public FinishRepeaterClick(RepeaterTextActivity repeaterTextActivity) {
        this.activity = repeaterTextActivity;
    }

    @Override
    public final void onAdResult(String string) {
        // Finishing happens unconditionally, even on a null result. The transition override placed
        // after finish applies to this same closing step.
        activity.finish();
        // close without a transition animation
        activity.overridePendingTransition(0, 0);
    }
}
