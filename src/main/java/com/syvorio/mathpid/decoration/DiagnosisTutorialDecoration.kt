package com.syvorio.mathpid.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap between items: rows are dividerVertical apart (divider when not given). In a grid the
 * columns are also divider apart, the gap shared evenly so every column keeps the same width.
 */
class DiagnosisTutorialDecoration(
    private val divider: Int,
    private val dividerVertical: Int = divider
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val pos = parent.getChildAdapterPosition(view)
        if (pos == RecyclerView.NO_POSITION) return

        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (spanCount > 1) {
            val column = pos % spanCount
            // For example with 2 columns, the left column gives up its right half of the gap and
            // the right column its left half.
            outRect.left = column * divider / spanCount
            outRect.right = divider - (column + 1) * divider / spanCount
        }

        // 첫 줄을 제외한 모든 줄은 위쪽 간격
        if (pos >= spanCount) {
            outRect.top = dividerVertical
        }
    }
}
