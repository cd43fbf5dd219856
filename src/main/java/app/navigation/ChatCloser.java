/*
 * Ends a ChatActivity when its ad result callback fires; the result string is not read.
 */
package app.navigation;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.ChatActivity;

public final class ChatCloser implements MyApplicationWeb.AdResultListener {

    public final ChatActivity activity;

    public ChatCloser(ChatActivity activity) {
        this.activity = activity; }

    @Override
    public final void onAdResult(String result) {
        ChatActivity a = this.activity;
        a.finish();
        // Zero resources after finish mean the screen disappears without an exit animation.
        a.overridePendingTransition(0, 0); }}
