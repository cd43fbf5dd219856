/*
 * Starts VideoPlayerMenuActivity from a StartActivity once the ad result callback runs; the result
 * text has no effect and the owner remains open.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.StartActivity;
import com.velrotec.multiplewhatzappnewversion.VideoPlayerMenuActivity;

public final class VideoPlayerMenuOpener implements MyApplicationWeb.AdResultListener {

    public final StartActivity owner;

    public VideoPlayerMenuOpener(StartActivity owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        // An explicit Intent with the owner as Context and nothing attached.
        Intent intent = new Intent(owner, VideoPlayerMenuActivity.class);
        owner.startActivity(intent); }}
