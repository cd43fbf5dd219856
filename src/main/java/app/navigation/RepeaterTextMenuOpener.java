/*
 * Starts RepeaterTextActivity from a MoreToolsActivity when the ad result callback fires; the
 * result string is ignored and the owner remains open.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MoreToolsActivity;
import com.velrotec.multiplewhatzappnewversion.RepeaterTextActivity;

public final class RepeaterTextMenuOpener implements MyApplicationWeb.AdResultListener {

    public final MoreToolsActivity owner;

    public RepeaterTextMenuOpener(MoreToolsActivity owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        // The owner serves as the Context for this explicit Intent, which carries no extras.
        Intent intent = new Intent(owner, RepeaterTextActivity.class);
        owner.startActivity(intent); }}
