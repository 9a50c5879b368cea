// Stand-in for MPAndroidChart's XAxis; the real library is not served here.
package com.github.mikephil.charting.components;

/** The horizontal axis, drawn above or below the plot. */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
