/*
 * Lists BadgeDetailModel items through BadgeDetailViewHolder and passes a badge tap to
 * OnBadgeListener.onBadgeClick with the title, quest, image, category and unit values the holder
 * supplies. updateList rebuilds the list from scratch and drops one badge id depending on the
 * country code stored in CommonPreferenceManager.
 */
package com.syvorio.mathpid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.activity.badgequest.BadgeQuestActivityViewModel
import com.syvorio.mathpid.adapter.viewholder.BadgeDetailViewHolder
import com.syvorio.mathpid.databinding.ItemBadgeDetailBinding
import com.syvorio.mathpid.listener.OnBadgeListener
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.model.BadgeDetailModel

class BadgeDetailAdapter(var onBadgeListener: OnBadgeListener? = null, private val viewModel: BadgeQuestActivityViewModel) : RecyclerView.Adapter<BadgeDetailViewHolder>() {

    private var dataList = mutableListOf<BadgeDetailModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeDetailViewHolder {
        val binding = ItemBadgeDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return BadgeDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BadgeDetailViewHolder, position: Int) {
        dataList?.let {
            // The holder gets a lambda rather than the listener itself, so a listener assigned
            // after binding is still used at tap time, and a null listener makes taps do nothing.
            holder.bindViewHolder(dataList[position], { badgeTitleNm, badgeQuestNm, badgeImg, categoryNm, unitNm ->
                onBadgeListener?.onBadgeClick(badgeTitleNm, badgeQuestNm, badgeImg, categoryNm, unitNm)
            })
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun updateList(newList: List<BadgeDetailModel>) {
        // The code is read again on every update, so a changed stored value applies from the next
        // call.
        val countryCode = CommonPreferenceManager().getString("country_vpn_code", "")
        // Outside KR the BADGE0003 item is left out
        if (dataList.isEmpty()) {
            if (countryCode == "KR") dataList.addAll(newList)
            else {
                // For example, with code "US" and items BADGE0001, BADGE0003, BADGE0070, the list
                // becomes BADGE0001 and BADGE0070; with "KR" all three stay.
                for (model in newList) {
                    if (model.itemId != "BADGE0003") {
                        dataList.add(model)
                    }
                }
            }
        } else {
            dataList.clear()
            if (countryCode == "KR") dataList.addAll(newList)
            else {
                for (model in newList) {
                    if (model.itemId != "BADGE0003") {
                        dataList.add(model)
                    }
                }
            }
        }

        notifyDataSetChanged()
    }

    companion object {
        const val MY_PROFILE_BADGE_ID = "BADGE0070"
    }
}
