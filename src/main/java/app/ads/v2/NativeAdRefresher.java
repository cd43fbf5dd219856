/*
 * Holds each newly loaded native ad in WebAdManager.primaryNativeAd through one shared listener
 * instance, replacing whatever ad that slot held before.
 */
package app.ads.v2;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdRefresher implements NativeAd.OnNativeAdLoadedListener {
    public static final NativeAdRefresher INSTANCE = new NativeAdRefresher();

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        WebAdManager.primaryNativeAd = null;
        WebAdManager.primaryNativeAd = nativeAd;
    }
}
