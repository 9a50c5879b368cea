/*
 * Fills one result-detail list row from an OcrStageModelV2: title, #-prefixed course and unit
 * names, an SVG image, and a learning button styled by whether the stage has a non-empty sid.
 * Tapping the button reports a fixed code, stgGrp and sid to an optional callback. Tapping the
 * concept-check area opens ConceptCheckActivity with the stage's concept metadata and a
 * ConceptCheckMediaInfo built from the same model.
 */
package com.syvorio.mathpid.adapter.viewholder

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.conceptcheck.ConceptCheckActivity
import com.syvorio.mathpid.activity.conceptcheck.ConceptCheckMediaInfo
import com.syvorio.mathpid.databinding.ItemOcrResultDetailListBinding
import com.syvorio.mathpid.model.OcrStageModelV2
import com.syvorio.mathpid.util.loadSvg
import com.syvorio.mathpid.util.setCharacterBackgroundTint

class OcrResultDetailSameTypeViewHolder(private val binding: ItemOcrResultDetailListBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * characterId only sets the button tint when there is no sid, and null falls back to the
     * character_01 string resource.
     */
    fun bindViewHolder(characterId : String? =null, ocrStageModel : OcrStageModelV2, ocrResultDetailClickListener : ((String?, String?, String?) -> Unit)? = null) {
        binding.run {
            tvTitle.text = ocrStageModel.stgNm
            try {
                // Each name goes on its own line behind a #, so cursNm A and unitNm B show "#A"
                // above "#B"; if building the text throws, the previous subtitle stays.
                tvSubTitle.text = "#${ocrStageModel.cursNm}\n#${ocrStageModel.unitNm}"
            } catch (e: Exception) { }
            try {
                // Path and file name are joined with no separator, so stgImgFilePath must already
                // end with one; a failed load is ignored.
                ivMath.loadSvg("${ocrStageModel.stgImgFilePath}${ocrStageModel.stgImgFileNm}")
            } catch (e: Exception) { }

            // A null or empty sid falls to the character-tinted branch.
            if (ocrStageModel.sid != null && ocrStageModel.sid.isNotEmpty()){
                clLearning.setBackgroundResource(R.drawable.bg_daily_course_item_bottom_start_background)
                clLearning.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.start_premium_btn_start_color))
                tvLearning.text = itemView.context.resources.getText(R.string.TL_learn_again)
                tvLearning.setTextColor(ContextCompat.getColor(itemView.context, R.color.onboarding_page_title_color))
                imageviewItemFragmentDailyTopicStart.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.onboarding_page_title_color))
            } else {
                tvLearning.text = itemView.context.resources.getText(R.string.OC_04_msg010)
                tvLearning.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                imageviewItemFragmentDailyTopicStart.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.white))

                if(characterId != null) clLearning.setCharacterBackgroundTint(itemView.context, characterId)
                else clLearning.setCharacterBackgroundTint(itemView.context, itemView.context.getString(R.string.character_01))
            }

            /* 클릭 이벤트 넣기 */
            clLearning.setOnClickListener {
                // A null sid is sent as an empty string, so the third argument is never null here.
                // The listener is set again on each bind, so a tap uses the current model.
                ocrResultDetailClickListener?.invoke("LESC02", ocrStageModel.stgGrp, ocrStageModel.sid ?: "")
            }
            llConceptCheck.setOnClickListener {
                val conceptMeta = ocrStageModel.cncpMeta
                // stepNm, cursNm and stgGrp default to "NA", while currGrp and subjectCd carry
                // stgGrp and stgCd unchanged.
                val mediaInfo = ConceptCheckMediaInfo(
                    currGrp =  ocrStageModel.stgGrp,
                    currNm = ocrStageModel.stgNm,
                    subjectNm =  ocrStageModel.stepNm ?: "NA",
                    subjectCd =  ocrStageModel.stgCd,
                    cursNm =  ocrStageModel.cursNm ?: "NA",
                    stgGrp =  ocrStageModel.stgGrp ?: "NA",
                )

                // Unlike the media info, cursNm reaches the activity without the "NA" default.
                ConceptCheckActivity.start(
                    binding.root.context,
                    conceptMeta,
                    ocrStageModel.cursNm,
                    ocrStageModel.stgNm,
                    ocrStageModel.stgCd,
                    mediaInfo
                )
            }
        }
    }
}
