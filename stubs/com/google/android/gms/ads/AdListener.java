// Stand-in for play-services-ads' AdListener; the real library is not served here (no ads are loaded or shown).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Told about a banner's ad events; every method does nothing unless overridden. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
