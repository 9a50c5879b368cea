package com.syvorio.mathpid.listener

/**
 * Passes the inquiry serial number as an Int.
 */
interface OnInquiryClickListener {
    fun onInquiryClick(inqSno: Int)
}
