/*
 * Supplies the pages of an onboarding view pager, one page per OnBoardingViewPagerLocalModel.
 * updateList replaces the pages and redraws, and getDataList returns a read-only view of that same
 * backing list, so it reflects later updates.
 */
package com.syvorio.mathpid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.adapter.viewholder.OnBoardingViewHolder
import com.syvorio.mathpid.databinding.ItemOnboardingViewpagerBinding
import com.syvorio.mathpid.model.OnBoardingViewPagerLocalModel

class OnBoardingViewPagerAdapter : RecyclerView.Adapter<OnBoardingViewHolder>() {

    private val mutableDataList = mutableListOf<OnBoardingViewPagerLocalModel>()
    fun getDataList() : List<OnBoardingViewPagerLocalModel> = mutableDataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingViewHolder {
        val view = ItemOnboardingViewpagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnBoardingViewHolder(view)
    }

    override fun onBindViewHolder(holder: OnBoardingViewHolder, position: Int) {
        // The page at this position is bound straight from the backing list; position is always
        // below getItemCount.
        mutableDataList.let { holder.bindViewHolder(it[position]) }
    }

    override fun getItemCount(): Int {
        return if (mutableDataList.isNullOrEmpty()) {
            0
        } else {
            mutableDataList.size
        }
    }

    /**
     * Replaces every page with newList in order; an empty list leaves the pager with no pages.
     */
    fun updateList(newList: List<OnBoardingViewPagerLocalModel>) {
        if(mutableDataList.isEmpty()) {
            mutableDataList.addAll(newList)
        } else {
            mutableDataList.clear()
            mutableDataList.addAll(newList)
        }

        notifyDataSetChanged()
    }
}
