/*
 * Binds a list of progress-report history entries into RecyclerView rows. Each row shows a date, a
 * title and a colored category label, chosen from the entry's entry-path code and learning-scene
 * code. onCreateViewHolder inflates a row binding and wraps it with the shared view model.
 * onBindViewHolder then sets that row's texts, colors and visibilities from the entry at that
 * position. The dataset list is shared mutable state: tapping a "more" row clears the hide and
 * show-more flags on every entry with the same learning date, then redraws the whole list, while
 * tapping an item body hands the entry to the view model.
 */
package com.syvorio.mathpid.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.progressreport.ProgressReportActivityViewModel
import com.syvorio.mathpid.databinding.ItemProgressReportHistoryBinding
import com.syvorio.mathpid.model.ProgressReportDiagnosisHistoryModel
import com.syvorio.mathpid.model.ProgressReportHistoryUIModel
import com.syvorio.mathpid.util.characterColor
import java.text.SimpleDateFormat

/**
 * The adapter keeps the caller's ArrayList itself, not a copy, and flips flags on its entries in
 * place; getItemCount reads the list size on every call, so the caller must notify the adapter
 * after changing the list.
 */
class ProgressReportHistoryAdapter(
    private val dataset: ArrayList<ProgressReportHistoryUIModel>,
    private val viewModel: ProgressReportActivityViewModel
) : androidx.recyclerview.widget.RecyclerView.Adapter<ProgressReportHistoryAdapter.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemProgressReportHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each holder gets the same view model instance the adapter holds.
        return ViewHolder(binding, viewModel)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // The formatters are created on every bind; leanDate and mainDate must be eight-digit
        // yyyyMMdd strings, since SimpleDateFormat.parse throws ParseException when the start of
        // the text cannot be parsed with that pattern.
        val originalFormat = SimpleDateFormat("yyyyMMdd")
        val newFormat = SimpleDateFormat("yyyy. MM. dd")
        val newDetailFormat = SimpleDateFormat("MM. dd")
        val learnModeCode = dataset[position].origin.lrnEntyScnCd
        val mode = dataset[position].origin.entyPathCd
        // The row shows only month and day, so an eight-digit date becomes "MM. dd"; the full year
        // appears only in the date header further down.
        holder.binding.textviewSubjectDate.text = newDetailFormat.format(originalFormat.parse(dataset[position].origin.leanDate))
        var title = dataset[position].origin.stgNm
        // A quiz entry whose stage name is null or blank gets a string resource as its title, so
        // the title view is not left empty for quizzes.
        if("QUIZ" == learnModeCode && title.isNullOrBlank()) {
            title = holder.getContext().getString(R.string.MC_03_01_msg003)
        }
        holder.binding.textviewSubjectTitle.text = title

        // For a diagnosis entry reached through the SCHOOL or HOME path, this overrides the title
        // set just above with the same string the DGNS label uses.
        if("DGNS" == learnModeCode && ("SCHOOL" == mode || "HOME" == mode)) {
            holder.binding.textviewSubjectTitle.text = holder.getContext().resources.getText(R.string.NT_04_msg005)
        }

        // Each branch sets the label text, label color, outline stroke and dot tint together,
        // because a recycled row would otherwise keep the previous row's values; only COUS shows
        // the daily course result, and every other branch hides it.
        when (mode) {
            "COUS" -> {
                holder.binding.textviewSubjectNameText.text = holder.getContext().resources.getText(R.string.NT_04_msg002)
                holder.binding.textviewSubjectNameText.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.prgress_report_subject_course))
                holder.binding.textviewSubjectName.strokeColor = ContextCompat.getColor(holder.getContext(), R.color.prgress_report_subject_course)
                holder.binding.imageviewItemDot.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(holder.getContext(), R.color.prgress_report_subject_course))

                // 수행 결과 표출
                holder.binding.textviewDailyCourseResult.visibility = View.VISIBLE
                // Fills in the result text and color from the entry's progress status code.
                setDailyCourseResult(holder, dataset[position].origin)
            }
            "OCR" -> {
                holder.binding.textviewSubjectNameText.text = holder.getContext().resources.getText(R.string.NT_04_msg004)
                holder.binding.textviewSubjectNameText.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.dots_select_color))
                holder.binding.textviewSubjectName.strokeColor = ContextCompat.getColor(holder.getContext(), R.color.dots_select_color)
                holder.binding.imageviewItemDot.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(holder.getContext(), R.color.dots_select_color))

                holder.binding.textviewDailyCourseResult.visibility = View.GONE
            }
            "THMA" -> {
                holder.binding.textviewSubjectNameText.text = holder.getContext().resources.getText(R.string.NT_04_msg003)
                holder.binding.textviewSubjectNameText.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.prgress_report_subject_topic))
                holder.binding.textviewSubjectName.strokeColor = ContextCompat.getColor(holder.getContext(), R.color.prgress_report_subject_topic)
                holder.binding.imageviewItemDot.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(holder.getContext(), R.color.prgress_report_subject_topic))

                holder.binding.textviewDailyCourseResult.visibility = View.GONE
            }
            "DGNS" -> {
                holder.binding.textviewSubjectNameText.text = holder.getContext().resources.getText(R.string.NT_04_msg005)
                holder.binding.textviewSubjectNameText.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.daily_course_status_text_proficient_color))
                holder.binding.textviewSubjectName.strokeColor = ContextCompat.getColor(holder.getContext(), R.color.daily_course_status_text_proficient_color)
                holder.binding.imageviewItemDot.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(holder.getContext(), R.color.daily_course_status_text_proficient_color))

                holder.binding.textviewDailyCourseResult.visibility = View.GONE
            }
            "SCHOOL" -> {
                holder.binding.textviewSubjectNameText.text = holder.getContext().resources.getText(R.string.NT_04_msg012)
                holder.binding.textviewSubjectNameText.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.onboarding_page_title_color))
                holder.binding.textviewSubjectName.strokeColor = ContextCompat.getColor(holder.getContext(), R.color.onboarding_page_title_color)
                holder.binding.imageviewItemDot.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(holder.getContext(), R.color.onboarding_page_title_color))

                holder.binding.textviewDailyCourseResult.visibility = View.GONE
            }
            "HOME" -> {
                holder.binding.textviewSubjectNameText.text = holder.getContext().resources.getText(R.string.NT_04_msg011)
                holder.binding.textviewSubjectNameText.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.onboarding_page_title_color))
                holder.binding.textviewSubjectName.strokeColor = ContextCompat.getColor(holder.getContext(), R.color.onboarding_page_title_color)
                holder.binding.imageviewItemDot.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(holder.getContext(), R.color.onboarding_page_title_color))

                holder.binding.textviewDailyCourseResult.visibility = View.GONE
            }
            else -> {

                // In this branch only LESC04 and LESC05 set the label and colors. Any other code
                // clears the label and its colors.
                if (dataset[position].origin.lrnEntyScnCd == "LESC04") {   // AI 모드 ON
                    holder.binding.textviewSubjectNameText.text = holder.getContext().resources.getText(R.string.progress_report_ai_on)
                    // The color follows the member's character id from the view model's live data;
                    // when that data has no value yet, an empty id is passed to characterColor.
                    val mainColor = holder.getContext().characterColor((viewModel.mbrInfoLiveData.value?.characterId ?: ""))
                    holder.binding.textviewSubjectNameText.setTextColor(mainColor)
                    holder.binding.textviewSubjectName.strokeColor = mainColor
                    holder.binding.imageviewItemDot.backgroundTintList = ColorStateList.valueOf(mainColor)
                } else if (dataset[position].origin.lrnEntyScnCd == "LESC05") {
                    holder.binding.textviewSubjectNameText.text = holder.getContext().resources.getText(R.string.progress_report_ai_off)
                    val mainColor = ContextCompat.getColor(holder.getContext(), R.color.prgress_report_subject_course_ai_off)
                    holder.binding.textviewSubjectNameText.setTextColor(mainColor)
                    holder.binding.textviewSubjectName.strokeColor = mainColor
                    holder.binding.imageviewItemDot.backgroundTintList = ColorStateList.valueOf(mainColor)
                } else {
                    // An entry with an unhandled scene code gets an empty label, a transparent
                    // outline and no dot tint, so a recycled row does not show a stale category.
                    holder.binding.textviewSubjectNameText.text = ""
                    holder.binding.textviewSubjectName.strokeColor = Color.TRANSPARENT
                    holder.binding.imageviewItemDot.backgroundTintList = null
                }

                holder.binding.textviewDailyCourseResult.visibility = View.GONE
            }

        }// end of when

        // 다음 강 보기 처리
        if(dataset[position].isShowMore) {
            // A show-more row displays only the "more" text and hides the date header, dot, spacer
            // and item body.
            holder.binding.textviewMore.visibility = View.VISIBLE
            holder.binding.layoutDateDot.visibility = View.GONE
            holder.binding.textviewDate.visibility = View.GONE
            holder.binding.imageviewItemDot.visibility = View.GONE
            holder.binding.ViewMargintopSubject.visibility = View.GONE
            holder.binding.layoutItem.visibility = View.GONE
        } else {
            holder.binding.textviewMore.visibility = View.GONE
            holder.binding.layoutDateDot.visibility = View.VISIBLE
            holder.binding.textviewDate.visibility = View.VISIBLE
            holder.binding.imageviewItemDot.visibility = View.VISIBLE
            holder.binding.ViewMargintopSubject.visibility = View.VISIBLE
            holder.binding.layoutItem.visibility = View.VISIBLE
        }

        // 구분 날짜 처리
        if(dataset[position].mainDate.isNullOrEmpty()) {
            // An entry without mainDate shows no date header; this block runs after the show-more
            // block, so it can hide header views that block just made visible.
            holder.binding.layoutDateDot.visibility = View.GONE
            holder.binding.textviewDate.visibility = View.GONE
            holder.binding.ViewMargintopSubject.visibility = View.GONE
        } else {
            holder.binding.layoutDateDot.visibility = View.VISIBLE
            holder.binding.textviewDate.visibility = View.VISIBLE
            holder.binding.ViewMargintopSubject.visibility = View.VISIBLE
            // The header uses the full format, so an eight-digit yyyyMMdd value becomes "yyyy. MM.
            // dd".
            holder.binding.textviewDate.text = newFormat.format(originalFormat.parse(dataset[position].mainDate))
        }

        // 전체 보기(숨김/보임) 처리
        if(dataset[position].isNeedToHide) {
            // Hiding both outer layouts collapses the row so it takes no space; isNeedToHide is
            // set back to false only by the more-click below.
            holder.binding.layoutMain.visibility = View.GONE
            holder.binding.layout.visibility = View.GONE
        } else {
            holder.binding.layoutMain.visibility = View.VISIBLE
            holder.binding.layout.visibility = View.VISIBLE
        }
        // The listener reads the entry through the position captured at this bind;
        // notifyDataSetChanged after the click rebinds every row, which renews each captured
        // position.
        holder.binding.textviewMore.setOnClickListener {
            val targetDate = dataset[position].origin.leanDate
            dataset[position].isNeedToHide = false
            dataset[position].isShowMore = false
            // The loop matches on the tapped entry's learning date, so every entry from that date
            // is shown and loses its more marker, the tapped one included.
            for(i in dataset) {
                if(i.origin.leanDate != targetDate) continue
                i.isNeedToHide = false
                i.isShowMore = false
            }
            // The whole list is redrawn because the click can change the visibility of many rows
            // at once.
            notifyDataSetChanged()
        }

        holder.binding.layoutItem.setOnClickListener {
            // The UI model entry, not just its origin, goes to the view model.
            viewModel.onHistoryItemClicked(dataset[position])
        }

    }   // end of onBindViewHolder


    /**
     * Each known status code sets both the text and its color. An unknown or null code clears the
     * text, so a recycled view keeps nothing of an earlier bind.
     */
    fun setDailyCourseResult(holder : ViewHolder, item : ProgressReportDiagnosisHistoryModel) {
        // From the color resources chosen, LPSC04 maps to the advanced color, LPSC03 to
        // proficient, LPSC02 to basic and LPSC01 to below-basic.
        when (item.lrnPrgsStsCd) {
            "LPSC04" -> {
                holder.binding.textviewDailyCourseResult.text = holder.getContext().getString(R.string.BUTTON_msg047)
                holder.binding.textviewDailyCourseResult.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.daily_course_status_text_advanced_color))
            }
            "LPSC03" -> {   // 잘함
                holder.binding.textviewDailyCourseResult.text = holder.getContext().getString(R.string.BUTTON_msg046)
                holder.binding.textviewDailyCourseResult.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.daily_course_status_text_proficient_color))
            }
            "LPSC02" -> {   // 기본
                holder.binding.textviewDailyCourseResult.text = holder.getContext().getString(R.string.BUTTON_msg045)
                holder.binding.textviewDailyCourseResult.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.daily_course_status_text_basic_color))
            }
            "LPSC01" -> {   // 기초부터
                holder.binding.textviewDailyCourseResult.text = holder.getContext().getString(R.string.BUTTON_msg044)
                holder.binding.textviewDailyCourseResult.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.prgress_report_below_basic))
            }
            else -> holder.binding.textviewDailyCourseResult.text = ""
        }
    }

    override fun getItemCount(): Int {
        return dataset.size
    }

    /**
     * Every row uses the same layout, so a single view type 0 serves all positions.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }


    /**
     * The holder caches the root view's context once, so the adapter can resolve strings and
     * colors through getContext without going back to the view each time.
     */
    class ViewHolder(val binding: ItemProgressReportHistoryBinding, val viewModel: ProgressReportActivityViewModel) : RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        init {
            // The dotted line is set up once, when the holder is created, not on each bind, so
            // every row that reuses this holder keeps that setup.
            binding.dottedLine.initLine(0)
        }

        fun getContext() : Context {
            return context
        }
    }



}
