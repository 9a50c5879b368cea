/*
 * Binds one date group of OCR history: it shows the group's date, fills a nested vertical list of
 * detail rows from the group's list, and sizes a dotted line beside that list. Each bind builds a
 * fresh OcrHistoryDetailAdapter from the listener and the edit and all flags, so detail rows see
 * new flag values only when their group is bound again. The line is sized after layout from two
 * callbacks. Each callback removes itself once it has done its work. Outside screen type 51 the
 * line becomes the list height plus 40dp. On type 51 it keeps its height and is only
 * re-initialised.
 */
package com.syvorio.mathpid.adapter.viewholder

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.adapter.OcrHistoryDetailAdapter
import com.syvorio.mathpid.databinding.ItemOcrHistoryDateBinding
import com.syvorio.mathpid.listener.OnOcrHistoryItemListener
import com.syvorio.mathpid.model.OcrHistoryListModel
import com.syvorio.mathpid.util.CommonUtil

class OcrHistoryDateViewHolder(
    private val binding: ItemOcrHistoryDateBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned inside the apply block on every bind, before updateList reads it.
     */
    private lateinit var rvDetailAdapter: OcrHistoryDetailAdapter

    fun bindViewHolder(
        ocrHistoryListModel: OcrHistoryListModel,
        ocrHistoryListener: OnOcrHistoryItemListener,
        isEdited: Boolean,
        isAll: Boolean
    ) {
        binding.tvDate.setText(ocrHistoryListModel.date)

        // Only a screen type of exactly 51 selects the branch that leaves the dotted line's height
        // alone; both layout callbacks capture this value.
        val isLandTablet = CommonUtil.getScreenType(itemView.context) == 51

        CommonUtil.getScreenType(itemView.context)
        CommonUtil.getScreenType(itemView.context)

        // Outside landscape tablets the dotted line spans the detail list height plus 40dp
        binding.rvDetail.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Passes with a zero measured size keep the listener attached, so it runs
                    // again on the next layout pass.
                    if (binding.rvDetail.measuredWidth > 0 && binding.rvDetail.measuredHeight > 0) {
                        binding.rvDetail.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        if (!isLandTablet) {
                            // Example: a 300px list at density 3 makes 40dp equal 120px, so the
                            // line becomes 420px tall.
                            val layoutHeight = binding.rvDetail.height + CommonUtil.convertDpToPx(binding.root.context, 40)
                            binding.dottedLine.layoutParams.height = layoutHeight
                            binding.dottedLine.initLine(0)
                        } else {
                            binding.dottedLine.initLine(0)
                        }
                    }
                }

            }
        )

        binding.rvDetail.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed on its first call whatever the size, so it reacts only to the first
                // layout change after this bind.
                binding.rvDetail.removeOnLayoutChangeListener(this)

                if (!isLandTablet) {
                    val layoutHeight = binding.rvDetail.height + CommonUtil.convertDpToPx(binding.root.context, 40)
                    binding.dottedLine.layoutParams.height = layoutHeight
                    binding.dottedLine.initLine(0)
                } else {
                    binding.dottedLine.initLine(0)
                }
            }

        })


        // Replacing adapter and layout manager on each bind drops any state the nested list held
        // for the previously bound group.
        binding.rvDetail.apply {
            rvDetailAdapter = OcrHistoryDetailAdapter(ocrHistoryListener, isEdited, isAll)
            adapter = rvDetailAdapter
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        }

        // Must follow the apply block, where rvDetailAdapter is first assigned; calling it earlier
        // would throw for an uninitialised lateinit property.
        rvDetailAdapter.updateList(ocrHistoryListModel.list)
    }
}
