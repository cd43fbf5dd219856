/*
 * Holds each newly loaded native ad in WebAdManager.secondaryBannerAd through one shared listener
 * instance, replacing whatever ad that slot held before.
 */
package app.ads.v2;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdSlotGResetter implements NativeAd.OnNativeAdLoadedListener {
    public static final AdSlotGResetter INSTANCE = new AdSlotGResetter();

    @Override
    public final void onNativeAdLoaded(NativeAd bannerAd) {
        WebAdManager.secondaryBannerAd = null;
        WebAdManager.secondaryBannerAd = bannerAd;
    }
}
