/*
 * Once the ad flow calls back, opens NameActivity from the held MainActivity, discarding the
 * string result.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MainActivity;
import com.velrotec.multiplewhatzappnewversion.NameActivity;

public final class OpenNameClick
implements MyApplicationWeb.AdResultListener {
    public final MainActivity listener;

    public OpenNameClick(MainActivity mainActivityItemD) {
        this.listener = mainActivityItemD;
    }

    @Override
    public final void onAdResult(String string) {
        // The intent is built without extras or flags, so MainActivity stays underneath
        // NameActivity.
        Intent intent = new Intent(listener, NameActivity.class);
        listener.startActivity(intent);
    }
}
