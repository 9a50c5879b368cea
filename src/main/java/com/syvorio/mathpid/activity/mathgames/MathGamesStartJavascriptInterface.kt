/*
 * Exposes methods to a WebView's JavaScript so page code can start a load or close the hosting
 * game screen. The constructor casts the activity to MathGamesStartActivity, so any other activity
 * type throws ClassCastException.
 */
package com.syvorio.mathpid.activity.mathgames

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.syvorio.mathpid.util.NavigationController

class MathGamesStartJavascriptInterface(private val activity: Activity, private val callback: () -> Unit) {
    private var mathGamesStartActivity: MathGamesStartActivity? = null

    init {
        this.mathGamesStartActivity = activity as MathGamesStartActivity
    }

    @JavascriptInterface
    fun loadWebView() {
        // JavaScript interface calls arrive off the main thread, so the load is posted to the main
        // looper.
        Handler(Looper.getMainLooper()).post {
            mathGamesStartActivity?.loadWebView()
        }
    }

    @JavascriptInterface
    fun closeInAppGame() {
        // Only the "professork" game type with moveToAct "Y" goes to the class screen before the
        // activity finishes.
        if(mathGamesStartActivity?.gameType == "professork") {
            if(mathGamesStartActivity?.moveToAct !=null) {
                if(mathGamesStartActivity?.moveToAct == "Y") {
                    mathGamesStartActivity?.navigationController?.navigateToMyClassActivity()
                }
            }
        }
        mathGamesStartActivity?.finish()
    }
}
