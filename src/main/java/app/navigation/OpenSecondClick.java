package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.FirstActivityFirstLink;
import com.velrotec.multiplewhatzappnewversion.SecondActivity;

/**
 * Navigation is deferred: nothing starts until onAdResult is called.
 */
public final class OpenSecondClick
implements MyApplicationWeb.AdResultListener {
    public final FirstActivityFirstLink listener;

    public OpenSecondClick(FirstActivityFirstLink firstActivityFirstLink) {
        this.listener = firstActivityFirstLink;
    }

    @Override
    public final void onAdResult(String string) {
        // Launches SecondActivity from the host held by the listener passed in.
        listener.this$0.startActivity(new Intent(listener.this$0, SecondActivity.class));
    }
}
