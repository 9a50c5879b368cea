package com.syvorio.mathpid.util

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import android.util.TypedValue

/**
 * Hanging indent for notice-style text such as "※ ..." or "- ...": the first line of each
 * paragraph starts at the margin and every wrapped line is indented by [restIndentPx] (10dp by
 * default), so the wrapped text lines up under the text after the leading mark.
 */
class IndentLeadingMarginSpan(
    private val restIndentPx: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
    ).toInt()
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = if (first) 0 else restIndentPx

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout
    ) {
        // Nothing is drawn in the margin; the span only moves the wrapped lines.
    }
}
