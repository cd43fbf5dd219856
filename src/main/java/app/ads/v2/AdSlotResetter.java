/*
 * Holds each newly loaded native ad in WebAdManager.secondaryNativeAd through one shared listener
 * instance, replacing whatever ad that slot held.
 */
package app.ads.v2;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdSlotResetter implements NativeAd.OnNativeAdLoadedListener {
    public static final AdSlotResetter INSTANCE = new AdSlotResetter();

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        WebAdManager.secondaryNativeAd = null;
        WebAdManager.secondaryNativeAd = nativeAd;
    }
}
