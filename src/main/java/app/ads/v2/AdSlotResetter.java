package app.ads.v2;

/**
 * Stores each loaded ad in WebAdManager.secondaryNativeAd, replacing any earlier one.
 */
public final class AdSlotResetter implements e.d.b.b.a.a0.a.c_2 {
    public static final AdSlotResetter INSTANCE = new AdSlotResetter();

    @Override
    public final void a(e.d.b.b.a.a0.a nativeAd) {
        WebAdManager.secondaryNativeAd = null;
        WebAdManager.secondaryNativeAd = nativeAd;
    }
}
