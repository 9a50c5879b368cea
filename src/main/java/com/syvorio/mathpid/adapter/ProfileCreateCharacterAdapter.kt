/*
 * Shows character groups on the profile creation screen, one ItemProfileCreateGroupBinding row per
 * CharacterModel. Each row is bound by ProfileCreateCharacterViewHolder with the creation view
 * model. updateList replaces the whole list and redraws it. changeListByCheckedPosition keeps a
 * single selection across every group's characterList by writing the selection flags in place. It
 * makes no notify call, so rows show the new flags only after a later redraw.
 */
package com.syvorio.mathpid.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.activity.profilecreate.ProfileCreateActivityViewModel
import com.syvorio.mathpid.adapter.viewholder.ProfileCreateCharacterViewHolder
import com.syvorio.mathpid.databinding.ItemProfileCreateGroupBinding
import com.syvorio.mathpid.model.CharacterModel

class ProfileCreateCharacterAdapter(
    var viewModel: ProfileCreateActivityViewModel
): RecyclerView.Adapter<ProfileCreateCharacterViewHolder>(){

    private val dataList = mutableListOf<CharacterModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCreateCharacterViewHolder {
        val binding = ItemProfileCreateGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ProfileCreateCharacterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProfileCreateCharacterViewHolder, position: Int) {
        // position comes from RecyclerView within 0 until getItemCount, so it indexes dataList
        // directly.
        holder.bindViewHolder(dataList[position], viewModel)
    }

    override fun getItemCount(): Int {

        // Both branches return dataList.size, so 0 for an empty list.
        return if(dataList.isEmpty()) 0 else dataList.size
    }


    /**
     * 리스트 업데이트
     *
     * @param newList 새롭게 교체될 리스트
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newList: List<CharacterModel>){
        // Either way dataList ends up holding exactly newList's items before all rows are redrawn.
        if(dataList.isEmpty()){
            this.dataList.addAll(newList)
        }else{
            this.dataList.clear()
            this.dataList.addAll(newList)
        }

        this.notifyDataSetChanged()
    }

    /**
     * 단일 선택 기능을 위한 체크 상태 변경 메소드
     *
     * @param characterId 선택된 캐릭터 아이디
     */
    fun changeListByCheckedPosition(characterId: String){

        // Example: groups A=[c1, c2] and B=[c3] with "c3" chosen give c1 "N", c2 "N" and c3 "Y".
        // An id matching no character sets every flag to "N".
        dataList.forEach { characterGroup ->
            characterGroup.characterList.forEach { characterModel ->
                if(characterModel.characterId == characterId){
                    characterModel.characterSelYn = "Y"
                }else{
                    characterModel.characterSelYn = "N"
                }
            }
        }
    }
}
