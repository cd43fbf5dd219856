/*
 * Closes the held QuotesTextActivity when the ad flow calls back, ignoring the string it is
 * handed.
 */
package app.navigation;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.QuotesTextActivity;

public final class FinishQuoteTextClick
implements MyApplicationWeb.AdResultListener {
    public final QuotesTextActivity activity;

    public FinishQuoteTextClick(QuotesTextActivity quotesTextActivity) {
        this.activity = quotesTextActivity;
    }

    @Override
    public final void onAdResult(String string) {
        // Every callback ends the screen, since the string goes unread. The override follows
        // finish so that this exit skips its animation.
        activity.finish();
        // close without a transition animation
        activity.overridePendingTransition(0, 0);
    }
}
