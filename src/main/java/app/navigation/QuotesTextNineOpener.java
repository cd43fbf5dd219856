/*
 * From the ad result callback, opens QuotesTextActivity on top of a QuotesMenuActivity with a
 * quote position extra; the result string plays no part.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.QuotesMenuActivity;
import com.velrotec.multiplewhatzappnewversion.QuotesTextActivity;

public final class QuotesTextNineOpener implements MyApplicationWeb.AdResultListener {

    public final QuotesMenuActivity owner;

    public QuotesTextNineOpener(QuotesMenuActivity owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        Intent intent = new Intent(owner, QuotesTextActivity.class);
        // Int 9 goes under position_of_quote; a reader expecting another numeric type would not
        // get this value.
        intent.putExtra("position_of_quote", 9);
        owner.startActivity(intent); }}
