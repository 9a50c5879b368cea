/*
 * Shows a map of sixteen MathMapItem cells, a point counter and a tooltip bubble that can be
 * opened and closed. On inflation the cells are gathered into cellList in path order, and every
 * index-based setter addresses cells by that list position, so index 2 is cell06, not cell02. Cell
 * widths and the map scale are set once from the view's width, either at once or on the first
 * layout change. In edit mode only the layout is inflated, so binding and cellList are never
 * filled.
 */
package com.syvorio.mathpid.customview.mathmap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.home.HomeActivity
import com.syvorio.mathpid.databinding.ViewMathMapBinding
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.util.dp2Px
import com.syvorio.mathpid.util.dp2PxF

class MathMapView : ConstraintLayout {

    private lateinit var binding : ViewMathMapBinding
    /**
     * Stays empty until init runs outside edit mode, so the list-based setters then do nothing.
     */
    private var cellList : List<MathMapItem> = emptyList()

    constructor(context: Context) : super(context) {
        init(null)
    }
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init(attrs)
    }
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }


    private fun init(attrs: AttributeSet?) {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.view_math_map, this, true)
        } else {
            binding = ViewMathMapBinding.inflate(LayoutInflater.from(context), this, true)
            // Cells in map path order, not in id order
            cellList = listOf(
                binding.cell00,
                binding.cell01,
                binding.cell06,
                binding.cell05,
                binding.cell04,
                binding.cell02,
                binding.cell07,
                binding.cell09,
                binding.cell03,
                binding.cell08,
                binding.cell10,
                binding.cell11,
                binding.cell13,
                binding.cell12,
                binding.cell14,
                binding.cell15,
            )

            binding.ivMathpowerTooltip.setOnClickListener {
                toggleBubble()
            }
            binding.ivTootipCloseBtn.setOnClickListener {
                toggleBubble()
            }

            // A view that is laid out with no layout pending already has a usable width; otherwise
            // the width is read after the next layout pass.
            if (isLaidOut && !isLayoutRequested) updateCellWidth()
            else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself so the sizing runs once; changing
                        // layoutParams requests another layout, which would otherwise call it
                        // again.
                        view.removeOnLayoutChangeListener(this)
                        updateCellWidth()
                    }
                })
            }
        }
    }

    fun clearTooltip() {
        // Hides the bubble and its container together, the same pair toggleBubble flips.
        updateShowBubble(isShow = false)
    }

    private fun updateCellWidth() {
        // The content width is split into 4.5 cell widths, e.g. 900 px gives 200 px, which is then
        // capped at 64 dp.
        val cellWidth = ((binding.root.width - binding.root.paddingStart - binding.root.paddingEnd) / 4.5f).toInt()

        for (cell in cellList) {
            val lp = cell.layoutParams as ConstraintLayout.LayoutParams
            lp.width = minOf(cellWidth, context.dp2Px(64))
            cell.layoutParams = lp
        }

        val parentWidth = measuredWidth.toFloat() - context.dp2PxF(40f)
        val mapWidth = binding.mapRoot.measuredWidth.toFloat()
        val scale = maxOf(minOf(parentWidth / mapWidth, 1f), 1f)
        binding.mapRoot.scaleX = scale
        binding.mapRoot.scaleY = scale

    }

    private fun toggleBubble() {
        XAPI.APP_020(context.javaClass.name, HomeActivity::class.simpleName ?: "HomeActivity")
        // Both GONE and INVISIBLE count as hidden here, so a click on a hidden bubble always shows
        // it.
        updateShowBubble(isShow = binding.bubbleTip.visibility != View.VISIBLE)
    }

    private fun updateShowBubble(isShow: Boolean) {
        binding.bubbleTip.visibility = if (isShow) View.VISIBLE else View.GONE

        binding.clTooltip.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setThemeColor(color: Int) {
        for (cell in cellList) {
            cell.setThemeColor(color)
        }
    }

    fun setProgress(index: Int, progress: Float) {
        // An index outside the list is ignored, and the float is truncated, so 45.9 becomes 45.
        cellList.getOrNull(index)?.setProgress(progress.toInt())
    }

    fun setProgress(progress: List<Float>) {
        for ((idx, cell) in cellList.withIndex()) {
            // Cells beyond the end of the list are reset to 0, and extra values are ignored.
            cell.setProgress((if (idx in progress.indices) progress[idx] else 0f).toInt())
        }
    }

    fun setCurrentStudying(index: Int) {
        for ((idx, cell) in cellList.withIndex()) {
            // At most one cell gets the flag; an index outside the list clears it on all cells.
            cell.showStudyingFlag(idx == index)
        }
    }

    fun setPoint(point: Int) {
        binding.tvPoint.text = point.toString()
    }
}
