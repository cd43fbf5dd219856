/*
 * After the ad flow reports back, opens PlayVideoActivity for one video. It reaches the host
 * through the listener's fragment chain and passes the captured item's path under the key path.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.PlayVideoActivity;

import e.h.a.model.VideoItem;

public final class PlayVideoFromItemClick
implements MyApplicationWeb.AdResultListener {
    public final VideoFragmentRetryClickListener listener;
    /**
     * Held from construction onward, so a later change to which item the list shows does not alter
     * the path sent.
     */
    public final VideoItem video;

    public PlayVideoFromItemClick(VideoFragmentRetryClickListener videoFragmentRetryClickListener, VideoItem videoItem) {
        this.listener = videoFragmentRetryClickListener;
        this.video = videoItem;
    }

    @Override
    public final void onAdResult(String string) {
        // The launch context is the inner fragment's activity. The start call below goes through
        // the fragment itself, with the string result ignored.
        Intent intent = new Intent(listener.fragment.videoFragment.getActivity(), PlayVideoActivity.class);
        intent.putExtra("path", video.videoPath);
        listener.fragment.videoFragment.startActivity(intent);
    }
}
