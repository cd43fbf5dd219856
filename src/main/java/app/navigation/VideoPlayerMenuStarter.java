package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.StartVideoPlayerRowClick;
import com.velrotec.multiplewhatzappnewversion.VideoPlayerMenuActivity;

/**
 * Row-click path to the video player menu. It opens from the owner's activity for any ad result
 * string.
 */
public final class VideoPlayerMenuStarter implements MyApplicationWeb.AdResultListener {

    public final StartVideoPlayerRowClick owner;

    public VideoPlayerMenuStarter(StartVideoPlayerRowClick owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        StartVideoPlayerRowClick o = this.owner;
        Intent intent = new Intent(o.activity, VideoPlayerMenuActivity.class);
        o.activity.startActivity(intent); }}
