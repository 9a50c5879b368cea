/*
 * Converts recognizer JSON into text through TestUtil, then splits it into lines and wraps each
 * line in quotes, doubling its backslashes. Only the first line is sent, as the single candidate
 * of an onSelvasSendToWeb CustomEvent whose script runs through the callback.
 */
package com.syvorio.mathpid.activity.test

import timber.log.Timber

class TestAnsweringDelegator: TestAnsweringDelegate {
    override fun sendRecognitionResultToWeb(callback: TestAnsweringDelegateCallback, json: String, kypdTyCd: String) {
        Timber.tag("JUNE").d(json)
        val resultStr = TestUtil.getRecognizerResult(json, kypdTyCd)

        Timber.tag("JUNE_WRITE_RECOGNIZER_1").d(resultStr)
        val resultStrSplit = resultStr.split("\n").map {
            // Doubling keeps each backslash intact inside the JavaScript string literal. For
            // example, a\b becomes "a\\b".
            val backSlashChange = it.replace("\\","\\\\")
            "\"${backSlashChange}\""
        }
        Timber.tag("JUNE_WRITE_RECOGNIZER_2").d("$kypdTyCd $resultStrSplit")

        // Splitting always returns at least one element, even for empty text, which gives [""].
        // For "a\b" followed by a newline and "c", this builds ["a\\b"] and drops the "c".
        val formatStr = "[${if (resultStrSplit.isNotEmpty()) resultStrSplit[0] else ""}]"
        val jsonStr = "window.dispatchEvent(new CustomEvent('onSelvasSendToWeb',{\"detail\": {\"candidates\":$formatStr}}));"
        Timber.tag("JUNE_WEB").d("Send onSelvasSendToWeb JSON = $jsonStr")
        callback.runJavaScriptFromOutside(jsonStr)
    }
}
