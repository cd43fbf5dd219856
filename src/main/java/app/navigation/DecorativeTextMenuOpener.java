/*
 * Starts DecorativeTextActivity from a MoreToolsActivity when the ad result callback fires; the
 * result string is ignored and the owner is not finished.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.DecorativeTextActivity;
import com.velrotec.multiplewhatzappnewversion.MoreToolsActivity;

public final class DecorativeTextMenuOpener implements MyApplicationWeb.AdResultListener {

    public final MoreToolsActivity owner;

    public DecorativeTextMenuOpener(MoreToolsActivity owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        // The owner is the Context for this explicit Intent, which carries no extras.
        Intent intent = new Intent(owner, DecorativeTextActivity.class);
        owner.startActivity(intent); }}
