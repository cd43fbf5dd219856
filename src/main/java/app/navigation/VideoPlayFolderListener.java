/*
 * Ad-result callback that starts the player for one video from the folder screen and passes that
 * item's file path in the path extra. The video item is fixed when the listener is built, and the
 * reason is ignored.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.AllVideoOfFolderActivity;
import com.velrotec.multiplewhatzappnewversion.PlayVideoActivity;

import e.h.a.model.VideoItem;

public final class VideoPlayFolderListener implements MyApplicationWeb.AdResultListener {
    public final AllVideoOfFolderActivity folderItemClick;
    public final VideoItem videoInfo;

    public VideoPlayFolderListener(AllVideoOfFolderActivity folderItemClick, VideoItem videoInfo) {
        this.folderItemClick = folderItemClick;
        this.videoInfo = videoInfo;
    }

    @Override
    public void onAdResult(String reason) {
        Intent intent = new Intent(folderItemClick, PlayVideoActivity.class);
        // videoPath is read when the ad result arrives, not when the listener is constructed.
        intent.putExtra("path", videoInfo.videoPath);
        folderItemClick.startActivity(intent);
    }
}
