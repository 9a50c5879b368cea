package com.syvorio.mathpid.activity.test

// No-op callback used by initWebView
internal val webViewInitializedAction: () -> Unit = {}
