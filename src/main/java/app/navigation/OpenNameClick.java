package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MainActivityItemD;
import com.velrotec.multiplewhatzappnewversion.NameActivity;

/**
 * Opens NameActivity from MainActivityItemD's host once onAdResult fires.
 */
public final class OpenNameClick
implements MyApplicationWeb.AdResultListener {
    public final MainActivityItemD listener;

    public OpenNameClick(MainActivityItemD mainActivityItemD) {
        this.listener = mainActivityItemD;
    }

    @Override
    public final void onAdResult(String string) {
        Intent intent = new Intent(listener.this$0, NameActivity.class);
        // The intent carries no extras, and the host is not finished here.
        listener.this$0.startActivity(intent);
    }
}
