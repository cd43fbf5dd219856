/*
 * Launches QuotesTextActivity from a QuotesMenuActivity once the ad result callback fires, passing
 * a quote position; the result string is ignored and the menu is not finished.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.QuotesMenuActivity;
import com.velrotec.multiplewhatzappnewversion.QuotesTextActivity;

public final class QuotesTextNineRowOpener implements MyApplicationWeb.AdResultListener {

    public final QuotesMenuActivity owner;

    public QuotesTextNineRowOpener(QuotesMenuActivity owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        Intent intent = new Intent(owner, QuotesTextActivity.class);
        // Puts int 9 under position_of_quote, so the extra must be read back as an int.
        intent.putExtra("position_of_quote", 9);
        owner.startActivity(intent); }}
