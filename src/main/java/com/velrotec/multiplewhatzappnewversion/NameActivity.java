/*
 * Both start buttons get listeners whether or not their look is hidden. Each passes its own
 * listener class, which does the navigation through MyApplicationWeb.showInterstitialAd. Back goes
 * through showFbInterstitialAd with FinishNameClick, which also receives this activity.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import app.navigation.FinishNameClick;
import app.navigation.OpenStartBClick;
import app.navigation.OpenStartClick;

/**
 * Opened from the main screen; its button goes through the interstitial to the start screen. One
 * of the two looks is shown, by the open-ad flag.
 */
public class NameActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        MyApplicationWeb.getInstance().showFbInterstitialAd(NameActivity.this, new FinishNameClick(NameActivity.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name);

        // The flag on hides lColor2 and the flag off hides lColor1. Nothing else on this screen
        // reads the flag.
        findViewById(MyApplicationWeb.getInstance().isOpenAdEnabled() ? R.id.lColor2 : R.id.lColor1).setVisibility(View.GONE);

        findViewById(R.id.btnStart).setOnClickListener(v ->
                MyApplicationWeb.getInstance().showInterstitialAd(NameActivity.this, new OpenStartClick(NameActivity.this)));
        findViewById(R.id.btnStart2).setOnClickListener(v ->
                MyApplicationWeb.getInstance().showInterstitialAd(NameActivity.this, new OpenStartBClick(NameActivity.this)));
    }
}
