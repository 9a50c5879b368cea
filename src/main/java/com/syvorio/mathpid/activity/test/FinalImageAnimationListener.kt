package com.syvorio.mathpid.activity.test

import android.graphics.drawable.Drawable
import com.facebook.fresco.animation.drawable.AnimationListener

/**
 * Ignores every animation event. Attach it where a listener is required but no reaction is wanted.
 */
class FinalImageAnimationListener : AnimationListener {
    override fun onAnimationStart(drawable: Drawable) {}
    override fun onAnimationRepeat(drawable: Drawable) {}
    override fun onAnimationFrame(drawable: Drawable, frameNumber: Int) {}
    override fun onAnimationReset(drawable: Drawable) {}
    override fun onAnimationStop(drawable: Drawable) {}
}
