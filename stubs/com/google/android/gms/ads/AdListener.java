// Stand-in for the Google Mobile Ads SDK's AdListener: the load-failure event the callers listen to.
package com.google.android.gms.ads;

/**
 * Only onAdFailedToLoad here; the SDK's AdListener also has onAdLoaded, onAdOpened and onAdClosed.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
