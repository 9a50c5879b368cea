/*
 * Shows one curriculum unit as a Groupie list row with its name trimmed, while the two diff checks
 * below let list updates match and refresh rows.
 */
package com.syvorio.mathpid.fragment.myclass.lmsclass.viewHolder

import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseItem
import com.syvorio.mathpid.databinding.ItemCurriculumUnitBinding
import com.xwray.groupie.Item

class LmsUnitItem (val data: LmsUnitItemData, private val characterId: String) : BaseItem<ItemCurriculumUnitBinding>(){
    override fun bind(binding: ItemCurriculumUnitBinding, position: Int) {
        super.bind(binding, position)
        binding.tvUnitName.text = data.name.trim()
    }
    override fun getLayout(): Int = R.layout.item_curriculum_unit
    /**
     * Same code means same row; hasSameContentAs then compares every data field, grade included,
     * to decide whether to rebind.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return (other is LmsUnitItem) && (other.data.code == this.data.code)
    }
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other is LmsUnitItem) && other.data == this.data
    }
}
