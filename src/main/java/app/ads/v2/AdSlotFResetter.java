package app.ads.v2;

/**
 * Stores each loaded ad in WebAdManager.primaryBannerAd, replacing any earlier one.
 */
public final class AdSlotFResetter implements e.d.b.b.a.a0.a.c_2 {
    public static final AdSlotFResetter INSTANCE = new AdSlotFResetter();

    @Override
    public final void a(e.d.b.b.a.a0.a bannerAd) {
        WebAdManager.primaryBannerAd = null;
        WebAdManager.primaryBannerAd = bannerAd;
    }
}
