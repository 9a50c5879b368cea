/*
 * Renders each daily topic of a progress report as a row with its title, average correct rate and
 * a completion bar. The dataset comes in at construction, and no method here replaces it.
 * onBindViewHolder turns leanRate into one guideline fraction that places both the bar's thumb and
 * track. When the home repository returns member info, it then tints the bar parts and completion
 * texts with that learner's character colors. showBodyText shows or hides the body and completion
 * texts together.
 */
package com.syvorio.mathpid.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.progressreport.ProgressReportActivityViewModel
import com.syvorio.mathpid.databinding.ItemProgressReportDailyTopicCompletionBinding
import com.syvorio.mathpid.model.ProgressReportDailyTopicDetailInfoModel
import com.syvorio.mathpid.util.characterColor
import com.syvorio.mathpid.util.setCharacterBackgroundTint
import com.syvorio.mathpid.util.setCharacterBackgroundTintAlpha
import com.syvorio.mathpid.util.setCharacterBackgroundTintLight

class ProgressReportDailyTopicAdapter(private val dataset: ArrayList<ProgressReportDailyTopicDetailInfoModel>,
                                      private val viewModel: ProgressReportActivityViewModel,
                                      private val showBodyText: Boolean = true
): RecyclerView.Adapter<ProgressReportDailyTopicAdapter.ViewHolder>() {

    /**
     * The holder carries the view model and the root view's context, which onBindViewHolder uses
     * for strings and colors.
     */
    class ViewHolder(val binding: ItemProgressReportDailyTopicCompletionBinding,
                     val viewModel: ProgressReportActivityViewModel
    ) : RecyclerView.ViewHolder(binding.root){
        /**
         * Taken once from the inflated root, so every bind reuses the same context.
         */
        val context: Context = binding.root.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemProgressReportDailyTopicCompletionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding, viewModel)
    }

    override fun getItemCount(): Int {

        // Gives dataset.size in every case, 0 when empty.
        return if(dataset.isNotEmpty()) dataset.size else 0

    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // 오늘의 학습 단원과 학습률 비율 그래프 표시
        holder.binding.textviewTitle.text = dataset[position].thmaNm

        // Both lines read the same flag: true shows textviewBody and textviewCompletion, and false
        // hides both.
        holder.binding.textviewBody.visibility = if(showBodyText) View.VISIBLE else  View.GONE
        holder.binding.textviewCompletion.visibility = if(showBodyText.not()) View.GONE else  View.VISIBLE

        // Set even while hidden. It joins the NT_02_msg056 string, a space, avgCrRate and a
        // percent sign.
        holder.binding.textviewBody.text = "${holder.context.getString(R.string.NT_02_msg056)} ${dataset[position].avgCrRate}%"
        holder.binding.textviewCompletionPercent.text = "${dataset[position].leanRate}%"

        // 진행률 그래프 퍼센트 표시
        var percent = dataset[position].leanRate * 0.01f
        // leanRate is a percent, so multiplying by 0.01 gives a fraction. Small values are lifted
        // off the start edge: leanRate 0 gives 0.06 and 5 gives 0.11, while 50 stays 0.5.
        percent = (percent + 0.06f).takeIf { percent <= 0.1 } ?: percent
        // The value is checked after the step above. Anything above 0.94 is capped at 0.94, so 95%
        // to 100% all show at 0.94. Together the two steps keep the thumb off both edges.
        percent = percent.coerceAtMost(1f - 0.06f)

        // 그래프 퍼센트 표시 범위 지정
        holder.binding.bottomGuidelineThumb.setGuidelinePercent(percent)
        // Thumb and track guidelines get the same fraction, so they always move together.
        holder.binding.bottomGuidelineTrack.setGuidelinePercent(percent)

        /**  선택한 Character의 색상셋 적용 **/
        viewModel.homeRepository.getMemberInfo()?.let{ LearnerInfo ->

            holder.binding.imageviewScrollbarCurrentTrack.setCharacterBackgroundTint(holder.context , LearnerInfo.characterId)
            // Completion label and percent take the character color. The current track and thumb
            // take the plain tint, the background thumb the alpha tint, and the background track
            // the light tint. If getMemberInfo returns null, none of these colors are set on this
            // bind.
            holder.binding.textviewCompletion.setTextColor(holder.context.characterColor(LearnerInfo.characterId))
            holder.binding.textviewCompletionPercent.setTextColor(holder.context.characterColor(LearnerInfo.characterId))
            holder.binding.imageviewScrollbarCurrentThumb.setCharacterBackgroundTint(holder.context , LearnerInfo.characterId)
            holder.binding.imageviewScrollbarBackgroundThumb.setCharacterBackgroundTintAlpha(holder.context , LearnerInfo.characterId)
            holder.binding.imageviewScrollbarBackgroundTrack.setCharacterBackgroundTintLight(holder.context, LearnerInfo.characterId)
        }
    }
}
