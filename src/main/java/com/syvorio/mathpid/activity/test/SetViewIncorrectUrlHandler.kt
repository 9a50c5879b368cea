/*
 * Loads the incorrect-question URL, with an optional version query, into the activity's
 * mIncorrectWebview.
 */
package com.syvorio.mathpid.activity.test

import android.os.Handler
import android.os.Looper
import com.syvorio.mathpid.util.BuildC

internal class SetViewIncorrectUrlHandler(
    private val activity: MyClassTestAnsweringActivity
) : (String?) -> Unit {

    override operator fun invoke(eventNo: String?) {
        var incorrectUrl = BuildC.urlQuestionIncorrectPrefix
        // A null or empty eventNo leaves only the prefix, while "12" gives prefix?version=12.
        if (!eventNo.isNullOrEmpty()) {
            incorrectUrl += "?version=$eventNo"
        }

        // The load is posted so that the WebView is used on the main thread.
        Handler(Looper.getMainLooper()).post { activity.mIncorrectWebview.loadUrl(incorrectUrl) }
    }
}
