/*
 * Starts ShakeOpenActivity from a MoreToolsActivity once the ad result callback runs, ignoring the
 * result string and leaving the owner open.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MoreToolsActivity;
import com.velrotec.multiplewhatzappnewversion.ShakeOpenActivity;

public final class ShakeOpenOpener implements MyApplicationWeb.AdResultListener {

    public final MoreToolsActivity owner;

    public ShakeOpenOpener(MoreToolsActivity owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        // The Intent carries no extras, so ShakeOpenActivity gets no arguments here.
        Intent intent = new Intent(owner, ShakeOpenActivity.class);
        owner.startActivity(intent); }}
