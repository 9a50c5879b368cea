/*
 * Turns a Country back into its upper-case code, which Country.byName reads back to the same
 * constant, and into a display label taken from string resources.
 */
@file:JvmName("CountryKt")

package com.syvorio.mathpid.activity.myclass.model

import android.content.Context
import com.syvorio.mathpid.R

fun Country.asNatnCd(): String {
    // The when has no else and covers every constant, so adding a Country will not compile until a
    // code is added here.
    return when(this) {
        Country.Korea -> "KR"
        Country.America -> "US"
        Country.England -> "GB"
        Country.India -> "IN"
    }
}

fun Country.asText(context: Context): String {
    // This when is exhaustive for the same reason, so each country needs a resource.
    val stringId = when(this) {
        Country.Korea -> R.string.daily_course_menu_ko_1
        Country.America -> R.string.daily_course_menu_us_1
        Country.England -> R.string.daily_course_menu_br_1
        Country.India -> R.string.daily_course_menu_in_1
    }

    return context.getString(stringId)
}
