package com.syvorio.mathpid.listener

/**
 * Same onClick(Int) as OnIncorrectAnswerTabClickListener; a class implementing both gets one
 * method.
 */
interface OnGradeClickListener {
    fun onClick(position: Int)
}
