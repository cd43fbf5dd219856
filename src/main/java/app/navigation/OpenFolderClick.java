/*
 * Once the ad flow reports back, opens FolderActivity from the held VideoPlayerMenuActivity,
 * whatever string is passed.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.FolderActivity;
import com.velrotec.multiplewhatzappnewversion.VideoPlayerMenuActivity;

public final class OpenFolderClick
implements MyApplicationWeb.AdResultListener {
    public final VideoPlayerMenuActivity listener;

    public OpenFolderClick(VideoPlayerMenuActivity videoMenuDListener) {
        this.listener = videoMenuDListener;
    }

    @Override
    public final void onAdResult(String string) {
        // No extras are attached, so FolderActivity starts with no input from here, and the menu
        // stays on the back stack.
        listener.startActivity(new Intent(listener, FolderActivity.class));
    }
}
