package app.ads.v2;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * When an ad loads, shows rlNative and fills the view through populateMediaNativeAdView, unlike
 * the banner listeners.
 */
public final class NativeAdLoadedListener implements e.d.b.b.a.a0.a.c_2 {
    public final RelativeLayout rlNative;
    public final NativeAdView nativeAdView;

    public NativeAdLoadedListener(RelativeLayout rlNative2, NativeAdView nativeAdView2) {
        this.rlNative = rlNative2;
        this.nativeAdView = nativeAdView2;
    }

    @Override
    public final void a(e.d.b.b.a.a0.a nativeAd) {
        RelativeLayout relativeLayout = this.rlNative;
        NativeAdView nativeAdView2 = this.nativeAdView;
        g.i.b.g_2.e(relativeLayout, "$rlNative");
        g.i.b.g_2.e(nativeAdView2, "$nativeAdView");
        relativeLayout.setVisibility(View.VISIBLE);
        WebAdManager.requester.populateMediaNativeAdView(nativeAd, nativeAdView2);
    }
}
