/*
 * Helpers that make a whole-string bold span and take the first character of a string as text.
 */
package com.syvorio.mathpid.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

fun SpannableString.setBold() = this.apply {
    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun String.setBold() = SpannableString(this).apply {
    setSpan(StyleSpan(Typeface.BOLD), 0, this@setBold.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Empty input returns "" because substring(0, 1) would throw on it.
 */
fun String.first() = if (this.isNotEmpty()) this.substring(0, 1) else ""
