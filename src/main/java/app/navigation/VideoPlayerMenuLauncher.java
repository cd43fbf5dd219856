package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.StartVideoPlayerClick;
import com.velrotec.multiplewhatzappnewversion.VideoPlayerMenuActivity;

/**
 * Same navigation as VideoPlayerMenuOpener: opens the video player menu from the owner's activity
 * for any ad result string.
 */
public final class VideoPlayerMenuLauncher implements MyApplicationWeb.AdResultListener {

    public final StartVideoPlayerClick owner;

    public VideoPlayerMenuLauncher(StartVideoPlayerClick owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        StartVideoPlayerClick o = this.owner;
        Intent intent = new Intent(o.activity, VideoPlayerMenuActivity.class);
        o.activity.startActivity(intent); }}
