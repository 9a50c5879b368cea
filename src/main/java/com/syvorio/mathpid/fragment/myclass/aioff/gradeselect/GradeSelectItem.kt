/*
 * Renders one selectable grade row in a Groupie list. bind fills a flag label chosen by country
 * code and shows the grade name, bold when selected. A selected row gets the character background,
 * and taps go to the data's callback. Rows count as the same item when grade codes match, and as
 * unchanged only when all data fields are equal.
 */
package com.syvorio.mathpid.fragment.myclass.aioff.gradeselect

import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseItem
import com.syvorio.mathpid.databinding.ItemSelectGradeBinding
import com.syvorio.mathpid.util.setBold
import com.xwray.groupie.Item

class GradeSelectItem(private val data: GradeSelectItemData) : BaseItem<ItemSelectGradeBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_select_grade
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is GradeSelectItem && other.data == this.data
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is GradeSelectItem && other.data.grade.code == this.data.grade.code
    }

    override fun bind(binding: ItemSelectGradeBinding, position: Int) {
        super.bind(binding, position)
        when (data.natnCd) {
            "KR" -> {
                // KR and US take the label from a string array indexed by list position, padded
                // with spaces. A position past the array's end shows the number itself, so
                // position 7 with five entries reads " 7 ".
                binding.tvFlag.text = " ${context.resources.getStringArray(R.array.progress_data_list_ko_langen).toList()
                    .getOrNull(position) ?: position}".plus(" ")
            }
            "US" -> {
                binding.tvFlag.text = " ${context.resources.getStringArray(R.array.progress_data_list_us).toList()
                    .getOrNull(position) ?: position}".plus(" ")
            }
            else -> {
                // Any other country code shows a 1-based number, so position 0 reads "1".
                binding.tvFlag.text = (position + 1).toString()
            }
        }
        binding.tvGradeTitle.text = data.grade.name
        binding.tvGradeTitle.setBold(data.isSelected)
        binding.root.isSelected = data.isSelected
        binding.layoutTarget.apply {
            if (data.isSelected) {
                data.characterRes.let { setBackgroundResource(it) }
            } else {
                this.setBackgroundResource(R.drawable.bg_rect_white_r20)
            }
        }
        // The data is immutable, so a tap only reports the grade; the row's selection changes when
        // it is rebound with new data.
        binding.root.setOnClickListener { data.clicked.invoke(data.grade) }
    }
}
