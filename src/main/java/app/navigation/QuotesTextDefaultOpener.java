package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.QuotesMenuSecondRowClick;
import com.velrotec.multiplewhatzappnewversion.QuotesTextActivity;

/**
 * Row-click path to the quotes text screen preset to entry 1, the same extra
 * QuotesTextSecondOpener passes.
 */
public final class QuotesTextDefaultOpener implements MyApplicationWeb.AdResultListener {

    public final QuotesMenuSecondRowClick owner;

    public QuotesTextDefaultOpener(QuotesMenuSecondRowClick owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        QuotesMenuSecondRowClick o = this.owner;
        Intent intent = new Intent(o.activity, QuotesTextActivity.class);
        intent.putExtra("position_of_quote", 1);
        o.activity.startActivity(intent); }}
