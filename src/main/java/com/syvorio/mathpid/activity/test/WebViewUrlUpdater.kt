package com.syvorio.mathpid.activity.test

import android.os.Handler
import android.os.Looper
import com.syvorio.mathpid.util.BuildC

// Builds the web view URL with an optional version and loads it on the main thread (setView)
internal class WebViewUrlUpdater(private val activity: DiagnosisTestAnsweringActivity): (String?) -> Unit {
    override fun invoke(version: String?) {
        // Reset every call so versions never pile up; a null or empty version adds nothing.
        activity.mWebViewUrl = BuildC.urlDiagnosisTestPrefix
        if(!version.isNullOrEmpty()) {
            activity.mWebViewUrl += "?version=$version"
        }
        // WebView must be used on the main thread.
        Handler(Looper.getMainLooper()).post {
            activity.loadWebView()
        }
    }
}
