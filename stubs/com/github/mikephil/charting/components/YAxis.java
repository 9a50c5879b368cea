// Stand-in for MPAndroidChart's YAxis; the real library is not served here.
package com.github.mikephil.charting.components;

/** A vertical axis; the chart has one on its left and one on its right. */
public class YAxis extends AxisBase {
}
