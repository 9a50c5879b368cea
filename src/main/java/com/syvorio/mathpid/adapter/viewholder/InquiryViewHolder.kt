/*
 * Binds one inquiry list row. It shows a waiting or complete badge from the model's reply status,
 * shows the title and formatted registration date, and forwards row clicks with the inquiry serial
 * number.
 */
package com.syvorio.mathpid.adapter.viewholder

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.customersupport.CustomerSupportActivityViewModel
import com.syvorio.mathpid.databinding.ItemInquiryBinding
import com.syvorio.mathpid.model.InquiryDetailModel
import com.syvorio.mathpid.util.CommonUtil

class InquiryViewHolder(val binding: ItemInquiryBinding) : RecyclerView.ViewHolder(binding.root) {


    fun bindViewHolder(
        customerSupportActivityViewModel: CustomerSupportActivityViewModel,
        inquiryDetailModel: InquiryDetailModel,
        onInquiryClickListener: ((Int) -> Unit?)? = null
    ) {

        // The status text is resolved against the context and compared case-insensitively with the
        // two category strings. isInvisible keeps the hidden badge's space in the layout, and a
        // status matching neither leaves both badges as previously bound.
        if (inquiryDetailModel.getRplStsRenewal(
                itemView.context,
                inquiryDetailModel.getRplStsRenewal()
            )
                .equals(itemView.context.getString(R.string.CS_CATEGORY_WAITING), true)
        ) {
            binding.tvWaiting.isVisible = true
            binding.tvComplete.isInvisible = true

        } else if (inquiryDetailModel.getRplStsRenewal(
                itemView.context,
                inquiryDetailModel.getRplStsRenewal()
            )
                .equals(itemView.context.getString(R.string.CS_CATEGORY_COMPLETE), true)
        ) {
            binding.tvWaiting.isInvisible = true
            binding.tvComplete.isVisible = true

        }

        binding.tvContents.text = inquiryDetailModel.title
        binding.tvWrittenDate.text =
            CommonUtil.customerSupportDateChange(inquiryDetailModel.rgtnDt)

        // A null callback makes the click a no-op.
        binding.clRoot.setOnClickListener {
            onInquiryClickListener?.invoke(inquiryDetailModel.inqSno)
        }

    }


}
