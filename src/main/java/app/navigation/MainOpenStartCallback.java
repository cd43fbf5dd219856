/*
 * Ad-result callback for MainActivity that opens StartActivity once the ad flow is done. The
 * status is not inspected, and the owner activity is left running rather than finished.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MainActivity;
import com.velrotec.multiplewhatzappnewversion.StartActivity;

public final class MainOpenStartCallback implements MyApplicationWeb.AdResultListener {
    public final MainActivity owner;

    public MainOpenStartCallback(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdResult(String status) {
        owner.startActivity(new Intent(owner, StartActivity.class));
    }
}
