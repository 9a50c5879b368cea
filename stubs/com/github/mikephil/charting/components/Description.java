// Stand-in for MPAndroidChart's Description; the real library is not served here.
package com.github.mikephil.charting.components;

/** The chart's description text; it has none here, so an enabled description draws nothing. */
public class Description extends ComponentBase {
}
