package com.syvorio.mathpid.activity.test

import android.graphics.drawable.Drawable
import com.facebook.fresco.animation.drawable.AnimationListener

/**
 * All callbacks are empty, so attaching this listener ignores every animation event of the
 * drawable.
 */
class OnFinalImageSetAnimationListener : AnimationListener  {

    override fun onAnimationRepeat(drawable: Drawable) {
    }

    override fun onAnimationReset(drawable: Drawable) {
    }

    override fun onAnimationStart(drawable: Drawable) {
    }

    override fun onAnimationStop(drawable: Drawable) {
    }

    override fun onAnimationFrame(drawable: Drawable, frameNumber: Int) {
    }

}
