/*
 * Shows the exit-confirmation screen with a native ad and a banner. "Yes" closes the app's
 * activities with finishAffinity. "No" takes the same path as the back key, which passes a
 * CloseScreenCloser to showFbInterstitialAd.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import app.navigation.CloseScreenCloser;
import app.ads.v2.WebAdManager;

public class CloseActivity extends AppCompatActivity {


    @Override
    public void onBackPressed() {
        MyApplicationWeb.getInstance().showFbInterstitialAd(CloseActivity.this, new CloseScreenCloser(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close);

        // The native ad fills framLarge inside rlNative, and the banner is requested through the
        // retrying variant.
        WebAdManager.showNativeAd(CloseActivity.this, findViewById(R.id.framLarge),
                findViewById(R.id.rlNative), true);

        WebAdManager.showBannerAdWithRetry(CloseActivity.this, findViewById(R.id.frameSmallReward),
                findViewById(R.id.rlBannerReward));

        TextView txtNo = findViewById(R.id.no);
        TextView txtYes = findViewById(R.id.yes);
        int background;
        // Both buttons get the same background, chosen by the isOpenAdEnabled flag used to style
        // other screens.
        if (MyApplicationWeb.getInstance().isOpenAdEnabled()) {
            background = R.drawable.layout_button_bg1;
        } else {
            background = R.drawable.layout_button_bg2;
        }

        txtNo.setBackgroundResource(background);
        txtYes.setBackgroundResource(background);

        txtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and the ones below it in the task that
                // share its affinity.
                finishAffinity();
            }
        });

        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "No" reuses the back-key path, so it also goes through the interstitial call.
                onBackPressed();
            }
        });
    }
}
