/*
 * Stores the test page URL on the activity, adding the version as a query parameter, then queues
 * the activity's web view load on the main thread.
 */
package com.syvorio.mathpid.activity.test

import android.os.Handler
import android.os.Looper
import com.syvorio.mathpid.util.BuildC

class MainUrlLoader(private val activity: QuizTestAnsweringActivity) : (String?) -> Unit {
    override operator fun invoke(mWebViewUrl: String?) {

        activity.mWebViewUrl = BuildC.urlTestPrefix
        // For example, version "3" gives the prefix plus "?version=3"; null or empty keeps the
        // prefix alone.
        if (!mWebViewUrl.isNullOrEmpty()) {
            activity.mWebViewUrl = "${activity.mWebViewUrl}?version=$mWebViewUrl"
        }

        val handler = Handler(Looper.getMainLooper())
        handler.post { activity.loadWebView() }
    }
}
