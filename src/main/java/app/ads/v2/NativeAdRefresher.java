package app.ads.v2;

/**
 * Stores each loaded ad in WebAdManager.primaryNativeAd, replacing any earlier one.
 */
public final class NativeAdRefresher implements e.d.b.b.a.a0.a.c_2 {
    public static final NativeAdRefresher INSTANCE = new NativeAdRefresher();

    @Override
    public final void a(e.d.b.b.a.a0.a nativeAd) {
        WebAdManager.primaryNativeAd = null;
        WebAdManager.primaryNativeAd = nativeAd;
    }
}
