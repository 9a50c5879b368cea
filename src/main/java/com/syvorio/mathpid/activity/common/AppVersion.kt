/*
 * Asks a version endpoint for a JSON object holding frontVersion and acts on it in two ways.
 * checkRun saves the server value under the front_version preference and passes it to a callback,
 * or passes null when the request, parsing or key lookup fails. check reads that stored preference
 * and splits both values into three dotted integers. When the stored value orders lower, check
 * wipes the WebView's history and cache. The two methods share state only through the
 * front_version preference, which checkRun is one writer of.
 */
package com.syvorio.mathpid.activity.common

import android.webkit.WebView
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.util.BuildC
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

/**
 * Holds the WebView whose history and cache check may clear; checkRun never touches it.
 */
class AppVersion(private val webView: WebView) {

    /**
     * Fetches the server's front version and clears the WebView history and cache
     * when the stored front version is lower than it.
     */
    suspend fun check() {
        // Network work runs on Dispatchers.Default inside a Main-scoped launch; because launch
        // returns at once, check returns before the request finishes, and the await only orders
        // work inside the launched coroutine.
        CoroutineScope(Dispatchers.Main).launch {
            CoroutineScope(Dispatchers.Default).async {
                try {
                    val url = URL(BuildC.urlAppVersion)
                    val urlConn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                    Timber.d("urlConn = $urlConn")
                    urlConn.requestMethod = "GET"
                    urlConn.setRequestProperty(
                        "User-agent",
                        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.121 Safari/537.36"
                    )
                    // Any status other than 200 skips all further work, so nothing is cleared.
                    if (urlConn.responseCode == HttpURLConnection.HTTP_OK) {
                        val inputStream = urlConn.inputStream
                        val responseStrBuilder = inputStream.bufferedReader().use { it.readText() }
                        val jsonObject = JSONObject(responseStrBuilder)
                        // WebView methods must run on the main thread, so the comparison and the
                        // clearing switch back to Main.
                        withContext(Dispatchers.Main) {
                            val prefVersion =
                                CommonPreferenceManager().getString("front_version")
                            CommonPreferenceManager().setString(
                                "front_version",
                                prefVersion
                            )
                            try {
                                val version = jsonObject.getString("frontVersion")
                                val arrVersion = version.split(".")
                                // A server version with fewer than three dot-separated parts, such
                                // as "2.1", ends the block without clearing, and parts after the
                                // third are ignored.
                                if (arrVersion.size < 3) return@withContext
                                val versionMin =
                                    listOf(arrVersion[0].toInt(), arrVersion[1].toInt(), arrVersion[2].toInt())
                                // The stored version also needs three numeric parts; otherwise
                                // indexing or toInt throws, and the empty catch below drops the
                                // check silently.
                                val prefVersionArray = prefVersion.split(".")
                                val versionApp =
                                    listOf(prefVersionArray[0].toInt(), prefVersionArray[1].toInt(), prefVersionArray[2].toInt())
                                Timber.e("AppVersion versionApp = $versionApp versionMin = $versionMin")
                                // Example: stored 1.2.9 against server 1.3.0 first differs at
                                // index 1, where 2 < 3, so the result is negative and the cache is
                                // cleared; an equal or higher stored version leaves it alone.
                                if (compareVersion(versionApp, versionMin) < 0) {
                                    Timber.e("AppVersion clear cache")
                                    webView.clearHistory()
                                    webView.clearCache(true)
                                } else {
                                    Timber.e("AppVersion currentVersion")
                                }
                            } catch (e: Exception) {
                            }
                        }
                        inputStream.close()
                    }
                } catch (e: Exception) {
                }
            }.await()
        }
    }

    /**
     * Runs the request on Dispatchers.IO and invokes callback on that IO thread, not on Main, with
     * the server's frontVersion or null.
     */
    fun checkRun(callback: (String?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // Marks that callback already received a value, so the fallback at the end does not
            // call it a second time.
            var called = false
            try {
                val url = URL(BuildC.urlAppVersion)
                val urlConn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                urlConn.setRequestMethod("GET");
                urlConn.setRequestProperty(
                    "User-agent",
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.121 Safari/537.36"
                )
                // Execute HTTP Get Request
                if (urlConn.responseCode == HttpURLConnection.HTTP_OK) {
                    val inputStream = urlConn.inputStream
                    try {
                        val responseStrBuilder =
                            inputStream.bufferedReader().use { it.readText() }
                        val jsonObject = JSONObject(responseStrBuilder)
                        // The new value is saved before callback runs, so a check started from
                        // inside the callback compares against it.
                        if (jsonObject.has("frontVersion")) {
                            CommonPreferenceManager().setString(
                                "front_version",
                                jsonObject.getString("frontVersion")
                            )
                            inputStream.close()
                            val frontVersion = jsonObject.getString("frontVersion")
                            called = true
                            callback(frontVersion)
                            return@launch
                        }
                        callback(jsonObject.getString(null))
                        inputStream.close()
                        return@launch
                    } catch (e: Exception) {
                    }
                    // Reached only when reading, parsing or the key lookup threw inside the inner
                    // try.
                    inputStream.close()
                }
            } catch (e: IOException) { }
            // Reached after a non-200 status, an IOException or a parse failure; in each of these
            // cases callback receives null.
            if (!called) callback(null)
        }
    }

    /**
     * Returns the compareTo sign of the first differing element, or 0 when all match; it walks a's
     * indices, so b must be at least as long, as the three-element lists from check are.
     */
    private fun compareVersion(a: List<Int>, b: List<Int>): Int {
        for (i in a.indices) {
            if (a[i] != b[i]) return a[i].compareTo(b[i])
        }
        return 0
    }
}
