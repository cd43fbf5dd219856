/*
 * Ad-result callback for MainActivity that starts StartActivity when the ad flow finishes. The
 * status argument is never read, so every result leads to the same navigation.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MainActivity;
import com.velrotec.multiplewhatzappnewversion.StartActivity;

public final class MainEOpenStartCallback implements MyApplicationWeb.AdResultListener {
    public final MainActivity owner;

    public MainEOpenStartCallback(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdResult(String status) {
        Intent intent = new Intent(owner, StartActivity.class);
        owner.startActivity(intent);
    }
}
