/*
 * Ad-result callback that opens the quote text screen from the quotes menu, passing position 8 in
 * the position_of_quote extra. It ignores the reason, so every result opens that same position.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.QuotesMenuActivity;
import com.velrotec.multiplewhatzappnewversion.QuotesTextActivity;

public final class QuotesMenuIListener implements MyApplicationWeb.AdResultListener {
    public final QuotesMenuActivity menuItem;

    public QuotesMenuIListener(QuotesMenuActivity menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public void onAdResult(String reason) {
        Intent intent = new Intent(menuItem, QuotesTextActivity.class);
        intent.putExtra("position_of_quote", 8);
        menuItem.startActivity(intent);
    }
}
