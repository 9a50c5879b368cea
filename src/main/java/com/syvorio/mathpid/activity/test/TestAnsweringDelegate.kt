/*
 * Declares the hook that sends a recognition result back to the web page.
 */
package com.syvorio.mathpid.activity.test

interface TestAnsweringDelegate {
    fun sendRecognitionResultToWeb(callback: TestAnsweringDelegateCallback, json: String, kypdTyCd: String)
}
