package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MixVideoActivity;
import com.velrotec.multiplewhatzappnewversion.VideoMenuGListener;

/**
 * Opens MixVideoActivity from the VideoMenuGListener host once onAdResult fires; no extras are
 * passed.
 */
public final class OpenMixVideoGClick
implements MyApplicationWeb.AdResultListener {
    public final VideoMenuGListener listener;

    public OpenMixVideoGClick(VideoMenuGListener videoMenuGListener) {
        this.listener = videoMenuGListener;
    }

    @Override
    public final void onAdResult(String string) {
        // The host is not finished here.
        listener.this$0.startActivity(new Intent(listener.this$0, MixVideoActivity.class));
    }
}
