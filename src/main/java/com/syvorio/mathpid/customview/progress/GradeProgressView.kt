/*
 * Draws a horizontal grade scale with one label per entry of progress.index and a thumb placed
 * along it by progress.progress. setProgress rebuilds the labels, chains them across clIndex and
 * then calls drawThumb, which reads the laid-out label positions to place the thumb, stretch the
 * bar and toggle the side panels. Both steps need real child positions, so each runs at once only
 * when the view is laid out with no layout pending. Otherwise it waits for a one-shot
 * OnLayoutChangeListener that removes itself before doing the same work.
 */
package com.syvorio.mathpid.customview.progress

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import com.syvorio.mathpid.R
import com.syvorio.mathpid.databinding.ViewGradeProgressBinding
import com.syvorio.mathpid.fragment.myclass.aion.model.GradeProgress
import com.syvorio.mathpid.util.dp2Px
import com.syvorio.mathpid.util.setBold

class GradeProgressView : ConstraintLayout {
    /**
     * Assigned only outside edit mode, so the setters and drawing methods below depend on running
     * in the app rather than the layout preview.
     */
    lateinit var binding: ViewGradeProgressBinding

    /**
     * This constructor is used when the view is created in code, so it inflates the layout with no
     * attributes.
     */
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

    /**
     * In the layout preview the layout is inflated without a binding; at runtime the generated
     * binding inflates and attaches the same layout to this view.
     */
    private fun init(attrs: AttributeSet?) {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.view_grade_progress, this, true)
        } else
            binding = ViewGradeProgressBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Takes a drawable resource id and sets it as the background of the progress bar view.
     */
    fun setTrackDrawable(drawable: Int) {
        binding.progress.setBackgroundResource(drawable)
    }

    /**
     * Takes a drawable resource id and sets it as the thumb's background; the thumb's position is
     * set separately by drawThumb.
     */
    fun setThumbDrawable(drawable: Int) {
        binding.thumb.setBackgroundResource(drawable)
    }

    /**
     * This is the entry point for new data: labels are rebuilt first, and the thumb is drawn only
     * after they are chained, because its position comes from their bounds.
     */
    fun setProgress(progress: GradeProgress) {
        addIndexText(progress)
    }

    fun drawThumb(progress: GradeProgress) {
        // Child bounds are stale or zero before layout, so the measuring below is valid only when
        // the view has been laid out and no new layout is queued.
        if (isLaidOut && !isLayoutRequested) {
            // The span runs from the centre of the last label to the centre of the first. For
            // example, a last label with left 300 and right 340 gives 320, a first label with
            // right 40 gives 20, and the span is 300.
            val progressWidth = binding.clIndex.children.last().let {
                val computeDistance = (it.right - it.left) / 2 + it.left
                computeDistance
            } - binding.clIndex.children.first().let {
                // This uses right / 2 as the first label's centre, which equals its centre only
                // when that label starts at x = 0, as the chain's start-to-start anchor places it.
                val computeDistance = it.right / 2
                computeDistance
            }
            // The span is split into index.size - 1 equal steps, and progress is capped at the
            // last index and floored at 0. With a span of 300 and 4 labels, each step is 100;
            // progress 1.5 gives 150, progress 5 gives 300 and progress -1 gives 0.
            var axisX =
                ((progressWidth / (progress.index.size - 1).toFloat() * progress.progress.coerceAtMost(
                    (progress.index.size - 1).toFloat()
                )).coerceAtLeast(
                    0f
                )).toInt()


            val dp7 = dp2Px(context, 7)

            // The thumb is shifted right by the value dp2Px returns for 7, on top of the
            // proportional offset.
            axisX += dp7
            binding.thumb.run {
                this.setLayoutParams((binding.thumb.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Half the thumb's current width is also added to the start margin, so the
                    // width must already be measured for the offset to include it.
                    marginStart = axisX + binding.thumb.width / 2
                })
                binding.thumb.requestLayout()
                if ((progress.index.size - 1).toFloat() < progress.progress) {   // 진행도가 마지막 인덱스를 넘으면 진행 바를 배경 끝까지 늘린다
                    (binding.progress.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.endToEnd = binding.progressBg.id
                        binding.progress.layoutParams = this
                    }
                    binding.progress.requestLayout()
                }
                // Each side panel is hidden when that end of cursNmLIst matches the same end of
                // index. For example, cursNmLIst ["2","3"] against index ["1","2","3"] shows the
                // left panel and hides the right one.
                if (progress.cursNmLIst.first() == progress.index.first()) {
                    if (progress.cursNmLIst.last() == progress.index.last()) {
                        binding.clProgressLeft.visibility = View.GONE
                        binding.clProgressRight.visibility = View.GONE
                    } else{
                        binding.clProgressLeft.visibility = View.GONE
                        binding.clProgressRight.visibility = View.VISIBLE
                    }
                } else{
                    if (progress.cursNmLIst.last() == progress.index.last()) {
                        binding.clProgressLeft.visibility = View.VISIBLE
                        binding.clProgressRight.visibility = View.GONE
                    } else{
                        // progress.cursNmLIst.first() 과 progress.index.first() 가 다르면 VISIBLE
                        binding.clProgressLeft.visibility = View.VISIBLE
                        binding.clProgressRight.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // This does the same placement as the branch above, deferred until the next layout so
            // the label bounds are real.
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
                    // Removing the listener first keeps it one-shot, so the layout passes
                    // triggered by the requestLayout calls below do not run it again.
                    removeOnLayoutChangeListener(this)
                    val progressWidth = binding.clIndex.children.last().let {
                        val computeDistance = (it.right - it.left) / 2 + it.left
                        computeDistance
                    } - binding.clIndex.children.first().let {
                        val computeDistance = it.right / 2
                        computeDistance
                    }
                    var axisX =
                        ((progressWidth / (progress.index.size - 1).toFloat() * progress.progress.coerceAtMost(
                            (progress.index.size - 1).toFloat()
                        )).coerceAtLeast(
                            0f
                        )).toInt()

                    val dp7 = dp2Px(context, 7)

                    axisX += dp7
                    binding.thumb.run {
                        this.setLayoutParams((binding.thumb.layoutParams as ConstraintLayout.LayoutParams).apply {
                            marginStart = axisX + binding.thumb.width / 2
                        })
                        binding.thumb.requestLayout()
                        if ((progress.index.size - 1).toFloat() < progress.progress) {   // 진행도가 마지막 인덱스를 넘으면 진행 바를 배경 끝까지 늘린다
                            (binding.progress.layoutParams as ConstraintLayout.LayoutParams).apply {
                                this.endToEnd = binding.progressBg.id
                                binding.progress.layoutParams = this
                            }
                            binding.progress.requestLayout()
                        }
                        if (progress.cursNmLIst.first() == progress.index.first()) {
                            if (progress.cursNmLIst.last() == progress.index.last()) {
                                binding.clProgressLeft.visibility = View.GONE
                                binding.clProgressRight.visibility = View.GONE
                            } else{
                                binding.clProgressLeft.visibility = View.GONE
                                binding.clProgressRight.visibility = View.VISIBLE
                            }
                        } else{
                            if (progress.cursNmLIst.last() == progress.index.last()) {
                                binding.clProgressLeft.visibility = View.VISIBLE
                                binding.clProgressRight.visibility = View.GONE
                            } else{
                                // progress.cursNmLIst.first() 과 progress.index.first() 가 다르면 VISIBLE
                                binding.clProgressLeft.visibility = View.VISIBLE
                                binding.clProgressRight.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            })
        }
    }


    /**
     * This makes one label per index entry, colours each dot by progress, and wires the labels
     * into a horizontal spread-inside chain before handing off to drawThumb.
     */
    private fun addIndexText(progress: GradeProgress) {
        // Clearing first means repeated setProgress calls replace the labels instead of appending
        // to them.
        binding.clIndex.removeAllViews()
        val indexIds =
            progress.index.mapIndexed { idx, it ->
                val imgId =
                    if (idx < progress.progress) R.drawable.circle_white_4x4 else R.drawable.circle_999_4x4
                val addedView = getIndexTextView(it, imgId)
                binding.clIndex.addView(addedView)
                addedView
            }

        // Constraints can be applied now only if the view is already laid out; otherwise they wait
        // for the next layout change.
        if (isLaidOut && !isLayoutRequested) {
            indexIds.forEachIndexed { idx, it ->
                it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.topToTop = binding.clIndex.id
                    // In a when, the first matching branch wins, so a single label takes branch 0
                    // even though its index also equals size - 1.
                    when (idx) {
                        0 -> {
                            // The chain style is read from the chain head, so it is set only on
                            // label 0. Spread-inside pins the first and last labels to the edges
                            // and spaces the rest evenly.
                            this.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD_INSIDE
                            this.startToStart = binding.clIndex.id
                            // A lone label is constrained to both parent edges instead of to a
                            // neighbour, which centres it.
                            if (indexIds.size > 1) {
                                this.endToStart = indexIds[idx + 1].id
                            } else {
                                this.endToEnd = binding.clIndex.id
                            }

                        }
                        // The last label closes the chain by anchoring its end to the parent and
                        // its start to the previous label's end.
                        indexIds.size - 1 -> {
                            this.endToEnd = binding.clIndex.id
                            this.startToEnd = indexIds[idx - 1].id
                        }
                        else -> {
                            this.startToEnd = indexIds[idx - 1].id
                            this.endToStart = indexIds[idx + 1].id
                        }
                    }
                }
            }
            // Assigning layoutParams above requests a layout, so drawThumb will normally find a
            // layout pending and defer until the chain has been laid out.
            drawThumb(progress)
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first stops the layout caused by the constraint
                    // changes below from re-running this block.
                    removeOnLayoutChangeListener(this)
                    indexIds.forEachIndexed { idx, it ->
                        it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                            this.topToTop = binding.clIndex.id
                            when (idx) {
                                0 -> {
                                    this.horizontalChainStyle =
                                        ConstraintLayout.LayoutParams.CHAIN_SPREAD_INSIDE
                                    this.startToStart = binding.clIndex.id
                                    if (indexIds.size > 1) {
                                        this.endToStart = indexIds[idx + 1].id
                                    } else {
                                        this.endToEnd = binding.clIndex.id
                                    }

                                }
                                indexIds.size - 1 -> {
                                    this.endToEnd = binding.clIndex.id
                                    this.startToEnd = indexIds[idx - 1].id
                                }
                                else -> {
                                    this.startToEnd = indexIds[idx - 1].id
                                    this.endToStart = indexIds[idx + 1].id
                                }
                            }
                        }
                    }
                    // This runs after new layoutParams were assigned, so drawThumb normally defers
                    // once more and measures the labels in their chained positions.
                    drawThumb(progress)

                }
            })
        }
    }

    /**
     * This builds one scale label: grey, bold text with the given dot drawable drawn above it.
     */
    private fun getIndexTextView(text: String, drawable: Int) =
        TextView(context).apply {
            setTextColor(0xFF999999.toInt())
            this.text = text
            setBold(true)
            // The size is in dp rather than sp, so the labels do not follow the system font scale.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            compoundDrawablePadding = dp2Px(context, 4)
            // The drawable is passed in the top slot, placing the dot above the text at its
            // intrinsic size.
            setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0)
            // Each label needs a unique id because the chain constraints in addIndexText refer to
            // neighbours by id.
            this.id = View.generateViewId()
        }
}
