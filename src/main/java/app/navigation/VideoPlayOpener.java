/*
 * When the ad result callback runs, starts PlayVideoActivity from an AllVideosActivity with the
 * item's videoPath as the path extra; the result text is not read and the owner stays open.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.AllVideosActivity;
import com.velrotec.multiplewhatzappnewversion.PlayVideoActivity;

import e.h.a.model.VideoItem;

public final class VideoPlayOpener implements MyApplicationWeb.AdResultListener {

    public final AllVideosActivity owner;
    public final VideoItem item;

    public VideoPlayOpener(AllVideosActivity owner, VideoItem item) {
        this.owner = owner;
        this.item = item; }

    @Override
    public final void onAdResult(String result) {
        VideoItem v = this.item;
        Intent intent = new Intent(owner, PlayVideoActivity.class);
        // The item is read at callback time, so a null item throws NullPointerException before
        // startActivity.
        intent.putExtra("path", v.videoPath);
        owner.startActivity(intent); }}
