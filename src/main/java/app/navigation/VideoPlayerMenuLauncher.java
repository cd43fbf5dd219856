/*
 * Launches VideoPlayerMenuActivity on top of a StartActivity from the ad result callback, without
 * reading the result or finishing the owner.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.StartActivity;
import com.velrotec.multiplewhatzappnewversion.VideoPlayerMenuActivity;

public final class VideoPlayerMenuLauncher implements MyApplicationWeb.AdResultListener {

    public final StartActivity owner;

    public VideoPlayerMenuLauncher(StartActivity owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        // No extras are added, so the menu screen gets no arguments from this path.
        Intent intent = new Intent(owner, VideoPlayerMenuActivity.class);
        owner.startActivity(intent); }}
