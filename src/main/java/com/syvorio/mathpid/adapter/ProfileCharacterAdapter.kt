/*
 * Shows character groups, one row per CharacterModel, whose characterList holds the child
 * characters. The edit view model is passed to each holder on bind. changeListByCheckedPosition
 * changes the selection flags on the stored models in place without notifying, so rows show the
 * new flags only after a rebind.
 */
package com.syvorio.mathpid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.activity.profileedit.ProfileEditActivityViewModel
import com.syvorio.mathpid.adapter.viewholder.ProfileCharacterViewHolder
import com.syvorio.mathpid.databinding.ItemProfileCharacterGroupBinding
import com.syvorio.mathpid.model.CharacterModel

class ProfileCharacterAdapter(
    var viewModel: ProfileEditActivityViewModel
): RecyclerView.Adapter<ProfileCharacterViewHolder>() {

    private val dataList = mutableListOf<CharacterModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCharacterViewHolder {
        val view = ItemProfileCharacterGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileCharacterViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProfileCharacterViewHolder, position: Int) {
        // Every holder gets the same view model instance held by the adapter.
        dataList?.let { holder.bindViewHolder(it[position], viewModel) }
    }

    override fun getItemCount(): Int {
        return if (dataList.isNullOrEmpty()) {
            0
        } else {
            dataList.size
        }
    }

    /**
     * Replaces all groups with newList and redraws.
     */
    fun updateList(newList: List<CharacterModel>) {
        if(dataList.isEmpty()) {
            dataList.addAll(newList)
        } else {
            dataList.clear()
            dataList.addAll(newList)
        }

        notifyDataSetChanged()
    }

    /**
     * Across all groups, each child whose characterId matches gets "Y" and every other child gets
     * "N"; an id that matches none leaves all children at "N".
     */
    fun changeListByCheckedPosition(characterId: String) {
        dataList.forEach {
            it.characterList.forEach { childModel ->
                if(childModel.characterId == characterId) {
                    childModel.characterSelYn = "Y"
                } else {
                    childModel.characterSelYn = "N"
                }
            }
        }
    }
}
