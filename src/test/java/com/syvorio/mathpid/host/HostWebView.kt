package com.syvorio.mathpid.host

import android.webkit.ValueCallback
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * The device's WebView as the host plays it: Robolectric's, except that a `javascript:` URL runs in
 * the page, as on a device, and leaves the page's URL as it was. The script the app last handed the
 * page, by such a URL or by evaluateJavascript, is kept so that a user can read what the page was told.
 */
@Implements(WebView::class)
class HostWebView : ShadowWebView() {
    var script: String? = null
        private set

    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
        if (url.startsWith("javascript:")) script = url.removePrefix("javascript:") else super.loadUrl(url, additionalHttpHeaders)
    }

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        this.script = script
        super.evaluateJavascript(script, callback)
    }
}
