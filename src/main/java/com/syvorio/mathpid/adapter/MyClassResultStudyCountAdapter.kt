/*
 * Shows a fixed number of numbered items, one per study count. The labels run from 1 to
 * studyCount, and a tap passes the zero-based position to the onClick lambda.
 */
package com.syvorio.mathpid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.adapter.viewholder.MyClassResultStudyCountViewHolder
import com.syvorio.mathpid.databinding.ItemMyClassStudyCountBinding

/**
 * 우리반 성적표 화면 RecyclerView Adapter
 */
class MyClassResultStudyCountAdapter(
        private val studyCount: Int,
        private val onClick: ((Int) -> Unit)
) : RecyclerView.Adapter<MyClassResultStudyCountViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyClassResultStudyCountViewHolder {
        val binding = ItemMyClassStudyCountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyClassResultStudyCountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyClassResultStudyCountViewHolder, position: Int) {
        // The label is one-based: position 0 shows "1" and position 4 shows "5".
        holder.binding.tvNumber.text = (position + 1).toString()
        // The callback receives the zero-based position, so the item labeled "1" reports 0.
        holder.binding.root.setOnClickListener {
            onClick.invoke(position)
        }
    }

    /**
     * The count is fixed at construction, so a different count needs a new adapter, and zero shows
     * no items.
     */
    override fun getItemCount(): Int = studyCount
}
