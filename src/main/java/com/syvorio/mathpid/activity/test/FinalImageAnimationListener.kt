/*
 * Implements the animated-drawable listener with every callback left empty, so attaching it
 * ignores the drawable's start, repeat, per-frame, reset and stop events.
 */
package com.syvorio.mathpid.activity.test

import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener

class FinalImageAnimationListener : AnimationListener {
    override fun onAnimationStart(drawable: AnimatedDrawable2) {}
    override fun onAnimationRepeat(drawable: AnimatedDrawable2) {}
    override fun onAnimationFrame(drawable: AnimatedDrawable2, frameNumber: Int) {}
    override fun onAnimationReset(drawable: AnimatedDrawable2) {}
    override fun onAnimationStop(drawable: AnimatedDrawable2) {}
}
