// Stand-in for play-services-ads' FullScreenContentCallback; the real library is not served here (no ads are loaded or shown).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Told about a full-screen ad's events; every method does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
