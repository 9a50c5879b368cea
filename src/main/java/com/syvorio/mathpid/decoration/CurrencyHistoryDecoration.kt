package com.syvorio.mathpid.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list spacing: items are dividerVertical apart, and the last item gets lastItemDp below
 * it so it can scroll clear of what covers the list's bottom.
 */
class CurrencyHistoryDecoration(
    private val dividerVertical: Int,
    private val dividerColor: Int = 0,
    private val lastItemDp: Int
) : RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        myDivider(c, parent, dividerColor)
    }

    private fun myDivider(c: Canvas, parent: RecyclerView, color: Int) {
        paint.color = color
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val pos = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount

        // NO_POSITION (-1) gets no gap.
        if (pos == RecyclerView.NO_POSITION) return

        if (pos == itemCount - 1) {
            // 마지막 아이템
            outRect.bottom = lastItemDp
        } else {
            outRect.bottom = dividerVertical
        }
    }
}
