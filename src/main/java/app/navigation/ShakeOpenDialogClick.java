package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MoreToolsShakeDialogYes;
import com.velrotec.multiplewhatzappnewversion.ShakeOpenActivity;

/**
 * Opens the shake screen through the dialog owner's outer activity once the ad result arrives. The
 * result is never read.
 */
public final class ShakeOpenDialogClick implements MyApplicationWeb.AdResultListener {

    public final MoreToolsShakeDialogYes owner;

    public ShakeOpenDialogClick(MoreToolsShakeDialogYes owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        MoreToolsShakeDialogYes o = this.owner;
        Intent intent = new Intent(o.outer.activity, ShakeOpenActivity.class);
        o.outer.activity.startActivity(intent); }}
