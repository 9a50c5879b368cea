// Stand-in for play-services-ads' interstitial.InterstitialAd; the real library is not served here (no ads are loaded or shown).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.FullScreenContentCallback;

/** A loaded full-screen ad. No ad is ever loaded here, so no instance is ever handed out. */
public abstract class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }
}
