/*
 * Binds one badge group row: its name, the count of completed badges against the total, and a
 * nested grid of the group's badges. Each holder lazily builds one BadgeDetailAdapter that lives
 * as long as the holder. Every rebind reuses that adapter, swaps in the new listener and feeds it
 * the group's list at the end. Screen type 17 lays the grid out in two columns with
 * BadgeDetailDecoration, and any other type uses three columns with
 * BadgeDetailTabletPortDecoration.
 */
package com.syvorio.mathpid.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.activity.badgequest.BadgeQuestActivityViewModel
import com.syvorio.mathpid.adapter.BadgeDetailAdapter
import com.syvorio.mathpid.databinding.ItemBadgeTitleBinding
import com.syvorio.mathpid.decoration.BadgeDetailDecoration
import com.syvorio.mathpid.decoration.BadgeDetailTabletPortDecoration
import com.syvorio.mathpid.listener.OnBadgeListener
import com.syvorio.mathpid.model.BadgeGroupModel
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.allViewGone

class BadgeTitleViewHolder(
    val binding: ItemBadgeTitleBinding,
    private val viewModel: BadgeQuestActivityViewModel,
) : RecyclerView.ViewHolder(binding.root) {
    private val rvBadgeDetailAdapter: BadgeDetailAdapter by lazy {
        BadgeDetailAdapter(viewModel = viewModel)
    }

    fun bindViewHolder(
        badgeGroupModel: BadgeGroupModel,
        onBadgeListener: OnBadgeListener? = null
    ) {
        binding.tvStepNumber.text = badgeGroupModel.grpNm
        binding.tvBadgeReceiveNumber.text = badgeGroupModel.complete.toString()
        // Holders are reused, so the else branch must make the three count views visible again
        // after an earlier empty group hid them.
        if (badgeGroupModel.badgeList.isNullOrEmpty()) {
            allViewGone(arrayListOf(binding.tvBadgeReceiveNumber, binding.tvSlash, binding.tvTotalBadgeNumber))
        } else {
            binding.tvTotalBadgeNumber.text = badgeGroupModel.badgeList!!.size.toString()
            binding.tvBadgeReceiveNumber.visibility = View.VISIBLE
            binding.tvSlash.visibility = View.VISIBLE
            binding.tvTotalBadgeNumber.visibility = View.VISIBLE
        }


        if(CommonUtil.getScreenType(itemView.context) == 17) {
            val rv = binding.rvBadgeDetailList
            val badgeAdapter = rvBadgeDetailAdapter.apply {
                this.onBadgeListener = onBadgeListener
            }
            rv.adapter = badgeAdapter
            // The same inner RecyclerView survives rebinds, so the decoration is added only while
            // none is attached. Without this check, each bind would stack another decoration and
            // widen the spacing.
            if (rv.itemDecorationCount == 0) {
                // Spacing is converted to pixels from 10 dp vertical, with 20 dp passed as the
                // first-item value and 40 dp as the last-item value.
                val verticalMargin = CommonUtil.convertDpToPx(itemView.context, 10)
                val horizontalMargin = CommonUtil.convertDpToPx(itemView.context, 20)
                val h = CommonUtil.convertDpToPx(itemView.context, 40)
                rv.addItemDecoration(
                    BadgeDetailDecoration(
                        verticalMargin,
                        lastItemDp = h,
                        firstItemDp = horizontalMargin
                    )
                )
            }
            // A fresh two-span GridLayoutManager is set on each bind and replaces the previous
            // one.
            rv.layoutManager = GridLayoutManager(itemView.context, 2)
        } else {
            val rv = binding.rvBadgeDetailList
            val badgeAdapter = rvBadgeDetailAdapter.apply {
                this.onBadgeListener = onBadgeListener
            }
            rv.adapter = badgeAdapter
            if (rv.itemDecorationCount == 0) {
                val verticalMargin = CommonUtil.convertDpToPx(itemView.context, 10)
                val horizontalMargin = CommonUtil.convertDpToPx(itemView.context, 20)
                val h = CommonUtil.convertDpToPx(itemView.context, 40)
                rv.addItemDecoration(
                    BadgeDetailTabletPortDecoration(
                        verticalMargin,
                        lastItemDp = h,
                        firstItemDp = horizontalMargin
                    )
                )
            }

            // Uses three spans, laid out vertically and not reversed.
            rv.layoutManager = GridLayoutManager(itemView.context, 3, RecyclerView.VERTICAL, false)
        }

        //갱신

        rvBadgeDetailAdapter?.let { adapter ->
            // A null or empty badge list updates the adapter with no items, so it drops the items
            // from its earlier bind.
            adapter.updateList(badgeGroupModel.badgeList ?: arrayListOf())
        }
    }
}
