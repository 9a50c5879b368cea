/*
 * Draws a horizontal progress track with two markers, thumbNow for a past value and thumbAi for a
 * current value, and places each marker by giving it a start margin scaled from the progressBg
 * width. Callers may swap the track and marker images through the setters, then pass a
 * ReportPorgressTopic to setProgress. The view lays itself out first: positions are computed right
 * away if the view is already laid out, or else after its next layout pass.
 */
package com.syvorio.mathpid.customview.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.progressreport.model.ReportPorgressTopic
import com.syvorio.mathpid.databinding.ViewReportTopicProgressBinding
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 단원별 진도율 화면의 진도율 뷰
 */
class ReportTopicProgressView : ConstraintLayout {
    /**
     * Assigned only outside edit mode, so the setters and setProgress must be called on a view
     * that is not in edit mode.
     */
    private lateinit var binding: ViewReportTopicProgressBinding

    constructor(context: Context) : super(context) {
        init(null)
    }
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // In the layout editor the layout is inflated without a binding, which is enough to
        // preview it.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.view_report_topic_progress, this, true)
        } else {
            binding = ViewReportTopicProgressBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    /**
     * 트랙 배경 재설정
     */
    fun setBackgroundTrackDrawable(resId: Int) {
        binding.progressBg.setBackgroundResource(resId)
    }

    /**
     * 트랙 배경 재설정
     */
    fun setTrackDrawable(resId: Int) {
        binding.progress.setBackgroundResource(resId)
    }

    /**
     * 십쪽이 이미지 재설정
     */
    fun setThumbAiDrawable(resId: Int) {
        binding.innerPointer.setImageResource(resId)
    }

    /**
     * 십쪽이 이미지 안의 텍스트 색상 재설정
     */
    fun setThumbAiPositionTextColor(resId: Int) {
        binding.tvAiPositionText.setTextColor(resId)
    }

    /**
     * 단원별 진도율 정보 설정
     */
    fun setProgress(progress: ReportPorgressTopic) {
        drawThumb(progress)
        // Zero or a negative past value hides the past marker; the position is still computed in
        // drawThumb.
        binding.thumbNow.visibility = if (progress.pastProgress > 0) VISIBLE else GONE
    }

    private fun drawThumb(data: ReportPorgressTopic) {
        // Marker margins depend on progressBg.width, which is only valid after a finished layout,
        // so otherwise the work waits for a layout change.
        if (isLaidOut && !isLayoutRequested) {
            val targetMonth = data.targetMonth
            // With showSize of 1, the filled track ends at the past marker when targetMonth equals
            // "last" (the current marker and its label are hidden), and at the current marker
            // otherwise.
            if (data.showSize == 1) {
                if (targetMonth == "last") {
                    binding.tvAiPosition.visibility = GONE
                    binding.thumbAi.visibility = GONE
                    binding.progress.layoutParams = (binding.progress.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.endToEnd = binding.thumbNow.id
                    }
                } else {
                    binding.progress.layoutParams = (binding.progress.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.endToEnd = binding.thumbAi.id
                    }
                }
            }
            binding.tvAiPositionText.text = "${data.nowProgress}%"
            // 과거 진도율
            binding.thumbNow.postDelayed({
                // Runs after a 100 ms delay. Width is divided as Int before scaling: a width of
                // 305 gives 30, and a progress of 45 gives 30 × 4.5 = 135 px.
                binding.thumbNow.layoutParams = (binding.thumbNow.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart =
                        ((binding.progressBg.width / 10) * getProgressData(data.pastProgress)).roundToInt()
                }
            }, 100)
            // Runs before the delayed margin update; assigning layoutParams in the posted block
            // requests another layout by itself.
            binding.thumbNow.requestLayout()

            // 현재 십점이 위치
            binding.thumbAi.postDelayed({
                binding.thumbAi.layoutParams = (binding.thumbAi.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart =
                        ((binding.progressBg.width / 10) * getProgressData(data.nowProgress)).roundToInt()
                }
            }, 100)

            // Keeps the current marker drawn above the past marker and the track when they
            // overlap.
            binding.thumbAi.bringToFront()
            binding.thumbAi.requestLayout()
        } else
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removed first so this setup runs once, for the first layout change after
                    // setProgress.
                    view.removeOnLayoutChangeListener(this)

                    // Same steps as the branch for an already laid-out view, run once layout has
                    // given progressBg a width.
                    val targetMonth = data.targetMonth
                    if (data.showSize == 1) {
                        if (targetMonth == "last") {
                            binding.tvAiPosition.visibility = GONE
                            binding.thumbAi.visibility = GONE
                            binding.progress.layoutParams = (binding.progress.layoutParams as ConstraintLayout.LayoutParams).apply {
                                this.endToEnd = binding.thumbNow.id
                            }
                        } else {
                            binding.progress.layoutParams = (binding.progress.layoutParams as ConstraintLayout.LayoutParams).apply {
                                this.endToEnd = binding.thumbAi.id
                            }
                        }
                    }
                    binding.tvAiPositionText.text = "${data.nowProgress}%"

                    // 과거 진도율
                    binding.thumbNow.postDelayed({
                        binding.thumbNow.layoutParams = (binding.thumbNow.layoutParams as ConstraintLayout.LayoutParams).apply {
                            marginStart =
                                ((binding.progressBg.width / 10) * getProgressData(data.pastProgress)).roundToInt()
                        }
                    }, 100)
                    binding.thumbNow.requestLayout()

                    // 현재 십점이 위치
                    binding.thumbAi.postDelayed({
                        binding.thumbAi.layoutParams = (binding.thumbAi.layoutParams as ConstraintLayout.LayoutParams).apply {
                            marginStart =
                                ((binding.progressBg.width / 10) * getProgressData(data.nowProgress)).roundToInt()
                        }
                    }, 100)

                    binding.thumbAi.bringToFront()
                    binding.thumbAi.requestLayout()
                }
            })
    }

    /**
     * Maps a percentage to tenths of the track, capped at 10 so values above 100 sit at the end.
     * For example, 150 becomes 10. Negative values are not clamped.
     */
    private fun getProgressData(progress: Int): Float = min((progress / 10f), 10f)
}
