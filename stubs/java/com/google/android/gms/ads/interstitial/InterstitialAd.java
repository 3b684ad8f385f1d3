// Stand-in for the full-screen ad of Google's ads SDK, which is not served here: an ad service is
// not rebuilt, so a request is never filled and the callback never gets an ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {

    /**
     * Ignores all arguments; the real load reports a failure if no ad comes.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback callback) {
    }

    public abstract void show(Activity activity);
}
