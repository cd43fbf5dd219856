package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.QuotesMenuActivity.QuotesMenuItemA;
import com.velrotec.multiplewhatzappnewversion.QuotesTextActivity;

/**
 * Opens quote 4 after the ad flow; status is ignored, so a failed or skipped ad still navigates.
 */
public final class QuotesMenuAQuote4Callback implements MyApplicationWeb.AdResultListener {
    public final QuotesMenuItemA owner;

    public QuotesMenuAQuote4Callback(QuotesMenuItemA owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdResult(String status) {
        Intent intent = new Intent(owner.outer, QuotesTextActivity.class);
        // Item B also sends 4.
        intent.putExtra("position_of_quote", 4);
        owner.outer.startActivity(intent);
    }
}
