/*
 * Shows a native ad container and fills its NativeAdView once an ad loads, using the requester's
 * populateMediaNativeAdView rather than the plain banner population. The container and the view
 * are fixed at construction, and the container becomes visible before the view is filled.
 */
package app.ads.v2;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final RelativeLayout rlNative;
    public final NativeAdView nativeAdView;

    public NativeAdListener(RelativeLayout rlNative2, NativeAdView nativeAdView2) {
        this.rlNative = rlNative2;
        this.nativeAdView = nativeAdView2;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        RelativeLayout relativeLayout = this.rlNative;
        NativeAdView nativeAdView2 = this.nativeAdView;
        relativeLayout.setVisibility(View.VISIBLE);
        WebAdManager.requester.populateMediaNativeAdView(nativeAd, nativeAdView2);
    }
}
