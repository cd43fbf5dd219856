/*
 * Ad-result callback for StartActivity that opens VideoPlayerMenuActivity once the ad flow reports
 * back. The status string is never read, so every outcome leads to the same screen.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.StartActivity;
import com.velrotec.multiplewhatzappnewversion.VideoPlayerMenuActivity;

public final class StartOpenVideoPlayerCallback implements MyApplicationWeb.AdResultListener {
    public final StartActivity owner;

    public StartOpenVideoPlayerCallback(StartActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdResult(String status) {
        owner.startActivity(new Intent(owner, VideoPlayerMenuActivity.class));
    }
}
