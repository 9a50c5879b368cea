/*
 * Spaces badge items in a three-column grid through RecyclerView offsets: every item gets
 * dividerVertical on both sides, the first row gets firstItemDp on top, and each item in the last
 * row gets lastItemDp at the bottom. onDraw only assigns the divider colour to the paint.
 */
package com.syvorio.mathpid.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BadgeDetailTabletPortDecoration(
    private val dividerVertical: Int,
    private val dividerColor: Int = 0,
    private val lastItemDp: Int,
    private val firstItemDp: Int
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
        outRect.left = dividerVertical
        outRect.right = dividerVertical

        val pos = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount

        // The top and bottom pass runs before the last-row pass, so in a single-row grid such as 2
        // items the first-row bottom is then replaced by lastItemDp.
        when {
            pos == 0 || pos == 1 || pos == 2 -> {
                // 첫 번째 줄
                outRect.top = firstItemDp
                outRect.bottom = dividerVertical
            }
            else -> {
                outRect.top = dividerVertical
                outRect.bottom = dividerVertical
            }
        }

        // The remainder is the number of items in the last row, with 0 meaning a full row of
        // three; for example, 7 items leave only position 6 there, and 8 items leave positions 6
        // and 7.
        when(itemCount % 3) {
            0 -> {
                // 마지막 줄
                if (pos == itemCount - 1 || pos == itemCount - 2 || pos == itemCount - 3) {
                    outRect.bottom = lastItemDp
                }
            }
            1 -> {
                // 마지막 줄
                 if (pos == itemCount - 1) {
                    outRect.bottom = lastItemDp
                }
            }
            2 -> {
                // 마지막 줄
                if (pos == itemCount - 1 || pos == itemCount - 2) {
                    outRect.bottom = lastItemDp
                }
            }
        }

    }
}
