/*
 * Every item gets the same left gap, including the first, so the whole row is inset from the
 * list's start; nothing is drawn in the gaps.
 */
package com.syvorio.mathpid.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal list spacing: every item gets dividerHorizontal on its left side.
 */
class LeftDecoration(
    private val dividerHorizontal: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view with no adapter position, such as one being removed, keeps a zero offset.
        if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) return
        outRect.left = dividerHorizontal
    }
}
