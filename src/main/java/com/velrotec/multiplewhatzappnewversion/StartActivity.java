/*
 * Home menu. Each button first calls MyApplicationWeb.showInterstitialAd and opens its target
 * screen only inside the AdResultListener callback, so navigation waits until the ad flow reports
 * a result. Most targets have two buttons, the second ending in 2, with matching handlers. The
 * video entries need READ_EXTERNAL_STORAGE on Android 6.0 and later, and a grant delivered to
 * onRequestPermissionsResult continues the same ad-then-open path. Back shows the fb interstitial
 * and finishes only after its callback. The native and banner ads are placed once, during
 * onCreate.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import app.ads.v2.WebAdManager;

public class StartActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        //web app
        findViewById(R.id.btnWebWhatz).setOnClickListener(v -> {
            // The String passed to onAdResult is ignored. Whatever the ad outcome, the web screen
            // opens once the callback fires.
            MyApplicationWeb.getInstance().showInterstitialAd(StartActivity.this, new MyApplicationWeb.AdResultListener() {
                @Override
                public void onAdResult(String rewarded) {

                    Intent intent = new Intent(StartActivity.this, WebActivity.class);
                    startActivity(intent);
                }
            });
        });

        // With open ads enabled lColor2 is hidden, otherwise lColor1, so exactly one of the two
        // stays visible.
        findViewById(MyApplicationWeb.getInstance().isOpenAdEnabled() ? R.id.lColor2 : R.id.lColor1).setVisibility(View.GONE);

        // Show Native Ad
        WebAdManager.showNativeAd(
                this,
                findViewById(R.id.framLarge),
                findViewById(R.id.rlNative),
                false
                );

        // Show Banner Ad
        WebAdManager.showBannerAdWithRetry(
                this,
                findViewById(R.id.frameSmallReward),
                findViewById(R.id.rlBannerReward)
        );

        // web app #2
        findViewById(R.id.btnWebWhatz2).setOnClickListener(v -> {
            MyApplicationWeb.getInstance().showInterstitialAd(StartActivity.this, new MyApplicationWeb.AdResultListener() {
                @Override
                public void onAdResult(String rewarded) {

                    Intent intent = new Intent(StartActivity.this, WebActivity.class);
                    // The target is the same as btnWebWhatz; the only difference is the NO_ADS
                    // extra set to true.
                    intent.putExtra("NO_ADS", true);
                    startActivity(intent);
                }
            });
        });


        //send message to contact
        findViewById(R.id.btnDirectChat).setOnClickListener(v -> {
            MyApplicationWeb.getInstance().showInterstitialAd(StartActivity.this, new MyApplicationWeb.AdResultListener() {
                @Override
                public void onAdResult(String rewarded) {

                    Intent intent = new Intent(StartActivity.this, ChatActivity.class);
                    startActivity(intent);
                }
            });
        });

        //send message to contact 2
        findViewById(R.id.btnDirectChat2).setOnClickListener(v -> {
            MyApplicationWeb.getInstance().showInterstitialAd(StartActivity.this, new MyApplicationWeb.AdResultListener() {
                @Override
                public void onAdResult(String rewarded) {

                    // Behaves exactly like btnDirectChat.
                    Intent intent = new Intent(StartActivity.this, ChatActivity.class);
                    startActivity(intent);
                }
            });
        });


        //empty msg tool
        findViewById(R.id.btnEmptyMsg).setOnClickListener(v -> {

            MyApplicationWeb.getInstance().showInterstitialAd(StartActivity.this, new MyApplicationWeb.AdResultListener() {
                @Override
                public void onAdResult(String rewarded) {

                    Intent myIntent = new Intent(StartActivity.this, EmptyMsgActivity.class);

                    startActivity(myIntent);
                }
            });

        });

        //empty msg tool 2
        findViewById(R.id.btnEmptyMsg2).setOnClickListener(v -> {

            MyApplicationWeb.getInstance().showInterstitialAd(StartActivity.this, new MyApplicationWeb.AdResultListener() {
                @Override
                public void onAdResult(String rewarded) {

                    // Behaves exactly like btnEmptyMsg.
                    Intent myIntent = new Intent(StartActivity.this, EmptyMsgActivity.class);

                    startActivity(myIntent);
                }
            });

        });


        //video menu
        findViewById(R.id.btnVideoPlayer).setOnClickListener(v -> {

            // Below API 23, storage permission is granted at install, so only newer versions ask
            // at runtime.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(StartActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {


                    // Request permission for external storage
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11);

                } else {
                    MyApplicationWeb.getInstance().showInterstitialAd(StartActivity.this, new MyApplicationWeb.AdResultListener() {
                        @Override
                        public void onAdResult(String rewarded) {

                            Intent intent = new Intent(StartActivity.this, VideoPlayerMenuActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            } else {

                MyApplicationWeb.getInstance().showInterstitialAd(StartActivity.this, new MyApplicationWeb.AdResultListener() {
                    @Override
                    public void onAdResult(String rewarded) {

                        Intent intent = new Intent(StartActivity.this, VideoPlayerMenuActivity.class);
                        startActivity(intent);
                    }
                });
            }

        });

        //video menu 2
        findViewById(R.id.btnVideoPlayer2).setOnClickListener(v -> {

            // Repeats the btnVideoPlayer logic, including the shared request code 11.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(StartActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {


                    // Request permission for external storage
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11);

                } else {
                    MyApplicationWeb.getInstance().showInterstitialAd(StartActivity.this, new MyApplicationWeb.AdResultListener() {
                        @Override
                        public void onAdResult(String rewarded) {

                            Intent intent = new Intent(StartActivity.this, VideoPlayerMenuActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            } else {

                MyApplicationWeb.getInstance().showInterstitialAd(StartActivity.this, new MyApplicationWeb.AdResultListener() {
                    @Override
                    public void onAdResult(String rewarded) {

                        Intent intent = new Intent(StartActivity.this, VideoPlayerMenuActivity.class);
                        startActivity(intent);
                    }
                });
            }

        });

        //settings
        findViewById(R.id.btnSettings).setOnClickListener(v -> {
            MyApplicationWeb.getInstance().showInterstitialAd(StartActivity.this, new MyApplicationWeb.AdResultListener() {
                @Override
                public void onAdResult(String rewarded) {

                    Intent intent = new Intent(StartActivity.this, SettingActivity.class);
                    startActivity(intent);
                }
            });
        });

        findViewById(R.id.btnSettings2).setOnClickListener(v -> {
            MyApplicationWeb.getInstance().showInterstitialAd(StartActivity.this, new MyApplicationWeb.AdResultListener() {
                @Override
                public void onAdResult(String rewarded) {

                    // Unlike btnSettings, this one opens FirstActivity, not SettingActivity.
                    Intent intent = new Intent(StartActivity.this, FirstActivity.class);
                    startActivity(intent);
                }
            });
        });

        //more tools
        findViewById(R.id.btnMoreTools).setOnClickListener(v -> {

            MyApplicationWeb.getInstance().showInterstitialAd(StartActivity.this, new MyApplicationWeb.AdResultListener() {
                @Override
                public void onAdResult(String rewarded) {

                    Intent intent = new Intent(StartActivity.this, MoreToolsActivity.class);
                    startActivity(intent);
                }
            });

        });
        findViewById(R.id.btnMoreTools2).setOnClickListener(v -> {

            MyApplicationWeb.getInstance().showInterstitialAd(StartActivity.this, new MyApplicationWeb.AdResultListener() {
                @Override
                public void onAdResult(String rewarded) {

                    // Behaves exactly like btnMoreTools.
                    StartActivity.this.startActivity(new Intent(StartActivity.this, MoreToolsActivity.class));
                }
            });

        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for code 11 opens the video menu, after an ad. A denial, or an empty result
        // from a cancelled request, does nothing and leaves the user on this screen.
        if (requestCode == 11) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                MyApplicationWeb.getInstance().showInterstitialAd(StartActivity.this, new MyApplicationWeb.AdResultListener() {
                    @Override
                    public void onAdResult(String rewarded) {

                        Intent intent = new Intent(StartActivity.this, VideoPlayerMenuActivity.class);
                        startActivity(intent);
                    }
                });
            }

        }
    }


    @Override
    public void onBackPressed() {
        // Leaving out super means back never closes the screen directly; finish runs only when the
        // fb interstitial flow reports its result.
        MyApplicationWeb.getInstance().showFbInterstitialAd(StartActivity.this, new MyApplicationWeb.AdResultListener() {
            @Override
            public void onAdResult(String rewarded) {
                StartActivity.this.finish();
            }
        });
    }
}
