// Stand-in for MPAndroidChart's LineChart; the real library is not served here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Draws line data sets on a plain canvas: points are scaled into the view between the axes'
 * ranges (fixed by axisMinimum/axisMaximum, else taken from the data), joined by each set's
 * line, marked by its circles, with axis lines, grid lines and labels as the axes ask.
 */
public class LineChart extends View {
    private static final int LABEL_COUNT = 6;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * The description is stored but never drawn in this stub, unlike MPAndroidChart, where an
     * enabled description draws its text at the chart's bottom right.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private LineData data;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, getResources().getDisplayMetrics()));
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public LineData getData() {
        return data;
    }

    /** Shows this data and redraws. */
    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textHeight = textPaint.getFontSpacing();
        float pad = textHeight / 2f;
        float[] xRange = range(xAxis, true);
        // Both y axes use this one range taken from the left axis, so the right axis's own
        // axisMinimum and axisMaximum are ignored, and the range has no extra space above or below
        // the data; MPAndroidChart gives each y axis its own range and adds spaceTop and
        // spaceBottom margins.
        float[] yRange = range(axisLeft, false);
        // Keep circles and the labels centred on the plot's edges inside the view.
        float marker = 0f;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) marker = Math.max(marker, set.getCircleRadius() + set.getLineWidth());
        }
        float sideInset = Math.max(pad, marker);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) sideInset = Math.max(sideInset, maxLabelWidth(xAxis, xRange) / 2f + 1f);
        float edgeInset = Math.max(textHeight * 0.75f, marker);
        float left = getPaddingLeft() + sideInset, right = getWidth() - getPaddingRight() - sideInset;
        float top = getPaddingTop() + edgeInset, bottom = getHeight() - getPaddingBottom() - edgeInset;
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) left += maxLabelWidth(axisLeft, yRange) + pad;
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) right -= maxLabelWidth(axisRight, yRange) + pad;
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            if (xBottom) bottom -= textHeight + pad; else top += textHeight + pad;
        }
        if (legend.isEnabled() && data != null) bottom -= textHeight + pad;
        if (right <= left || bottom <= top) return;

        drawXAxis(canvas, xRange, left, top, right, bottom, xBottom);
        drawYAxis(canvas, axisLeft, yRange, left, top, right, bottom, true);
        drawYAxis(canvas, axisRight, yRange, left, top, right, bottom, false);
        // With no data this stub still draws the axes over a 0 to 1 range, while MPAndroidChart
        // draws only its no-data text and no axes.
        if (data == null) return;

        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float px = scale(entries.get(i).getX(), xRange, left, right);
                float py = scale(entries.get(i).getY(), yRange, bottom, top);
                if (i == 0) path.moveTo(px, py); else path.lineTo(px, py);
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth());
            float[] dash = set.getDashIntervals();
            linePaint.setPathEffect(dash == null ? null : new DashPathEffect(dash, set.getDashPhase()));
            canvas.drawPath(path, linePaint);
            linePaint.setPathEffect(null);

            List<Integer> circleColors = set.getCircleColors();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float px = scale(e.getX(), xRange, left, right);
                float py = scale(e.getY(), yRange, bottom, top);
                if (!circleColors.isEmpty() && set.getCircleRadius() > 0f) {
                    fillPaint.setColor(circleColors.get(i % circleColors.size()));
                    canvas.drawCircle(px, py, set.getCircleRadius(), fillPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        fillPaint.setColor(0xFFFFFFFF);
                        canvas.drawCircle(px, py, set.getCircleRadius() / 2f, fillPaint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    textPaint.setColor(set.getColor());
                    // Value labels use the left axis's formatter and the line's colour here,
                    // whereas MPAndroidChart formats them with the data set's own value formatter
                    // and value text colour.
                    String text = axisLeft.getValueFormatter().getFormattedValue(e.getY());
                    canvas.drawText(text, px - textPaint.measureText(text) / 2f,
                            py - set.getCircleRadius() - pad / 2f, textPaint);
                }
            }
        }

        if (legend.isEnabled()) {
            float x = left;
            float y = getHeight() - getPaddingBottom() - pad;
            textPaint.setColor(legend.getTextColor());
            for (LineDataSet set : data.getDataSets()) {
                fillPaint.setColor(set.getColor());
                canvas.drawRect(x, y - textHeight * 0.7f, x + textHeight * 0.7f, y, fillPaint);
                x += textHeight;
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x, y, textPaint);
                x += textPaint.measureText(label) + textHeight;
            }
        }
    }

    private void drawXAxis(Canvas canvas, float[] range, float left, float top, float right, float bottom, boolean atBottom) {
        if (!xAxis.isEnabled()) return;
        float lineY = atBottom ? bottom : top;
        float[] values = labelValues(xAxis, range);
        linePaint.setColor(xAxis.getAxisLineColor());
        linePaint.setStrokeWidth(xAxis.getAxisLineWidth());
        for (float v : values) {
            float px = scale(v, range, left, right);
            if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(px, top, px, bottom, linePaint);
            if (xAxis.isDrawLabelsEnabled()) {
                String text = xAxis.getValueFormatter().getAxisLabel(v, xAxis);
                textPaint.setColor(xAxis.getTextColor());
                float ty = atBottom ? lineY + textPaint.getFontSpacing() : lineY - textPaint.getFontSpacing() / 3f;
                canvas.drawText(text, px - textPaint.measureText(text) / 2f, ty, textPaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(left, lineY, right, lineY, linePaint);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, float left, float top, float right, float bottom, boolean onLeft) {
        if (!axis.isEnabled()) return;
        float lineX = onLeft ? left : right;
        float pad = textPaint.getFontSpacing() / 2f;
        linePaint.setColor(axis.getAxisLineColor());
        linePaint.setStrokeWidth(axis.getAxisLineWidth());
        for (float v : labelValues(axis, range)) {
            float py = scale(v, range, bottom, top);
            if (axis.isDrawGridLinesEnabled()) canvas.drawLine(left, py, right, py, linePaint);
            if (axis.isDrawLabelsEnabled()) {
                String text = axis.getValueFormatter().getAxisLabel(v, axis);
                textPaint.setColor(axis.getTextColor());
                float tx = onLeft ? lineX - pad - textPaint.measureText(text) : lineX + pad;
                canvas.drawText(text, tx, py + textPaint.getTextSize() / 3f, textPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(lineX, top, lineX, bottom, linePaint);
    }

    /** The axis range: its fixed ends where set, else the data's extent; never empty. */
    private float[] range(AxisBase axis, boolean xValues) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    float v = xValues ? e.getX() : e.getY();
                    min = Math.min(min, v);
                    max = Math.max(max, v);
                }
            }
        }
        if (min > max) { min = 0f; max = 1f; }
        if (!Float.isNaN(axis.getAxisMinimum())) min = axis.getAxisMinimum();
        if (!Float.isNaN(axis.getAxisMaximum())) max = axis.getAxisMaximum();
        if (max <= min) { min -= 0.5f; max = min + 1f; }
        return new float[]{min, max};
    }

    /** About LABEL_COUNT label values across the range, on multiples of the granularity. */
    private static float[] labelValues(AxisBase axis, float[] range) {
        float step = (range[1] - range[0]) / (LABEL_COUNT - 1);
        float g = axis.getGranularity();
        if (g > 0f) step = Math.max(g, (float) Math.ceil(step / g) * g);
        if (step <= 0f) return new float[]{range[0]};
        float first = g > 0f ? (float) Math.ceil(range[0] / g) * g : range[0];
        int count = (int) Math.floor((range[1] - first) / step + 1e-4) + 1;
        float[] values = new float[Math.max(count, 0)];
        for (int i = 0; i < values.length; i++) values[i] = first + i * step;
        return values;
    }

    private float maxLabelWidth(AxisBase axis, float[] range) {
        float width = 0f;
        for (float v : labelValues(axis, range)) {
            width = Math.max(width, textPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return width;
    }

    private static float scale(float value, float[] range, float from, float to) {
        return from + (value - range[0]) / (range[1] - range[0]) * (to - from);
    }
}
