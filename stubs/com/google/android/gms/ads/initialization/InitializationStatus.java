// Stand-in for play-services-ads' InitializationStatus; the real library is not served here (no ads are loaded or shown).
package com.google.android.gms.ads.initialization;

/** The result of initialising; with no ad service here it carries nothing. */
public interface InitializationStatus {
}
