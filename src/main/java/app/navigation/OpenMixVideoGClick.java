/*
 * When the ad flow reports back, starts MixVideoActivity from the VideoPlayerMenuActivity captured
 * at construction, ignoring the string result.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MixVideoActivity;
import com.velrotec.multiplewhatzappnewversion.VideoPlayerMenuActivity;

public final class OpenMixVideoGClick
implements MyApplicationWeb.AdResultListener {
    public final VideoPlayerMenuActivity listener;

    public OpenMixVideoGClick(VideoPlayerMenuActivity videoMenuGListener) {
        this.listener = videoMenuGListener;
    }

    @Override
    public final void onAdResult(String string) {
        // The menu is not finished, so returning from MixVideoActivity goes back to it. The intent
        // carries no extras.
        listener.startActivity(new Intent(listener, MixVideoActivity.class));
    }
}
