package com.syvorio.mathpid.listener

/**
 * Tab click callback by index; a plain interface, so Kotlin lambdas can't convert to it.
 */
interface OnIncorrectAnswerTabClickListener {
    fun onClick(index: Int)
}
