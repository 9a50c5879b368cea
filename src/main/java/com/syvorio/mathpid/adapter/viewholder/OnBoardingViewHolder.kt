/*
 * Fills one onboarding pager page with a title, a subtitle, a logo chosen by language code and a
 * step image. The step image depends on the page's imageId, the language code and the screen type.
 * imageId serves only as a key: each of the three step drawables maps to an English or
 * other-language image. Screen types 51 or 34 get tablet variants plus a numbering drawable. The
 * first-page block's visibility is set on every bind, so a recycled page shows it only when its
 * own flag asks for it.
 */
package com.syvorio.mathpid.adapter.viewholder

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.R
import com.syvorio.mathpid.databinding.ItemOnboardingViewpagerBinding
import com.syvorio.mathpid.model.OnBoardingViewPagerLocalModel
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.setLocalImage

class OnBoardingViewHolder(private val binding: ItemOnboardingViewpagerBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindViewHolder(onBoardingViewModel: OnBoardingViewPagerLocalModel) {
        // Set in both directions because the holder may be reused for a page with a different
        // isFirstPage value.
        if(onBoardingViewModel.isFirstPage) binding.clFirstPage.visibility = View.VISIBLE
        else binding.clFirstPage.visibility = View.GONE

        binding.run {
            tvTitle.text = onBoardingViewModel.title
            tvSubtitle.text = onBoardingViewModel.subtitle
            // Only the exact code "EN" picks this logo; any other value takes the other one.
            if(CommonUtil.getLangCd() == "EN"){
                ivMathpidLogo.setLocalImage(itemView.context, R.drawable.logo_mo_275_x_43)
            } else {
                ivMathpidLogo.setLocalImage(itemView.context, R.drawable.logo_mo_275_x_43_ko)
            }
            // screen types 51 and 34 use the tablet layout
            if(CommonUtil.getScreenType(itemView.context) == 51 || CommonUtil.getScreenType(itemView.context) == 34){
                // An imageId other than the three step drawables matches no branch, so the image
                // views keep what they showed from an earlier bind.
                when(onBoardingViewModel.imageId){
                    R.drawable.img_ob_step_01 -> {
                        // ivNumberingForTablet and spaceHorizontalBelowNum are nullable binding
                        // fields, so these calls do nothing in a layout that lacks them.
                        ivNumberingForTablet?.visibility = View.VISIBLE
                        spaceHorizontalBelowNum?.visibility = View.VISIBLE
                        if(CommonUtil.getLangCd() == "EN"){
                            // For step 01 the English tablet image is the same drawable used on
                            // phones; only the other-language image has a tablet variant.
                            ivBelowOfSubtitle.setLocalImage(itemView.context, R.drawable.img_ob_step_01)
                        } else {
                            ivBelowOfSubtitle.setLocalImage(itemView.context, R.drawable.img_ob_step_01_kr_tablet)
                        }
                        // The numbering drawable (num_01, num_02, num_03) is set only in this
                        // tablet branch and follows the step shown.
                        ivNumberingForTablet?.setImageDrawable(ResourcesCompat.getDrawable(itemView.context.resources, R.drawable.img_ob_num_01, null))
                    }
                    R.drawable.img_ob_step_02 -> {
                        ivNumberingForTablet?.visibility = View.VISIBLE
                        spaceHorizontalBelowNum?.visibility = View.VISIBLE
                        if(CommonUtil.getLangCd() == "EN"){
                            // Steps 02 and 03 use dedicated tablet drawables for both languages.
                            ivBelowOfSubtitle.setLocalImage(itemView.context, R.drawable.img_ob_step_02_tablet)
                        } else {
                            ivBelowOfSubtitle.setLocalImage(itemView.context, R.drawable.new_img_ob_step_02_kr_tablet)
                        }
                        ivNumberingForTablet?.setImageDrawable(ResourcesCompat.getDrawable(itemView.context.resources, R.drawable.img_ob_num_02, null))
                    }
                    R.drawable.img_ob_step_03 -> {
                        ivNumberingForTablet?.visibility = View.VISIBLE
                        spaceHorizontalBelowNum?.visibility = View.VISIBLE
                        if(CommonUtil.getLangCd() == "EN"){
                            ivBelowOfSubtitle.setLocalImage(itemView.context, R.drawable.img_ob_step_03_tablet)
                        } else {
                            ivBelowOfSubtitle.setLocalImage(itemView.context, R.drawable.img_ob_step_03_kr_tablet)
                        }
                        ivNumberingForTablet?.setImageDrawable(ResourcesCompat.getDrawable(itemView.context.resources, R.drawable.img_ob_num_03, null))
                    }
                }
            } else {
                // On phones the step-to-image choice is the same but uses phone drawables. The
                // numbering view is made visible, but its drawable is left unchanged here.
                when(onBoardingViewModel.imageId){
                    R.drawable.img_ob_step_01 -> {
                        ivNumberingForTablet?.visibility = View.VISIBLE
                        spaceHorizontalBelowNum?.visibility = View.VISIBLE
                        if(CommonUtil.getLangCd() == "EN"){
                            ivBelowOfSubtitle.setLocalImage(itemView.context, R.drawable.img_ob_step_01)
                        } else {
                            ivBelowOfSubtitle.setLocalImage(itemView.context, R.drawable.img_ob_step_01_kr)
                        }
                    }
                    R.drawable.img_ob_step_02 -> {
                        ivNumberingForTablet?.visibility = View.VISIBLE
                        spaceHorizontalBelowNum?.visibility = View.VISIBLE
                        if(CommonUtil.getLangCd() == "EN"){
                            ivBelowOfSubtitle.setLocalImage(itemView.context, R.drawable.img_ob_step_02)
                        } else {
                            ivBelowOfSubtitle.setLocalImage(itemView.context, R.drawable.new_img_ob_step_02_kr)
                        }
                    }
                    R.drawable.img_ob_step_03 -> {
                        ivNumberingForTablet?.visibility = View.VISIBLE
                        spaceHorizontalBelowNum?.visibility = View.VISIBLE
                        if(CommonUtil.getLangCd() == "EN"){
                            ivBelowOfSubtitle.setLocalImage(itemView.context, R.drawable.img_ob_step_03)
                        } else {
                            ivBelowOfSubtitle.setLocalImage(itemView.context, R.drawable.img_ob_step_03_kr)
                        }
                    }
                }
            }
        }
    }
}
