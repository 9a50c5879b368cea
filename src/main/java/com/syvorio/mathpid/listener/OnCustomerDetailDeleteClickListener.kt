package com.syvorio.mathpid.listener

/**
 * Delete callback for a customer detail, identified only by its integer inqNo.
 */
fun interface OnCustomerDetailDeleteClickListener {
    fun onCustomerDetailDelete(inqNo:Int)
}
