/*
 * Opens RepeaterTextActivity on top of a MoreToolsActivity from the ad result callback, without
 * reading the result or finishing the owner.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MoreToolsActivity;
import com.velrotec.multiplewhatzappnewversion.RepeaterTextActivity;

public final class RepeaterTextOpener implements MyApplicationWeb.AdResultListener {

    public final MoreToolsActivity owner;

    public RepeaterTextOpener(MoreToolsActivity owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        // No extras are added, so RepeaterTextActivity receives no arguments from this path.
        Intent intent = new Intent(owner, RepeaterTextActivity.class);
        owner.startActivity(intent); }}
