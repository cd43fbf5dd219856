/*
 * Ad-result callback for StartActivity that starts MoreToolsActivity when the ad flow is over. The
 * status argument is ignored, and StartActivity is not finished here.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MoreToolsActivity;
import com.velrotec.multiplewhatzappnewversion.StartActivity;

public final class StartCOpenMoreToolsCallback implements MyApplicationWeb.AdResultListener {
    public final StartActivity owner;

    public StartCOpenMoreToolsCallback(StartActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdResult(String status) {
        owner.startActivity(new Intent(owner, MoreToolsActivity.class));
    }
}
