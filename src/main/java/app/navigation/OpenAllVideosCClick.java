/*
 * Waits for the ad flow to report back, then opens AllVideosActivity from the held
 * VideoPlayerMenuActivity. The string result is ignored.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.AllVideosActivity;
import com.velrotec.multiplewhatzappnewversion.VideoPlayerMenuActivity;

public final class OpenAllVideosCClick
implements MyApplicationWeb.AdResultListener {
    public final VideoPlayerMenuActivity listener;

    public OpenAllVideosCClick(VideoPlayerMenuActivity videoMenuCListener) {
        this.listener = videoMenuCListener;
    }

    @Override
    public final void onAdResult(String string) {
        // No flags are set and the menu is not finished, so it remains on the back stack under the
        // opened screen.
        listener.startActivity(new Intent(listener, AllVideosActivity.class));
    }
}
