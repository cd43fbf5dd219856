/*
 * Once the ad flow calls back, opens MixVideoActivity from the held VideoPlayerMenuActivity,
 * whatever string arrives.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MixVideoActivity;
import com.velrotec.multiplewhatzappnewversion.VideoPlayerMenuActivity;

public final class OpenMixVideoClick
implements MyApplicationWeb.AdResultListener {
    public final VideoPlayerMenuActivity listener;

    public OpenMixVideoClick(VideoPlayerMenuActivity videoMenuFListener) {
        this.listener = videoMenuFListener;
    }

    @Override
    public final void onAdResult(String string) {
        // No extras or flags are added, so MixVideoActivity starts plain and the menu stays on the
        // back stack.
        listener.startActivity(new Intent(listener, MixVideoActivity.class));
    }
}
