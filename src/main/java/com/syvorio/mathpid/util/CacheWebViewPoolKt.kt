/*
 * Gets the CacheWebViewPool owned by the application object. The cast fails with
 * ClassCastException if applicationContext is not a MathpidApplication.
 */
@file:JvmName("CacheWebViewPoolKt")

package com.syvorio.mathpid.util

import android.content.Context
import com.syvorio.mathpid.MathpidApplication

/**
 * 컨텍스트에서 [CacheWebViewPool] 을 가져옵니다.
 */
fun Context.webViewPool(): CacheWebViewPool = (applicationContext as MathpidApplication).requireWebViewPool()

/**
 * Java sees the extension above as a static method with this same signature, so a distinct JVM
 * name is needed.
 */
@JvmName("webViewPoolOf") fun webViewPool(context: Context): CacheWebViewPool = context.webViewPool()
