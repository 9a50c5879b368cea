package com.syvorio.mathpid.util

import android.content.SharedPreferences

/**
 * Copies every entry of these preferences into [target], keeping each value's type. Entries of
 * [target] with other keys are left as they are.
 */
fun SharedPreferences.copyTo(target: SharedPreferences) {
    val editor = target.edit()
    for ((key, value) in all) {
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, value.filterIsInstance<String>().toSet())
        }
    }
    editor.apply()
}
