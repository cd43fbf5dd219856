/*
 * Start screen that wires buttons to ad-gated navigation, a privacy policy link, a store rating
 * link and app sharing. Each navigation button first calls an interstitial ad method and passes a
 * click object that carries this activity. The back key does the same with a close-app object. A
 * launch extra can request an interstitial on entry, and a banner ad and a native ad are placed on
 * the layout.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.model.DetailAppWeb;

import app.navigation.CloseAppClick;
import app.navigation.OpenSecondClick;
import app.navigation.OpenSecondFromFirstClick;
import app.ads.v2.WebAdManager;

public class FirstActivity extends AppCompatActivity {


    @Override
    public void onBackPressed() {
        MyApplicationWeb.getInstance().showFbInterstitialAd(
                FirstActivity.this,
                new CloseAppClick(FirstActivity.this)
        );

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        Button btnFirst = (Button) findViewById(R.id.btnFirst);
        ImageView btnFirst2 = (ImageView) findViewById(R.id.btnFirst2);
        btnFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // btnFirst and btnFirst2 make the same interstitial call but pass different
                // follow-up objects, so they can lead to different next steps.
                MyApplicationWeb.getInstance().showInterstitialAd(
                        FirstActivity.this,
                        new OpenSecondClick(FirstActivity.this)
                );

            }
        });

        // Hides lColor2 when open ads are enabled and lColor1 otherwise, so one of the two layouts
        // stays shown.
        findViewById((MyApplicationWeb.getInstance().isOpenAdEnabled() ? R.id.lColor2 : R.id.lColor1)).setVisibility(View.GONE);

        ((Button) findViewById(R.id.privacyP)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //privacy policy click
                DetailAppWeb detailAppWeb = MyApplicationWeb.getInstance().getModelDetailApp();
                // A missing detail object or an empty privacy URL shows a toast; the null test
                // comes first, so the getter is never called on null.
                if (detailAppWeb == null || detailAppWeb.getPrivacyPolicyUrl().equals("")) {
                    Toast.makeText(FirstActivity.this, "Url not found...", Toast.LENGTH_SHORT).show();
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(detailAppWeb.getPrivacyPolicyUrl()));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The intent is pinned to one browser package; when no activity matches, the
                    // catch clears the package and retries, so any handler for the URL can open
                    // it.
                    i.setPackage("com.android.chrome");
                    try {
                        startActivity(i);

                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(FirstActivity.this, "Unable to open chrome", Toast.LENGTH_SHORT).show();
                        // Chrome is probably not installed
                        // Try with the default browser
                        i.setPackage(null);
                        startActivity(i);
                    }
                }


            }
        });


        WebAdManager.showBannerAdWithRetry(
                FirstActivity.this,
                (FrameLayout) findViewById(R.id.frameSmallReward),
                (RelativeLayout) findViewById(R.id.rlBannerReward)
        );

        findViewById(R.id.rateUs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String Packagename = getPackageName();
                    // Opens the store listing built from this app's own package name; exceptions
                    // are caught, so a missing handler leaves the screen unchanged.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + Packagename));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
        findViewById(R.id.shareApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sent without a chooser, so the system resolves the plain-text share target
                // itself.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out our app and share with your friends : https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
        btnFirst2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MyApplicationWeb.getInstance().showInterstitialAd(
                        FirstActivity.this,
                        new OpenSecondFromFirstClick(FirstActivity.this)
                );
            }
        });

        // Runs only when the launching intent sets isBigShow to true, and it passes no follow-up
        // object.
        if (getIntent().getBooleanExtra("isBigShow",false))
            MyApplicationWeb.getInstance().showFbInterstitialAd(
                    FirstActivity.this,
                    null
            );

        WebAdManager.showNativeAd(
                FirstActivity.this,
                (FrameLayout) findViewById(R.id.framLarge),
                (RelativeLayout) findViewById(R.id.rlNative),
                true
        );
    }

}
