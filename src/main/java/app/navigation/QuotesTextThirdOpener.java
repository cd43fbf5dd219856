/*
 * When the ad result callback runs, starts QuotesTextActivity from a QuotesMenuActivity with a
 * quote position extra; the result string is not consulted.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.QuotesMenuActivity;
import com.velrotec.multiplewhatzappnewversion.QuotesTextActivity;

public final class QuotesTextThirdOpener implements MyApplicationWeb.AdResultListener {

    public final QuotesMenuActivity owner;

    public QuotesTextThirdOpener(QuotesMenuActivity owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        Intent intent = new Intent(owner, QuotesTextActivity.class);
        // Int 2 is placed under position_of_quote; the extra's type is int because the literal is
        // an int.
        intent.putExtra("position_of_quote", 2);
        owner.startActivity(intent); }}
