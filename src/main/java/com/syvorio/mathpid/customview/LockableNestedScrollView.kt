package com.syvorio.mathpid.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView : NestedScrollView {
    private var scrollable = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * Consume touch event when scrollable is true.
     *
     * {@inheritDoc}
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // When locked this returns false without calling super, so the scroll view neither
        // consumes the touch nor moves.
        return scrollable && super.onTouchEvent(ev)
    }

    /**
     * Intercepts the touch event when scrollable is true.
     *
     * {@inheritDoc}
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When locked, never intercepting leaves the whole gesture to the child views.
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    /**
     * Enables or disables scrolling of this view.
     *
     * @param enabled indicates whether this view is scrollable.
     */
    fun setScrollingEnabled(enabled: Boolean) {
        this.scrollable = enabled
    }
}
