/*
 * Finishes the held StartActivity from the ad result callback, ignoring the result string, and
 * removes the exit animation.
 */
package app.navigation;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.StartActivity;

public final class StartScreenCloser implements MyApplicationWeb.AdResultListener {

    public final StartActivity activity;

    public StartScreenCloser(StartActivity activity) {
        this.activity = activity; }

    @Override
    public final void onAdResult(String result) {
        StartActivity a = this.activity;
        a.finish();
        // 0, 0 requests no transition for the finish just made.
        a.overridePendingTransition(0, 0); }}
