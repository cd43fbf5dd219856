/*
 * Closes the held MoreToolsActivity once the ad flow calls back, whatever string result it passes.
 */
package app.navigation;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MoreToolsActivity;

public final class FinishToolsClick
implements MyApplicationWeb.AdResultListener {
    public final MoreToolsActivity activity;

    public FinishToolsClick(MoreToolsActivity moreToolsActivity) {
        this.activity = moreToolsActivity;
    }

    @Override
    public final void onAdResult(String string) {
        // The string is ignored, so every ad outcome closes the screen. Overriding after finish
        // keeps this close from animating.
        activity.finish();
        // close without a transition animation
        activity.overridePendingTransition(0, 0);
    }
}
