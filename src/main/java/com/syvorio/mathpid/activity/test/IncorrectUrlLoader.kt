/*
 * Builds the incorrect-questions page URL from an optional version and loads it into the
 * activity's incorrect-answers web view on the main thread.
 */
package com.syvorio.mathpid.activity.test

import android.os.Handler
import android.os.Looper
import com.syvorio.mathpid.util.BuildC

internal class IncorrectUrlLoader(private val activity: ReTestAnsweringActivity) : (String?) -> Unit {

    override fun invoke(version: String?) {
        var url = BuildC.urlQuestionIncorrectPrefix

        // A null or empty version leaves the bare prefix, with no query string.
        if (version != null && version.isNotEmpty()) {
            url += ("?version=$version")
        }

        // WebView calls must run on the UI thread, and invoke may be called from another thread.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            activity.mIncorrectWebview.loadUrl(url)
        }
    }
}
