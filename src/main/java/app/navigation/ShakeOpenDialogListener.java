package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MoreToolsShakeDialogNo;
import com.velrotec.multiplewhatzappnewversion.ShakeOpenActivity;

/**
 * Same navigation as ShakeOpenDialogClick, reached from the MoreToolsShakeDialogNo owner. The ad
 * result string is ignored.
 */
public final class ShakeOpenDialogListener implements MyApplicationWeb.AdResultListener {

    public final MoreToolsShakeDialogNo owner;

    public ShakeOpenDialogListener(MoreToolsShakeDialogNo owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        MoreToolsShakeDialogNo o = this.owner;
        Intent intent = new Intent(o.outer.activity, ShakeOpenActivity.class);
        o.outer.activity.startActivity(intent); }}
