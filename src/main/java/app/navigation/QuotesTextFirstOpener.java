/*
 * Starts QuotesTextActivity from a QuotesMenuActivity when the ad result callback runs, handing
 * over a quote position; the result text is not read.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.QuotesMenuActivity;
import com.velrotec.multiplewhatzappnewversion.QuotesTextActivity;

public final class QuotesTextFirstOpener implements MyApplicationWeb.AdResultListener {

    public final QuotesMenuActivity owner;

    public QuotesTextFirstOpener(QuotesMenuActivity owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        Intent intent = new Intent(owner, QuotesTextActivity.class);
        // Stores int 0 under position_of_quote; because the literal is an int, the extra must be
        // read back as an int.
        intent.putExtra("position_of_quote", 0);
        owner.startActivity(intent); }}
