package com.syvorio.mathpid.activity.leveltestresult

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.databinding.ItemLeveltestResultCurriculumBinding

/**
 * Holds one curriculum row of the level test result; LevelTestCurriculumAdapter sets its flag,
 * label and click handling.
 */
class LevelTestCurriculumViewHolder(
    val binding: ItemLeveltestResultCurriculumBinding
) : RecyclerView.ViewHolder(binding.root)
