package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.StartVideoPlayerRowClick;
import com.velrotec.multiplewhatzappnewversion.VideoPlayerMenuActivity;

/**
 * Same navigation as VideoPlayerMenuStarter, from the same row-click owner: opens the video player
 * menu for any ad result.
 */
public final class VideoMenuOpener implements MyApplicationWeb.AdResultListener {

    public final StartVideoPlayerRowClick owner;

    public VideoMenuOpener(StartVideoPlayerRowClick owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        StartVideoPlayerRowClick o = this.owner;
        Intent intent = new Intent(o.activity, VideoPlayerMenuActivity.class);
        o.activity.startActivity(intent); }}
