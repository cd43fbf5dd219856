/*
 * Ad-result callback for StartActivity that starts WebActivity when the ad flow is over. The
 * status argument is ignored, and StartActivity is not finished here.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.StartActivity;
import com.velrotec.multiplewhatzappnewversion.WebActivity;

public final class StartEOpenWebCallback implements MyApplicationWeb.AdResultListener {
    public final StartActivity owner;

    public StartEOpenWebCallback(StartActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdResult(String status) {
        Intent intent = new Intent(owner, WebActivity.class);
        owner.startActivity(intent);
    }
}
