/*
 * A map cell that shows a logo inside a cell image and fills a bar over it in proportion to a 0 to
 * 100 progress, tinted with a theme color. setProgress sizes the bar from the cell image's
 * measured height, so it applies at once only after layout; otherwise it defers the work to a
 * one-shot layout listener. The last progress is stored so that setThemeColor can rerun
 * setProgress and recolor with the same fill. In edit mode the layout is inflated without the
 * binding and attributes are not read.
 */
package com.syvorio.mathpid.customview.mathmap

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvorio.mathpid.R
import com.syvorio.mathpid.databinding.ItemMathMapBinding

class MathMapItem : ConstraintLayout {

    private lateinit var binding: ItemMathMapBinding
    /**
     * Property initializers run after the super constructor, so context is already available here.
     */
    private var themeColor: Int = context.getColor(R.color.mathpid_blue_color)
    private var progress: Float = 0f

    constructor(context: Context): super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet? = null): super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.item_math_map, this, true)
        } else {
            binding = ItemMathMapBinding.inflate(LayoutInflater.from(context), this, true)
            attrs?.let {
                getAttributes(it)
            }
        }
    }

    private fun getAttributes(attrs: AttributeSet) {
        // Index 0 is the first attribute of the MathMapItem styleable and is read as the logo
        // drawable. The array is recycled once it is read, as TypedArray requires.
        val attributesArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MathMapItem)

        val drawable = attributesArray.getDrawable(0)
        if (drawable != null) {
            binding.ivLogo.setImageDrawable(drawable)
        }
        attributesArray.recycle()
    }

    fun setThemeColor(color: Int) {
        themeColor = color
        // The stored Float always comes from an Int, so converting it back loses nothing.
        setProgress(progress.toInt())
    }

    fun setProgress(progress: Int) {
        // Remembered so that a later theme color change keeps the current progress
        this.progress = progress.toFloat()
        val view = this
        // Being laid out with no layout pending means ivCell.height is current, not zero or stale.
        if (view.isLaidOut && !view.isLayoutRequested) {
            var layoutParams = binding.layoutProgress.layoutParams as LayoutParams
            // Example: cell height 200 and progress 50 give 200 * 50 / 100 = 100, times 0.95 = 95
            // px. Nothing clamps the value, so a progress above 100 makes the bar taller than the
            // cell.
            val calHeight = (((binding.ivCell.height.toFloat()) * progress.toFloat() / 100).toInt()*0.95).toInt()
            layoutParams.height = calHeight

            binding.layoutProgress.layoutParams = layoutParams

            // Progress of zero or less paints the cell, logo and bar transparent instead of the
            // theme color.
            val progressColor = if (progress > 0) themeColor else Color.TRANSPARENT
            binding.ivCell.setColorFilter(progressColor)
            binding.ivLogo.setColorFilter(progressColor)
            binding.progress.backgroundTintList = ColorStateList.valueOf(progressColor)
        } else {
            // Apply once the view has been laid out, when the cell height is known
            view.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removed first so that it runs only once. Each call made before layout adds
                    // its own listener, so the one that runs last sets the final height. It reads
                    // themeColor when it runs, not when it was added.
                    v.removeOnLayoutChangeListener(this)
                    var layoutParams = binding.layoutProgress.layoutParams as LayoutParams
                    val calHeight = (((binding.ivCell.height.toFloat()) * progress.toFloat() / 100).toInt()*0.95 ).toInt()
                    layoutParams.height = calHeight
                    binding.layoutProgress.layoutParams = layoutParams

                    val progressColor = if (progress > 0) themeColor else Color.TRANSPARENT
                    binding.ivCell.setColorFilter(progressColor)
                    binding.ivLogo.setColorFilter(progressColor)
                    binding.progress.backgroundTintList = ColorStateList.valueOf(progressColor)
                }
            })
        }
    }

    /**
     * The balloon and its down arrow are always shown or hidden together.
     */
    fun showStudyingFlag(show: Boolean) {
        binding.tvBalloon.visibility = if (show) View.VISIBLE else View.GONE
        binding.vwArrowDown.visibility = if (show) View.VISIBLE else View.GONE
    }
}
