/*
 * When the ad flow reports back, starts StartActivity using the held NameActivity as context,
 * ignoring the string.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.NameActivity;
import com.velrotec.multiplewhatzappnewversion.StartActivity;

public final class OpenStartClick
implements MyApplicationWeb.AdResultListener {
    public final NameActivity listener;

    public OpenStartClick(NameActivity nameBackListener) {
        this.listener = nameBackListener;
    }

    @Override
    public final void onAdResult(String string) {
        // The intent has no extras or flags, and NameActivity stays on the back stack after the
        // launch.
        Intent intent = new Intent(listener, StartActivity.class);
        listener.startActivity(intent);
    }
}
