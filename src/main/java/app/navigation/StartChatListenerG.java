/*
 * Ad-result callback that opens the chat screen from the start screen. It ignores the reason, so
 * every result continues on to chat.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.ChatActivity;
import com.velrotec.multiplewhatzappnewversion.StartActivity;

public final class StartChatListenerG implements MyApplicationWeb.AdResultListener {
    public final StartActivity menuItem;

    public StartChatListenerG(StartActivity menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public void onAdResult(String reason) {
        Intent intent = new Intent(menuItem, ChatActivity.class);
        menuItem.startActivity(intent);
    }
}
