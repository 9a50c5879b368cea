// Stand-in for play-services-ads' OnInitializationCompleteListener; the real library is not served here (no ads are loaded or shown).
package com.google.android.gms.ads.initialization;

/** Told when MobileAds.initialize has finished. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
