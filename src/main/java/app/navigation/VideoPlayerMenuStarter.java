/*
 * When the ad result callback fires, opens VideoPlayerMenuActivity from a StartActivity, ignoring
 * the result string and leaving StartActivity running.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.StartActivity;
import com.velrotec.multiplewhatzappnewversion.VideoPlayerMenuActivity;

public final class VideoPlayerMenuStarter implements MyApplicationWeb.AdResultListener {

    public final StartActivity owner;

    public VideoPlayerMenuStarter(StartActivity owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        // The owner is the launching Context; the Intent passes no extras.
        Intent intent = new Intent(owner, VideoPlayerMenuActivity.class);
        owner.startActivity(intent); }}
