/*
 * Shows a list of BadgeGroupModel rows, each drawn by BadgeTitleViewHolder with the activity's
 * view model and the optional click listener. Callers push data through updateList, which replaces
 * the whole list and redraws every row.
 */
package com.syvorio.mathpid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.activity.badgequest.BadgeQuestActivity
import com.syvorio.mathpid.adapter.viewholder.BadgeTitleViewHolder
import com.syvorio.mathpid.databinding.ItemBadgeTitleBinding
import com.syvorio.mathpid.listener.OnBadgeListener
import com.syvorio.mathpid.model.BadgeGroupModel

class BadgeAdapter(var onCharacterListener: OnBadgeListener? = null) : RecyclerView.Adapter<BadgeTitleViewHolder>() {

    private val dataList = mutableListOf<BadgeGroupModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeTitleViewHolder {
        val binding = ItemBadgeTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The view model is taken from the hosting activity, so this adapter must sit in a
        // RecyclerView inside BadgeQuestActivity; any other context makes this cast throw.
        val viewModel = (parent.context as BadgeQuestActivity).viewModel
        return BadgeTitleViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: BadgeTitleViewHolder, position: Int) {
        dataList?.let {
            holder.bindViewHolder(dataList[position], onCharacterListener)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Both branches leave dataList holding newList's items in its own list, so later changes to
     * newList are not seen until the next call.
     */
    fun updateList(newList: List<BadgeGroupModel>) {
        if (dataList.isEmpty()) {
            dataList.addAll(newList)
        } else {
            dataList.clear()
            dataList.addAll(newList)
        }

        notifyDataSetChanged()
    }
}
