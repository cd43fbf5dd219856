package app.ads.v2;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Behaves like BannerNativeAdListener: shows rlBanner, then fills nativeAdView through
 * populateNativeAdView.
 */
public final class BannerAdLoadedListener implements e.d.b.b.a.a0.a.c_2 {
    public final RelativeLayout rlBanner;
    public final NativeAdView nativeAdView;

    public BannerAdLoadedListener(RelativeLayout rlBanner2, NativeAdView nativeAdView2) {
        this.rlBanner = rlBanner2;
        this.nativeAdView = nativeAdView2;
    }

    @Override
    public final void a(e.d.b.b.a.a0.a nativeAd) {
        RelativeLayout relativeLayout = this.rlBanner;
        NativeAdView nativeAdView2 = this.nativeAdView;
        g.i.b.g_2.e(relativeLayout, "$rlBanner");
        g.i.b.g_2.e(nativeAdView2, "$nativeAdView");
        relativeLayout.setVisibility(View.VISIBLE);
        WebAdManager.AdRequester adRequester = WebAdManager.requester;
        g.i.b.g_2.d(nativeAd, "unifiedNativeAd");
        adRequester.populateNativeAdView(nativeAd, nativeAdView2);
    }
}
