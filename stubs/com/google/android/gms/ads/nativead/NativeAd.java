// Stand-in for the Google Mobile Ads SDK's NativeAd: an ad whose headline is the unit id it was asked
// for; it has no body, call to action or icon.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    private final String headline;

    /**
     * Public here, unlike the SDK's abstract NativeAd; the headline is just the unit id.
     */
    public NativeAd(String adUnitId) {
        this.headline = adUnitId;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
