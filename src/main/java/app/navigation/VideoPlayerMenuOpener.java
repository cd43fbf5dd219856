package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.StartVideoPlayerClick;
import com.velrotec.multiplewhatzappnewversion.VideoPlayerMenuActivity;

/**
 * Opens the video player menu from the owner's activity. The ad result string is never read, so
 * every outcome navigates.
 */
public final class VideoPlayerMenuOpener implements MyApplicationWeb.AdResultListener {

    public final StartVideoPlayerClick owner;

    public VideoPlayerMenuOpener(StartVideoPlayerClick owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        StartVideoPlayerClick o = this.owner;
        Intent intent = new Intent(o.activity, VideoPlayerMenuActivity.class);
        o.activity.startActivity(intent); }}
