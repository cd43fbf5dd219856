package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.AllVideoOfFolderActivity.VideoAdapter.VideoFolderItemClickB;
import com.velrotec.multiplewhatzappnewversion.PlayVideoActivity;

import e.h.a.model.VideoItem;

/**
 * After the ad flow reports any result, plays the chosen video by passing its file path as "path".
 */
public final class VideoPlayFolderListener implements MyApplicationWeb.AdResultListener {
    public final VideoFolderItemClickB folderItemClick;
    public final VideoItem videoInfo;

    public VideoPlayFolderListener(VideoFolderItemClickB folderItemClick, VideoItem videoInfo) {
        this.folderItemClick = folderItemClick;
        this.videoInfo = videoInfo;
    }

    @Override
    public void onAdResult(String reason) {
        // outer.outer is the activity two levels up, used as the launching context.
        Intent intent = new Intent(folderItemClick.outer.outer, PlayVideoActivity.class);
        intent.putExtra("path", videoInfo.videoPath);
        folderItemClick.outer.outer.startActivity(intent);
    }
}
