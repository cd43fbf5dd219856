package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MoreToolsActivity.MoreToolsItemClickC;
import com.velrotec.multiplewhatzappnewversion.QuotesMenuActivity;

/**
 * After the ad flow reports any result, opens the quotes menu from the tools screen; reason is
 * ignored.
 */
public final class MoreToolsQuotesListenerC implements MyApplicationWeb.AdResultListener {
    public final MoreToolsItemClickC menuItem;

    public MoreToolsQuotesListenerC(MoreToolsItemClickC menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public void onAdResult(String reason) {
        menuItem.outer.startActivity(new Intent(menuItem.outer, QuotesMenuActivity.class));
    }
}
