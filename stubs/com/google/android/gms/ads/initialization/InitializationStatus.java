// Stand-in for the Google Mobile Ads SDK's InitializationStatus: the value handed to the listener.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the SDK's getAdapterStatusMap.
 */
public interface InitializationStatus {
}
