// Stand-in for the full-screen ad callback of Google's ads SDK, which is not served here.
package com.google.android.gms.ads.interstitial;

/**
 * Lacks the real onAdFailedToLoad.
 */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
