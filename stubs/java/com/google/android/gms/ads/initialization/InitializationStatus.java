// Stand-in for the start status of Google's ads SDK, which is not served here.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the real getAdapterStatusMap.
 */
public interface InitializationStatus {
}
