package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.AllVideosActivity;
import com.velrotec.multiplewhatzappnewversion.VideoMenuBListener;

/**
 * Opens AllVideosActivity from the VideoMenuBListener host once onAdResult fires; no extras are
 * passed.
 */
public final class OpenAllVideosClick
implements MyApplicationWeb.AdResultListener {
    public final VideoMenuBListener listener;

    public OpenAllVideosClick(VideoMenuBListener videoMenuBListener) {
        this.listener = videoMenuBListener;
    }

    @Override
    public final void onAdResult(String string) {
        // The host is not finished here.
        listener.this$0.startActivity(new Intent(listener.this$0, AllVideosActivity.class));
    }
}
