/*
 * Opens QuotesTextActivity from a QuotesMenuActivity after the ad result callback and passes a
 * quote position as an int extra; the result string is ignored.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.QuotesMenuActivity;
import com.velrotec.multiplewhatzappnewversion.QuotesTextActivity;

public final class QuotesTextDefaultOpener implements MyApplicationWeb.AdResultListener {

    public final QuotesMenuActivity owner;

    public QuotesTextDefaultOpener(QuotesMenuActivity owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        Intent intent = new Intent(owner, QuotesTextActivity.class);
        // The literal 1 is stored as an int extra, so the receiving side must read
        // position_of_quote as an int.
        intent.putExtra("position_of_quote", 1);
        owner.startActivity(intent); }}
