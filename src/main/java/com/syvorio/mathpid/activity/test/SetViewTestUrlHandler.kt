/*
 * Builds the test URL with an optional version query and stores it in activity.mWebViewUrl. It
 * then posts loadWebView to the main thread.
 */
package com.syvorio.mathpid.activity.test

import android.os.Handler
import android.os.Looper
import com.syvorio.mathpid.util.BuildC

internal class SetViewTestUrlHandler(
    private val activity: MyClassTestAnsweringActivity
) : (String?) -> Unit {

    override operator fun invoke(eventNo: String?) {
        // A null or empty eventNo gives the bare prefix.
        val url = if (!eventNo.isNullOrEmpty()) {
            BuildC.urlTestPrefix + "?version=" + eventNo
        } else {
            BuildC.urlTestPrefix
        }

        activity.mWebViewUrl = url
        Handler(Looper.getMainLooper()).post { activity.loadWebView() }
    }
}
