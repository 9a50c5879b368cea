package com.syvorio.mathpid.listener

/**
 * Inquiry click callback identified by the integer inqSno; it can be written as a lambda.
 */
fun interface OnInquiryClickListener {
    fun onInquiryClick(inqSno: Int)
}
