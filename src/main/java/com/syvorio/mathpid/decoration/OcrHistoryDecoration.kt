/*
 * Sets spacing through item offsets only; nothing is drawn in the gaps.
 */
package com.syvorio.mathpid.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list spacing: every item but the last gets dividerVertical below it.
 */
class OcrHistoryDecoration(
    private val dividerVertical: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val pos = parent.getChildAdapterPosition(view)
        if (pos == RecyclerView.NO_POSITION) return

        // state.itemCount is the item count for this layout pass. With 3 items, positions 0 and 1
        // get the gap and position 2 gets none.
        if (pos != state.itemCount - 1) {
            outRect.bottom = dividerVertical
        }
    }
}
