package com.velrotec.multiplewhatzappnewversion;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.common.collect.ImmutableList;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import e.d.b.a.d1;
import e.d.b.a.k2;
import e.d.b.a.o1;
import e.d.b.a.p1;
import e.d.b.a.t0;
import e.d.b.a.w2.k;
import e.d.b.a.y1;
import e.d.c.b.d3;
import app.navigation.FinishPlayVideoClick;
import app.ads.v2.WebAdManager;

import java.util.Collections;
import java.util.List;

public class PlayVideoActivity extends AppCompatActivity {

    public d1 player;
    public StyledPlayerView playerView;


    /**
     * Back never finishes directly: the player is torn down, then leaving the screen is handed to
     * the interstitial call through FinishPlayVideoClick.
     */
    @Override
    public void onBackPressed() {
        try {
            ((k2) player).l0();
        } catch (Exception e) {
        }
        // Each teardown step has its own try, so a failure in the first never skips the second,
        // and neither stops the ad call.
        try {
            k2 simplePlayer = (k2) player;
            simplePlayer.r0();
            simplePlayer.k_2.e(simplePlayer.q(), 1);
            simplePlayer.e_4.u0(false, null);
            simplePlayer.D = Collections.emptyList();
        } catch (Exception e) {
        }
        MyApplicationWeb.getInstance().showFbInterstitialAd(PlayVideoActivity.this, new FinishPlayVideoClick(PlayVideoActivity.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);

        // Requires a "path" extra; an intent with no extras throws here before any player is
        // built.
        String path = getIntent().getExtras().getString("path");

        // Builds the player; the builder may only be used once
        d1.b builder = new d1.b(PlayVideoActivity.this);
        // The flag is checked and then set, so a second build from this builder fails the check.
        k.B(!builder.r);
        builder.r = true;
        player = new k2(builder);
        playerView = findViewById(R.id.playerView);

        WebAdManager.showBannerAd(PlayVideoActivity.this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner));

        playerView.setShowNextButton(false);
        playerView.setShowPreviousButton(false);
        playerView.setPlayer(player);

        Uri uri = Uri.parse(path);

        // Builds the media item for the given uri
        o1.d_2.a clippingBuilder = new o1.d_2.a();
        o1.f_2.a drmBuilder = new o1.f_2.a(null);
        List emptyKeys = Collections.emptyList();
        ImmutableList<Object> emptyItems = d3.h;
        o1.g_2.a liveBuilder = new o1.g_2.a();
        k.B(drmBuilder.b == null || drmBuilder.a != null);
        o1.i_2 properties;
        if (uri != null) {
            properties = new o1.i_2(uri, null, drmBuilder.a != null ? new o1.f_2(drmBuilder, null) : null, null, emptyKeys, null, emptyItems, null, null);
        } else {
            properties = null;
        }
        o1 mediaItem = new o1("", clippingBuilder.a(), properties, liveBuilder.a(), p1.K, null);

        // These casts assume the instance created above is a k2 that is also a t0.
        y1 basePlayer = (t0) player;
        basePlayer.C(Collections.singletonList(mediaItem), true);

        ((k2) player).f();
        ((t0) player).i(true);


    }

    @Override
    public void onPause() {
        super.onPause();
        // Guarded so a failure while pausing playback can't crash the activity on the way out.
        try {
            ((t0) player).i(false);
        } catch (Exception e) {
        }
    }

}
