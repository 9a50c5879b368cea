/*
 * Shows one row per key of a map from string keys to lists of string-keyed reportAiOnTopic maps,
 * with the row order held separately in thmaDataKey. updateList replaces both and redraws. Each
 * bind looks up the key for its position and hands the holder the whole map plus that key. The row
 * count comes from the map's size while positions index thmaDataKey, so the key list must hold at
 * least as many keys as the map.
 */
package com.syvorio.mathpid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.activity.progressreport.model.reportAiOnTopic
import com.syvorio.mathpid.adapter.viewholder.PrgressReportTopicViewHolder
import com.syvorio.mathpid.databinding.ItemProgressReportTopicBinding

class ProgressReportTopicAdapter() : RecyclerView.Adapter<PrgressReportTopicViewHolder>() {
    private val dataHashMap = HashMap<String, ArrayList<HashMap<String, reportAiOnTopic>>>()

    var thmaDataKey = arrayListOf<String>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PrgressReportTopicViewHolder {
        return PrgressReportTopicViewHolder(
            ItemProgressReportTopicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PrgressReportTopicViewHolder, position: Int) {
        holder.bindViewHolder(dataHashMap, getKey(position))
    }

    override fun getItemCount(): Int {
        // Both branches give the map's size, so an empty map yields zero rows.
        return if (dataHashMap.isNotEmpty()) {
            dataHashMap.size
        } else {
            0
        }
    }

    fun getKey(position: Int): String {
        return thmaDataKey[position]
    }

    fun updateList(newMap: HashMap<String, ArrayList<HashMap<String, reportAiOnTopic>>>, thmaKey: ArrayList<String>) {
        // With an empty newMap the copy loop adds nothing, so the map ends empty and the old key
        // list is swapped for thmaKey without being cleared.
        if (newMap.isEmpty()) {
            dataHashMap.clear()
            for (entry in newMap) {
                val key = entry.key
                val value = entry.value
                dataHashMap[key] = value
            }
            thmaDataKey = thmaKey
        } else {
            dataHashMap.clear()
            for (entry in newMap) {
                val key = entry.key
                val value = entry.value
                dataHashMap[key] = value
            }
            // The old key list is emptied in place unless it is thmaKey itself, then thmaKey is
            // kept by reference, so later changes the caller makes to it show up here.
            if (thmaDataKey !== thmaKey) thmaDataKey.clear()
            thmaDataKey = thmaKey
        }
        notifyDataSetChanged()
    }
}
