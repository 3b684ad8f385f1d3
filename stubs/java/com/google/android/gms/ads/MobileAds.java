// Stand-in for the start of Google's ads SDK, which is not served here: there is nothing to start,
// so it reports at once that it is done.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back before initialize returns; the real SDK calls back later.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
