// Stand-in for MPAndroidChart's IndexAxisValueFormatter; the real library is not served here.
package com.github.mikephil.charting.formatter;

/** Labels value i with the i-th label given; with no labels (or out of range) the label is empty. */
public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] labels;

    public IndexAxisValueFormatter() {
        this.labels = new String[0];
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < labels.length ? labels[index] : "";
    }
}
