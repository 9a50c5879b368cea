package com.syvorio.mathpid.listener

/**
 * A click passes position and hstSno; a check passes only hstSno.
 */
interface OnOcrHistoryItemListener {
    fun onOcrHistoryClick(index: Int, hstSno: String)
    fun onCheckHistory(hstSno: String)
}
