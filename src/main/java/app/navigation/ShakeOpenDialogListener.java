/*
 * From the ad result callback, launches ShakeOpenActivity on top of a MoreToolsActivity; the
 * result string has no effect and the owner is not finished.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MoreToolsActivity;
import com.velrotec.multiplewhatzappnewversion.ShakeOpenActivity;

public final class ShakeOpenDialogListener implements MyApplicationWeb.AdResultListener {

    public final MoreToolsActivity owner;

    public ShakeOpenDialogListener(MoreToolsActivity owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        // The owner is the launching Context; nothing is passed to the new screen.
        Intent intent = new Intent(owner, ShakeOpenActivity.class);
        owner.startActivity(intent); }}
