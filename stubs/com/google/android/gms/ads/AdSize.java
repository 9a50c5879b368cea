// Stand-in for play-services-ads' AdSize; the real library is not served here (no ads are loaded or shown).
package com.google.android.gms.ads;

/** The size of a banner ad, in dp. */
public final class AdSize {
    /** The 300 x 250 banner. */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
