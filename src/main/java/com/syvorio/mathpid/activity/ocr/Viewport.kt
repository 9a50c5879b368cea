/*
 * Draws an OCR crop frame over whatever the view and its children render. After the children are
 * drawn, dispatchDraw erases a rectangle whose bounds come from the view's size and from the
 * portrait or landscape constants. It then strokes an L-shaped mark at each of the rectangle's
 * four corners. The setters store stroke width and color in fields that dispatchDraw reads on its
 * next pass; they do not call invalidate, so a redraw must be requested separately.
 */
package com.syvorio.mathpid.activity.ocr

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class Viewport @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Holds the last color parsed by setSolidColor; it is 0 until then.
     */
    internal var solidColor: Int = 0

    /**
     * Stroke width in pixels for the corner marks; it starts at STROKE_WIDTH and is replaced by
     * setStrokeWidth.
     */
    private var strokeWidth: Float = STROKE_WIDTH

    private var strokeColor: Int = Color.parseColor("#FF00CBFC")

    private var circlePaint: Paint? = null

    private var strokePaint: Paint? = null

    init {

        this.circlePaint = Paint()
        this.circlePaint!!.color = Color.YELLOW
        this.circlePaint?.flags = Paint.ANTI_ALIAS_FLAG

        this.strokePaint = Paint()
        this.strokePaint!!.color = Color.BLUE
        this.strokePaint?.flags = Paint.ANTI_ALIAS_FLAG
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so neither
     * field changes in that case.
     */
    fun setSolidColor(color: String) {
        this.solidColor = Color.parseColor(color)
        this.circlePaint?.color = solidColor
    }

    fun setStrokeWidth(dp: Int) {
        // Converts dp to pixels with the display density, e.g. 4 dp at density 2.5 gives 10 px.
        val scale = context.resources.displayMetrics.density
        this.strokeWidth = dp.toFloat() * scale
    }

    fun setStrokeColor(color: String) {
        this.strokeColor = Color.parseColor(color)
        strokePaint?.color = strokeColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first so that the CLEAR rectangle below erases over their pixels.
        super.dispatchDraw(canvas)

        val left: Float
        val top: Float
        val bottom: Float

        // Square or tall views use the portrait constants, where bottom reduces to height * 0.67 -
        // 160; a 1000 x 2000 view gives left 90, top 500 and bottom 1180.
        if(width <= height) {
            left = width * VIEWPORT_MARGIN_LEFT
            top = height * VIEWPORT_MARGIN_TOP - VIEWPORT_MARGIN_BOTTOM
            bottom = height * VIEWPORT_MARGIN_TOP +
                    height * (1 - (VIEWPORT_MARGIN_TOP + (1-(1-VIEWPORT_MARGIN_TOP))) ) -
                    VIEWPORT_MARGIN_BOTTOM
        } else {
            left = width * VIEWPORT_MARGIN_LEFT_LANDSCAPE
            top = height * VIEWPORT_MARGIN_TOP_LANDSCAPE - VIEWPORT_MARGIN_BOTTOM_LANDSCAPE
            // Reduces to height * 0.70 - 100, so a 2000 x 1000 view gives left 600, top 200 and
            // bottom 600.
            bottom = height * VIEWPORT_MARGIN_TOP_LANDSCAPE +
                    height * (1 - (VIEWPORT_MARGIN_TOP_LANDSCAPE +
                    (1-(1-VIEWPORT_MARGIN_TOP_LANDSCAPE))) ) -
                    VIEWPORT_MARGIN_BOTTOM_LANDSCAPE
        }

        // Equals width - left, which mirrors the left margin, e.g. 910 for width 1000 and left 90.
        val right: Float = width - left * 2 + left

        val crop = RectF(left, top, right, bottom)

        // Clear the crop area so it shows through as a transparent hole
        val paint = Paint()
        paint.isAntiAlias = false
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawRoundRect(crop, VIEWPORT_CORNER_RADIUS, VIEWPORT_CORNER_RADIUS, paint)

        val path = Path()
        val cropPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        cropPaint.strokeWidth = strokeWidth
        cropPaint.style = Paint.Style.STROKE
        cropPaint.color = strokeColor

        // top-left
        path.moveTo(crop.left - STROKE_MARGIN, crop.top)
        // Each arm starts STROKE_MARGIN outside the corner and ends STROKE_MARGIN + EDGE_WIDTH
        // inside it, 44 px in all.
        path.lineTo(crop.left + STROKE_MARGIN + EDGE_WIDTH, crop.top)
        canvas.drawPath(path, cropPaint)
        path.moveTo(crop.left, crop.top - STROKE_MARGIN)
        path.lineTo(crop.left, crop.top + STROKE_MARGIN + EDGE_WIDTH)
        canvas.drawPath(path, cropPaint)

        // top-right
        path.moveTo(crop.right + STROKE_MARGIN, crop.top)
        path.lineTo(crop.right - STROKE_MARGIN - EDGE_WIDTH, crop.top)
        canvas.drawPath(path, cropPaint)
        path.moveTo(crop.right, crop.top - STROKE_MARGIN)
        path.lineTo(crop.right, crop.top + STROKE_MARGIN + EDGE_WIDTH)
        canvas.drawPath(path, cropPaint)

        // bottom-left
        path.moveTo(crop.left - STROKE_MARGIN, crop.bottom)
        path.lineTo(crop.left + STROKE_MARGIN + EDGE_WIDTH, crop.bottom)
        canvas.drawPath(path, cropPaint)
        path.moveTo(crop.left, crop.bottom + STROKE_MARGIN)
        path.lineTo(crop.left, crop.bottom - STROKE_MARGIN - EDGE_WIDTH)
        canvas.drawPath(path, cropPaint)

        // bottom-right
        path.moveTo(crop.right + STROKE_MARGIN, crop.bottom)
        path.lineTo(crop.right - STROKE_MARGIN - EDGE_WIDTH, crop.bottom)
        canvas.drawPath(path, cropPaint)
        path.moveTo(crop.right, crop.bottom + STROKE_MARGIN)
        path.lineTo(crop.right, crop.bottom - STROKE_MARGIN - EDGE_WIDTH)
        canvas.drawPath(path, cropPaint)
    }

}
