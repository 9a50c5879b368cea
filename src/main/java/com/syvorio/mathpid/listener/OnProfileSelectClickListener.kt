package com.syvorio.mathpid.listener

/**
 * Profile selection callback passing the chosen lrnMbrId string; it can be written as a lambda.
 */
fun interface OnProfileSelectClickListener {
    fun onClick(lrnMbrId: String)
}
