/*
 * Shares the game last picked as static state and offers two screen helpers: a short toast, and a
 * full-screen ad that is requested and shown as soon as it has loaded.
 */
package brisaren.family.activity;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Values and helpers shared by the app's screens.
 */
public class Const {

    /**
     * The game picked last in the games list. GameAdapter sets it before it opens SplashScreen.
     */
    public static String GameID;

    public static void Message(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Requests a full-screen ad and shows it once it has loaded.
     */
    public static void setAdd(Context context) {
        // Google's test ad unit for a full-screen ad.
        InterstitialAd.load(context, "ca-app-pub-3940256099942544/1033173712",
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // show needs an Activity, so setAdd must be given one as its context; any
                        // other Context makes this cast throw ClassCastException.
                        interstitialAd.show((Activity) context);
                    }
                });
    }
}
