/*
 * Plays one video from a path passed in the launching intent's extras, using an ExoPlayer bound to
 * the layout's player view, with a banner ad alongside. onCreate builds the player, loads a single
 * media item and starts playback, and onPause pauses it. onBackPressed releases and stops the
 * player, then calls the interstitial-ad method with a FinishPlayVideoClick callback.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import app.navigation.FinishPlayVideoClick;
import app.ads.v2.WebAdManager;

import java.util.Collections;

public class PlayVideoActivity extends AppCompatActivity {

    public ExoPlayer player;
    public StyledPlayerView playerView;


    @Override
    public void onBackPressed() {
        // Each player call has its own try block, so an exception from one does not skip the next
        // call or the ad call below.
        try {
            player.release();
        } catch (Exception e) {
        }
        try {
            player.stop();
        } catch (Exception e) {
        }
        MyApplicationWeb.getInstance().showFbInterstitialAd(PlayVideoActivity.this, new FinishPlayVideoClick(PlayVideoActivity.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);

        // getExtras() returns null when the intent carries no extras, so this activity must be
        // launched with a "path" string extra.
        String path = getIntent().getExtras().getString("path");

        // Builds the player; the builder may only be used once
        ExoPlayer.Builder builder = new ExoPlayer.Builder(PlayVideoActivity.this);
        player = builder.build();
        playerView = findViewById(R.id.playerView);

        WebAdManager.showBannerAd(PlayVideoActivity.this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner));

        playerView.setShowNextButton(false);
        playerView.setShowPreviousButton(false);
        playerView.setPlayer(player);

        Uri uri = Uri.parse(path);

        // Builds the media item for the given uri
        MediaItem mediaItem = MediaItem.fromUri(uri);

        // The true argument resets the position to the start of the list, so playback begins at
        // the start of this single item.
        player.setMediaItems(Collections.singletonList(mediaItem), true);

        player.prepare();
        // prepare() starts loading the media, and with play-when-ready set, playback begins once
        // enough is buffered.
        player.setPlayWhenReady(true);


    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            player.setPlayWhenReady(false);
        } catch (Exception e) {
        }
    }

}
