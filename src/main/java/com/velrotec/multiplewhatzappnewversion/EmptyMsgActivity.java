/*
 * Screen whose send button opens a share-text intent with a fixed short text, aimed at the first
 * of two messaging-app packages found installed. It shows a native ad and a retrying banner ad.
 * Both the back key and the back button go through an interstitial ad call with a closer object.
 * Two buttons share one handler body, and whether open ads are enabled decides which of them is
 * hidden.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import app.navigation.EmptyMsgCloser;
import app.ads.v2.WebAdManager;

public class EmptyMsgActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        MyApplicationWeb.getInstance().showFbInterstitialAd(
                EmptyMsgActivity.this,
                new EmptyMsgCloser(EmptyMsgActivity.this)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_msg);
        findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        WebAdManager.showNativeAd(
                EmptyMsgActivity.this,
                (FrameLayout) findViewById(R.id.framLarge),
                (RelativeLayout) findViewById(R.id.rlNative),
                false
        );

        WebAdManager.showBannerAdWithRetry(
                EmptyMsgActivity.this,
                (FrameLayout) findViewById(R.id.frameSmallReward),
                (RelativeLayout) findViewById(R.id.rlBannerReward)
        );

        (MyApplicationWeb.getInstance().isOpenAdEnabled() ? findViewById(R.id.sendbtn2) : findViewById(R.id.sendbtn)).setVisibility(View.GONE);
        // sendbtn stays visible only when open ads are enabled, because the statement above hides
        // sendbtn2 in that case and sendbtn otherwise.
        findViewById(R.id.sendbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These launch intents serve only as an installed check: getLaunchIntentForPackage
                // returns null when the package is absent or has no launcher entry, and neither
                // intent is ever started.
                Intent wa = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                Intent waBusiness = getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b");

                // Any exception thrown while starting the send is caught and dropped, so a failed
                // send leaves the screen as it was with no message.
                try {

                    // The first package wins when both are installed; the second is used only when
                    // the first is missing, and with neither a toast is shown.
                    if (wa != null) {
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        // The text extra is a fixed string, and the jid extra is passed unchanged
                        // to the target package.
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "\u200f\u200f");
                        sendIntent.setPackage("com.whatsapp");
                        sendIntent.putExtra("jid", "@s.whatsapp.net");
                        startActivity(sendIntent);
                    }
                    else if (waBusiness != null) {
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "\u200f\u200f");
                        sendIntent.setPackage("com.whatsapp.w4b");
                        sendIntent.putExtra("jid", "@s.whatsapp.net");
                        startActivity(sendIntent);
                    }
                    else {
                        Toast.makeText(EmptyMsgActivity.this, "Whatzapp not install...", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }

            }
        });
        // Same body as the sendbtn handler; a change to one must be made to both, so the visible
        // button behaves the same whichever one it is.
        findViewById(R.id.sendbtn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent wa = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                Intent waBusiness = getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b");

                try {

                    if (wa != null) {
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "\u200f\u200f");
                        sendIntent.setPackage("com.whatsapp");
                        sendIntent.putExtra("jid", "@s.whatsapp.net");
                        startActivity(sendIntent);
                    }
                    else if (waBusiness != null) {
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "\u200f\u200f");
                        sendIntent.setPackage("com.whatsapp.w4b");
                        sendIntent.putExtra("jid", "@s.whatsapp.net");
                        startActivity(sendIntent);
                    }
                    else {
                        Toast.makeText(EmptyMsgActivity.this, "Whatzapp not install...", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }

            }
        });
    }
}
