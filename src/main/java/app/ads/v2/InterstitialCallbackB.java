package app.ads.v2;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

/**
 * Callbacks for MyApplicationWeb's fbInterstitialAd. The pending listener gets one result, and a
 * reload follows only a normal dismissal.
 */
public final class InterstitialCallbackB extends e.d.b.b.a.j_2 {
    public final MyApplicationWeb web;

    public InterstitialCallbackB(MyApplicationWeb app) {
        super();
        this.web = app;
    }

    @Override
    public void a() {
        web.fbInterstitialAd = null;
        MyApplicationWeb.isAdLoading = false;
        MyApplicationWeb.AdResultListener callback = web.callback;
        if (callback != null) {
            if (callback != null) callback.onAdResult("");
            // Cleared after the call, so each listener hears exactly one result.
            web.callback = null;
        }
        web.loadFbInterstitialAd();
    }

    @Override
    public void b(e.d.b.b.a.a adError) {
        g.i.b.g_2.e(adError, "adError");
        // A failed show drops the ad without calling loadFbInterstitialAd.
        web.fbInterstitialAd = null;
        MyApplicationWeb.isAdLoading = false;
        MyApplicationWeb.AdResultListener callback = web.callback;
        if (callback != null) {
            callback.onAdResult("");
            web.callback = null;
        }
    }

    @Override
    public void c() {
        MyApplicationWeb.isAdLoading = true;
    }
}
