/*
 * Binds one badge cell. It shows a locked icon when pymntDt is null and the badge image from its
 * URL otherwise, plus an optional new tag, a dot-separated date and a click that forwards the
 * badge's fields to the listener.
 */
package com.syvorio.mathpid.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.R
import com.syvorio.mathpid.databinding.ItemBadgeDetailBinding
import com.syvorio.mathpid.model.BadgeDetailModel
import com.syvorio.mathpid.util.setLocalImage
import com.syvorio.mathpid.util.setUrlImage

class BadgeDetailViewHolder(val binding: ItemBadgeDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindViewHolder(
        badgeDetailModel: BadgeDetailModel,
        onBadgeListener: (title: String, subject: String,badgeImage: String,date:String?,wing:String?) -> Unit
    ) {
        // Flags this holder as not recyclable, so RecyclerView will not put it back in its pool
        // for reuse at another position.
        setIsRecyclable(false)
        //pymntDt 값이 null 이면 뱃지 잠금처리
        val badgeLock = badgeDetailModel.pymntDt == null
        //"-" 두 개 모두 있는지 체크 YYYY-MM-DD 형식인지 확인
        val includeLine = if(!badgeLock) badgeDetailModel.pymntDt!!.count { it == '-' } >= 2 else false
        if (badgeLock) {
            binding.ivBadgeImage.setLocalImage(itemView.context, R.drawable.icon_all_b_64_locked, true)
        } else {
            binding.ivBadgeImage.setUrlImage(itemView.context,badgeDetailModel.badgeImg,true)
        }
        // Lowercasing makes both Y and y show the tag; a null newYn hides it.
        if (badgeDetailModel.newYn?.lowercase() == "y") {
            binding.ivNewTag.visibility = View.VISIBLE
        } else {
            binding.ivNewTag.visibility = View.GONE
        }
        binding.tvBadgeContent.text = badgeDetailModel.titleNm
        binding.tvBadgeDate.text =
            if (includeLine) {
                val date = badgeDetailModel.pymntDt!!.split("-")
                if (date.size >= 3) {
                    // A value shaped like YYYY-MM-DDhh:mm splits into three parts, and only the
                    // first two characters of the third are kept, giving "YYYY. MM. DD " with a
                    // trailing space.
                    val dates = "${date[0]}. ${date[1]}. ${date[2].substring(0,2)} "
                    dates
                } else {
                    ""
                }
            } else {
                ""
            }

        // pymntDt and wingPnt go to the listener unchanged, so a locked badge reports a null date.
        binding.clDetailRoot.setOnClickListener {
           onBadgeListener(
               badgeDetailModel.titleNm,
               badgeDetailModel.questNm,
               badgeDetailModel.badgeImg,
               badgeDetailModel.pymntDt,
               badgeDetailModel.wingPnt
           )
       }

    }
}
