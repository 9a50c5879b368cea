/*
 * Shows a list of OcrStageModelV2 stages. Each holder is bound with the shared characterId and a
 * callback that forwards lescStr, stnoGrp and stgPstnIdx to ocrResultDetailClickListener.
 * updateList ignores empty input, so clear() is the way to empty the list. The premium flag sets
 * the view type of every row, and setPremiumMode redraws all rows.
 */
package com.syvorio.mathpid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.adapter.viewholder.OcrResultDetailSameTypeViewHolder
import com.syvorio.mathpid.databinding.ItemOcrResultDetailListBinding
import com.syvorio.mathpid.listener.OcrResultDetailClickListener
import com.syvorio.mathpid.model.OcrStageModelV2

class OcrResultDetailSameTypeAdapter(
    var characterId: String? = null,
    var ocrResultDetailClickListener: OcrResultDetailClickListener? = null
): RecyclerView.Adapter<OcrResultDetailSameTypeViewHolder>() {

    companion object {
        const val NORMAL_MODE = 0
        const val PREMIUM_MODE = 1
    }

    private var isPremium = false
    private val dataList = mutableListOf<OcrStageModelV2>()

    init {
        // Items carry no stable ids, so notifyDataSetChanged rebinds rows without matching them by
        // id.
        setHasStableIds(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OcrResultDetailSameTypeViewHolder {
        val view = ItemOcrResultDetailListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OcrResultDetailSameTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: OcrResultDetailSameTypeViewHolder, position: Int) {
        // If no listener is set, the safe call drops the click.
        dataList?.let { holder.bindViewHolder(characterId, it[position]) { lescStr, stnoGrp, stgPstnIdx ->
            ocrResultDetailClickListener?.ocrResultDetailClick(lescStr, stnoGrp, stgPstnIdx)
        } }
    }

    override fun getItemCount(): Int {
        return if (dataList.isNullOrEmpty()) {
            0
        } else {
            dataList.size
        }
    }

    fun clear() {
        dataList.clear()
        notifyDataSetChanged()
    }

    fun updateList(newList: List<OcrStageModelV2>) {
        // Returns before notifying, so an empty list keeps the rows already shown.
        if (newList.isEmpty()) return
        if(dataList.isEmpty()) {
            dataList.addAll(newList)
        } else {
            dataList.clear()
            dataList.addAll(newList)
        }

        notifyDataSetChanged()
    }

    /**
     * All rows share one type; onCreateViewHolder inflates the same layout whichever type is
     * reported.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isPremium) PREMIUM_MODE else NORMAL_MODE
    }

    fun getPremiumMode(): Boolean = isPremium

    fun setPremiumMode(premium : Boolean) {
        this.isPremium = premium
        notifyDataSetChanged()
    }
}
