/*
 * Opens EmptyMsgActivity from a StartActivity once the ad result callback runs; the result text is
 * ignored and StartActivity stays running.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.EmptyMsgActivity;
import com.velrotec.multiplewhatzappnewversion.StartActivity;

public final class EmptyMsgOpener implements MyApplicationWeb.AdResultListener {

    public final StartActivity owner;

    public EmptyMsgOpener(StartActivity owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        // The owner is the launching Context; the Intent carries no extras.
        Intent intent = new Intent(owner, EmptyMsgActivity.class);
        owner.startActivity(intent); }}
