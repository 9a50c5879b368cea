// Stand-in for play-services-ads' AdRequest; the real library is not served here (no ads are loaded or shown).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** A request for an ad; it carries no targeting here. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        @NonNull
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
