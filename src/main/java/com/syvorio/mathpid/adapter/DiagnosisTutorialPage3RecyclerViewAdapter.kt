/*
 * Builds the page-3 tutorial choice list. Each row shows an item's text, body text and image, and
 * the image is sized by the row's position. Tapping a row reports the item and its index to the
 * view model, marks it as the only selected item, calls XAPI.TST_006 with the context's class
 * name, and redraws every row. Selection is kept in the dataset items' isSelected flags, so each
 * bind repaints the row from that flag through changeButtonBackgound.
 */
package com.syvorio.mathpid.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.diagnosis.DiagnosisTestActivityViewModel
import com.syvorio.mathpid.databinding.ItemDiagnosisTutorialRecyclerviewBinding
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.DiagnosisTutorialUIModel
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.setCharacterBackground

/**
 * 진단 테스트 튜토리얼 3page의 RecyclerView Adapter
 */
class DiagnosisTutorialPage3RecyclerViewAdapter(
        val dataset: ArrayList<DiagnosisTutorialUIModel>,
        private val viewModel: DiagnosisTestActivityViewModel,
        val prevIndex: Int
) : RecyclerView.Adapter<DiagnosisTutorialPage3RecyclerViewAdapter.ViewHolder>() {

    class ViewHolder(
            val binding: ItemDiagnosisTutorialRecyclerviewBinding,
            val viewModel: DiagnosisTestActivityViewModel
    ) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDiagnosisTutorialRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, viewModel)
    }

    /**
     * This is overwritten on every bind, so it refers to the most recently bound holder rather
     * than to any particular row.
     */
    lateinit var viewHolder: ViewHolder

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        viewHolder = holder
        holder.binding.textviewDiagnosisPage3.text = dataset[position].text
        holder.binding.textviewDiagnosisBodyPage3.text = dataset[position].bodyText
        holder.binding.imageviewDiagnose.setBackgroundResource(dataset[position].imagePath)

        // The image width in dp depends on the position: rows 0 to 3 get 52, row 5 gets 42, row 4
        // gets 38, and any later row gets 0. For example, position 4 becomes 38dp before it is
        // converted to pixels.
        var width: Int = when (position) {
            0, 1, 2, 3 ->
                52
            5 ->
                42
            4 ->
                38
            else ->
                0
        }
        holder.binding.imageviewDiagnose.layoutParams.width = CommonUtil.convertDpToPx(holder.context, width)

        // The heights follow the same scheme: rows 0 to 3 get 23dp, rows 4 and 5 both get 33dp,
        // and any later row gets 0.
        var height: Int = when (position) {
            0, 1, 2, 3 ->
                23
            5 ->
                33
            4 ->
                33
            else ->
                0
        }
        holder.binding.imageviewDiagnose.layoutParams.height = CommonUtil.convertDpToPx(holder.context, height)

        // The position and item are captured at bind time, so the click uses the row as it was
        // bound. Selection is applied before the event call is made.
        holder.binding.layoutDiagnosisPage3.setOnClickListener {
            setPage4(holder, dataset[position], position)
            XAPI.TST_006(it.context.javaClass.name)
        }

        changeButtonBackgound(holder, dataset[position])
    }

    /**
     * The view model is told first, then every flag is cleared and only the tapped item is set, so
     * at most one item is selected. The full notifyDataSetChanged makes the previously selected
     * row repaint with the default background.
     */
    fun setPage4(holder: ViewHolder, item: DiagnosisTutorialUIModel, index: Int) {
        viewModel.page3ItemSelected(item, index)
        dataset.forEach {
            it.isSelected = false
        }
        item.isSelected = true
        changeButtonBackgound(holder, item)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataset.size
    }

    /**
     * A selected row uses the member's character background. If the repository returns no member
     * info, the method returns early and leaves the row's current background unchanged.
     */
    fun changeButtonBackgound(holder: ViewHolder, item: DiagnosisTutorialUIModel) {
        holder.binding ?: return
        if (item.isSelected) {
            val member = viewModel.homeRepository.getMemberInfo() ?: return
            holder.binding.layoutDiagnosisPage3.setCharacterBackground(holder.context, member.characterId, true)
        } else {
            holder.binding.layoutDiagnosisPage3.setBackgroundResource(R.drawable.bg_btn_create_account)
        }
    }
}
