// Stand-in for play-services-ads' LoadAdError; the real library is not served here (no ads are loaded or shown).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Why an ad could not be loaded. */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
        super(code, message, domain);
    }
}
