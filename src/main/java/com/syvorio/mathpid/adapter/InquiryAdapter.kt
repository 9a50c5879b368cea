/*
 * Lists customer-support inquiries from a private list that only updateList fills. Each row is
 * bound by InquiryViewHolder together with the view model, and the row's click callback forwards
 * its value to the optional listener.
 */
package com.syvorio.mathpid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.activity.customersupport.CustomerSupportActivityViewModel
import com.syvorio.mathpid.adapter.viewholder.InquiryViewHolder
import com.syvorio.mathpid.databinding.ItemInquiryBinding
import com.syvorio.mathpid.listener.OnInquiryClickListener
import com.syvorio.mathpid.model.InquiryDetailModel

/**
 * 고객센터 문의내역 RecyclerView Adapter
 */
class InquiryAdapter(
        val viewModel: CustomerSupportActivityViewModel,
        var onInquiryClickListener: OnInquiryClickListener? = null
) : RecyclerView.Adapter<InquiryViewHolder>() {
    /**
     * This list is owned by the adapter. Callers change it only through updateList, so the list
     * passed in is copied rather than kept.
     */
    private val dataList: MutableList<InquiryDetailModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InquiryViewHolder {
        val binding = ItemInquiryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InquiryViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: InquiryViewHolder, position: Int) {
        // The listener is read when the click happens, so it can be assigned after binding. While
        // it is null, clicks do nothing.
        holder.bindViewHolder(viewModel, dataList[position]) {
            onInquiryClickListener?.onInquiryClick(it)
        }
    }

    /**
     * Both branches leave the list holding exactly the elements of newList; an empty newList
     * empties the adapter. Every row is then redrawn.
     */
    fun updateList(newList: List<InquiryDetailModel>) {
        if (dataList.isEmpty()) {
            dataList.addAll(newList)
        } else {
            dataList.clear()
            dataList.addAll(newList)
        }
        notifyDataSetChanged()
    }
}
