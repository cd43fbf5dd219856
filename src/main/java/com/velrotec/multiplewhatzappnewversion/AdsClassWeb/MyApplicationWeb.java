/*
 * Loads and shows full-screen interstitial ads from two ad unit ids, gated by app settings kept as
 * JSON in shared preferences. getModelDetailApp parses those settings on every call, and every
 * enable, skip and frequency check reads them, so preferences must be set in onCreate before
 * anything else runs. loadInterstitialAd and loadFbInterstitialAd fill the two ad fields
 * asynchronously. showInterstitialAd and showFbInterstitialAdWithCallback throttle calls by time,
 * count them against a frequency, then show a loaded ad, preferring the primary one, or answer the
 * waiting AdResultListener at once. Activity and process lifecycle callbacks keep
 * InterstitialAdManager pointed at the current activity and request an ad when the process comes
 * to the foreground.
 */
package com.velrotec.multiplewhatzappnewversion.AdsClassWeb;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.onesignal.OneSignal;
import com.velrotec.multiplewhatzappnewversion.model.DetailAppWeb;

import app.ads.v2.InterstitialAdManager;
import app.ads.v2.InterstitialCallbackA;
import app.ads.v2.InterstitialCallbackB;
import e.h.a.model.AppInfo;

import java.util.ArrayList;

