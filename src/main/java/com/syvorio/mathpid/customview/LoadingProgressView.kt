/*
 * A loading overlay that inflates its layout into itself and then takes every touch event for
 * itself.
 */
package com.syvorio.mathpid.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvorio.mathpid.databinding.ViewLoadingBinding

class LoadingProgressView : ConstraintLayout {
    private lateinit var binding: ViewLoadingBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        binding = ViewLoadingBinding.inflate(inflater, this, false)
        addView(binding.root)

        binding.run {
            clRoot.run {
                // The inner root is disabled and not clickable, which leaves touch handling to
                // this view's overrides.
                isEnabled = false
                isClickable = false
            }
        }
    }

    // Consumes every touch so that views under the loading overlay get none
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    /**
     * Returning true claims the gesture that interception routed here, so its later events stay
     * with this view and never reach the views beneath.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return true
    }
}
