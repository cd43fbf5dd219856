/*
 * Ad-result callback for StartActivity that opens WebActivity once the ad flow reports back. The
 * status string is never read, so every outcome leads to the same screen.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.StartActivity;
import com.velrotec.multiplewhatzappnewversion.WebActivity;

public final class StartDOpenWebCallback implements MyApplicationWeb.AdResultListener {
    public final StartActivity owner;

    public StartDOpenWebCallback(StartActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdResult(String status) {
        Intent intent = new Intent(owner, WebActivity.class);
        owner.startActivity(intent);
    }
}
