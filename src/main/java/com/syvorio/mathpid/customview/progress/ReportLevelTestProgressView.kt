/*
 * Draws a level-test progress bar: a row of index labels spread across the width, plus "last" and
 * "now" thumbs and arrows placed along that row. setProgress rebuilds the label row in
 * addIndexText, chains the labels horizontally, then calls drawThumb. drawThumb measures the first
 * and last labels to get the pixel width of one index step. It then places the thumbs, chooses
 * inner or outer pointer views and anchors the arrows. Both steps need real child positions, so
 * each one runs at once only if the view is already laid out with no layout pending; otherwise it
 * waits for the next layout pass through a one-shot listener. The drawable and colour setters only
 * touch bound child views, so they can be called in any order, but never in edit mode.
 */
package com.syvorio.mathpid.customview.progress

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.marginStart
import androidx.core.view.updateLayoutParams
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.leveltestresult.model.LevelTestProgress
import com.syvorio.mathpid.databinding.ViewReportLevelTestProgressBinding
import com.syvorio.mathpid.util.dp2Px
import com.syvorio.mathpid.util.setBold

class ReportLevelTestProgressView : ConstraintLayout {
    /**
     * Assigned only when not in edit mode, so every method that reads it fails on a preview
     * instance.
     */
    private lateinit var binding: ViewReportLevelTestProgressBinding

