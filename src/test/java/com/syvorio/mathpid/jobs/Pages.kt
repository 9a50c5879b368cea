package com.syvorio.mathpid.jobs

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.syvorio.mathpid.host.AppHost
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** The question the app last handed to a page of the top screen (onLearningInfo / onLearningInfoNext). */
fun AppHost.question(): JSONObject {
    fun webs(v: View): List<WebView> = if (v is WebView) listOf(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webs(g.getChildAt(it)) } } ?: emptyList()
    val js = webs(top!!.window.decorView).mapNotNull { shadowOf(it).lastEvaluatedJavascript }.last { it.contains("onLearningInfo") }
    return JSONObject(js.substringAfter("{\"detail\": ").substringBeforeLast("}));"))
}
