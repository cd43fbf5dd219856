/*
 * Once the ad flow calls back, opens ShakeOpenActivity from the MoreToolsActivity captured at
 * construction. The string result is never read.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MoreToolsActivity;
import com.velrotec.multiplewhatzappnewversion.ShakeOpenActivity;

public final class OpenShakeFromToolsBClick
implements MyApplicationWeb.AdResultListener {
    public final MoreToolsActivity listener;

    public OpenShakeFromToolsBClick(MoreToolsActivity moreToolsDialogCancelListener) {
        this.listener = moreToolsDialogCancelListener;
    }

    /**
     * Whatever the ad outcome, the next screen starts. MoreToolsActivity is not finished and the
     * intent carries no extras, so back returns to it.
     */
    @Override
    public final void onAdResult(String string) {
        // the dialog listener's host, whose activity opens the next screen
        listener.startActivity(new Intent(listener, ShakeOpenActivity.class));
    }
}
