/*
 * Finishes the held CloseActivity from the ad result callback, without reading the result, then
 * turns off the exit animation.
 */
package app.navigation;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.CloseActivity;

public final class CloseScreenCloser implements MyApplicationWeb.AdResultListener {

    public final CloseActivity activity;

    public CloseScreenCloser(CloseActivity activity) {
        this.activity = activity; }

    @Override
    public final void onAdResult(String result) {
        CloseActivity a = this.activity;
        a.finish();
        // This call comes right after finish so it applies to this exit; 0, 0 means no animation.
        a.overridePendingTransition(0, 0); }}
