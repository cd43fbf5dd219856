package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MoreToolsRepeaterClick;
import com.velrotec.multiplewhatzappnewversion.RepeaterTextActivity;

/**
 * Opens the repeater text screen once an ad result arrives. The result string is never read, so
 * every outcome navigates.
 */
public final class RepeaterTextOpener implements MyApplicationWeb.AdResultListener {

    public final MoreToolsRepeaterClick owner;

    public RepeaterTextOpener(MoreToolsRepeaterClick owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        MoreToolsRepeaterClick o = this.owner;
        Intent intent = new Intent(o.activity, RepeaterTextActivity.class);
        o.activity.startActivity(intent); }}
