/*
 * Launches DecorativeTextActivity on top of a MoreToolsActivity from the ad result callback,
 * without reading the result or finishing the owner.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.DecorativeTextActivity;
import com.velrotec.multiplewhatzappnewversion.MoreToolsActivity;

public final class DecorativeTextOpener implements MyApplicationWeb.AdResultListener {

    public final MoreToolsActivity owner;

    public DecorativeTextOpener(MoreToolsActivity owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        Intent intent = new Intent(owner, DecorativeTextActivity.class);
        // The Intent has no extras, so the new screen receives no arguments from here.
        owner.startActivity(intent); }}
