/*
 * Draws a horizontal level scale with one label per entry, a "now" thumb, an "ai" thumb and a
 * filled track running up to the ai thumb. setProgress rebuilds and chains the labels, then
 * drawThumb turns the fractional progress values into pixel start margins measured from the label
 * centers once layout is done. Steps between labels are evenly spaced, so one unit of progress is
 * the distance between neighbouring label centers. A delayed pass then shifts each thumb's text
 * bubble toward the middle of the view.
 */
package com.syvorio.mathpid.customview.progress

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.doOnLayout
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.leveltestresult.model.LevelTestProgress
import com.syvorio.mathpid.databinding.ViewLevelTestProgressBinding
import com.syvorio.mathpid.util.dp2Px
import com.syvorio.mathpid.util.setBold

class LevelTestProgressView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        init(null)
    }
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init(attrs)
    }
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * Set only outside edit mode, and every setter and drawing step reads it.
     */
    internal lateinit var binding: ViewLevelTestProgressBinding

    private fun init(attrs: AttributeSet?) {
        if (isInEditMode) {
            // In the layout preview the layout is inflated without a binding.
            LayoutInflater.from(context).inflate(R.layout.view_level_test_progress, this, true)
        } else {
            binding = ViewLevelTestProgressBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    /**
     * This is the filled track whose width and end constraint drawThumb sets.
     */
    fun setTrackDrawable(@DrawableRes resId: Int) {
        binding.progress.setBackgroundResource(resId)
    }

    /**
     * This image shows only while aiProgress lies between 0 and the last index.
     */
    fun setThumbAiDrawable(@DrawableRes resId: Int) {
        binding.innerPointer.setImageResource(resId)
    }

    /**
     * This card shows instead of the inner image when aiProgress lies outside the scale.
     */
    fun setThumbAiColor(@ColorInt color: Int) {
        binding.outerPointer.setCardBackgroundColor(color)
    }

    fun setProgress(progress: LevelTestProgress, isShowCurrentLocation: Boolean) {
        // Rebuilding the labels also schedules drawThumb, so thumb positions always follow the new
        // labels.
        addIndexText(progress)

        // The now-thumb shows only when both the data flag and the caller's flag are true.
        updateShowCurrentProgress(progress.showNowProgress && isShowCurrentLocation)
    }

    /**
     * The thumb, its text and its arrow are always shown or hidden together.
     */
    private fun updateShowCurrentProgress(isShow: Boolean) {
        if (isShow) {
            binding.thumbNow.visibility = View.VISIBLE
            binding.tvNowPosition.visibility = View.VISIBLE
            binding.ivNowPositionArrow.visibility = View.VISIBLE
        } else {
            binding.thumbNow.visibility = View.GONE
            binding.tvNowPosition.visibility = View.GONE
            binding.ivNowPositionArrow.visibility = View.GONE
        }
    }

    private fun drawThumb(progress: LevelTestProgress) {
        // 레이아웃이 끝난 뒤 thumb 위치 계산
        doOnLayout {
            //인덱스 기준 길이
            val startX = binding.clIndex.children.first().right / 2
            // This is the distance from the first label's center to the last label's center.
            val endX = binding.clIndex.children.last().let {
                ((it.right - it.left) / 2) + it.left - startX
            }

            //레벨 한 단위당 시각 기준 progress 길이
            val intervalX = (endX) / (progress.index.size - 1).toFloat()
            val arrowMargin = context.dp2Px(28)

            //현재 progress view 세팅
            val currentThumbProgress = progress.nowProgress.coerceAtMost((progress.index.size - 1).toFloat()) * intervalX
            val currentThumbMargin = currentThumbProgress.coerceAtLeast(0F).toInt()
            binding.thumbNow.run {
                val params = layoutParams as LayoutParams
                // Offset from the first label's center plus 2 dp.
                params.marginStart = startX + currentThumbMargin + this@LevelTestProgressView.context.dp2Px(2) //start margin

                layoutParams = params
            }

            //ai progress view 세팅
            var aiProgress = progress.aiProgress
            // The clamped value sets the position, while the raw value below chooses the pointer
            // and the edge shift.
            aiProgress = aiProgress.coerceAtLeast(0F).coerceAtMost((progress.index.size - 1).toFloat())
            val aiThumbMargin = (intervalX * aiProgress).toInt()
            // A value below 0 moves the thumb 28 dp left of the first label and a value past the
            // last index moves it 28 dp right of the last label; both cases swap the inner image
            // for the outer card.
            val aiThumbStart = (startX + aiThumbMargin + ((binding.clIndex.layoutParams as? MarginLayoutParams)?.marginStart ?: 0)) - if (progress.aiProgress < 0) {
                binding.innerPointer.visibility = View.GONE
                binding.outerPointer.visibility = View.VISIBLE

                arrowMargin
            } else if (progress.aiProgress > (progress.index.size - 1).toFloat()) {
                binding.innerPointer.visibility = View.GONE
                binding.outerPointer.visibility = View.VISIBLE

                -arrowMargin
            } else {
                binding.innerPointer.visibility = View.VISIBLE
                binding.outerPointer.visibility = View.GONE

                0
            }
            // Subtracting half the thumb's current width centers the thumb on the computed point.
            val aiThumbMarginStart = aiThumbStart - binding.thumbAi.width / 2

            // The fill is hidden when aiProgress is negative, since the thumb then sits before the
            // scale.
            binding.progress.visibility = if (progress.aiProgress < 0) View.GONE else View.VISIBLE

            binding.progress.run {
                val params = layoutParams as LayoutParams

                // progress 넓이는 progress bg 넓이를 넘지 않게 맞춤
                params.width = minOf(aiThumbMarginStart, binding.progressBg.width)

                layoutParams = params
            }
            //ai thumb 위치 세팅
            binding.thumbAi.run {
                val params = layoutParams as LayoutParams
                params.marginStart = aiThumbMarginStart //start margin


                layoutParams = params
            }

            // Past the last index the fill's end is attached to the background's end; otherwise
            // that constraint is cleared so an earlier call leaves no trace.
            if ((progress.index.size - 1).toFloat() < progress.aiProgress) {
                binding.progress.run {
                    val params = layoutParams as LayoutParams

                    // ai progress 가 마지막 인덱스를 넘으면 progress 끝을 progress bg 끝에 맞춤
                    params.endToEnd = binding.progressBg.id

                    layoutParams = params
                }
            } else {
                binding.progress.run {
                    val params = layoutParams as LayoutParams

                    params.endToEnd = LayoutParams.UNSET

                    layoutParams = params
                }
            }


            // Runs 500 ms later and reads the thumb margin and the text width as they are by then.
            binding.thumbNow.postDelayed({
                val thumbBackgroundInnerPadding = binding.root.context.dp2Px(12)
                val tvBackgroundInnerPadding = binding.root.context.dp2Px(4)

                // With 100 px of text at density 1: 50 - 12 = 38, minus 4 = 34, so the text moves
                // 34 px right when the thumb is in the left half of this view and 34 px left
                // otherwise.
                val offset = (binding.tvNowPositionText.measuredWidth / 2) - thumbBackgroundInnerPadding
                if ((binding.thumbNow.layoutParams as MarginLayoutParams).leftMargin < it.measuredWidth / 2) {
                    // 왼쪽
                    binding.tvNowPositionText.translationX =
                        offset.toFloat() - tvBackgroundInnerPadding
                } else {
                    // 오른쪽
                    binding.tvNowPositionText.translationX =
                        (offset.toFloat() - tvBackgroundInnerPadding).unaryMinus()
                }
            }, 500L)

            // Same bubble shift as for the now-thumb, applied to the ai thumb's text.
            binding.thumbAi.postDelayed({
                val thumbBackgroundInnerPadding = binding.root.context.dp2Px(12)
                val tvBackgroundInnerPadding = binding.root.context.dp2Px(4)

                val offset = (binding.tvAiPositionText.measuredWidth / 2) - thumbBackgroundInnerPadding
                if ((binding.thumbAi.layoutParams as MarginLayoutParams).leftMargin < it.measuredWidth / 2) {
                    // 왼쪽
                    binding.tvAiPositionText.translationX =
                        offset.toFloat() - tvBackgroundInnerPadding
                } else {
                    // 오른쪽
                    binding.tvAiPositionText.translationX =
                        (offset.toFloat() - tvBackgroundInnerPadding).unaryMinus()
                }
            }, 500L)
        }
    }




    private fun addIndexText(progress: LevelTestProgress) {
        // Old labels are dropped first, so repeated calls never pile up labels.
        binding.clIndex.removeAllViews()
        val indexViews = progress.index.mapIndexed { index, indexText ->
            getIndexTextView(indexText, R.drawable.circle_white_4x4).also {
                binding.clIndex.addView(it)
            }
        }

        // When no layout has happened yet or one is pending, chaining waits for the next layout
        // change; otherwise it runs at once.
        if (!isLaidOut || isLayoutRequested) {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself, so it handles exactly one layout.
                    removeOnLayoutChangeListener(this)

                    // Each label is linked to its neighbours by generated id to form one
                    // horizontal chain across clIndex.
                    indexViews.forEachIndexed { index, view ->
                        val params = view.layoutParams as LayoutParams

                        params.topToTop = binding.clIndex.id
                        when {
                            index == 0 -> {
                                // Spread-inside pins the first and last labels to the edges and
                                // spaces the rest evenly, which gives the equal steps drawThumb
                                // relies on.
                                params.horizontalChainStyle = LayoutParams.CHAIN_SPREAD_INSIDE
                                params.startToStart = binding.clIndex.id
                                if (indexViews.size > 1) {
                                    params.endToStart = indexViews[index + 1].id
                                } else {
                                    // A lone label is tied to both edges of clIndex.
                                    params.endToEnd = binding.clIndex.id
                                }
                            }
                            index == indexViews.size - 1 -> {
                                params.endToEnd = binding.clIndex.id

                                // The last label closes the chain at the end of clIndex.
                                params.startToEnd = indexViews[index - 1].id
                            }
                            else -> {
                                params.startToEnd = indexViews[index - 1].id
                                params.endToStart = indexViews[index + 1].id
                            }
                        }

                        view.layoutParams = params
                        view.requestLayout()
                    }

                    // The requestLayout calls above leave a layout pending, so doOnLayout in
                    // drawThumb waits until the new constraints are applied.
                    drawThumb(progress)
                }
            })
        } else {
            // Same chaining as in the listener, done at once because the view is already laid out.
            indexViews.forEachIndexed { index, view ->
                val params = view.layoutParams as LayoutParams

                params.topToTop = binding.clIndex.id
                when {
                    index == 0 -> {
                        params.horizontalChainStyle = LayoutParams.CHAIN_SPREAD_INSIDE
                        params.startToStart = binding.clIndex.id
                        if (indexViews.size > 1) {
                            params.endToStart = indexViews[index + 1].id
                        } else {
                            params.endToEnd = binding.clIndex.id
                        }
                    }
                    index == indexViews.size - 1 -> {
                        params.endToEnd = binding.clIndex.id

                        params.startToEnd = indexViews[index - 1].id
                    }
                    else -> {
                        params.startToEnd = indexViews[index - 1].id
                        params.endToStart = indexViews[index + 1].id
                    }
                }

                view.layoutParams = params
                view.requestLayout()
            }

            // Measuring also waits for the layout that these requestLayout calls trigger.
            drawThumb(progress)
        }
    }

    /**
     * Builds one grey, bold, 13 dp label with the given drawable above its text.
     */
    private fun getIndexTextView(text: String, @DrawableRes topDrawable: Int) = TextView(context).apply {
        setTextColor(0xFF999999.toInt())
        this.text = text
        setBold(true)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
        compoundDrawablePadding = context.dp2Px(4)
        setCompoundDrawablesWithIntrinsicBounds(0, topDrawable, 0, 0)

        // A generated id is needed because the chain constraints refer to labels by id.
        id = generateViewId()
    }
}
