/*
 * Badge click callback; pymntDt and wingPnt may be null, the others never.
 */
package com.syvorio.mathpid.listener

fun interface OnBadgeListener {
    fun onBadgeClick(titleNm: String, questNm: String, badgeImg: String, pymntDt: String?, wingPnt: String?)
}