public final class MyApplicationWeb extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Assigned in onCreate and null until then; both getInstance accessors return this same
     * reference.
     */
    public static MyApplicationWeb instance;
    public static final MyApplicationWeb getInstance() {
        MyApplicationWeb app = instance;
        return app;
    }

    public static InterstitialAdManager adHelper;
    /**
     * Assigned in onCreate; getAdsDetails and getModelDetailApp dereference it, so calling either
     * before onCreate throws a NullPointerException.
     */
    public static SharedPreferences preferences;

    /**
     * Parses the JSON list stored under "ads_details" through AdsListTypeToken, so Gson knows the
     * elements are AppInfo despite generic erasure.
     */
    public final ArrayList<AppInfo> getAdsDetails() {
        Gson gson = new Gson();
        String json = preferences.getString("ads_details", "");
        return gson.fromJson(json, new AdsListTypeToken().getType());
    }

    public interface SimpleCallback {
        void onComplete();
    }

    /**
     * Parses the stored JSON afresh on every call, so each getModelDetailApp() in a condition
     * chain is a separate read and parse; callers check for null before reading fields.
     */
    public final DetailAppWeb getModelDetailApp() {
        final Gson gson = new Gson();
        final String json = preferences.getString("app_details", "");
        final DetailAppWeb obj = gson.fromJson(json, DetailAppWeb.class);
        return obj;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        MultiDex.install(this);

        // This must come before the getModelDetailApp call below, which reads from these
        // preferences.
        preferences = getApplicationContext().getSharedPreferences("MyAdsPrefs", Context.MODE_PRIVATE);

        MobileAds.initialize(this, new InitializationListener());

        // Push notifications are set up only once app details have been saved; with nothing
        // stored, OneSignal is not initialised on this launch.
        if (getModelDetailApp() != null) {

            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

            OneSignal.initWithContext(this);
            OneSignal.setAppId(String.valueOf(getModelDetailApp()!= null? getModelDetailApp().getOneSignalAppId(): null));
        }

        // Registers for per-activity callbacks, while the next line adds process-level lifecycle
        // events that drive onStart.
        registerActivityLifecycleCallbacks( this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * The initialization result is ignored; ad loads do not wait for it.
     */
    public static final class InitializationListener implements OnInitializationCompleteListener {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {}
    }

    public static final class AppInstanceHolder {
        public static final MyApplicationWeb getInstance() {
            MyApplicationWeb app = instance;
            return app;
        }
    }

    /**
     * Returns true, meaning skip, unless adEnabled is "1" in any letter case, a primary unit id is
     * set and the frequency counter currently allows an ad.
     */
    public final boolean shouldSkipAdDisplay() {
        return !(getModelDetailApp() != null
                && getModelDetailApp().getAdEnabled() != null
                && !TextUtils.isEmpty(getModelDetailApp().getAdEnabled())
                && "1".equalsIgnoreCase(getModelDetailApp().getAdEnabled())
                && !TextUtils.isEmpty(getModelDetailApp().getAdUnitId())
                && isAdAllowed);
    }

    /**
     * Uses the same adEnabled flag and primary unit id as shouldSkipAdDisplay, but is gated by
     * isFbAdAllowed instead.
     */
    public final boolean shouldSkipFbAd() {
        return !(getModelDetailApp() != null
                && getModelDetailApp().getAdEnabled() != null
                && !TextUtils.isEmpty(getModelDetailApp().getAdEnabled())
                && "1".equalsIgnoreCase(getModelDetailApp().getAdEnabled())
                && !TextUtils.isEmpty(getModelDetailApp().getAdUnitId())
                && isFbAdAllowed);
    }

    /**
     * True only when openAdEnabled is "1" in any case; a null, empty or other value, or any
     * exception while parsing the settings, gives false.
     */
    public final boolean isOpenAdEnabled(){
        try {
            DetailAppWeb localData = getModelDetailApp();
            if (localData != null) {
                if (localData.getOpenAdEnabled() != null && !TextUtils.isEmpty(localData.getOpenAdEnabled()) &&  "1".equalsIgnoreCase(localData.getOpenAdEnabled())){
                    return true;
                }
                else{
                    return false;
                }
            }
            else{
                return false;
            }

        }catch (Exception e){
            return false;
        }
    }
    /**
     * Same rule as isOpenAdEnabled, applied to rewardAdEnabled.
     */
    public final boolean isRewardAdEnabled(){
        try {
            DetailAppWeb localData = getModelDetailApp();
            if (localData != null) {
                if (localData.getRewardAdEnabled() != null && !TextUtils.isEmpty(localData.getRewardAdEnabled()) &&  "1".equalsIgnoreCase(localData.getRewardAdEnabled())){
                    return true;
                }
                else{
                    return false;
                }
            }
            else{
                return false;
            }

        }catch (Exception e){
            return false;
        }
    }


    /**
     * Looks only at the adEnabled switch and ignores unit ids and frequency, so it is true
     * whenever that value is not "1".
     */
    public final boolean isAdSwitchOff() {
        return !(getModelDetailApp() != null
                && getModelDetailApp().getAdEnabled() != null
                && !TextUtils.isEmpty(getModelDetailApp().getAdEnabled())
        && "1".equalsIgnoreCase(getModelDetailApp().getAdEnabled()));
    }

    public interface AdResultListener {
        void onAdResult(String msg);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // FLAG_SECURE is set on every activity window, which blocks screenshots and screen
        // recording of its content.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Matches on toString, which for an Activity normally includes the class name; the splash
        // activity is handed to the ad manager, and any other activity clears its loading flag.
        if (activity.toString().contains("SplashActivity")) {
            InterstitialAdManager.activity = activity;
        } else {
            InterstitialAdManager.loading = false;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not current; the next start or
        // resume sets it again.
        InterstitialAdManager.activity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        InterstitialAdManager.activity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        InterstitialAdManager.activity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // Runs on the process-wide ON_START, when the app comes to the foreground; it does nothing
        // if start ads are switched off or a load is marked in progress.
        if (!showAdOnStart || isAdLoading) return;
        InterstitialAdManager.showAdThen(new CompletionCallbackImpl());
    }

    public static final class CompletionCallbackImpl implements SimpleCallback {
        @Override
        public void onComplete() {}
    }

    public InterstitialAd interstitialAd;
    public AdResultListener callback;

    /**
     * Starts at construction time, so a show call within adIntervalMillis of app creation is
     * dropped.
     */
    public long lastAdTime = System.currentTimeMillis();
    /**
     * Minimum gap in milliseconds between accepted show calls.
     */
    public final long adIntervalMillis = 600;
    public static boolean showAdOnStart = true;

    public static boolean isAdLoading = false;
    /**
     * Counts show calls that found no primary ad; on reaching 4 the primary ad is reloaded and the
     * count reset.
     */
    public static int interstitialCounter = 0;
    public static int secondaryCounter = 0;
    /**
     * Default of 3, replaced by the configured counter whenever loadInterstitialAd runs.
     */
    public static int adFrequency = 3;
    public static int fbAdFrequency = 3;
    public static boolean isAdAllowed = true;
    public static boolean isFbAdAllowed = true;
    public static int adShowCount = 0;
    public static int fbAdShowCount = 0;


    public final void loadInterstitialAd(){
        try {
            // Parses the configured counter into adFrequency; for example "5" gives 5, while "x"
            // throws NumberFormatException and falls back to 3.
            if (getModelDetailApp() != null
                    && getModelDetailApp().getCounter() != null
                    && !TextUtils.isEmpty(getModelDetailApp().getCounter())) {
                Integer adFrequency;
                adFrequency = Integer.valueOf(getModelDetailApp().getCounter());
                MyApplicationWeb.adFrequency = adFrequency;
            }
        } catch (Exception e){
            adFrequency = 3;
        }

        // A primary ad is requested only when none is held, so repeated calls while one is ready
        // refresh only the frequencies.
        if (interstitialAd == null) {
            if (getModelDetailApp()!= null
                    && getModelDetailApp().getAdUnitId() != null
                    && !TextUtils.isEmpty(getModelDetailApp().getAdUnitId())
                    && getModelDetailApp().getAdEnabled() != null
                    && !TextUtils.isEmpty(getModelDetailApp().getAdEnabled())
                    && "1".equalsIgnoreCase(getModelDetailApp().getAdEnabled())
            ) {
                AdRequest adRequest = new AdRequest.Builder().build();
                String adUId =  getModelDetailApp()!=null? getModelDetailApp().getAdUnitId(): null;

                InterstitialAd.load(this,
                        adUId,
                        adRequest,
                        new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load answers any waiting listener once with an empty message
                        // and drops it, so it is not answered twice.
                        interstitialAd = null;
                        isAdLoading = false;
                        if (callback != null) {
                            callback.onAdResult("");
                            callback = null;
                        }
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The outer field is set through MyApplicationWeb.this because the
                        // parameter shadows it.
                        MyApplicationWeb.this.interstitialAd = interstitialAd;
                        interstitialAd.setFullScreenContentCallback(new InterstitialCallbackA(MyApplicationWeb.this));
                    }
                });
            } else {
                // With ads switched off or no unit id, no request is made and the state is
                // cleared.
                interstitialAd = null;
                isAdLoading = false;
            }
        }
        try {
            if (getModelDetailApp() != null
                    && getModelDetailApp().getFbcounter() != null
                    && !TextUtils.isEmpty(getModelDetailApp().getFbcounter())) {
                Integer fbAdFrequency;
                fbAdFrequency = Integer.valueOf(getModelDetailApp().getFbcounter());
                MyApplicationWeb.fbAdFrequency = fbAdFrequency;
            }
        } catch (Exception e){
            fbAdFrequency = 3;
        }
    }

    public InterstitialAd fbInterstitialAd;
    /**
     * Unlike loadInterstitialAd, this does not check whether an ad is already held, so every call
     * issues a new request using the secondary unit id.
     */
    public final void loadFbInterstitialAd() {
        if (getModelDetailApp()!= null
                && getModelDetailApp().getFbAdUnitId() != null
                && !TextUtils.isEmpty(getModelDetailApp().getFbAdUnitId())
                && getModelDetailApp().getAdEnabled() != null
                && !TextUtils.isEmpty(getModelDetailApp().getAdEnabled())
                && "1".equalsIgnoreCase(getModelDetailApp().getAdEnabled())
        ) {
            AdRequest adRequest = new AdRequest.Builder().build();
            String fbAdUId = getModelDetailApp() != null ? getModelDetailApp().getFbAdUnitId() : null;
            InterstitialAd.load(this,
                    fbAdUId,
                    adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Failure clears the secondary ad and answers the shared listener, the
                            // same one used by the primary load.
                            fbInterstitialAd = null;
                            isAdLoading = false;
                            if (callback != null) {
                                callback.onAdResult("");
                                callback = null;
                            }
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            MyApplicationWeb.this.fbInterstitialAd = interstitialAd;
                            interstitialAd.setFullScreenContentCallback(new InterstitialCallbackB(MyApplicationWeb.this));
                        }
                    });
        } else {
            fbInterstitialAd = null;
            isAdLoading = false;
        }
    }


    // Allows an ad only on every adFrequency-th call
    public final void updateAdFrequency() {
        adShowCount++;
        if (adShowCount >= adFrequency) {
            isAdAllowed = true;
            adShowCount = 0;
        } else {
            isAdAllowed = false;
        }
    }

    /**
     * Mirrors updateAdFrequency for the secondary counter; with fbAdFrequency 3, calls one and two
     * set false and call three sets true and resets the count.
     */
    public final void updateFbAdFrequency() {
        fbAdShowCount++;
        if (fbAdShowCount >= fbAdFrequency) {
            isFbAdAllowed = true;
            fbAdShowCount = 0;
        } else {
            isFbAdAllowed = false;
        }
    }

    public final void showInterstitialAd(
            Activity activity,
            AdResultListener callback
    ) {
        long currentTime = System.currentTimeMillis();
        // Calls within 600 ms of the last accepted call return here without answering the
        // listener.
        if (currentTime - lastAdTime < adIntervalMillis) return;
        lastAdTime = currentTime;

        // Stored so that a later load failure can answer it.
        this.callback = callback;

        // The skip decision is read before updateAdFrequency, so it uses the allowance left by the
        // previous call; with adFrequency 3 and isAdAllowed starting true, ads may show on calls
        // 1, 4, 7 and so on.
        final boolean shouldSkipAdDisplay = shouldSkipAdDisplay();

        updateAdFrequency();

        if (shouldSkipAdDisplay) {
            if (this.callback != null) this.callback.onAdResult("");
            // Dropped once answered, so a pending load failure cannot answer it again.
            this.callback = null;
            return;
        }

        // The primary ad is preferred; in this branch the listener is left stored rather than
        // answered here.
        if (interstitialAd != null) {
            final InterstitialAd interstitialAd = this.interstitialAd;
            interstitialAd.show(activity);
            interstitialCounter = 0;

        } else if (fbInterstitialAd != null) {
            final InterstitialAd fbInterstitialAd = this.fbInterstitialAd;
            fbInterstitialAd.show(activity);
            secondaryCounter = 0;

            // Each show from the secondary ad counts toward reloading the primary one, so every
            // 4th such call requests it again.
            if (interstitialAd == null && (++interstitialCounter >= 4)) {
                interstitialCounter = 0;
                loadInterstitialAd();
            }

        } else {
            // Neither ad is loaded, so the listener is answered at once with an empty message.
            if (callback != null) {
                callback.onAdResult("");
                this.callback = null;
            }

            // For example, four consecutive calls with no ad loaded trigger a primary reload on
            // the fourth and reset the count.
            if ((++interstitialCounter >= 4)) {
                interstitialCounter = 0;
                loadInterstitialAd();
            }

            // The secondary ad is re-requested only when the configured counter is 1 or less, and
            // then only on every 4th such call.
            // A counter that is not a number reloads nothing here, as loadInterstitialAd reads it
            // as 3.
            try {
            if (fbInterstitialAd == null && (getModelDetailApp() != null
                    && getModelDetailApp().getCounter() != null
                    && !TextUtils.isEmpty(getModelDetailApp().getCounter())
                    && Integer.valueOf(getModelDetailApp().getCounter()) <= 1)) {
                try {
                    if ((++secondaryCounter >= 4)) {
                        secondaryCounter = 0;
                        loadFbInterstitialAd();
                    }
                } catch (Exception e){
                }
            }
            } catch (NumberFormatException e) {
            }
        }
    }

    public final void showFbInterstitialAd(Activity activity, AdResultListener callback){
        // The secondary path runs only when fbAdEnabled is "1" and shouldSkipFbAd allows it;
        // otherwise the counter still advances and the listener is answered without being stored.
        if (!shouldSkipFbAd() && getModelDetailApp() != null && getModelDetailApp().getFbAdEnabled() != null && !TextUtils.isEmpty(getModelDetailApp().getFbAdEnabled())  && "1".equalsIgnoreCase(getModelDetailApp().getFbAdEnabled())) {

            showFbInterstitialAdWithCallback(activity, callback);

        } else {
            updateFbAdFrequency();
            if (callback != null) {
                callback.onAdResult("");
            }
        }
    }

    public final void showFbInterstitialAdWithCallback(
            Activity activity,
            AdResultListener callback
    ) {
        // Follows the same flow as showInterstitialAd, but is throttled by the same lastAdTime and
        // counted against the secondary frequency.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastAdTime < adIntervalMillis) return;
        lastAdTime = currentTime;

        this.callback = callback;

        // Read before updateFbAdFrequency, so it reflects the allowance set by the previous call.
        final boolean shouldSkipAdDisplay = shouldSkipFbAd();

        updateFbAdFrequency();

        if (shouldSkipAdDisplay) {
            if (this.callback != null) this.callback.onAdResult("");
            // Dropped once answered, so a pending load failure cannot answer it again.
            this.callback = null;
            return;
        }

        // The primary ad is still preferred on this path when it is loaded.
        if (interstitialAd != null) {
            final InterstitialAd interstitialAd = this.interstitialAd;
            interstitialAd.show(activity);
            interstitialCounter = 0;

        } else if (fbInterstitialAd != null) {
            final InterstitialAd fbInterstitialAd = this.fbInterstitialAd;
            fbInterstitialAd.show(activity);
            secondaryCounter = 0;

            if (interstitialAd == null && (++interstitialCounter >= 4)) {
                interstitialCounter = 0;
                loadInterstitialAd();
            }

        } else {
            if (callback != null) {
                callback.onAdResult("");
                this.callback = null;
            }

            // Unlike showInterstitialAd, this reload also checks that no primary ad is held.
            if (interstitialAd == null && (++interstitialCounter >= 4)) {
                interstitialCounter = 0;
                loadInterstitialAd();
            }

            // A counter that is not a number reloads nothing here, as loadInterstitialAd reads it
            // as 3.
            try {
            if (fbInterstitialAd == null && (getModelDetailApp() != null
                    && getModelDetailApp().getCounter() != null
                    && !TextUtils.isEmpty(getModelDetailApp().getCounter())
                    && Integer.valueOf(getModelDetailApp().getCounter()) <= 1)) {
                try {
                    if ((++secondaryCounter >= 4)) {
                        secondaryCounter = 0;
                        loadFbInterstitialAd();
                    }
                } catch (Exception e){
                }
            }
            } catch (NumberFormatException e) {
            }
        }
    }

    /**
     * Subclassing TypeToken captures ArrayList<AppInfo> as a concrete type that Gson can read
     * through getType.
     */
    public static final class AdsListTypeToken extends TypeToken<ArrayList<AppInfo>> {
    }
}
