/*
 * Ad-result callback for StartActivity that opens SettingActivity once the ad flow is done. The
 * status string is not read, and StartActivity is not finished here.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.SettingActivity;
import com.velrotec.multiplewhatzappnewversion.StartActivity;

public final class StartAOpenSettingCallback implements MyApplicationWeb.AdResultListener {
    public final StartActivity owner;

    public StartAOpenSettingCallback(StartActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdResult(String status) {
        owner.startActivity(new Intent(owner, SettingActivity.class));
    }
}
