/*
 * Feeds a RecyclerView with one page per AboutModel in the fixed dataset, each page showing a
 * title, a body text and an image picked by the language code in CommonUtil.langCd.
 * onCreateViewHolder inflates the page layout, and onBindViewHolder fills it. The language is read
 * at bind time, so a change to it shows on pages as they are rebound.
 */
package com.syvorio.mathpid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.activity.about.AboutActivityViewModel
import com.syvorio.mathpid.databinding.ItemAboutViewpagerBinding
import com.syvorio.mathpid.model.AboutModel
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.setWebPImage

class AboutViewPagerAdapter(private val dataset:ArrayList<AboutModel>, private val viewModel :AboutActivityViewModel):
    RecyclerView.Adapter<AboutViewPagerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding : ItemAboutViewpagerBinding = ItemAboutViewpagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: AboutViewPagerAdapter.ViewHolder, position: Int) {
        holder.binding.textviewTitle.text = dataset[position].textTitle
        holder.binding.textviewSubEn.text = dataset[position].textBody

        // A recycled page keeps its old scroll offset, so every bind resets it.
        holder.binding.scrollviewAbout.scrollTo(0,0)     //스크롤 위로 올리기

        // Only "EN" and "KO" pick an image path; for any other code neither branch runs and
        // setWebPImage is not called.
        if( CommonUtil.langCd.equals("EN") ) {
            holder.binding.imageviewAbout.setWebPImage( holder.context, dataset[position].imagePath_en )
        }
        if( CommonUtil.langCd.equals("KO") ){
            holder.binding.imageviewAbout.setWebPImage( holder.context, dataset[position].imagePath_kr )
        }
    }

    override fun getItemCount(): Int {

        return dataset.size
    }

    class ViewHolder(val binding:ItemAboutViewpagerBinding, val viewModel:AboutActivityViewModel) : RecyclerView.ViewHolder(binding.root)
    {
        /**
         * The context comes from the inflated root and is what setWebPImage receives.
         */
        val context = binding.root.context
    }
}
