/*
 * Declares how a delegate hands a JavaScript string to its host to run.
 */
package com.syvorio.mathpid.activity.test

interface TestAnsweringDelegateCallback {
    fun runJavaScriptFromOutside(strJavascript: String)
}
