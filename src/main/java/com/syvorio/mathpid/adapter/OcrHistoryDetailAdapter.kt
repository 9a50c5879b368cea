/*
 * Lists the OCR history items of one date group. The edit and select-all flags are public
 * constructor properties passed to each holder on bind, together with a flag marking the last row.
 * Changing those properties does not notify the view, so the new values show only after the next
 * rebind, such as the one updateList triggers.
 */
package com.syvorio.mathpid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.adapter.viewholder.OcrHistoryDetailViewHolder
import com.syvorio.mathpid.databinding.ItemOcrHistoryDetailBinding
import com.syvorio.mathpid.listener.OnOcrHistoryItemListener
import com.syvorio.mathpid.model.OcrHistoryModel

class OcrHistoryDetailAdapter(
    var onOcrHistoryItemListener: OnOcrHistoryItemListener? = null,
    var isEdit: Boolean = false,
    var isAll: Boolean = false,
): RecyclerView.Adapter<OcrHistoryDetailViewHolder>() {

    private val dataList = mutableListOf<OcrHistoryModel>()
    private var isSelected = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OcrHistoryDetailViewHolder {
        val view = ItemOcrHistoryDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OcrHistoryDetailViewHolder(view)
    }

    override fun onBindViewHolder(holder: OcrHistoryDetailViewHolder, position: Int) {
        dataList?.let {
            // Only the final position gets true, letting the holder render the last row
            // differently.
            if (position == it.size - 1){
                holder.bindViewHolder(it[position], isEdit, isAll, true, onOcrHistoryItemListener)
            } else {
                holder.bindViewHolder(it[position], isEdit, isAll, false, onOcrHistoryItemListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return if (dataList.isNullOrEmpty()) {
            0
        } else {
            dataList.size
        }
    }

    /**
     * Replaces all rows with newList and redraws; an empty list leaves the adapter empty.
     */
    fun updateList(newList: List<OcrHistoryModel>) {
        if(dataList.isEmpty()) {
            dataList.addAll(newList)
        } else {
            dataList.clear()
            dataList.addAll(newList)
        }

        notifyDataSetChanged()
    }

    fun setSelected(isSelect : Boolean) {
        this.isSelected = isSelect
    }
}
