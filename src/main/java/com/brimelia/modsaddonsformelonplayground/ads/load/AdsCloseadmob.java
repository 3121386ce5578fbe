/*
 * Callback run once an interstitial ad closes, or straight away when none is ready.
 */
package com.brimelia.modsaddonsformelonplayground.ads.load;

public interface AdsCloseadmob {
    void onAdClosed();
}
