/*
 * Builds the test page URL from BuildC.urlTestPrefix plus an optional version query, stores it on
 * the activity, then loads it on the main thread.
 */
package com.syvorio.mathpid.activity.test

import android.os.Handler
import android.os.Looper
import com.syvorio.mathpid.util.BuildC

internal class TestUrlLoader(private val activity: ReTestAnsweringActivity) : (String?) -> Unit {
    override fun invoke(version: String?) {
        activity.mWebViewUrl = BuildC.urlTestPrefix

        // Version "3" gives prefix + "?version=3"; null or empty keeps the bare prefix.
        if (version != null && version.isNotEmpty()) {
            activity.mWebViewUrl += ("?version=$version")
        }

        // Posting to the main looper lets loadWebView run on the UI thread even when invoked from
        // elsewhere.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            activity.loadWebView()
        }
    }
}
