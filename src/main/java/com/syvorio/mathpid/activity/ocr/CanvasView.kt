/*
 * Freehand drawing view: touch events become Path strokes that are drawn into an offscreen bitmap
 * sized to the view and also kept in paired paths/paints lists, which onDraw replays on screen
 * with the stroke in progress on top. A DOWN resets the current path and the redo history, MOVE
 * extends the path, and UP commits it to the bitmap and the lists. Undo and redo move the newest
 * path/paint pair between those lists and the undo lists. The touch handlers dereference mCanvas,
 * so they rely on onSizeChanged having run first.
 */
package com.syvorio.mathpid.activity.ocr

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

@SuppressLint("ViewConstructor")
class CanvasView(context: Context): View(context), View.OnTouchListener {

    private val STROKE_PAINT = 10
    private val STROKE_ERASE = 120
    /**
     * In draw mode, a move shorter than this in both x and y is ignored, so small jitter adds no
     * curve segment.
     */
    private val TOUCH_TOLERANCE = 4f

    /**
     * Public and created in onSizeChanged at the view's width and height; reading it before then
     * throws because it is lateinit.
     */
    lateinit var mBitmap: Bitmap
    private var mCanvas: Canvas? = null
    private var mPath = Path()
    private val mBitmapPaint = Paint(Paint.DITHER_FLAG)
    private val mErasePaint: Paint = Paint()
    private val mPaint: Paint = Paint()

    private var mX = 0f
    private var mY = 0f

    /**
     * paths[i] is always drawn with paints[i]; every add, remove or clear touches both lists
     * together, and the undo pair likewise, so their lengths stay equal.
     */
    private var paths = ArrayList<Path>()
    private var pathsUndo = ArrayList<Path>()
    private var paints = ArrayList<Paint>()
    private var paintsUndo = ArrayList<Paint>()

    /**
     * Holds the mPaint or paintErase object itself, and that same object is added to paints, so
     * later changes to mPaint also change how saved strokes are replayed.
     */
    private var paintSelected:Paint
    private val paintErase: Paint
    private var drawMode = false
    private var eraseMode = false
    private var lastEraseX = 0f
    private var lastEraseY = 0f

