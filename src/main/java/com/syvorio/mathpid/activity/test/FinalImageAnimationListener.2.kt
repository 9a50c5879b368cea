package com.syvorio.mathpid.activity.test

import android.graphics.drawable.Drawable
import com.facebook.fresco.animation.drawable.AnimationListener

/**
 * All five callbacks do nothing, so attaching this listener adds no behaviour to the animation.
 */
class FinalImageAnimationListener internal constructor() : AnimationListener {
    override fun onAnimationFrame(drawable: Drawable, frameNumber: Int) {
        //ignore
    }

    override fun onAnimationRepeat(drawable: Drawable) {
        //ignore
    }

    override fun onAnimationReset(drawable: Drawable) {
        //ignore
    }

    override fun onAnimationStart(drawable: Drawable) {
        //ignore
    }

    override fun onAnimationStop(drawable: Drawable) {
        //ignore
    }
}
