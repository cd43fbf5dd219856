/*
 * Ad-result callback for QuotesMenuActivity that, once the ad flow reports back, opens
 * QuotesTextActivity with the int extra "position_of_quote" set to 7. The status is ignored, and
 * the extra must be read back as an int.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.QuotesMenuActivity;
import com.velrotec.multiplewhatzappnewversion.QuotesTextActivity;

public final class QuotesMenuGQuote7Callback implements MyApplicationWeb.AdResultListener {
    public final QuotesMenuActivity owner;

    public QuotesMenuGQuote7Callback(QuotesMenuActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdResult(String status) {
        Intent intent = new Intent(owner, QuotesTextActivity.class);
        intent.putExtra("position_of_quote", 7);
        owner.startActivity(intent);
    }
}
