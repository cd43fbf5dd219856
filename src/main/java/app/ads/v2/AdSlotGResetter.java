package app.ads.v2;

/**
 * Stores each loaded ad in WebAdManager.secondaryBannerAd, replacing any earlier one.
 */
public final class AdSlotGResetter implements e.d.b.b.a.a0.a.c_2 {
    public static final AdSlotGResetter INSTANCE = new AdSlotGResetter();

    @Override
    public final void a(e.d.b.b.a.a0.a bannerAd) {
        WebAdManager.secondaryBannerAd = null;
        WebAdManager.secondaryBannerAd = bannerAd;
    }
}
