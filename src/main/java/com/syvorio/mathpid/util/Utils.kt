/*
 * Formats a count of seconds as minute, second or hour text, taking the unit words from string
 * resources.
 */
package com.syvorio.mathpid.util

import android.content.Context
import com.syvorio.mathpid.R

/* 초 단위 Int를 분/초 문자열로 변환 */
fun Int.asMinSec(context: Context): String {
    // Integer division and remainder: 125 gives min 2 and sec 5.
    val min = this / 60
    val sec = this % 60

    return "$min${context.resources.getString(R.string.DATE_MINUTE)} $sec${context.resources.getString(R.string.DATE_SECOND)}"
}

/* int형 시// 1분미만일때와 1분이상일때 표시변경 */
fun Int.asMinSecV2(context: Context): String {
    val min = this / 60
    val sec = this % 60

    // Under a minute only seconds are shown, so 45 gives just "45" plus the second unit.
    return if (min == 0) {
        "$sec${context.resources.getString(R.string.DATE_SECOND)}"
    } else {
        "$min${context.resources.getString(R.string.DATE_MINUTE)} $sec${context.resources.getString(R.string.DATE_SECOND)}"
    }
}

/* 초 단위 Int를 시간/분 문자열로 변환 */
fun Int.asHourMin(context: Context): String {
    // Leftover seconds are dropped: 3725 gives hour 1 and min 2.
    val hour = this / 3600
    val min = (this % 3600) / 60

    // Any value under 60 has hour 0 and min 0 and falls through to "-".
    return if (hour > 0 && min > 0) {
        "$hour${context.resources.getString(R.string.DATE_HOUR)} $min${context.resources.getString(R.string.DATE_MINUTE)}"
    } else if (hour == 0 && min > 0) {
        " $min${context.resources.getString(R.string.DATE_MINUTE)}"
    } else if (hour > 0 && min == 0) {
        "$hour${context.resources.getString(R.string.DATE_HOUR)}"
    } else {
        "-"
    }
}
