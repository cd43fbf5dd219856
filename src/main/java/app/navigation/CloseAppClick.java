/*
 * Waits for the ad flow to report back, then starts CloseActivity from the FirstActivity given at
 * construction. It ignores the string it receives.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.CloseActivity;
import com.velrotec.multiplewhatzappnewversion.FirstActivity;

public final class CloseAppClick
implements MyApplicationWeb.AdResultListener {
    public final FirstActivity activity;

    public CloseAppClick(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    /**
     * FirstActivity serves only as the launch context and is not finished here, so it stays on the
     * back stack behind CloseActivity.
     */
    @Override
    public final void onAdResult(String string) {
        activity.startActivity(new Intent(activity, CloseActivity.class));
    }
}
