// Stand-in for MPAndroidChart's ComponentBase; the real library is not served here.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What every chart part shares: whether it is drawn, and its text colour. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
