/*
 * Holds a newly loaded native ad in WebAdManager.primaryBannerAd through one shared listener
 * instance, replacing whatever ad that slot held before.
 */
package app.ads.v2;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdSlotFResetter implements NativeAd.OnNativeAdLoadedListener {
    public static final AdSlotFResetter INSTANCE = new AdSlotFResetter();

    @Override
    public final void onNativeAdLoaded(NativeAd bannerAd) {
        WebAdManager.primaryBannerAd = null;
        WebAdManager.primaryBannerAd = bannerAd;
    }
}
