/*
 * Each button hands MyApplicationWeb.showInterstitialAd a callback object that carries this
 * activity, and that callback performs the navigation. Back does the same through
 * showFbInterstitialAd with MainFinishCallback. There are two sets of buttons, one per look, and
 * each button has its own callback class.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import app.navigation.MainDStartCallback;
import app.navigation.MainFinishCallback;
import app.navigation.MainOpenNameCallback;
import app.navigation.MainOpenStartCallback;
import app.navigation.OpenMoreAppsCClick;
import app.navigation.OpenMoreAppsClick;
import app.navigation.OpenNameClick;

/**
 * Main menu, opened from the second screen. Each button goes through the interstitial to the
 * start, name or more-apps screen; one of the two looks is shown, by the open-ad flag.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        MyApplicationWeb.getInstance().showFbInterstitialAd(MainActivity.this, new MainFinishCallback(MainActivity.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The flag on hides lColor2 and the flag off hides lColor1. Listeners below are set on
        // both sets' buttons regardless of which is hidden.
        findViewById(MyApplicationWeb.getInstance().isOpenAdEnabled() ? R.id.lColor2 : R.id.lColor1).setVisibility(View.GONE);

        findViewById(R.id.btnStart).setOnClickListener(v ->
                MyApplicationWeb.getInstance().showInterstitialAd(MainActivity.this, new MainOpenStartCallback(MainActivity.this)));
        findViewById(R.id.btnName).setOnClickListener(v ->
                MyApplicationWeb.getInstance().showInterstitialAd(MainActivity.this, new MainOpenNameCallback(MainActivity.this)));
        findViewById(R.id.btnMoreApps).setOnClickListener(v ->
                MyApplicationWeb.getInstance().showInterstitialAd(MainActivity.this, new OpenMoreAppsClick(MainActivity.this)));

        // The second set passes different callback classes. Which screens those buttons open is
        // decided inside those classes, not here.
        findViewById(R.id.btnStart2).setOnClickListener(v ->
                MyApplicationWeb.getInstance().showInterstitialAd(MainActivity.this, new MainDStartCallback(MainActivity.this)));
        findViewById(R.id.btnName2).setOnClickListener(v ->
                MyApplicationWeb.getInstance().showInterstitialAd(MainActivity.this, new OpenNameClick(MainActivity.this)));
        findViewById(R.id.btnMoreApps2).setOnClickListener(v ->
                MyApplicationWeb.getInstance().showInterstitialAd(MainActivity.this, new OpenMoreAppsCClick(MainActivity.this)));
    }
}
