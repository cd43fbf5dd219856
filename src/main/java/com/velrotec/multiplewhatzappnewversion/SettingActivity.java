/*
 * Builds the settings screen: it loads native and banner ads through WebAdManager, picks one of
 * two looks for the header and three action rows from MyApplicationWeb.isOpenAdEnabled, and wires
 * those rows to rating, sharing and opening the privacy policy. Both the system back key and the
 * on-screen back button go through an interstitial ad call on the shared MyApplicationWeb
 * instance, passing a SettingFinishCallback.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.model.DetailAppWeb;

import app.navigation.SettingFinishCallback;
import app.ads.v2.WebAdManager;

public class SettingActivity extends AppCompatActivity {




    /**
     * super.onBackPressed is never called, so this method does not finish the activity itself;
     * what happens after the ad is left to the SettingFinishCallback.
     */
    public void onBackPressed() {
        MyApplicationWeb.getInstance().showFbInterstitialAd(SettingActivity.this, new SettingFinishCallback(this));
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);

        // Routing the button through onBackPressed keeps both exits on the same ad path.
        findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SettingActivity.this.onBackPressed();
            }
        });
        // The native ad goes into framLarge inside rlNative and the banner into frameSmallReward
        // inside rlBannerReward; the views are looked up here, so the layout must contain all four
        // ids.
        WebAdManager.showNativeAd(SettingActivity.this,(FrameLayout) findViewById(R.id.framLarge),(RelativeLayout) findViewById(R.id.rlNative),false);
        WebAdManager.showBannerAdWithRetry(SettingActivity.this,(FrameLayout) findViewById(R.id.frameSmallReward),(RelativeLayout) findViewById(R.id.rlBannerReward));

        // With the flag on, rows get the ad-style backgrounds and white upper-case labels;
        // otherwise the setting backgrounds and black title-case labels. Each branch sets the
        // header, all three backgrounds, colors and texts, so no row keeps its layout default.
        if (MyApplicationWeb.getInstance().isOpenAdEnabled()) {
            findViewById(R.id.layTopMenu).setBackgroundResource(R.drawable.bg_header);
            findViewById(R.id.relRateUs).setBackgroundResource(R.drawable.bg_ad_button1);
            findViewById(R.id.relativeShare).setBackgroundResource(R.drawable.bg_ad_button1);
            findViewById(R.id.relativePrivacy).setBackgroundResource(R.drawable.bg_ad_button1);

            // Both branches resolve the same color resource, through ContextCompat from M on and
            // through Resources.getColor below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((TextView) findViewById(R.id.txtRate)).setTextColor(ContextCompat.getColor(this, R.color.white));
                ((TextView) findViewById(R.id.shareText)).setTextColor(ContextCompat.getColor(this, R.color.white));
                ((TextView) findViewById(R.id.privacyText)).setTextColor(ContextCompat.getColor(this, R.color.white));

            } else {
                ((TextView) findViewById(R.id.txtRate)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) findViewById(R.id.shareText)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) findViewById(R.id.privacyText)).setTextColor(getResources().getColor(R.color.white));

            }
            ((TextView) findViewById(R.id.txtRate)).setText("RATE US");
            ((TextView) findViewById(R.id.shareText)).setText("SHARE APP");
            ((TextView) findViewById(R.id.privacyText)).setText("PRIVACY POLICY");

        } else {

            findViewById(R.id.layTopMenu).setBackgroundResource(R.drawable.bg_header_setting);
            findViewById(R.id.relRateUs).setBackgroundResource(R.drawable.bg_button_setting);
            findViewById(R.id.relativeShare).setBackgroundResource(R.drawable.bg_button_setting);
            findViewById(R.id.relativePrivacy).setBackgroundResource(R.drawable.bg_button_setting);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((TextView) findViewById(R.id.txtRate)).setTextColor(ContextCompat.getColor(this, R.color.black));
                ((TextView) findViewById(R.id.shareText)).setTextColor(ContextCompat.getColor(this, R.color.black));
                ((TextView) findViewById(R.id.privacyText)).setTextColor(ContextCompat.getColor(this, R.color.black));

            } else {
                ((TextView) findViewById(R.id.txtRate)).setTextColor(getResources().getColor(R.color.black));
                ((TextView) findViewById(R.id.shareText)).setTextColor(getResources().getColor(R.color.black));
                ((TextView) findViewById(R.id.privacyText)).setTextColor(getResources().getColor(R.color.black));

            }
            ((TextView) findViewById(R.id.txtRate)).setText("Rate Us");
            ((TextView) findViewById(R.id.shareText)).setText("Share App");
            ((TextView) findViewById(R.id.privacyText)).setText("Privacy Policy");
        }


        // Opens the store listing for this app's own package by ACTION_VIEW; any failure, such as
        // no app handling the link, is swallowed and the click does nothing.
        findViewById(R.id.relRateUs).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    String packageName = SettingActivity.this.getPackageName();
                    SettingActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                } catch (Exception ignored) {
                }
            }
        });
        findViewById(R.id.relativeShare).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Shares plain text ending with the store link built from this app's package name,
                // leaving the choice of target app to the system.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "Hey check out our app and share with your friends : https://play.google.com/store/apps/details?id=" + SettingActivity.this.getPackageName());
                intent.setType("text/plain");
                SettingActivity.this.startActivity(intent);
            }
        });
        findViewById(R.id.relativePrivacy).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The model comes from the shared MyApplicationWeb; a null model or an empty URL
                // shows a toast and stops before any intent is built.
                DetailAppWeb web1 = MyApplicationWeb.getInstance().getModelDetailApp();
                if (web1 == null || web1.getPrivacyPolicyUrl().equals("")) {
                    Toast.makeText(SettingActivity.this, "Url not found...", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(web1.getPrivacyPolicyUrl()));
                intent.addFlags(268435456);
                // The intent first names one browser package explicitly.
                intent.setPackage("com.android.chrome");
                try {
                    SettingActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    Toast.makeText(SettingActivity.this, "Unable to open chrome", Toast.LENGTH_SHORT).show();
                    intent.setPackage((String) null);
                    SettingActivity.this.startActivity(intent);
                }
            }
        });

    }
}
