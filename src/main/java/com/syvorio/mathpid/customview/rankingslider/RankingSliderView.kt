/*
 * Custom view showing a snapping ranking list. setRanking loads the rows and centers the selected
 * one. The layout manager's callbacks then show the trophy only when the middle row is the first
 * rank and the cloud only when it is the last rank. Starting a drag hides both. The theme color is
 * read whenever rows are rebuilt.
 */
package com.syvorio.mathpid.customview.rankingslider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvorio.mathpid.R
import com.syvorio.mathpid.databinding.ViewRankingSliderBinding
import com.xwray.groupie.GroupieAdapter

class RankingSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var dataList = listOf<RankingItemData>()
    private val adapter = GroupieAdapter()
    private val sliderManager: RankingSliderManager
    private val binding: ViewRankingSliderBinding

    private var themeColorInt: Int

    init {
        // Dragging passes -1, which getOrNull turns into null, so both images are hidden.
        sliderManager = RankingSliderManager(context, object : RankingSliderListener {
            override fun onItemSelected(position: Int, value: String) {
                onPositionSelected(position)
            }

            override fun onScrolling() {
                onPositionSelected(-1)
            }

            override fun onRefreshed(list: ArrayList<String>, position: Int, value: String) { }
        })

        binding = ViewRankingSliderBinding.inflate(LayoutInflater.from(context), this, true).apply {
            recycler.layoutManager = sliderManager
            recycler.adapter = adapter

            // z index
            ivTrophy.z = -10f
            ivCloud.z = -10f
        }

        themeColorInt = context.getColor(R.color.mathpid_blue_color)
    }

    private fun updateSelectedItem(position: Int) {
        val selectedIndex = position
        // Marks only the row at position as selected; an out-of-range position clears every
        // selection.
        dataList = dataList.mapIndexed { index, rankingItemData ->
            rankingItemData.copy(
                selected = index == selectedIndex
            )
        }

        refreshList()
    }

    private fun refreshList() {
        adapter.update(dataList.map {
            RankingItem(it, themeColorInt)
        })
    }

    private fun onPositionSelected(position: Int) {
        binding.ivTrophy.visibility = if (dataList.getOrNull(position)?.isFirst == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.ivCloud.visibility = if (dataList.getOrNull(position)?.isLast == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setRanking(data: List<RankingItemData>) {
        // Copied so later changes to the caller's list do not alter dataList.
        dataList = data.toList()
        refreshList()

        val centerItem = data.indexOfFirst {
            it.selected
        }

        // With no selected row, the list is not scrolled and the trophy and cloud are left as they
        // were.
        if (centerItem != -1) {
            sliderManager.scrollToPosition(centerItem)
            onPositionSelected(centerItem)
        }
    }

    fun setThemeColor(color: Int) {
        // Only stored; rows already shown keep the old color until the next refresh.
        themeColorInt = color
    }
}
