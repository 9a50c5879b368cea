/*
 * Bridges JavaScript on the FAQ page to CustomerFAQFragment, which the page calls through the four
 * annotated methods. Each method forwards one page action to the fragment it holds. Only
 * loadWebView hops to the main thread. The other three call the fragment on whatever thread
 * WebView uses for bridge calls.
 */
package com.syvorio.mathpid.fragment.customerfaq

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment

class CustomerFAQJavascriptInterface(private val fragment: Fragment, callback: () -> Unit) {

    private val callback: () -> Unit
    private var customerFAQFragment: CustomerFAQFragment? = null

    init {
        this.callback = callback
        // The cast throws ClassCastException for any other fragment type, so after init this field
        // is never null.
        customerFAQFragment = fragment as CustomerFAQFragment
    }

    @JavascriptInterface
    fun loadWebView() {
        // Bridge calls arrive off the main thread, so the fragment's view work is posted to the
        // main looper.
        Handler(Looper.getMainLooper()).post {
            customerFAQFragment?.loadWebView()
        }
    }

    @JavascriptInterface
    fun appOpenUrl(url: String) {
        Log.e("CustomerFAQJavascriptInterface", "$url")
        customerFAQFragment?.moveUrl(url)
    }

    @JavascriptInterface
    fun appOpenCustomerCenter() {
        Log.e("CustomerFAQJavascriptInterface", "openCustomerCenter")
        customerFAQFragment?.customerInQuiry()
    }

    @JavascriptInterface
    fun openService() {
        customerFAQFragment?.moveToService()
    }

}
