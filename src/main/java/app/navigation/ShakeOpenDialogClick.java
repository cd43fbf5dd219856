/*
 * Opens ShakeOpenActivity from a MoreToolsActivity when the ad result callback fires; the result
 * text is ignored and the owner stays in place.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MoreToolsActivity;
import com.velrotec.multiplewhatzappnewversion.ShakeOpenActivity;

public final class ShakeOpenDialogClick implements MyApplicationWeb.AdResultListener {

    public final MoreToolsActivity owner;

    public ShakeOpenDialogClick(MoreToolsActivity owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        // An explicit Intent with the owner as Context and no extras.
        Intent intent = new Intent(owner, ShakeOpenActivity.class);
        owner.startActivity(intent); }}
