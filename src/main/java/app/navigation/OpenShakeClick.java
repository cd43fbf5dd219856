/*
 * When the ad flow reports back, starts ShakeOpenActivity from the held MoreToolsActivity,
 * whatever string it is given.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MoreToolsActivity;
import com.velrotec.multiplewhatzappnewversion.ShakeOpenActivity;

public final class OpenShakeClick
implements MyApplicationWeb.AdResultListener {
    public final MoreToolsActivity listener;

    public OpenShakeClick(MoreToolsActivity moreToolsClickHost) {
        this.listener = moreToolsClickHost;
    }

    @Override
    public final void onAdResult(String string) {
        // MoreToolsActivity is left running beneath the new screen, because nothing here finishes
        // it or adds flags.
        listener.startActivity(new Intent(listener, ShakeOpenActivity.class));
    }
}
