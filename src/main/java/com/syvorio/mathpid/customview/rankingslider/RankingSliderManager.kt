/*
 * Vertical layout manager for the ranking slider. It snaps rows into place and, after every layout
 * and scroll, shrinks and fades each row by its distance from the middle. When scrolling stops, it
 * reports the row nearest the middle to the listener, and it reports onScrolling when a drag
 * starts. The RecyclerView is captured on attach, so scroll-state handling needs attachment first.
 */
package com.syvorio.mathpid.customview.rankingslider

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.R
import kotlin.math.abs
import kotlin.math.pow

class RankingSliderManager(context: Context, private val listener: RankingSliderListener? = null) : LinearLayoutManager(context) {
    private lateinit var view: RecyclerView

    init {
        orientation = VERTICAL
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        this.view = view!!
        // attachToRecyclerView fails if a fling listener is already set, so on a reattach this
        // check keeps a second snap helper from being added.
        if (view.onFlingListener == null) LinearSnapHelper().attachToRecyclerView(view)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        scaleDownView()
    }

    override fun canScrollVertically(): Boolean {
        return orientation == VERTICAL
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        scaleDownView()
        return scrolled
    }

    override fun canScrollHorizontally(): Boolean {
        return orientation == HORIZONTAL
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // This is a negative half height, so adding it to bottom gives the vertical
                // midpoint.
                var scrollOffset = (view.top - view.bottom) / 2

                val center = view.bottom + scrollOffset
                // Starts at the full height; if no child is closer, NO_POSITION (-1) is reported.
                var minDistance = view.height
                var position = RecyclerView.NO_POSITION
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    scrollOffset = (getDecoratedTop(child) - getDecoratedBottom(child)) / 2
                    val elementCenter = getDecoratedBottom(child) + scrollOffset
                    val distance = abs(elementCenter - center)
                    if (distance < minDistance) {
                        position = view.getChildLayoutPosition(child)
                        minDistance = distance
                    }
                }
                listener?.onItemSelected(position, "")
            }

            RecyclerView.SCROLL_STATE_SETTLING -> {}

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                listener?.onScrolling()
            }
        }
    }

    private fun scaleDownView() {
        val mid = height / 2.0f

        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue

            val childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2.0f

            // Distance is measured in steps of 180 px. A row 360 px off center gets d = 2, scale
            // 0.81, z = 3 and mask alpha about 0.47. The centered row keeps scale 1, z 9 and alpha
            // 0.
            val d = abs(mid - childMid).toDouble() / 180

            val s = 0.9.pow(d).toFloat()

            child.scaleX = s
            child.scaleY = s
            child.z = (3 - d).toFloat() * 3
            // Each child layout must contain a whiteMask view, or findViewById returns null here.
            child.findViewById<View>(R.id.whiteMask).alpha = (1 - s.pow(3))
        }
    }

    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }
}
