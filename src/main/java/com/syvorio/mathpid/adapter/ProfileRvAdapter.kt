/*
 * Lists learner profiles for the profile management screen. ProfileViewHolder binds each
 * LearnerModel together with ProfileActivityViewModel. updateList shapes the incoming list before
 * showing it. Lists of five or more lose their last entry. Shorter lists outside edit mode are
 * padded with a blank LearnerModel, which fills the [+] button slot when the count is odd.
 */
package com.syvorio.mathpid.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.activity.profile.ProfileActivityViewModel
import com.syvorio.mathpid.adapter.viewholder.ProfileViewHolder
import com.syvorio.mathpid.databinding.ItemProfileBinding
import com.syvorio.mathpid.model.LearnerModel

/**
 * 프로필 관리 리사이클러뷰 어댑터
 */
class ProfileRvAdapter(
    private val profileViewModel: ProfileActivityViewModel
): RecyclerView.Adapter<ProfileViewHolder>(){

    /**
     * Holds the already shaped list, so its size can differ from the list last passed in.
     */
    private val dataList = mutableListOf<LearnerModel>()

    /**
     * 뷰홀더 생성
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val binding = ItemProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ProfileViewHolder(binding)
    }

    /**
     * 뷰홀더 바인딩
     */
    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        holder.bindViewHolder(profileViewModel, dataList[position])
    }

    /**
     * 아이템 갯수 반환
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * 아이템 리스트 업데이트
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newList: List<LearnerModel>, editMode: Boolean){
        // This path ignores editMode and adds no blank entry. For example, 5 learners show 4 rows
        // and 6 learners show 5.
        if(newList.size >= 5){
            dataList.clear()
            dataList.addAll(newList.toMutableList().dropLast(1))
        }else{
            dataList.clear()
            // Below five items, non-edit mode goes through the padding step, while edit mode shows
            // newList unchanged.
            dataList.addAll(if(!editMode){
                addPlusButtonToList(newList)
            }else {
                newList
            })
        }
        notifyDataSetChanged()
    }

    /**
     * 리스트 크기가 홀수이면 [+] 버튼을 리스트에 더하여 반환하는 메소드
     */
    private fun addPlusButtonToList(list: List<LearnerModel>) : List<LearnerModel>{
        // Example: 3 learners become 4 entries with the all-empty model last, while 2 or 0
        // learners are returned unchanged. The all-empty LearnerModel is the entry this method's
        // doc calls the [+] button.
        if (list.size % 2 == 1){
            val newList = list.toMutableList()
            newList.add(LearnerModel("", "", "", "", "", "", ""))
            return newList.toList()
        }else{
            return list
        }
    }
}
