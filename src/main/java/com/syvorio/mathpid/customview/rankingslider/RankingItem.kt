/*
 * Groupie row for one ranking entry, binding it into item_ranking and coloring the rank number
 * with the theme color only when the entry is selected.
 */
package com.syvorio.mathpid.customview.rankingslider

import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseItem
import com.syvorio.mathpid.databinding.ItemRankingBinding
import com.xwray.groupie.Item

class RankingItem(
    private val data: RankingItemData,
    private val themeColor: Int
) : BaseItem<ItemRankingBinding>() {
    override fun bind(binding: ItemRankingBinding, position: Int) {
        super.bind(binding, position)
        binding.data = data
        binding.themeColorInt = themeColor
        binding.tvNo.setTextColor(
            if (data.selected) themeColor else context.getColor(R.color.mathpid_text_color)
        )
    }

    /**
     * Any field change, including selected, makes Groupie rebind the row.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other as? RankingItem)?.data == data
    }

    /**
     * Identity is the rank text alone, so entries with equal pos values count as one item when
     * diffing.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return (other as? RankingItem)?.data?.pos == data.pos
    }

    override fun getLayout(): Int = R.layout.item_ranking
}
