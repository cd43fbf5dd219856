/*
 * Loads and shows one interstitial ad at a time, keeping all state in static fields shared across
 * the app. loadAd reuses a cached ad while it is fresh, or else requests a new one with the ad
 * unit from the app's model. When showAdOnStart is false, a ready ad is shown at once and the
 * splash screen then schedules its first activity. showAdThen shows the cached ad and runs the
 * caller's callback once it closes, or runs the callback at once when ads are off or none is
 * ready.
 */
package app.ads.v2;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.SplashActivity;

import java.util.Date;

public class InterstitialAdManager {
    public static InterstitialAd interstitialAd;
    public static MyApplicationWeb application;
    public static Activity activity;
    /**
     * True from the moment showing begins until the ad is dismissed or fails to show; it blocks a
     * second show meanwhile.
     */
    public static boolean loading;
    public static int retryCount;
    public static InterstitialAdLoadCallback adLoadCallback;
    /**
     * Epoch milliseconds at which the cached ad arrived; isAdValid measures expiry from it.
     */
    public static long loadedAt;
    /**
     * When false, a missing ad starts a reload only on every second showAdThen call; when true, on
     * every call.
     */
    public static boolean retryEnabled = true;

    public InterstitialAdManager(MyApplicationWeb app) {
        application = app;
    }

    public static void loadAd() {
        if (application == null) {
            application = MyApplicationWeb.getInstance();
        }
        if (isAdValid()) {
            // An ad that is on screen now is not shown again.
            if (loading) {
                return;
            }
            if (!MyApplicationWeb.showAdOnStart) {
                try {
                    SplashActivity.instance.cancelTimeouts();
                } catch (Exception ignored) {}
                showAdThen(new MyApplicationWeb.SimpleCallback() {
                    @Override
                    public void onComplete() {
                        if (SplashActivity.instance == null) {
                            return;
                        }
                        SplashActivity.instance.scheduleFirstActivity();
                    }
                });
            }
            return;
        }

        adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                InterstitialAdManager.interstitialAd = ad;
                InterstitialAdManager.loadedAt = new Date().getTime();
                if (!MyApplicationWeb.showAdOnStart) {
                    try {
                        SplashActivity.instance.cancelTimeouts();
                    } catch (Exception ignored) {}
                    InterstitialAdManager.showAdThen(new SplashDismissCallback(this));
                }
            }

            // A failed load leaves the cached ad as it was and nothing retries here, so the next
            // attempt comes from a later loadAd or showAdThen call.
            @Override
            public void onAdFailedToLoad(LoadAdError error) {}
        };

        AdRequest adRequest = new AdRequest.Builder().build();

        MyApplicationWeb context = MyApplicationWeb.getInstance();
        // getModelDetailApp() and getAdUnitId() must not be null here, or this call throws.
        String adUnit = MyApplicationWeb.getInstance().getModelDetailApp().getAdUnitId().toString();
        InterstitialAd.load(context, adUnit, adRequest, adLoadCallback);
    }

    // A loaded ad is used for at most four hours.
    public static boolean isAdValid() {
        // Example: an ad loaded at 1,000,000 ms and checked at 15,400,000 ms is exactly 14,400,000
        // ms old, which is not below the limit, so it counts as stale.
        return interstitialAd != null && ((new Date().getTime() - loadedAt) < 14400000L);
    }

    public static void showAdThen(MyApplicationWeb.SimpleCallback callback) {
        MyApplicationWeb app = MyApplicationWeb.getInstance();
        // Ads run only when the model exists, its status equals "1" ignoring case, and an ad unit
        // id is present; anything else goes straight to the callback.
        boolean shouldSkip = app.getModelDetailApp() == null
                || app.getModelDetailApp().getAdStatus() == null
                || TextUtils.isEmpty(app.getModelDetailApp().getAdStatus())
                || app.getModelDetailApp().getAdStatus().equals("")
                || !app.getModelDetailApp().getAdStatus().equalsIgnoreCase("1")
                || TextUtils.isEmpty(app.getModelDetailApp().getAdUnitId())
                || app.getModelDetailApp().getAdUnitId() == null;

        if (shouldSkip) {
            callback.onComplete();
            return;
        }

        // When an ad is on screen or none is fresh, the caller does not wait: a reload may start
        // and the callback runs at once.
        if (loading || !isAdValid()) {
            if (!retryEnabled) {
                retryCount++;
                // Example with retries off: the first call raises the count to 1 and loads
                // nothing; the second reaches 2, resets it to 0 and reloads.
                if (retryCount == 2) {
                    retryCount = 0;
                    loadAd();
                }
            } else {
                loadAd();
            }
            callback.onComplete();
            return;
        }

        // Set before show, so a showAdThen that arrives while the ad is up takes the early path
        // above.
        loading = true;
        FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Clearing the ad first makes isAdValid false, so the loadAd below requests a
                // fresh ad instead of returning early.
                interstitialAd = null;
                loading = false;
                callback.onComplete();
                loadAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                loading = true;
                try {
                    SplashActivity.instance.cancelTimeouts();
                } catch (Exception ignored) {}
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                // A failed show keeps the cached ad, so a later call can try it again while it is
                // still fresh.
                loading = false;
                callback.onComplete();
            }
        };
        interstitialAd.setFullScreenContentCallback(contentCallback);
        // The ad is shown on whatever Activity the static activity field holds at this point.
        interstitialAd.show(activity);
        // Reaching show resets the counter, so the every-second-call cadence starts over.
        retryCount = 0;
    }
}
