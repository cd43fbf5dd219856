/*
 * Finishes a QuotesMenuActivity from the ad result callback, regardless of the result string, with
 * the exit animation turned off.
 */
package app.navigation;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.QuotesMenuActivity;

public final class QuotesMenuCloser implements MyApplicationWeb.AdResultListener {

    public final QuotesMenuActivity activity;

    public QuotesMenuCloser(QuotesMenuActivity activity) {
        this.activity = activity; }

    @Override
    public final void onAdResult(String result) {
        QuotesMenuActivity a = this.activity;
        a.finish();
        // Called right after finish so the 0, 0 pair applies to this exit.
        a.overridePendingTransition(0, 0); }}
