package com.syvorio.mathpid.util

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.Window

/**
 * Detects the soft keyboard opening and closing from global layout changes of the window's decor
 * view: a drop in the visible height larger than [MIN_KEYBOARD_HEIGHT_PX] is the keyboard opening
 * (reported with its height in pixels), a rise of the same size is it closing.
 */
class KeyboardVisibilityUtils(
    private val activity: Window,
    private val onShowKeyboard: ((keyboardHeight: Int) -> Unit)? = null,
    private val onHideKeyboard: (() -> Unit)? = null
) {

    private val windowVisibleDisplayFrame = Rect()
    private var lastVisibleDecorViewHeight: Int = 0

    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        activity.decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
        val visibleDecorViewHeight = windowVisibleDisplayFrame.height()

        // The first layout only records the height to compare against.
        if (lastVisibleDecorViewHeight != 0) {
            if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
                val currentKeyboardHeight = activity.decorView.height - windowVisibleDisplayFrame.bottom
                onShowKeyboard?.invoke(currentKeyboardHeight)
            } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
                onHideKeyboard?.invoke()
            }
        }
        lastVisibleDecorViewHeight = visibleDecorViewHeight
    }

    init {
        activity.decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    companion object {
        private const val MIN_KEYBOARD_HEIGHT_PX = 150
    }
}
