package com.syvorio.mathpid.listener

/**
 * Passes the selected profile's lrnMbrId as a String.
 */
interface OnProfileSelectClickListener {
    fun onClick(lrnMbrId: String)
}
