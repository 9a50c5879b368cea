// Stand-in for play-services-ads' RequestConfiguration; the real library is not served here (no ads are loaded or shown).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Settings applied to every ad request: content rating and child/under-age tags. */
public final class RequestConfiguration {
    /**
     * Private here, while the Mobile Ads SDK makes its unspecified tags public and also defines a
     * false value of 0.
     */
    private static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;
    private static final int TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE = 1;

    private final String maxAdContentRating;
    private final int tagForChildDirectedTreatment;
    private final int tagForUnderAgeOfConsent;

    private RequestConfiguration(Builder builder) {
        maxAdContentRating = builder.maxAdContentRating;
        tagForChildDirectedTreatment = builder.tagForChildDirectedTreatment;
        tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    /** A builder holding this configuration's settings. */
    @NonNull
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.maxAdContentRating = maxAdContentRating;
        builder.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        builder.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        return builder;
    }

    public static final class Builder {
        private String maxAdContentRating = "";
        private int tagForChildDirectedTreatment = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;
        private int tagForUnderAgeOfConsent = TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED;

        public Builder() {
        }

        @NonNull
        public Builder setMaxAdContentRating(String rating) {
            maxAdContentRating = rating == null ? "" : rating;
            return this;
        }

        @NonNull
        public Builder setTagForChildDirectedTreatment(int tag) {
            // Any int is kept here, unlike the SDK, which ignores values other than unspecified,
            // false and true.
            tagForChildDirectedTreatment = tag;
            return this;
        }

        @NonNull
        public Builder setTagForUnderAgeOfConsent(int tag) {
            tagForUnderAgeOfConsent = tag;
            return this;
        }

        @NonNull
        public RequestConfiguration build() {
            return new RequestConfiguration(this);
        }
    }
}
