/*
 * Converts dp to pixels by system display density, truncating any fraction.
 */
@file:JvmName("CustomToastKt")

package com.syvorio.mathpid.customview.toast

import android.content.res.Resources

internal fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
