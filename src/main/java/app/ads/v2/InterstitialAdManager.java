package app.ads.v2;

import android.app.Activity;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.ads.zzzd;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.SplashActivity;

import e.d.b.b.g.a.bo2;
import e.d.b.b.g.a.i1;
import e.d.b.b.g.a.j1;
import e.d.b.b.g.a.mo2;
import e.d.b.b.g.a.sc;
import e.d.b.b.g.a.so2;
import e.d.b.b.g.a.u;
import e.d.b.b.g.a.uo2;
import e.d.b.b.g.a.zi2;

import java.util.Date;
import java.util.Objects;

/**
 * Static state for one interstitial ad: loading it, caching it for up to four hours, showing it,
 * and handing off to the splash screen.
 */
public class InterstitialAdManager {
    public static e.d.b.b.a.t.a interstitialAd;
    public static MyApplicationWeb application;
    /**
     * showAdThen passes this to the ad. This class never assigns it.
     */
    public static Activity activity;
    /**
     * True while an ad is being shown. showAdThen does not show another while it is set.
     */
    public static boolean loading;
    /**
     * Counts skipped reloads while retryEnabled is false; every second such call triggers a load.
     */
    public static int retryCount;
    public static e.d.b.b.a.t.a.a_2 adLoadCallback;
    public static long loadedAt;
    public static boolean retryEnabled = true;

    /**
     * Only records the application in the shared static field.
     */
    public InterstitialAdManager(MyApplicationWeb app) {
        application = app;
    }

    public static void loadAd() {
        if (application == null) {
            application = MyApplicationWeb.getInstance();
        }
        // A still-valid cached ad is never reloaded. It is shown at once unless showAdOnStart is
        // set.
        if (isAdValid()) {
            if (!MyApplicationWeb.showAdOnStart) {
                try {
                    // Any exception, including a null SplashActivity.instance, is swallowed so
                    // this also works without a splash screen.
                    SplashActivity.instance.cancelTimeouts();
                } catch (Exception ignored) {}
                showAdThen(new MyApplicationWeb.SimpleCallback() {
                    @Override
                    public void onComplete() {
                        SplashActivity.instance.scheduleFirstActivity();
                    }
                });
            }
            return;
        }

        // On load, the ad and its load time are stored and the same splash hand-off runs. Load
        // errors are ignored, so nothing retries from here.
        adLoadCallback = new e.d.b.b.a.t.a.a_2() {
            @Override
            public void b(Object ad) {
                InterstitialAdManager.interstitialAd = (e.d.b.b.a.t.a) ad;
                InterstitialAdManager.loadedAt = new Date().getTime();
                if (!MyApplicationWeb.showAdOnStart) {
                    try {
                        SplashActivity.instance.cancelTimeouts();
                    } catch (Exception ignored) {}
                    InterstitialAdManager.showAdThen(new SplashDismissCallback(this));
                }
            }

            @Override
            public void a(e.d.b.b.a.k error) {}
        };

        i1 builder = new i1();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        j1 adRequest = new j1(builder);

        MyApplicationWeb context = MyApplicationWeb.getInstance();
        // getAppDetails() and getAdUnitId() must not be null here, or this call throws.
        String adUnit = MyApplicationWeb.getInstance().getAppDetails().getAdUnitId().toString();
        e.d.b.b.a.t.a.a_2 callback = adLoadCallback;
        e.d.b.a.w2.k.x(context, "Context cannot be null.");
        e.d.b.a.w2.k.x(adUnit, "adUnitId cannot be null.");
        sc scListener = new sc();
        bo2 requestFactory = bo2.a;

        try {
            if (false) {
                throw (RemoteException) null;
            }
            zzyx adSize = zzyx.g();
            so2 providerFactory = uo2.g.b;
            Objects.requireNonNull(providerFactory);
            u adProvider = (u) new mo2(providerFactory, context, adSize, adUnit, scListener).d(context, false);
            zzzd options = new zzzd(1);
            // If no provider is obtained, the load is skipped and the callback never fires.
            if (adProvider != null) {
                adProvider.g1(options);
                adProvider.W1(new zi2(callback, adUnit));
                adProvider.V(requestFactory.a(context, adRequest));
            }
        } catch (RemoteException e2) {
            // A RemoteException ends the load without calling the callback.
            e.d.b.b.c.a.N2("#007 Could not call remote method.", e2);
        }
    }

    // A loaded ad is used for at most four hours.
    public static boolean isAdValid() {
        // 14,400,000 ms = 4 h × 3,600 s × 1,000 ms.
        return interstitialAd != null && ((new Date().getTime() - loadedAt) < 14400000L);
    }

    /**
     * Runs callback once: immediately when the ad is skipped or not ready, otherwise when the
     * shown ad is dismissed or fails to show.
     */
    public static void showAdThen(MyApplicationWeb.SimpleCallback callback) {
        MyApplicationWeb app = MyApplicationWeb.getInstance();
        // Missing app details, an empty ad status or an empty ad unit id skip the ad entirely.
        boolean shouldSkip = app.getAppDetails() == null
                || app.getAppDetails().getAdStatus() == null
                || TextUtils.isEmpty(app.getAppDetails().getAdStatus())
                || g.n.e_2.e(app.getAppDetails().getAdStatus(), "", false, 2)
                || !g.n.e_2.d(app.getAppDetails().getAdStatus(), "1", true)
                || TextUtils.isEmpty(app.getAppDetails().getAdUnitId())
                || app.getAppDetails().getAdUnitId() == null;

        if (shouldSkip) {
            callback.onComplete();
            return;
        }

        // While an ad is showing or none is valid, a reload may start, but the caller is never
        // kept waiting.
        if (loading || !isAdValid()) {
            if (!retryEnabled) {
                retryCount++;
                // With retry disabled, calls count 1, then 2, which resets the count to 0 and
                // loads.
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

        // Set before showing, so calls made while this ad is up take the reload branch instead of
        // showing it again.
        loading = true;
        e.d.b.b.a.j_2 contentCallback = new e.d.b.b.a.j_2() {
            @Override
            public void a() {
                // The used ad is dropped before the caller continues, so the following loadAd
                // requests a fresh one.
                interstitialAd = null;
                loading = false;
                callback.onComplete();
                loadAd();
            }

            @Override
            public void c() {
                loading = true;
                // Splash timeouts are cancelled here too. Failures, such as no splash instance,
                // are ignored.
                try {
                    SplashActivity.instance.cancelTimeouts();
                } catch (Exception ignored) {}
            }

            @Override
            public void b(e.d.b.b.a.a error) {
                // The ad is kept on failure, so a later call may try it again while it is within
                // four hours.
                loading = false;
                callback.onComplete();
            }
        };
        interstitialAd.a(contentCallback);
        interstitialAd.b(activity);
        retryCount = 0;
    }
}
