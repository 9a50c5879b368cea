/*
 * Lists math game entries for the add-on services screen. The entries are kept in a private list
 * that updateList replaces. Each row is bound with its model, a click callback forwarding to the
 * optional listener, and the current characterId.
 */
package com.syvorio.mathpid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.adapter.viewholder.MathGamesViewHolder
import com.syvorio.mathpid.databinding.ItemMathgameInfoBinding
import com.syvorio.mathpid.listener.OnGameClickListener
import com.syvorio.mathpid.model.MathGamesModel

/**
 * 부가서비스 화면 RecyclerView Adapter
 */
class MathGamesAdapter(
        var onGameClickListener: OnGameClickListener? = null,
        var characterId: String? = null
) : RecyclerView.Adapter<MathGamesViewHolder>() {
    private val dataList: MutableList<MathGamesModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MathGamesViewHolder {
        val binding = ItemMathgameInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MathGamesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MathGamesViewHolder, position: Int) {
        // characterId is read at bind time, so a change to it reaches only rows bound afterwards,
        // such as after the next updateList. A null listener makes clicks do nothing.
        holder.bindViewHolder(dataList[position], {
            onGameClickListener?.onClick(it)
        }, characterId)
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Whether or not the list was empty, it ends up as a copy of newList, and every row is
     * redrawn.
     */
    fun updateList(newList: List<MathGamesModel>) {
        if (dataList.isEmpty()) {
            dataList.addAll(newList)
        } else {
            dataList.clear()
            dataList.addAll(newList)
        }
        notifyDataSetChanged()
    }
}
