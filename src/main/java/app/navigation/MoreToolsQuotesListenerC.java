/*
 * Ad-result callback that opens the quotes menu from the tools screen once the ad step reports
 * back. It ignores the reason string, so every result leads to the same screen.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MoreToolsActivity;
import com.velrotec.multiplewhatzappnewversion.QuotesMenuActivity;

public final class MoreToolsQuotesListenerC implements MyApplicationWeb.AdResultListener {
    public final MoreToolsActivity menuItem;

    public MoreToolsQuotesListenerC(MoreToolsActivity menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public void onAdResult(String reason) {
        menuItem.startActivity(new Intent(menuItem, QuotesMenuActivity.class));
    }
}
