/*
 * Debug Timber tree tagging logs as file name without ".kt" (max 14 characters), line number and
 * "kdh".
 */
package com.syvorio.mathpid.util

import timber.log.Timber

class TimberDebugTreeKDH : Timber.DebugTree() {

    private val kdh = "kdh"

    override fun createStackElementTag(element: StackTraceElement): String? {
        return "${element.fileName?.replace(".kt", "")?.take(14)}:${element.lineNumber}:$kdh"
    }

}
