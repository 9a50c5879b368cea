package com.syvorio.mathpid.listener

/**
 * A click passes position and hstSno; a check passes only hstSno. isCheckedHistory tells a bound
 * row whether its item is in the selection.
 */
interface OnOcrHistoryItemListener {
    fun onOcrHistoryClick(index: Int, hstSno: String)
    fun onCheckHistory(hstSno: String)
    fun isCheckedHistory(hstSno: String): Boolean
}
