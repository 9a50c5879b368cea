/*
 * Displays CurrencyDetailModel rows through CurrencyHistoryViewHolder; updateList swaps in a new
 * list and redraws every row.
 */
package com.syvorio.mathpid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.adapter.viewholder.CurrencyHistoryViewHolder
import com.syvorio.mathpid.databinding.ItemCurrencyInfoBinding
import com.syvorio.mathpid.model.CurrencyDetailModel

class CurrencyHistoryAdapter() : RecyclerView.Adapter<CurrencyHistoryViewHolder>() {

    private val dataList = mutableListOf<CurrencyDetailModel>()

    init {
        // Without stable ids, RecyclerView tracks rows by position only, which fits the full
        // redraw done in updateList.
        setHasStableIds(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyHistoryViewHolder {
        val binding = ItemCurrencyInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CurrencyHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CurrencyHistoryViewHolder, position: Int) {
        dataList?.let {
            holder.bindViewHolder(dataList[position])
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * An empty newList leaves the adapter empty. The items are copied into the adapter's own list,
     * so later changes to newList stay unseen until the next call.
     */
    fun updateList(newList: List<CurrencyDetailModel>) {
        if (dataList.isEmpty()) {
            dataList.addAll(newList)
        } else {
            dataList.clear()
            dataList.addAll(newList)
        }

        notifyDataSetChanged()       }
}
