package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MoreToolsActivity;
import com.velrotec.multiplewhatzappnewversion.StartActivity.StartActivityItemC;

/**
 * Item C opens MoreToolsActivity after the ad flow, ignoring status; item B's callback leads to
 * the same screen.
 */
public final class StartCOpenMoreToolsCallback implements MyApplicationWeb.AdResultListener {
    public final StartActivityItemC owner;

    public StartCOpenMoreToolsCallback(StartActivityItemC owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdResult(String status) {
        owner.outer.startActivity(new Intent(owner.outer, MoreToolsActivity.class));
    }
}
