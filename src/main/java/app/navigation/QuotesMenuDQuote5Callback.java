/*
 * Ad-result callback for QuotesMenuActivity that opens QuotesTextActivity with "position_of_quote"
 * set to the int 5 when the ad flow ends, whatever the status. The receiver needs an int getter
 * with that exact key.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.QuotesMenuActivity;
import com.velrotec.multiplewhatzappnewversion.QuotesTextActivity;

public final class QuotesMenuDQuote5Callback implements MyApplicationWeb.AdResultListener {
    public final QuotesMenuActivity owner;

    public QuotesMenuDQuote5Callback(QuotesMenuActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdResult(String status) {
        Intent intent = new Intent(owner, QuotesTextActivity.class);
        intent.putExtra("position_of_quote", 5);
        owner.startActivity(intent);
    }
}
