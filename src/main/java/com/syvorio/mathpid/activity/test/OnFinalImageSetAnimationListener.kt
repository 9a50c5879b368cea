/*
 * Implements Fresco's AnimationListener with every callback empty. When attached to an
 * AnimatedDrawable2, it ignores start, stop, reset, repeat and frame events, so the listener slot
 * is filled without reacting to anything.
 */
package com.syvorio.mathpid.activity.test

import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener

class OnFinalImageSetAnimationListener : AnimationListener  {

    override fun onAnimationRepeat(drawable: AnimatedDrawable2) {
    }

    override fun onAnimationReset(drawable: AnimatedDrawable2) {
    }

    override fun onAnimationStart(drawable: AnimatedDrawable2) {
    }

    override fun onAnimationStop(drawable: AnimatedDrawable2) {
    }

    override fun onAnimationFrame(drawable: AnimatedDrawable2, frameNumber: Int) {
    }

}
