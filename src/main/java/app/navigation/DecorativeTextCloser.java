/*
 * Serves as the ad result callback for a DecorativeTextActivity: when it fires, the activity
 * finishes with no transition, whatever the result string holds.
 */
package app.navigation;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.DecorativeTextActivity;

public final class DecorativeTextCloser implements MyApplicationWeb.AdResultListener {

    public final DecorativeTextActivity activity;

    public DecorativeTextCloser(DecorativeTextActivity activity) {
        this.activity = activity; }

    @Override
    public final void onAdResult(String result) {
        DecorativeTextActivity a = this.activity;
        a.finish();
        // 0, 0 selects no enter or exit animation for the finish just requested.
        a.overridePendingTransition(0, 0); }}
