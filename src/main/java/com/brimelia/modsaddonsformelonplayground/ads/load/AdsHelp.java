/*
 * Keeps one lazily created interstitial ad for the whole process. loadInterstitialAd must run
 * first to create the ad and request it. showInterstitialAd then either shows that ad or, if it is
 * absent or not yet loaded, calls the close callback at once, so the caller's next step runs
 * either way.
 */
package com.brimelia.modsaddonsformelonplayground.ads.load;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdsHelp {
    private static AdsHelp instance;
    private InterstitialAd interstitialAd;

    public static AdsHelp getInstance() {
        if (instance == null) instance = new AdsHelp();
        return instance;
    }

    public void loadInterstitialAd(Context context) {
        // Uses the application context, so the ad does not hold on to the activity that loaded it.
        interstitialAd = new InterstitialAd(context.getApplicationContext());
        interstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitialAd(AdsCloseadmob adsCloseadmob) {
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            adsCloseadmob.onAdClosed();
            return;
        }
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests the next ad before handing control back, so a later show call has one
                // ready.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                adsCloseadmob.onAdClosed();
            }
        });
        interstitialAd.show();
    }
}
