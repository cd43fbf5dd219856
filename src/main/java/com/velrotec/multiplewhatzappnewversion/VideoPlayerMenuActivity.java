/*
 * Shows a video menu whose buttons each pass a navigation callback object to MyApplicationWeb's
 * interstitial call, which runs that callback once the ad is shown or skipped. Back goes through
 * the Fb interstitial call with a finishing callback. The layout holds two button sets: onCreate
 * hides one container based on isOpenAdEnabled but wires listeners on all six buttons.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import app.navigation.OpenAllVideosCClick;
import app.navigation.OpenAllVideosClick;
import app.navigation.OpenFolderClick;
import app.navigation.OpenFolderEClick;
import app.navigation.OpenMixVideoClick;
import app.navigation.OpenMixVideoGClick;
import app.navigation.VideoPlayerMenuFinishCallback;

/**
 * The video menu: all videos, folders and both as tabs. Like StartActivity it holds two button
 * sets and shows the one that isOpenAdEnabled picks.
 */
public class VideoPlayerMenuActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so leaving this screen depends on
        // VideoPlayerMenuFinishCallback being run by the ad call.
        MyApplicationWeb.getInstance().showFbInterstitialAd(VideoPlayerMenuActivity.this, new VideoPlayerMenuFinishCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player_menu);
        // The on-screen back button reuses onBackPressed so it takes the same ad path as the
        // system back key.
        findViewById(R.id.buttonBack).setOnClickListener(v -> onBackPressed());

        // isOpenAdEnabled true hides lColor2 and leaves lColor1 visible; false hides lColor1.
        findViewById(MyApplicationWeb.getInstance().isOpenAdEnabled() ? R.id.lColor2 : R.id.lColor1).setVisibility(View.GONE);

        findViewById(R.id.btnAllVideos).setOnClickListener(v ->
                MyApplicationWeb.getInstance().showInterstitialAd(this, new OpenAllVideosClick(this)));
        findViewById(R.id.btnFolders).setOnClickListener(v ->
                MyApplicationWeb.getInstance().showInterstitialAd(this, new OpenFolderClick(this)));
        findViewById(R.id.btnMixVideo).setOnClickListener(v ->
                MyApplicationWeb.getInstance().showInterstitialAd(this, new OpenMixVideoClick(this)));

        // The second set uses different callback classes from the first set, so the two looks can
        // lead to different places.
        findViewById(R.id.btnAllVideos2).setOnClickListener(v ->
                MyApplicationWeb.getInstance().showInterstitialAd(this, new OpenAllVideosCClick(this)));
        findViewById(R.id.btnFolders2).setOnClickListener(v ->
                MyApplicationWeb.getInstance().showInterstitialAd(this, new OpenFolderEClick(this)));
        findViewById(R.id.btnMixVideo2).setOnClickListener(v ->
                MyApplicationWeb.getInstance().showInterstitialAd(this, new OpenMixVideoGClick(this)));
    }
}
