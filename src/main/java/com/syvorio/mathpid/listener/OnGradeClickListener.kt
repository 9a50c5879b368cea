package com.syvorio.mathpid.listener

/**
 * Grade click callback; it receives only the clicked position as an integer.
 */
fun interface OnGradeClickListener {
    fun onClick(position: Int)
}
