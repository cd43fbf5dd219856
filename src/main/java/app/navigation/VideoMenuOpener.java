/*
 * Opens VideoPlayerMenuActivity from a StartActivity when the ad result callback fires; the result
 * string is ignored and StartActivity is not finished.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.StartActivity;
import com.velrotec.multiplewhatzappnewversion.VideoPlayerMenuActivity;

public final class VideoMenuOpener implements MyApplicationWeb.AdResultListener {

    public final StartActivity owner;

    public VideoMenuOpener(StartActivity owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        // The owner is the Context for this explicit Intent, which carries no extras.
        Intent intent = new Intent(owner, VideoPlayerMenuActivity.class);
        owner.startActivity(intent); }}
