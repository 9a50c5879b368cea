/*
 * Lists learner profiles for the profile selection fragment. ProfileSelectViewHolder binds each
 * LearnerModel with ProfileSelectViewModel, using the same ItemProfileBinding layout as the
 * management list. updateList shows the given list exactly as passed, with no trimming or padding,
 * and then redraws every row.
 */
package com.syvorio.mathpid.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.adapter.viewholder.ProfileSelectViewHolder
import com.syvorio.mathpid.databinding.ItemProfileBinding
import com.syvorio.mathpid.fragment.profileselect.ProfileSelectViewModel
import com.syvorio.mathpid.model.LearnerModel

/**
 * 프로필 선택 리사이클러뷰 어댑터
 */
class ProfileSelectRvAdapter constructor(
    private val profileViewModel: ProfileSelectViewModel
): RecyclerView.Adapter<ProfileSelectViewHolder>(){

    /**
     * Only updateList writes this list. It clears and refills it each time, so earlier items never
     * remain.
     */
    private val dataList = mutableListOf<LearnerModel>()

    /**
     * 뷰홀더 생성
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileSelectViewHolder {
        val binding = ItemProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ProfileSelectViewHolder(binding)
    }

    /**
     * 뷰홀더 바인딩
     */
    override fun onBindViewHolder(holder: ProfileSelectViewHolder, position: Int) {
        // position stays below dataList.size because getItemCount reports that same size.
        holder.bindViewHolder(profileViewModel, dataList[position])
    }

    /**
     * 아이템 갯수 반환
     */
    override fun getItemCount(): Int {

        // An empty list gives 0 rows, so onBindViewHolder is not called.
        return dataList.size
    }

    /**
     * 아이템 리스트 업데이트
     *
     * @param newList 새로 교체될 리스트
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newList: List<LearnerModel>){
        dataList.clear()
        dataList.addAll(newList)

        notifyDataSetChanged()
    }
}
