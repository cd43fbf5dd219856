/*
 * Once the ad flow calls back, opens QuotesTextActivity from the held QuotesMenuActivity and
 * selects a quote set through an integer extra.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.QuotesMenuActivity;
import com.velrotec.multiplewhatzappnewversion.QuotesTextActivity;

public final class QuoteTextPosTwoClick
implements MyApplicationWeb.AdResultListener {
    public final QuotesMenuActivity listener;

    public QuoteTextPosTwoClick(QuotesMenuActivity quotesMenuItemSListener) {
        this.listener = quotesMenuItemSListener;
    }

    @Override
    public final void onAdResult(String string) {
        Intent intent = new Intent(listener, QuotesTextActivity.class);
        // Sends 2 under position_of_quote. The receiving screen needs this same key to choose its
        // content. The menu is left on the back stack.
        intent.putExtra("position_of_quote", 2);
        listener.startActivity(intent);
    }
}
