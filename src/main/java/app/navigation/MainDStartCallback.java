/*
 * Ad-result callback owned by MainActivity: when the ad flow reports back it starts StartActivity.
 * The status string is ignored, so navigation happens whatever the ad's outcome was.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MainActivity;
import com.velrotec.multiplewhatzappnewversion.StartActivity;

public final class MainDStartCallback implements MyApplicationWeb.AdResultListener {
    public final MainActivity owner;

    public MainDStartCallback(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdResult(String status) {
        Intent intent = new Intent(owner, StartActivity.class);
        owner.startActivity(intent);
    }
}
