package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MixVideoActivity;
import com.velrotec.multiplewhatzappnewversion.VideoMenuFListener;

/**
 * Opens MixVideoActivity from the VideoMenuFListener host once onAdResult fires; no extras are
 * passed.
 */
public final class OpenMixVideoClick
implements MyApplicationWeb.AdResultListener {
    public final VideoMenuFListener listener;

    public OpenMixVideoClick(VideoMenuFListener videoMenuFListener) {
        this.listener = videoMenuFListener;
    }

    @Override
    public final void onAdResult(String string) {
        // The host is not finished here.
        listener.this$0.startActivity(new Intent(listener.this$0, MixVideoActivity.class));
    }
}
