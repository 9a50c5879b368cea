/*
 * Shows OCR history as one row per date group. updateList parses each item's rgtnDt as yyyy-MM-dd
 * and splits the incoming list into runs of neighbouring items with equal dates. Each run becomes
 * an OcrHistoryListModel labelled in the "yyyy. MM. dd" form, and a flat copy of the input is kept
 * for getOriginalList. The edit-mode and select-all flags are shared by the whole adapter and
 * handed to every holder on bind, so changing them takes effect only when rows are rebound.
 */
package com.syvorio.mathpid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.adapter.viewholder.OcrHistoryDateViewHolder
import com.syvorio.mathpid.databinding.ItemOcrHistoryDateBinding
import com.syvorio.mathpid.listener.OnOcrHistoryItemListener
import com.syvorio.mathpid.model.OcrHistoryListModel
import com.syvorio.mathpid.model.OcrHistoryModel

import java.text.SimpleDateFormat
import java.util.Date

class OcrHistoryAdapter : RecyclerView.Adapter<OcrHistoryDateViewHolder>() {
    companion object {
        const val NORMAL_MODE = 0
        const val EDIT_MODE = 1
    }

    /**
     * Must be set before any row binds, because onBindViewHolder dereferences it with !! and would
     * throw otherwise.
     */
    var onOcrHistoryItemListener: OnOcrHistoryItemListener? = null
    private val dataList = mutableListOf<OcrHistoryListModel>()
    private val mutableOriginalList = mutableListOf<OcrHistoryModel>()
    /**
     * Read-only view of the flat list last passed to updateList, in input order, backed by the
     * same list that updateList refills.
     */
    fun getOriginalList() : List<OcrHistoryModel> = mutableOriginalList
    private var isEditMode = false
    private var isAll = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OcrHistoryDateViewHolder {
        val view = ItemOcrHistoryDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OcrHistoryDateViewHolder(view)
    }

    /**
     * Each row receives the adapter-wide isEditMode and isAll, not per-row state.
     */
    override fun onBindViewHolder(holder: OcrHistoryDateViewHolder, position: Int) {
        dataList?.let { holder.bindViewHolder(it[position], onOcrHistoryItemListener!!, isEditMode, isAll) }
    }

    override fun getItemCount(): Int {
        return if (dataList.isNullOrEmpty()) {
            0
        } else {
            dataList.size
        }
    }

    final fun getEditMode(): Boolean {
        var isEdit = this.isEditMode
        return isEdit
    }

    final fun getAllSelected(): Boolean {
        var isAll = this.isAll
        return isAll
    }

    // Groups consecutive history items that share the same registration date
    fun updateList(newList: List<OcrHistoryModel>) {
        // Empty input clears both the grouped and the flat list and redraws, returning before any
        // date parsing.
        if(newList.isEmpty()) {
            dataList.clear()
            mutableOriginalList.clear()
            notifyDataSetChanged()
            return
        }
        val updateList = mutableListOf<OcrHistoryListModel>()
        var updateListModel = mutableListOf<OcrHistoryModel>()

        var currentDate: Date? = null
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val outputFormat = SimpleDateFormat("yyyy. MM. dd")
        // Only neighbouring items are compared, so dates A, A, B, A yield three groups: A with 2
        // items, B with 1, then A again with 1.
        newList.forEachIndexed { index, model ->
            val dateString = newList[index].rgtnDt
            val date = dateFormat.parse(dateString)

            // The first item opens the first group.
            if (currentDate == null) {
                currentDate = date
                updateListModel.add(newList[index])
            } else {
                if (currentDate == date) {
                    updateListModel.add(newList[index])
                } else {
                    // A date change closes the open group under its formatted label before
                    // starting the next one.
                    val listDate = outputFormat.format(currentDate)
                    updateList.add(OcrHistoryListModel(listDate, updateListModel))

                    currentDate = date
                    // A fresh list is created so the group just added is not changed by later
                    // items.
                    updateListModel = mutableListOf()
                    updateListModel.add(newList[index])
                }
            }
            // On the last index the still-open group is flushed; without this the final group
            // would never be added.
            if(newList.size - 1 == index) {
                val listDate = outputFormat.format(currentDate)
                updateList.add(OcrHistoryListModel(listDate, updateListModel))
                updateListModel = mutableListOf()
            }
        }
        if(dataList.isEmpty()) {
            dataList.addAll(updateList)
        } else {
            dataList.clear()
            dataList.addAll(updateList)
        }
        if(mutableOriginalList.isEmpty()) {
            mutableOriginalList.addAll(newList)
        } else {
            mutableOriginalList.clear()
            mutableOriginalList.addAll(newList)
        }

        notifyDataSetChanged()
    }

    /**
     * Every row reports the same type, taken from the current mode; onCreateViewHolder inflates
     * the same layout for either type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isEditMode) EDIT_MODE else NORMAL_MODE
    }

    /**
     * Redraws all rows so each holder is rebound with the new mode.
     */
    fun setEditMode(isEdit : Boolean) {
        this.isEditMode = isEdit
        notifyDataSetChanged()
    }

    /**
     * With isRefresh false only the flag changes; rows pick it up at their next bind.
     */
    fun setAllSelected(selected : Boolean, isRefresh : Boolean) {
        this.isAll = selected
        if(isRefresh) {
            notifyDataSetChanged()
        }
    }

    fun testDelete() {
        if (dataList[2].list.size > 0){
            (dataList[2].list as MutableList).removeFirst()
            notifyDataSetChanged()
        }
    }
}
