/*
 * Starts SettingActivity from a StartActivity once the ad result callback runs; the result string
 * is ignored and StartActivity is not finished.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.SettingActivity;
import com.velrotec.multiplewhatzappnewversion.StartActivity;

public final class SettingOpener implements MyApplicationWeb.AdResultListener {

    public final StartActivity owner;

    public SettingOpener(StartActivity owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        // The owner is the Context for the explicit Intent, which has no extras.
        Intent intent = new Intent(owner, SettingActivity.class);
        owner.startActivity(intent); }}
