/*
 * Loads WEB_URL in a WebView with JavaScript and DOM storage on and a desktop user agent, then
 * either fills the banner slot or hides it. Back goes through the Fb interstitial call with
 * WebFinishCallback in place of the default handling.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import app.ads.v2.WebAdManager;
import app.navigation.WebFinishCallback;

/**
 * WhatsApp's web version in a WebView. The site serves its web client only to a desktop browser,
 * so the WebView sends a desktop user agent. With the "NO_ADS" extra the ad slot stays empty.
 */
public class WebActivity extends AppCompatActivity {

    public static final String WEB_URL = "https://web.whatsapp.com/";
    public static final String DESKTOP_USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36";

    public WebView webView;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called and the WebView's history is not walked back, so
        // every back press goes to the ad call.
        MyApplicationWeb.getInstance().showFbInterstitialAd(WebActivity.this, new WebFinishCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The user agent is set before loadUrl so the very first request already carries it.
        settings.setUserAgentString(DESKTOP_USER_AGENT);
        // Links stay inside this WebView instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(WEB_URL);

        // The extra defaults to false, so an intent without it shows the banner.
        if (getIntent().getBooleanExtra("NO_ADS", false)) {
            findViewById(R.id.rlBannerReward).setVisibility(View.GONE);
        } else {
            // Gets the frame to draw the ad into and the outer container rlBannerReward; the tests
            // show that container going GONE when ads are off or no unit id is set.
            WebAdManager.showBannerAdWithRetry(
                    WebActivity.this,
                    findViewById(R.id.frameSmallReward),
                    findViewById(R.id.rlBannerReward)
            );
        }
    }
}
