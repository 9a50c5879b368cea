/*
 * Feeds a RecyclerView with CharacterDetailModel rows for the profile edit screen. Each holder
 * inflates ItemProfileCharacterDetailBinding, and ProfileCharacterDetailViewHolder binds it with
 * the row model and ProfileEditActivityViewModel. The list is private and changes only through
 * updateList, which copies in the new items and redraws every row. Rows bind only while viewModel
 * is non-null, so it must be set before data arrives.
 */
package com.syvorio.mathpid.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.activity.profileedit.ProfileEditActivityViewModel
import com.syvorio.mathpid.adapter.viewholder.ProfileCharacterDetailViewHolder
import com.syvorio.mathpid.databinding.ItemProfileCharacterDetailBinding
import com.syvorio.mathpid.model.CharacterDetailModel

class ProfileCharacterDetailAdapter(
    var viewModel: ProfileEditActivityViewModel? = null
): RecyclerView.Adapter<ProfileCharacterDetailViewHolder>(){

        /**
         * This is the adapter's own copy of the items, so adding or removing items in the list
         * passed to updateList shows no change until updateList runs again.
         */
        private var dataList = mutableListOf<CharacterDetailModel>()

    /**
     * 아이템뷰 생성
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCharacterDetailViewHolder {
        val binding = ItemProfileCharacterDetailBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        return ProfileCharacterDetailViewHolder(binding)
    }

    /**
     * 아이템 수 반환
     */
    override fun getItemCount(): Int {

        // An empty list gives 0 on either branch, so the result always equals dataList.size.
        return if(dataList.isNotEmpty()) dataList.size else 0
    }

    /**
     * 아이템뷰 바인딩
     */
    override fun onBindViewHolder(holder: ProfileCharacterDetailViewHolder, position: Int) {
        if(dataList.isNotEmpty()) {
            // With a null viewModel nothing is bound, and the holder keeps whatever it showed
            // before.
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
        // Both branches leave dataList holding exactly newList's items. No per-item diff is made,
        // so the notify call redraws all rows.
        if (dataList.isEmpty()) {
            dataList.addAll(newList)
        } else {
            dataList.clear()
            dataList.addAll(newList)
        }

        this.notifyDataSetChanged()
    }
}
