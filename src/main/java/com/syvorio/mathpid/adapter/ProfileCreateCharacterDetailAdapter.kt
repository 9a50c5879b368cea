/*
 * Feeds a RecyclerView with CharacterDetailModel rows for the profile creation screen. Each holder
 * inflates ItemProfileCreateDetailBinding, and ProfileCreateCharacterDetailViewHolder binds it
 * with the row model and ProfileCreateActivityViewModel. The private list changes only through
 * updateList, which copies in the new items and redraws every row. Binding happens only while the
 * nullable viewModel is set.
 */
package com.syvorio.mathpid.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.activity.profilecreate.ProfileCreateActivityViewModel
import com.syvorio.mathpid.adapter.viewholder.ProfileCreateCharacterDetailViewHolder
import com.syvorio.mathpid.databinding.ItemProfileCreateDetailBinding
import com.syvorio.mathpid.model.CharacterDetailModel

class ProfileCreateCharacterDetailAdapter(
    var viewModel: ProfileCreateActivityViewModel? = null
): RecyclerView.Adapter<ProfileCreateCharacterDetailViewHolder>(){

        /**
         * Adding or removing items in a list handed to updateList does not reach this copy until
         * updateList runs again.
         */
        private var dataList = mutableListOf<CharacterDetailModel>()

    /**
     * 아이템뷰 생성
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCreateCharacterDetailViewHolder {
        val binding = ItemProfileCreateDetailBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        return ProfileCreateCharacterDetailViewHolder(binding)
    }

    /**
     * 아이템 수 반환
     */
    override fun getItemCount(): Int {

        // The result is dataList.size in every case, 0 when empty.
        return if(dataList.isNotEmpty()) dataList.size else 0
    }

    /**
     * 아이템뷰 바인딩
     */
    override fun onBindViewHolder(holder: ProfileCreateCharacterDetailViewHolder, position: Int) {
        if(dataList.isNotEmpty()) {
            // A null viewModel skips binding, and the holder keeps its earlier content.
            viewModel?.let {
                holder.bindViewHolder(dataList[position],it)
            }
        }
    }

    /**
     * 리스트 업데이트
     * @param newList 새롭게 교체될 리스트
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newList: List<CharacterDetailModel>) {
        // Both paths leave dataList equal to newList's items, then all rows are redrawn without a
        // diff.
        if (dataList.isEmpty()) {
            dataList.addAll(newList)
        } else {
            dataList.clear()
            dataList.addAll(newList)
        }

        this.notifyDataSetChanged()
    }
}