    init {
        mErasePaint.apply {
            color = Color.GRAY
            strokeWidth = 5f
            style = Paint.Style.STROKE
        }

        mPaint.apply {
            isAntiAlias = true
            isDither = true
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = STROKE_PAINT.toFloat()
        }

        // On screen, erasing works by painting white strokes 120 px wide over earlier ones rather
        // than by clearing pixels.
        paintErase = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = STROKE_ERASE.toFloat()
        }
        paintSelected = mPaint
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        mCanvas = Canvas(mBitmap!!)
    }

    override fun onDraw(canvas: Canvas) {
        // DARKEN keeps the smaller value in each channel, so black strokes in the bitmap stay
        // black while empty or lighter pixels become light gray; repeating this every frame
        // changes nothing after the first pass.
        mCanvas?.drawColor(Color.LTGRAY, PorterDuff.Mode.DARKEN)
        val size = paths.size
        var i = 0
        while (i < size) {
            canvas.drawPath(paths[i], paints[i])
            i++
        }
        canvas.drawPath(mPath, paintSelected)
    }

    fun setModeDraw() {
        eraseMode = false
        drawMode = true

        lastEraseX = 0f
        lastEraseY = 0f

        mPaint.xfermode = null
        mPaint.strokeWidth = STROKE_PAINT.toFloat()
        paintSelected = mPaint
    }

    fun setModeErase() {
        // Only swaps the paint used for the next strokes; eraseMode and drawMode keep their
        // current values.
        paintSelected = paintErase
    }

    private fun touch_start(x: Float, y: Float) {
        // A new stroke drops the redo history, so redo can only restore strokes undone since the
        // last touch-down.
        pathsUndo.clear()
        paintsUndo.clear()
        mPath.reset()
        mPath.moveTo(x, y)
        mX = x
        mY = y

        if (eraseMode) {
            // An outline circle with radius STROKE_ERASE / 2 = 60 is drawn into the bitmap as a
            // cursor, and its position is kept so the next move can wipe it.
            mCanvas!!.drawCircle(x, y, (STROKE_ERASE / 2).toFloat(), mErasePaint)
            lastEraseX = x
            lastEraseY = y
        }

    }

    private fun touch_move(x: Float, y: Float) {
        if (eraseMode) {
            // The old cursor circle is wiped with CLEAR, and the normal mode is restored before
            // the new circle is drawn.
            mErasePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            mCanvas!!.drawCircle(lastEraseX, lastEraseY, (STROKE_ERASE / 2).toFloat(), mErasePaint)
            mErasePaint.xfermode = null
            mCanvas!!.drawCircle(x, y, (STROKE_ERASE / 2).toFloat(), mErasePaint)

            lastEraseX = x
            lastEraseY = y

            // Each erase segment goes into the bitmap at once and the path restarts at the current
            // point, so mPath never holds more than one segment here.
            mPath.lineTo(x, y)
            mCanvas!!.drawPath(mPath, paintSelected)
            mPath.reset()
            mPath.moveTo(x, y)

            mX = x
            mY = y
        } else {
            val dx = abs(x - mX)
            val dy = abs(y - mY)
            if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                // A curve to the midpoint, using the previous point as control, smooths the line;
                // e.g. a move from (10,10) to (20,14) ends this segment at (15,12).
                mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2)
                mX = x
                mY = y
            }
        }

    }

    private fun touch_up(x: Float, y: Float) {
        if(eraseMode) {
            mErasePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            mCanvas!!.drawCircle(lastEraseX, lastEraseY, (STROKE_ERASE / 2).toFloat(), mErasePaint)
            mErasePaint.xfermode = null
            lastEraseX = x
            lastEraseY = y
        }

        // Ends at the last accepted point (mX, mY), not at the up position.
        mPath.lineTo(mX, mY);
        mCanvas!!.drawPath(mPath, paintSelected);
        paths.add(mPath);
        paints.add(paintSelected);
        // paths keeps the old Path object, so a new one is needed; otherwise the next touch_start
        // would reset a stored stroke.
        mPath = Path()

    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }

    /**
     * Returning true for every event keeps MOVE and UP coming after DOWN; other actions are
     * ignored.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        val x = motionEvent.x
        val y = motionEvent.y

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                touch_start(x, y)
                invalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                touch_move(x, y)
                invalidate()
            }

            MotionEvent.ACTION_UP -> {
                touch_up(x, y)
                invalidate()
            }
        }

        return true
    }

    fun clearCanvas() {
        if (mCanvas == null) {
            return
        }

        val paint = Paint()
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        // Drawing the bitmap onto its own canvas with CLEAR makes every pixel transparent.
        val count = mCanvas!!.save()
        mCanvas!!.drawBitmap(mBitmap, 0f, 0f, paint)
        mCanvas!!.restoreToCount(count)

        // Both stroke lists end up empty, but the undo lists are kept, so redo can bring back
        // strokes undone before the clear.
        val size: Int = paths.size
        var i = 0
        while (i < size) {
            paths.removeAll(paths)
            paints.removeAll(paints)
            i++
        }

        invalidate()
    }

    /**
     * Removes the newest stroke from the replay lists only; the pixels already drawn into mBitmap
     * stay.
     */
    fun undo() {
        if(paths.size > 0) {
            pathsUndo.add(paths.removeAt(paths.size-1))
            paintsUndo.add(paints.removeAt(paints.size-1))
            invalidate()
        }
    }

    fun redo() {
        if(pathsUndo.size > 0) {
            paths.add(pathsUndo.removeAt(pathsUndo.size-1))
            paints.add(paintsUndo.removeAt(paintsUndo.size-1))
            invalidate()
        }
    }

}
