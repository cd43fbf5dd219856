/*
 * Shows a switch for the shake gesture, keeps its state in the "isShakeGestureOn" preference and
 * drives ServiceGesture with start and stop actions. Turning it on goes through enableShake, and
 * from M on only once overlay permission is held; otherwise the permission screen is opened with
 * request code 43 and onActivityResult enables the gesture once it is granted. While the activity
 * lives it also registers its own ShakeGestureReceiver, removed in onDestroy.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import app.navigation.ShakeOpenFinishCallback;
import app.ads.v2.WebAdManager;

public class ShakeOpenActivity extends AppCompatActivity {


    public ShakeGestureReceiver shakeReceiver;
    public ImageView switchImage;
    public SharedPreferences preferences;
    /**
     * Mirrors the preference, but the click handler decides from the stored value, not from this
     * field.
     */
    public boolean shakeEnabled = false;

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the result for request 43 counts, and only when permission is now held; a denial
        // leaves the switch off.
        if (requestCode == 43 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
            enableShake();
        }
    }


    public void enableShake() {
        this.shakeEnabled = true;
        this.switchImage.setImageResource(R.drawable.switch_on_green);
        try {
            Intent intent = new Intent(this, ServiceGesture.class);
            intent.setAction("ACTION_STARTFOREGROUND");

            startService(intent);
        } catch (Exception ignored) {
        }
        // apply writes in the background but updates the in-memory value at once, so the next
        // click already reads true.
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean("isShakeGestureOn", true);
        edit.apply();
    }

    public void onBackPressed() {
        MyApplicationWeb.getInstance().showFbInterstitialAd(ShakeOpenActivity.this, new ShakeOpenFinishCallback(this));
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_shake_open);
        findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ShakeOpenActivity.this.onBackPressed();
            }
        });
        switchImage = (ImageView) findViewById(R.id.switchShake);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        WebAdManager.showNativeAd(ShakeOpenActivity.this,(FrameLayout) findViewById(R.id.framLarge),(RelativeLayout) findViewById(R.id.rlNative),false);
        WebAdManager.showBannerAdWithRetry(ShakeOpenActivity.this,(FrameLayout) findViewById(R.id.frameSmallReward),(RelativeLayout) findViewById(R.id.rlBannerReward));
        // The default here is false, unlike ServiceGesture.onDestroy, so a fresh install shows the
        // switch off and starts nothing.
        this.shakeEnabled = this.preferences.getBoolean("isShakeGestureOn", false);
        if (this.shakeEnabled) {
            try {
                Intent intent = new Intent(this, ServiceGesture.class);
                intent.setAction("ACTION_STARTFOREGROUND");
                // Each start action makes the service unregister its old listener and receiver
                // before registering new ones.
                startService(intent);
            } catch (Exception ignored) {
            }
        }
        if (this.preferences.getBoolean("isShakeGestureOn", false)) {
            this.switchImage.setImageResource(R.drawable.switch_on_green);
        } else {
            this.switchImage.setImageResource(R.drawable.switch_off_green);
        }

        findViewById(R.id.switchShake).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ShakeOpenActivity.this.preferences.getBoolean("isShakeGestureOn", false)) {
                    ShakeOpenActivity shakeOpenActivity = ShakeOpenActivity.this;
                    shakeOpenActivity.shakeEnabled = false;
                    shakeOpenActivity.switchImage.setImageResource(R.drawable.switch_off_green);
                    SharedPreferences.Editor edit = ShakeOpenActivity.this.preferences.edit();
                    // The preference is written false before the stop action is sent, so
                    // ServiceGesture.onDestroy reads false and does not start itself again.
                    edit.putBoolean("isShakeGestureOn", false);
                    edit.apply();
                    try {
                        Intent intent = new Intent(ShakeOpenActivity.this, ServiceGesture.class);
                        intent.setAction("ACTION_STOPFOREGROUND");
                        ShakeOpenActivity.this.startService(intent);
                    } catch (Exception ignored) {
                    }
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(ShakeOpenActivity.this)) {
                    ShakeOpenActivity.this.enableShake();
                } else {
                    // Ask for the overlay permission first; the result enables the gesture
                    ShakeOpenActivity.this.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + ShakeOpenActivity.this.getPackageName())), 43);
                }
            }
        });
        // Registered for the same action as the service's receiver, so while both are alive one
        // broadcast reaches two receivers.
        this.shakeReceiver = new ShakeGestureReceiver();
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("key_shake_detector");
            registerReceiver(this.shakeReceiver, intentFilter);
        } catch (Exception ignored) {
        }
    }

    public void onDestroy() {
        try {
            // Wrapped in try because registration above may have failed, and unregistering an
            // unknown receiver throws.
            unregisterReceiver(this.shakeReceiver);
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }
}
