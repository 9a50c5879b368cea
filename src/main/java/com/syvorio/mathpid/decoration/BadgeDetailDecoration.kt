/*
 * Spaces badge items in a two-column grid using only RecyclerView offsets: the first row gets
 * firstItemDp above it, the last row gets lastItemDp below it, and every other top or bottom edge
 * gets dividerVertical. Side insets alternate by column. onDraw only assigns the divider colour to
 * the paint.
 */
package com.syvorio.mathpid.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BadgeDetailDecoration(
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
        val pos = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        // The parity of the count tells whether the last row holds two items or one; for example,
        // 6 items put positions 4 and 5 on the last row, while 5 items put only position 4 there.
        val isEven = itemCount % 2 == 0

        when {
            // This check runs first, so with one or two items the top row keeps dividerVertical at
            // the bottom rather than lastItemDp.
            pos == 0 || pos == 1 -> {
                // 1번, 2번 아이템
                outRect.top = firstItemDp
                outRect.bottom = dividerVertical
            }
            isEven && pos == itemCount - 1 -> {
                // 짝수, 마지막 아이템
                outRect.top = dividerVertical
                outRect.bottom = lastItemDp
            }
            isEven && pos == itemCount - 2 -> {
                // 짝수, 마지막 바로 전 아이템
                outRect.top = dividerVertical
                outRect.bottom = lastItemDp
            }
            !isEven && pos == itemCount - 1 -> {
                // 홀수, 마지막 아이템
                outRect.top = dividerVertical
                outRect.bottom = lastItemDp
            }
            else -> {
                outRect.top = dividerVertical
                outRect.bottom = dividerVertical
            }
        }

        // Even positions form the left column and get a right inset, odd ones the right column
        // with a left inset, so the two insets meet between the columns; a NO_POSITION of -1
        // leaves remainder -1 and gets neither.
        when(pos % 2) {
            0 -> {
                //짝수 item은 오른쪽 라인만
                outRect.right = dividerVertical
            }
            1 -> {
                //홀수 item은 왼쪽 라인만
                outRect.left = dividerVertical
            }
        }
    }
}
