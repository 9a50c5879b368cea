package com.syvorio.mathpid.activity.test

import android.os.Handler
import android.os.Looper
import com.syvorio.mathpid.util.BuildC

class IncorrectUrlLoader(private val activity: QuizTestAnsweringActivity) : (String?) -> Unit {
    override operator fun invoke(version: String?) {
        var url = BuildC.urlQuestionIncorrectPrefix
        if (!version.isNullOrEmpty()) {
            url += "?version=$version"
        }

        // Posted to the main looper because the WebView must be used on the UI thread.
        val handler = Handler(Looper.getMainLooper())
        handler.post { activity.mIncorrectWebview.loadUrl(url) }
    }
}
