/*
 * Shows inquiry question and answer models in a RecyclerView, one CustomerSupportQnAViewHolder per
 * model. updateList puts the given models into the adapter's own list and redraws every row. Each
 * bound row gets a callback that passes its result to the optional delete listener.
 */
package com.syvorio.mathpid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.adapter.viewholder.CustomerSupportQnAViewHolder
import com.syvorio.mathpid.databinding.ItemCustomerQnaBinding
import com.syvorio.mathpid.listener.OnCustomerDetailDeleteClickListener
import com.syvorio.mathpid.model.InqQuestionAnswerModel

class CustomerSupportDetailAdapter(var onCustomerDetailDeleteClickListener: OnCustomerDetailDeleteClickListener? = null) : RecyclerView.Adapter<CustomerSupportQnAViewHolder>() {
    /**
     * Only updateList changes this list, and it copies the caller's elements in, so later changes
     * to the caller's list do not reach the adapter.
     */
    private val dataList: MutableList<InqQuestionAnswerModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerSupportQnAViewHolder {
        val binding = ItemCustomerQnaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CustomerSupportQnAViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (dataList.isNotEmpty()) dataList.size else 0
    }

    override fun onBindViewHolder(holder: CustomerSupportQnAViewHolder, position: Int) {
        dataList?.let {
            // The trailing lambda's argument comes from the view holder and goes straight to the
            // listener; while the listener is null a delete does nothing.
            holder.bindViewHolder(it[position]){
                onCustomerDetailDeleteClickListener?.onCustomerDetailDelete(it)
            }
        }
    }

    /**
     * Both branches leave exactly the contents of newList, and an empty newList clears the rows;
     * notifyDataSetChanged then rebinds every row because no per-item diff is computed.
     */
    fun updateList(newList: List<InqQuestionAnswerModel>) {
        if (dataList.isEmpty()) {
            dataList.addAll(newList)
        }else{
            dataList.clear()
            dataList.addAll(newList)
        }
        notifyDataSetChanged()
    }

}
