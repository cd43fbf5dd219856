/*
 * When the ad flow calls back, starts FolderActivity from the VideoPlayerMenuActivity captured at
 * construction, ignoring the string it receives.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.FolderActivity;
import com.velrotec.multiplewhatzappnewversion.VideoPlayerMenuActivity;

public final class OpenFolderEClick
implements MyApplicationWeb.AdResultListener {
    public final VideoPlayerMenuActivity listener;

    public OpenFolderEClick(VideoPlayerMenuActivity videoMenuEListener) {
        this.listener = videoMenuEListener;
    }

    @Override
    public final void onAdResult(String string) {
        // The intent carries no extras or flags, and the menu is not finished, so back navigation
        // returns to it.
        listener.startActivity(new Intent(listener, FolderActivity.class));
    }
}
