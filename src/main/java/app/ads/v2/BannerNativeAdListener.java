/*
 * Shows a banner container and fills its native ad view once a native ad arrives. The container
 * and the view are fixed at construction, so one listener serves one layout. The container is made
 * visible first, then the shared WebAdManager.requester copies the ad's content into the view.
 */
package app.ads.v2;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class BannerNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final RelativeLayout rlBanner;
    public final NativeAdView nativeAdView;

    public BannerNativeAdListener(RelativeLayout rlBanner2, NativeAdView nativeAdView2) {
        this.rlBanner = rlBanner2;
        this.nativeAdView = nativeAdView2;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        RelativeLayout relativeLayout = this.rlBanner;
        NativeAdView nativeAdView2 = this.nativeAdView;
        relativeLayout.setVisibility(View.VISIBLE);
        WebAdManager.AdRequester adRequester = WebAdManager.requester;
        adRequester.populateNativeAdView(nativeAd, nativeAdView2);
    }
}
