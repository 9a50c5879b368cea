/*
 * Wraps a Fresco animation backend and passes every call to it, except getLoopCount, which returns
 * the fixed count given at construction.
 */
package com.syvorio.mathpid.activity.test

import com.facebook.fresco.animation.backend.AnimationBackend
import com.facebook.fresco.animation.backend.AnimationBackendDelegate

class LoopCountModifyingBackend(
    animationBackend: AnimationBackend?,
    private val mLoopCount: Int) : AnimationBackendDelegate<AnimationBackend>(animationBackend) {

    override fun getLoopCount(): Int = mLoopCount

}
