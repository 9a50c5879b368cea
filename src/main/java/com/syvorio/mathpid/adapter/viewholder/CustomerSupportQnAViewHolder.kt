/*
 * Binds one message in a customer-support thread, labelling it as a question or an answer by
 * clTyCd and formatting its registration date through CommonUtil.
 */
package com.syvorio.mathpid.adapter.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.databinding.ItemCustomerQnaBinding
import com.syvorio.mathpid.model.InqQuestionAnswerModel
import com.syvorio.mathpid.util.CommonUtil

class CustomerSupportQnAViewHolder(val binding: ItemCustomerQnaBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindViewHolder(
        inqQuestionAnswerModel: InqQuestionAnswerModel,
        onCustomerDetailDeleteClickListener: ((Int) -> Unit?)? = null
    ) {
        // Only QES rows show the trash icon. A clTyCd other than QES or RPL leaves the label,
        // text, date and icon as the previous binding set them.
        if (inqQuestionAnswerModel.clTyCd == "QES") {
            binding.tvLabel.text = "Q."
            binding.tvContents.text = inqQuestionAnswerModel.rplCn
            binding.tvWrittenDate.text =
                CommonUtil.customerSupportDateChange(inqQuestionAnswerModel.rgtnDt)
            binding.ivTrash.isVisible = true
        } else if (inqQuestionAnswerModel.clTyCd == "RPL") {
            binding.tvLabel.text = "A."
            binding.tvContents.text = inqQuestionAnswerModel.rplCn
            binding.tvWrittenDate.text =
                CommonUtil.customerSupportDateChange(inqQuestionAnswerModel.rgtnDt)
            binding.ivTrash.isVisible = false
        }

        // The listener is reassigned on each bind so the click reports this row's inqNo. With no
        // callback the click does nothing.
        binding.ivTrash.setOnClickListener {
            onCustomerDetailDeleteClickListener?.invoke(inqQuestionAnswerModel.inqNo)
        }


    }
}
