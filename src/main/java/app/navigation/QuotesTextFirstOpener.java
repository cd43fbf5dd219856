package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.QuotesMenuFirstClick;
import com.velrotec.multiplewhatzappnewversion.QuotesTextActivity;

/**
 * Opens the quotes text screen preset to entry 0. The ad result string is ignored.
 */
public final class QuotesTextFirstOpener implements MyApplicationWeb.AdResultListener {

    public final QuotesMenuFirstClick owner;

    public QuotesTextFirstOpener(QuotesMenuFirstClick owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        QuotesMenuFirstClick o = this.owner;
        Intent intent = new Intent(o.activity, QuotesTextActivity.class);
        // Indexing starts at 0 here, while the nine opener passes 9.
        intent.putExtra("position_of_quote", 0);
        o.activity.startActivity(intent); }}
