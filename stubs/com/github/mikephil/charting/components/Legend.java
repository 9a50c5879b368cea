// Stand-in for MPAndroidChart's Legend; the real library is not served here.
package com.github.mikephil.charting.components;

/** The chart's legend: when enabled, a colour box and label per data set under the plot. */
public class Legend extends ComponentBase {
}
