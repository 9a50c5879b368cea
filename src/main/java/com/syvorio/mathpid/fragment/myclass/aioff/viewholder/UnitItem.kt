/*
 * Shows a curriculum unit header row with its trimmed name; rows are the same item when code
 * matches and unchanged when all of UnitItemData is equal.
 */
package com.syvorio.mathpid.fragment.myclass.aioff.viewholder

import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseItem
import com.syvorio.mathpid.databinding.ItemCurriculumUnitBinding
import com.xwray.groupie.Item

class UnitItem(
    val data: UnitItemData,
    private val characterId: String
) : BaseItem<ItemCurriculumUnitBinding>() {

    /**
     * Only code sets identity, so a renamed unit updates in place instead of being replaced.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return (other is UnitItem && other.data.code == data.code)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other is UnitItem && other.data == data)
    }

    override fun getLayout(): Int = R.layout.item_curriculum_unit

    override fun bind(binding: ItemCurriculumUnitBinding, position: Int) {
        super.bind(binding, position)

        // 데이터 바인딩 적용
        binding.tvUnitName.text = data.name.trim()
    }
}
