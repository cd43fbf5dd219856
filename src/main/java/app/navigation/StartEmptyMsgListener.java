/*
 * Ad-result callback that opens the empty-message screen from the start screen. It ignores the
 * reason, so every result leads to that screen.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.EmptyMsgActivity;
import com.velrotec.multiplewhatzappnewversion.StartActivity;

public final class StartEmptyMsgListener implements MyApplicationWeb.AdResultListener {
    public final StartActivity menuItem;

    public StartEmptyMsgListener(StartActivity menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public void onAdResult(String reason) {
        Intent intent = new Intent(menuItem, EmptyMsgActivity.class);
        menuItem.startActivity(intent);
    }
}
