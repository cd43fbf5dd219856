/*
 * Handles full-screen events for the ad held in fbInterstitialAd on a MyApplicationWeb instance.
 * On dismissal or on a failure to show, it clears that ad and the static isAdLoading flag, then
 * gives the pending result listener an empty string once and drops it. Only dismissal starts a new
 * load through loadFbInterstitialAd, and showing sets isAdLoading.
 */
package app.ads.v2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

public final class InterstitialCallbackB extends FullScreenContentCallback {
    public final MyApplicationWeb web;

    public InterstitialCallbackB(MyApplicationWeb app) {
        super();
        this.web = app;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        web.fbInterstitialAd = null;
        MyApplicationWeb.isAdLoading = false;
        MyApplicationWeb.AdResultListener callback = web.callback;
        if (callback != null) {
            if (callback != null) callback.onAdResult("");
            web.callback = null;
        }
        web.loadFbInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        web.fbInterstitialAd = null;
        MyApplicationWeb.isAdLoading = false;
        MyApplicationWeb.AdResultListener callback = web.callback;
        if (callback != null) {
            callback.onAdResult("");
            web.callback = null;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        MyApplicationWeb.isAdLoading = true;
    }
}
