/*
 * From the ad result callback, opens PlayVideoActivity for the held VideoItem, passing its
 * videoPath under the key path; the result string is ignored and the AllVideosActivity owner is
 * not finished.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.AllVideosActivity;
import com.velrotec.multiplewhatzappnewversion.PlayVideoActivity;

import e.h.a.model.VideoItem;

public final class VideoItemPlayOpener implements MyApplicationWeb.AdResultListener {

    public final AllVideosActivity owner;
    public final VideoItem item;

    public VideoItemPlayOpener(AllVideosActivity owner, VideoItem item) {
        this.owner = owner;
        this.item = item; }

    @Override
    public final void onAdResult(String result) {
        VideoItem v = this.item;
        Intent intent = new Intent(owner, PlayVideoActivity.class);
        // A null item would throw NullPointerException here, before any activity starts.
        intent.putExtra("path", v.videoPath);
        owner.startActivity(intent); }}
