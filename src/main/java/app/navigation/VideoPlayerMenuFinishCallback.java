package app.navigation;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.VideoPlayerMenuActivity;

/**
 * Closes the activity without a transition animation once the ad flow is done.
 */
public final class VideoPlayerMenuFinishCallback implements MyApplicationWeb.AdResultListener {
    public final VideoPlayerMenuActivity owner;

    public VideoPlayerMenuFinishCallback(VideoPlayerMenuActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdResult(String status) {
        // Status is ignored; the screen closes whatever the ad outcome.
        owner.finish();
        // Zeros apply to this exit only, hence right after finish().
        owner.overridePendingTransition(0, 0);
    }
}
