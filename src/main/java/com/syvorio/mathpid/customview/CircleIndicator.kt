/*
 * A row of dot images that marks one selected position among dotSize dots. createDotSize must be
 * called with a positive count before createDotPanel, which rebuilds the dots and marks the given
 * position; changeStateOfSelected can be called afterwards to move the mark.
 */
package com.syvorio.mathpid.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout

class CircleIndicator : LinearLayout {
    private var dotSize = 0
    private val circleIndicatorExceptionMessage = "no data of dot size!!"
    private var imageDot: MutableList<ImageView> = mutableListOf()
    /**
     * 4dp converted to pixels and applied to both sides of each dot, so neighbouring dots sit 8dp
     * apart.
     */
    private val tempDotSpaceSize =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
    /**
     * Drawable resource ids for unselected and selected dots, kept so that changeStateOfSelected
     * can reapply them.
     */
    private var defaultCircle = 0
    private var selectCircle = 0
    private lateinit var customViewContext: Context

    constructor(context: Context) : super(context) {
        customViewContext = context
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        customViewContext = context
    }

    fun createDotSize(count: Int) : CircleIndicator {
        dotSize = count
        return this
    }

    @Throws(Exception::class)
    fun createDotPanel(defaultCircle: Int, selectCircle: Int, position: Int) {
        removeAllViews()
        imageDot.clear()

        this.defaultCircle = defaultCircle
        this.selectCircle = selectCircle

        if (dotSize > 0) {
            for (idx in 0 until dotSize) {
                imageDot.add(ImageView(context))
                imageDot[idx].setPadding(tempDotSpaceSize.toInt(), 0, tempDotSpaceSize.toInt(), 0)
                addView(imageDot[idx])
            }
        } else throw Exception(circleIndicatorExceptionMessage)
        changeStateOfSelected(position)
    }

    fun changeStateOfSelected(position: Int) {
        // With no dots built, the loop body never runs, so the modulo by a zero dotSize is never
        // evaluated.
        for (idx in imageDot.indices) {
            when {
                // Position wraps by dotSize: with 3 dots, position 7 gives 7 % 3 = 1, so dot 1 is
                // selected, while a negative position leaves no dot selected.
                position % dotSize == idx -> {
                    imageDot[idx].setImageResource(selectCircle)
                }
                else -> {
                    imageDot[idx].setImageResource(defaultCircle)
                }
            }
        }
    }
}
