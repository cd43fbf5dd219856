/*
 * Once the ad flow calls back, opens MoreAppsHomeActivity from the held MainActivity, whatever
 * string is passed.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MainActivity;
import com.velrotec.multiplewhatzappnewversion.MoreAppsHomeActivity;

public final class OpenMoreAppsCClick
implements MyApplicationWeb.AdResultListener {
    public final MainActivity listener;

    public OpenMoreAppsCClick(MainActivity mainMenuCListener) {
        this.listener = mainMenuCListener;
    }

    @Override
    public final void onAdResult(String string) {
        // MainActivity remains on the back stack, since nothing here finishes it or sets flags.
        listener.startActivity(new Intent(listener, MoreAppsHomeActivity.class));
    }
}
