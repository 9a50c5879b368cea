/*
 * Binds one topic row of a progress report: it takes the current and previous completion rates for
 * a topic out of a nested map and hands them to a custom progress bar. It then colours the icon,
 * tracks and thumb from the topic's character. The map's value for each key is a list of small
 * maps keyed "now" or "last". The list length and the first key decide which rates are filled in.
 */
package com.syvorio.mathpid.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.activity.progressreport.model.ReportPorgressTopic
import com.syvorio.mathpid.activity.progressreport.model.reportAiOnTopic
import com.syvorio.mathpid.databinding.ItemProgressReportTopicBinding
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.characterColor
import com.syvorio.mathpid.util.gradeProgressBackgroundTrackResource
import com.syvorio.mathpid.util.gradeProgressTrackResource
import com.syvorio.mathpid.util.gradeThmeImgResource
import com.syvorio.mathpid.util.reportProgressThumbResource

import java.util.ArrayList
import java.util.HashMap

import kotlin.math.floor
import kotlin.math.roundToInt

class PrgressReportTopicViewHolder(private val binding: ItemProgressReportTopicBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindViewHolder(
        thmaTopicModel: HashMap<String, ArrayList<HashMap<String, reportAiOnTopic>>>,
        key: String,
    ) {
        // The key must be present and map to a non-empty list whose first map has at least one
        // entry, or this line throws. keyString then tells whether that first snapshot is "now" or
        // something else.
        val keyString = thmaTopicModel[key]?.first()?.keys?.first()!!
        val topicModel = if (thmaTopicModel[key]?.size!! > 1) {
            thmaTopicModel[key]?.first()?.get("now")!!
        } else {
            thmaTopicModel[key]?.first()?.get(keyString)!!
        }
        topicModel.let { topic ->
            var now = 0
            var last = 0
            // Rates are floored and then rounded, so 72.6 becomes 72. With [{now: 80.4}, {last:
            // 65.9}] this gives now 80 and last 65. With a single [{last: 50.9}] it gives last 50,
            // and now stays 0.
            if (keyString == "now") {
                now = floor(CommonUtil.isNumeric(topic.learningCompRt).toDouble()).roundToInt()
                last = if (thmaTopicModel[key]?.size!! > 1) {
                    floor(
                        CommonUtil.isNumeric(thmaTopicModel[key]?.getOrNull(1)?.get("last")?.learningCompRt)
                            .toDouble()
                    ).roundToInt()
                } else {
                    0
                }
            } else {
                last = floor(CommonUtil.isNumeric(topic.learningCompRt).toDouble()).roundToInt()
            }
            binding.apply {
                tvTitle.text = topic.thmaNm
                progress.setProgress(
                    ReportPorgressTopic(
                        last, now, thmaTopicModel[key]?.size!!, keyString
                    )
                )
                // The icon image comes from the topic code, while the tint, both tracks, the thumb
                // and the thumb text colour all come from characterId.
                ivTopic.setImageResource(itemView.context.gradeThmeImgResource(topic.thmaCd))
                ivTopic.setColorFilter(itemView.context.characterColor(topic.characterId))
                progress.setBackgroundTrackDrawable(
                    itemView.context.gradeProgressBackgroundTrackResource(
                        topic.characterId
                    )
                )
                progress.setTrackDrawable(itemView.context.gradeProgressTrackResource(topic.characterId))
                progress.setThumbAiDrawable(itemView.context.reportProgressThumbResource(topic.characterId))
                progress.setThumbAiPositionTextColor(itemView.context.characterColor(topic.characterId))

            }
        }
    }


}
