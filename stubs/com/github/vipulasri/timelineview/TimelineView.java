// Stand-in for the TimelineView library's TimelineView; the real library is not served here.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical timeline cell: a round marker at the centre, a line from the top edge down to it
 * and a line from it down to the bottom edge. initLine picks which lines show for the row's
 * place in the timeline.
 */
public class TimelineView extends View {
    /** A middle row: both lines. */
    private static final int NORMAL = 0;
    /** The first row: only the line below the marker. */
    private static final int START = 1;
    /** The last row: only the line above the marker. */
    private static final int END = 2;
    /** The only row: no line. */
    private static final int ONLYONE = 3;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float markerRadius;
    private boolean drawStartLine = true;
    private boolean drawEndLine = true;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        markerRadius = 6f * density;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2f * density);
        markerPaint.setColor(Color.GRAY);
        markerPaint.setStyle(Paint.Style.FILL);
    }

    /** Shows the lines for a row of this type (NORMAL, START, END or ONLYONE) and redraws. */
    public void initLine(int viewType) {
        drawStartLine = viewType == NORMAL || viewType == END;
        drawEndLine = viewType == NORMAL || viewType == START;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (drawStartLine) canvas.drawLine(cx, getPaddingTop(), cx, cy - markerRadius, linePaint);
        if (drawEndLine) canvas.drawLine(cx, cy + markerRadius, cx, getHeight() - getPaddingBottom(), linePaint);
        canvas.drawCircle(cx, cy, markerRadius, markerPaint);
    }
}
