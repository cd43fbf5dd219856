package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.NameBackListener;
import com.velrotec.multiplewhatzappnewversion.StartActivity;

/**
 * Opens StartActivity from NameBackListener's host once onAdResult fires.
 */
public final class OpenStartClick
implements MyApplicationWeb.AdResultListener {
    public final NameBackListener listener;

    public OpenStartClick(NameBackListener nameBackListener) {
        this.listener = nameBackListener;
    }

    @Override
    public final void onAdResult(String string) {
        Intent intent = new Intent(listener.this$0, StartActivity.class);
        // No extras or flags are set, and the host is not finished.
        listener.this$0.startActivity(intent);
    }
}