    /**
     * Every constructor ends in init, so the layout is inflated as this view's children before any
     * setter can run.
     */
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
        // In the layout editor the XML is inflated without a binding, which is enough for a
        // preview.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.view_report_level_test_progress, this, true)
        } else {
            binding = ViewReportLevelTestProgressBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    fun setArrowDrawable(resId: Int) {
        binding.ivMonthNowPositionArrow.setBackgroundResource(resId)
    }

    fun setTrackDrawable(resId: Int) {
        // The same drawable goes to both the main progress track and the left-side segment.
        binding.progress.setBackgroundResource(resId)
        binding.progressLeft.setBackgroundResource(resId)
    }

    fun setThumbAiDrawable(resId: Int) {
        binding.innerPointer.setImageResource(resId)
    }

    /**
     * The argument is handed straight to setTextColor, so it is used as a colour value and is not
     * resolved as a resource.
     */
    fun setThumbAiText(resId: Int) {
        binding.tvMonthNowPositionText.setTextColor(resId)
    }

    fun setThumbAiTextBackground(resId: Int) {
        binding.tvMonthNowPositionText.setBackgroundResource(resId)
    }

    fun setThumbAiColor(color: Int) {
        binding.outerPointer.setCardBackgroundColor(color)
    }

    /**
     * Shows or hides the whole "last" marker group (thumb, label and arrow) together.
     */
    fun setInitProgress(isVisible: Boolean) {
        binding.thumbMonthLast.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvMonthLastPosition.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.ivMonthLastPositionArrow.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * firstChk is passed down to drawThumb, where true leaves the "now" thumb's start margin
     * unchanged.
     */
    fun setProgress(progress: LevelTestProgress, firstChk: Boolean) {
        addIndexText(progress, firstChk)
    }

    /**
     * Child positions read here are relative to clIndex; adding clIndex's start margin moves them
     * into this view's coordinates.
     */
    private fun drawThumb(progress: LevelTestProgress, firstChk: Boolean) {
        val view = this
        if (view.isLaidOut && !view.isLayoutRequested) {
            // The labels form a spread-inside chain, so the first label starts at clIndex's start
            // edge and right / 2 is its centre. The index list must not be empty, or first()
            // throws.
            val first = binding.clIndex.children.first()
            val start = first.right / 2
            val last = binding.clIndex.children.last()
            val end = ((last.right - last.left) / 2) + last.left
            // Example: first label right 40 gives start 20; last label spanning 360..400 gives end
            // 380; with 5 labels itemWidth = 360 / 4 = 90 px per step.
            val itemWidth = (end - start).toFloat() / (progress.index.size - 1).toFloat()
            val offset = dp2Px(context, 7)
            // nowProgress is capped at the last index and floored at 0. With itemWidth 90 and
            // nowProgress 2.5 this gives 225, so the "last" thumb stays on the track even when the
            // value lies outside it.
            val defaultOffset =
                (itemWidth * progress.nowProgress.coerceAtMost(progress.index.size - 1.toFloat())).coerceAtLeast(0f).toInt()
            binding.thumbMonthLast.updateLayoutParams<LayoutParams> {
                marginStart = defaultOffset + offset + binding.thumbMonthLast.width / 2
            }
            // These pixel offsets are not clamped, so the checks below can see them fall left or
            // right of the track.
            val aiProgress = (itemWidth * progress.aiProgress).toInt()
            var nowProgress = (itemWidth * progress.nowProgress).toInt()
            var parentLeft = start + binding.clIndex.marginStart
            val parentRight = end + binding.clIndex.marginStart
            // Example: start 20 plus clIndex margin 16 gives parentLeft 36; aiProgress 1.2 with
            // itemWidth 90 gives 108, so aiThumbMargin = 144, which lies inside 36..396.
            var aiThumbMargin = parentLeft + aiProgress
            nowProgress += parentLeft
            // This is reached only for a negative aiProgress. The thumb is parked halfway between
            // the view edge and the first label, and the outer pointer style replaces the inner
            // one.
            if (aiThumbMargin < parentLeft) {
                aiThumbMargin = (start + binding.clIndex.marginStart) / 2
                binding.innerPointer.visibility = View.GONE
                binding.outerPointer.visibility = View.VISIBLE
            } else if (aiThumbMargin > parentRight) {
                val lastIndexPosition = end + binding.clIndex.marginStart
                val pointerWidth = ((binding.progressBg.measuredWidth - lastIndexPosition)) / 2
                aiThumbMargin = lastIndexPosition + pointerWidth
                binding.innerPointer.visibility = View.GONE
                binding.outerPointer.visibility = View.VISIBLE
            } else {
                binding.innerPointer.visibility = View.VISIBLE
                binding.outerPointer.visibility = View.GONE
            }
            // When the "now" value lies off the left end, its thumb is hidden and the arrow is
            // re-anchored under the left-side segment instead.
            if (nowProgress < parentLeft) {
                binding.thumbMonthLast.visibility = View.GONE
                binding.progressLeft.visibility = View.VISIBLE
                binding.ivMonthLastPositionArrow.updateLayoutParams<LayoutParams> {
                    startToStart = binding.progressLeft.id
                    endToEnd = binding.progressLeft.id
                    topToBottom = binding.progressLeft.id
                }
            } else if (nowProgress > parentRight) {
                binding.thumbMonthLast.visibility = View.GONE
                binding.progressRight.visibility = View.VISIBLE
                binding.ivMonthLastPositionArrow.updateLayoutParams<LayoutParams> {
                    startToStart = binding.progressRight.id
                    endToEnd = binding.progressRight.id
                    topToBottom = binding.progressRight.id
                }
            } else {
                binding.innerPointer2.visibility = View.VISIBLE
                binding.outerPointer2.visibility = View.GONE
            }
            val nowLayoutParams = binding.thumbMonthNow.layoutParams as LayoutParams
            // On the first call the thumb keeps its margin; otherwise it is centred on
            // aiThumbMargin by subtracting half its own width.
            if (!firstChk) {
                nowLayoutParams.marginStart = aiThumbMargin - (binding.thumbMonthNow.width / 2)
            }
            // The params are reassigned even when unchanged, which makes the thumb request a new
            // layout.
            binding.thumbMonthNow.layoutParams = nowLayoutParams
            // When aiProgress is past the last index, the progress bar's end is tied to
            // progressBg's end so the fill reaches the full width.
            if (progress.index.size - 1 < progress.aiProgress) {
                val layoutParams = binding.progress.layoutParams as LayoutParams
                layoutParams.endToEnd = binding.progressBg.id
                binding.progress.layoutParams = layoutParams
            }
            // Runs 500 ms later, after the new margins have been laid out. If the "last" label has
            // been pushed past the left edge, it is pinned to clProgress's start and its end
            // constraint is cleared (-1 means unset).
            binding.thumbMonthLast.postDelayed({
                if (binding.tvMonthLastPosition.left < 0) {
                    val layoutParams = binding.tvMonthLastPosition.layoutParams as LayoutParams
                    layoutParams.startToStart = binding.clProgress.id
                    layoutParams.endToEnd = -1
                    binding.tvMonthLastPosition.layoutParams = layoutParams
                }
                view.requestLayout()
                binding.tvMonthLastPosition.requestLayout()
                binding.ivMonthLastPositionArrow.requestLayout()
            }, 500L)
            // Runs 100 ms later so the label has a measured width. Example: width 120 gives half
            // 60; with a 12 dp arrow of 36 px and a 4 dp corner of 12 px, the shift is 12 px to
            // the right in the left half of the view and 12 px to the left otherwise.
            binding.thumbMonthNow.postDelayed({
                val halfWidth = binding.tvMonthNowPositionText.measuredWidth / 2
                val arrowSize = dp2Px(binding.root.context, 12).toFloat()
                val thumbMargin = (binding.thumbMonthNow.layoutParams as MarginLayoutParams).leftMargin
                val cornerSize = dp2Px(binding.root.context, 4).toFloat()
                val chkSize = halfWidth.toFloat() - arrowSize
                if (thumbMargin < view.measuredWidth / 2) {
                    binding.tvMonthNowPositionText.translationX = chkSize - cornerSize
                } else {
                    binding.tvMonthNowPositionText.translationX = -(chkSize - cornerSize)
                }
            }, 100L)
            // Raises the "now" thumb above its siblings so the index labels and track do not cover
            // it.
            binding.thumbMonthNow.bringToFront()
        } else {
            // Not laid out yet: the same placement runs once, inside the first layout callback,
            // when child bounds are valid.
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // The listener removes itself first, so later layout passes, including those
                    // it triggers itself, do not run the placement again.
                    view.removeOnLayoutChangeListener(this)
                    val first = binding.clIndex.children.first()
                    val start = first.right / 2
                    val last = binding.clIndex.children.last()
                    val end = ((last.right - last.left) / 2) + last.left
                    val itemWidth = (end - start).toFloat() / (progress.index.size - 1).toFloat()
                    val offset = dp2Px(context, 7)
                    val defaultOffset =
                        (itemWidth * progress.nowProgress.coerceAtMost(progress.index.size - 1.toFloat())).coerceAtLeast(0f).toInt()
                    binding.thumbMonthLast.updateLayoutParams<LayoutParams> {
                        marginStart = defaultOffset + offset + binding.thumbMonthLast.width / 2
                    }
                    val aiProgress = (itemWidth * progress.aiProgress).toInt()
                    var nowProgress = (itemWidth * progress.nowProgress).toInt()
                    var parentLeft = start + binding.clIndex.marginStart
                    val parentRight = end + binding.clIndex.marginStart
                    var aiThumbMargin = parentLeft + aiProgress
                    nowProgress += parentLeft
                    if (aiThumbMargin < parentLeft) {
                        aiThumbMargin = (start + binding.clIndex.marginStart) / 2
                        binding.innerPointer.visibility = View.GONE
                        binding.outerPointer.visibility = View.VISIBLE
                    } else if (aiThumbMargin > parentRight) {
                        val lastIndexPosition = end + binding.clIndex.marginStart
                        val pointerWidth = ((binding.progressBg.measuredWidth - lastIndexPosition)) / 2
                        aiThumbMargin = lastIndexPosition + pointerWidth
                        binding.innerPointer.visibility = View.GONE
                        binding.outerPointer.visibility = View.VISIBLE
                    } else {
                        binding.innerPointer.visibility = View.VISIBLE
                        binding.outerPointer.visibility = View.GONE
                    }
                    if (nowProgress < parentLeft) {
                        binding.thumbMonthLast.visibility = View.GONE
                        binding.progressLeft.visibility = View.VISIBLE
                        binding.ivMonthLastPositionArrow.updateLayoutParams<LayoutParams> {
                            startToStart = binding.progressLeft.id
                            endToEnd = binding.progressLeft.id
                            topToBottom = binding.progressLeft.id
                        }
                    } else if (nowProgress > parentRight) {
                        binding.thumbMonthLast.visibility = View.GONE
                        binding.progressRight.visibility = View.VISIBLE
                        binding.ivMonthLastPositionArrow.updateLayoutParams<LayoutParams> {
                            startToStart = binding.progressRight.id
                            endToEnd = binding.progressRight.id
                            topToBottom = binding.progressRight.id
                        }
                    } else {
                        binding.innerPointer2.visibility = View.VISIBLE
                        binding.outerPointer2.visibility = View.GONE
                    }
                    val nowLayoutParams = binding.thumbMonthNow.layoutParams as LayoutParams
                    if (!firstChk) {
                        nowLayoutParams.marginStart = aiThumbMargin - (binding.thumbMonthNow.width / 2)
                    }
                    binding.thumbMonthNow.layoutParams = nowLayoutParams
                    if (progress.index.size - 1 < progress.aiProgress) {
                        val layoutParams = binding.progress.layoutParams as LayoutParams
                        layoutParams.endToEnd = binding.progressBg.id
                        binding.progress.layoutParams = layoutParams
                    }
                    binding.thumbMonthLast.postDelayed({
                        if (binding.tvMonthLastPosition.left < 0) {
                            val layoutParams = binding.tvMonthLastPosition.layoutParams as LayoutParams
                            layoutParams.startToStart = binding.clProgress.id
                            layoutParams.endToEnd = -1
                            binding.tvMonthLastPosition.layoutParams = layoutParams
                        }
                        view.requestLayout()
                        binding.tvMonthLastPosition.requestLayout()
                        binding.ivMonthLastPositionArrow.requestLayout()
                    }, 500L)
                    binding.thumbMonthNow.postDelayed({
                        val halfWidth = binding.tvMonthNowPositionText.measuredWidth / 2
                        val arrowSize = dp2Px(binding.root.context, 12).toFloat()
                        val thumbMargin = (binding.thumbMonthNow.layoutParams as MarginLayoutParams).leftMargin
                        val cornerSize = dp2Px(binding.root.context, 4).toFloat()
                        val chkSize = halfWidth.toFloat() - arrowSize
                        if (thumbMargin < view.measuredWidth / 2) {
                            binding.tvMonthNowPositionText.translationX = chkSize - cornerSize
                        } else {
                            binding.tvMonthNowPositionText.translationX = -(chkSize - cornerSize)
                        }
                    }, 100L)
                    binding.thumbMonthNow.bringToFront()
                }
            })
        }
    }

    /**
     * Drops the previous labels before adding new ones, so repeated calls do not stack extra views
     * in clIndex.
     */
    private fun addIndexText(progress: LevelTestProgress, firstChk: Boolean) {
        binding.clIndex.removeAllViews()
        // One label per index string, each with the same small dot drawable above its text.
        val list = progress.index.mapIndexed { _, index -> getIndexTextView(index, R.drawable.circle_white_4x4) }
        list.forEach {
            binding.clIndex.addView(it)
        }
        val view = this
        // addView above asks for a new layout, which normally reaches this view, so the listener
        // branch is the usual path and the constraints are set before the next pass.
        if (view.isLaidOut && !view.isLayoutRequested) {
            var id = 0
            list.forEach {
                val layoutParams = it.layoutParams as LayoutParams
                layoutParams.topToTop = binding.clIndex.id
                // The first label is the chain head: it carries the spread-inside style and is
                // tied to clIndex's start. With only one label it is also tied to clIndex's end,
                // which centres it.
                if (id == 0) {
                    layoutParams.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD_INSIDE
                    layoutParams.startToStart = binding.clIndex.id
                    if (list.size > 1) {
                        layoutParams.endToStart = list[id + 1].id
                    } else {
                        layoutParams.endToEnd = binding.clIndex.id
                    }
                } else if (id == list.size - 1) {
                    layoutParams.endToEnd = binding.clIndex.id
                    layoutParams.startToEnd = list[id - 1].id
                } else {
                    layoutParams.startToEnd = list[id - 1].id
                    layoutParams.endToStart = list[id + 1].id
                }
                it.layoutParams = layoutParams
                // Asking each label to lay out again makes the new constraints apply in the coming
                // pass.
                it.requestLayout()
                id ++
            }

            // drawThumb runs after the constraints are set, and its own layout check makes it wait
            // for the pass that places the labels.
            drawThumb(progress, firstChk)
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    view.removeOnLayoutChangeListener(this)
                    // Same chain setup as the laid-out branch, run on the first layout after the
                    // labels were added.
                    var id = 0
                    list.forEach {
                        val layoutParams = it.layoutParams as LayoutParams
                        layoutParams.topToTop = binding.clIndex.id
                        if (id == 0) {
                            layoutParams.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD_INSIDE
                            layoutParams.startToStart = binding.clIndex.id
                            if (list.size > 1) {
                                layoutParams.endToStart = list[id + 1].id
                            } else {
                                layoutParams.endToEnd = binding.clIndex.id
                            }
                        } else if (id == list.size - 1) {
                            layoutParams.endToEnd = binding.clIndex.id
                            layoutParams.startToEnd = list[id - 1].id
                        } else {
                            layoutParams.startToEnd = list[id - 1].id
                            layoutParams.endToStart = list[id + 1].id
                        }
                        it.layoutParams = layoutParams
                        it.requestLayout()
                        id ++
                    }

                    // Called inside the callback, after the chain constraints have been set.
                    drawThumb(progress, firstChk)
                }
            })
        }
    }

    /**
     * Builds a bold 13 dp label with the given drawable above its text, 4 dp apart.
     */
    private fun getIndexTextView(text: String, topDrawable: Int) = TextView(context).apply {
        setTextColor(0xff999999.toInt())
        this.text = text
        setBold(true)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        compoundDrawablePadding = dp2Px(context, 4)
        setCompoundDrawablesWithIntrinsicBounds(0, topDrawable, 0, 0)
        // A generated id is required because the chain constraints refer to each sibling label by
        // id.
        id = View.generateViewId()
    }
}
