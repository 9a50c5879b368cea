/*
 * Binds one OCR history entry. It loads the entry's image from the model's file path joined to its
 * file name, and shows a selection checkbox only in edit mode. Row taps and checkbox taps go to
 * the optional listener, keyed by the entry's hstSno. The bottom margin depends on whether the row
 * is last in its list.
 */
package com.syvorio.mathpid.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syvorio.mathpid.databinding.ItemOcrHistoryDetailBinding
import com.syvorio.mathpid.listener.OnOcrHistoryItemListener
import com.syvorio.mathpid.model.OcrHistoryModel
import com.syvorio.mathpid.util.CommonUtil

class OcrHistoryDetailViewHolder(private val binding: ItemOcrHistoryDetailBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindViewHolder(
        ocrHistoryModel: OcrHistoryModel,
        isEdit: Boolean,
        isAll: Boolean,
        isLast: Boolean,
        onOcrHistoryItemListener: OnOcrHistoryItemListener?
    ) {
        // Exceptions thrown while starting the image request are swallowed, so the rest of the row
        // still binds.
        try {
            Glide.with(itemView.context)
                .asDrawable()
                .load(ocrHistoryModel.ocrImgFilePath + "/" + ocrHistoryModel.ocrImgFileNm)
                .into(binding.ivPhoto)
        } catch (ignored: Exception) {
        }

        if (isEdit) {
            binding.ckSelect.setVisibility(View.VISIBLE)
        } else {
            binding.ckSelect.setVisibility(View.GONE)
        }

        // The checkbox follows this item's own selection; without a listener, it follows isAll.
        binding.ckSelect.setChecked(onOcrHistoryItemListener?.isCheckedHistory(ocrHistoryModel.hstSno) ?: isAll)
        binding.root.setOnClickListener(View.OnClickListener {
            // adapterPosition is read when the tap happens, not at bind time, so it reflects the
            // row's current position, or -1 if it is no longer attached.
            onOcrHistoryItemListener?.onOcrHistoryClick(
                adapterPosition,
                ocrHistoryModel.hstSno
            )
        })
        binding.ckSelect.setOnClickListener(View.OnClickListener {
            onOcrHistoryItemListener?.onCheckHistory(
                ocrHistoryModel.hstSno
            )
        })

        // The last item gets a 40dp bottom margin
        if (isLast) {
            // Both branches set the margin because rows are recycled: without the reset, a row
            // that was once last would keep its 40dp. The cast requires the root's params to be
            // RecyclerView.LayoutParams.
            binding.layout.layoutParams = (binding.layout.layoutParams as RecyclerView.LayoutParams).apply {
                bottomMargin = CommonUtil.convertDpToPx(binding.root.context, 40)
            }
        } else {
            binding.layout.layoutParams = (binding.layout.layoutParams as RecyclerView.LayoutParams).apply {
                bottomMargin = CommonUtil.convertDpToPx(binding.root.context, 0)
            }
        }
    }
}
