/*
 * Closes the held NameActivity once the ad flow reports back, whatever string result arrives.
 */
package app.navigation;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.NameActivity;

public final class FinishNameClick
implements MyApplicationWeb.AdResultListener {
    public final NameActivity activity;

    public FinishNameClick(NameActivity nameActivity) {
        this.activity = nameActivity;
    }

    @Override
    public final void onAdResult(String string) {
        // The string is never read, so every result, null included, ends the screen. The override
        // after finish suppresses this exit's animation.
        activity.finish();
        // close without a transition animation
        activity.overridePendingTransition(0, 0);
    }
}
