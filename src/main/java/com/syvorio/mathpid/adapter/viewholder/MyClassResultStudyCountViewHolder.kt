package com.syvorio.mathpid.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.databinding.ItemMyClassStudyCountBinding

/**
 * 우리반 성적표 화면의 학습 회차 번호 한 칸. 바인딩은 [com.syvorio.mathpid.adapter.MyClassResultStudyCountAdapter]가 채운다.
 */
class MyClassResultStudyCountViewHolder(val binding: ItemMyClassStudyCountBinding) :
    RecyclerView.ViewHolder(binding.root)
