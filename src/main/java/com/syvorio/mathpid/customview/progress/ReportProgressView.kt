/*
 * Shows two thumbs on a horizontal track and places each one by setting its start margin to a
 * share of the background track's width. Callers choose the drawables with the three setters, then
 * pass a progress object to setProgress. That call places the now thumb at the past value and the
 * AI thumb at the current value. If the view has not been laid out yet, placement waits for the
 * next layout pass, and it then runs in a 100 ms post.
 */
package com.syvorio.mathpid.customview.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.progressreport.model.reportProgress
import com.syvorio.mathpid.databinding.ViewReportProgressBinding
import kotlin.math.roundToInt

class ReportProgressView : ConstraintLayout {
    /**
     * Assigned only outside edit mode, so the setters and setProgress need a runtime view, not a
     * layout-editor preview.
     */
    private lateinit var binding: ViewReportProgressBinding

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // In the layout editor the layout is inflated without a binding, which leaves binding
        // unassigned.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.view_report_progress, this, true)
        } else {
            binding = ViewReportProgressBinding.inflate(
                LayoutInflater.from(context),
                this, true
            )
        }
    }

    fun setBackgroundTrackDrawable(resId: Int) {
        binding.progressBg.setBackgroundResource(resId)
    }

    fun setTrackDrawable(resId: Int) {
        binding.progress.setBackgroundResource(resId)
    }

    fun setThumbAiDrawable(resId: Int) {
        binding.thumbAi.setBackgroundResource(resId)
    }

    fun setProgress(progress: reportProgress) {
        drawThumb(progress)
    }

    private fun drawThumb(progress: reportProgress) {
        //레이아웃이 끝난 상태면 바로 적용하고, 아니면 레이아웃이 끝난 뒤에 적용
        if (isLaidOut && !isLayoutRequested) {
            // A past value of 0 falls back to the current value, so both thumbs land on the same
            // spot.
            var pastMoveValue = progress.pastProgress
            if (pastMoveValue == 0) pastMoveValue = progress.nowProgress
            binding.thumbNow.postDelayed({
                val layoutParamsNew = binding.thumbNow.layoutParams as LayoutParams
                // width / 10 is integer division, so a 305 px track and a value of 47 give 30 *
                // 4.7 = 141 px.
                layoutParamsNew.marginStart =
                    (binding.progressBg.width / 10 * getProgressData(pastMoveValue)).roundToInt()
                binding.thumbNow.setLayoutParams(layoutParamsNew)
            }, 100)
            binding.thumbNow.requestLayout()

            binding.thumbAi.postDelayed({
                val layoutParamsAi = binding.thumbAi.layoutParams as LayoutParams
                layoutParamsAi.marginStart =
                    (binding.progressBg.width / 10 * getProgressData(progress.nowProgress)).roundToInt()
                binding.thumbAi.setLayoutParams(layoutParamsAi)

                // Raises this whole view above its siblings in the parent, not just the thumb.
                bringToFront()
            }, 100)
            binding.thumbAi.requestLayout()
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the placement runs once per call. Each call made before
                    // layout adds its own listener.
                    view.removeOnLayoutChangeListener(this)
                    var pastMoveValue = progress.pastProgress
                    if (pastMoveValue == 0) pastMoveValue = progress.nowProgress
                    binding.thumbNow.postDelayed({
                        val layoutParamsNew = binding.thumbNow.layoutParams as LayoutParams
                        layoutParamsNew.marginStart =
                            (binding.progressBg.width / 10 * getProgressData(pastMoveValue)).roundToInt()
                        binding.thumbNow.setLayoutParams(layoutParamsNew)
                    }, 100)
                    binding.thumbNow.requestLayout()

                    binding.thumbAi.postDelayed({
                        val layoutParamsAi = binding.thumbAi.layoutParams as LayoutParams
                        layoutParamsAi.marginStart =
                            (binding.progressBg.width / 10 * getProgressData(progress.nowProgress)).roundToInt()
                        binding.thumbAi.setLayoutParams(layoutParamsAi)
                        this@ReportProgressView.bringToFront()
                    }, 100)
                    binding.thumbAi.requestLayout()
                }
            })
        }
    }

    /**
     * Turns a value from 0 to 100 into tenths of the track and caps the result at 10, so any value
     * above 100 stops at the full width. Negative values are not clamped.
     */
    fun getProgressData(progress: Int): Float {
        val result = progress / 10.toFloat()
        if (result < 10F) {
            return result
        } else {
            return 10F
        }
    }
}
