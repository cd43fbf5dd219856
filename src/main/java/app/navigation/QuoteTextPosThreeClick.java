/*
 * When the ad flow reports back, starts QuotesTextActivity from the held QuotesMenuActivity and
 * passes a fixed quote position as an integer extra.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.QuotesMenuActivity;
import com.velrotec.multiplewhatzappnewversion.QuotesTextActivity;

public final class QuoteTextPosThreeClick
implements MyApplicationWeb.AdResultListener {
    public final QuotesMenuActivity listener;

    public QuoteTextPosThreeClick(QuotesMenuActivity quotesMenuItemTListener) {
        this.listener = quotesMenuItemTListener;
    }

    @Override
    public final void onAdResult(String string) {
        Intent intent = new Intent(listener, QuotesTextActivity.class);
        // The value 3 goes under position_of_quote, regardless of the string result. The menu
        // stays open beneath the quotes screen, since nothing finishes it.
        intent.putExtra("position_of_quote", 3);
        listener.startActivity(intent);
    }
}
