/*
 * Opens QuotesTextActivity from a QuotesMenuActivity on the ad result callback and tells it which
 * quote position to use; the result text is unused.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.QuotesMenuActivity;
import com.velrotec.multiplewhatzappnewversion.QuotesTextActivity;

public final class QuotesTextSecondOpener implements MyApplicationWeb.AdResultListener {

    public final QuotesMenuActivity owner;

    public QuotesTextSecondOpener(QuotesMenuActivity owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        Intent intent = new Intent(owner, QuotesTextActivity.class);
        // The value 1 is stored as an int extra under position_of_quote and must be read as an
        // int.
        intent.putExtra("position_of_quote", 1);
        owner.startActivity(intent); }}
