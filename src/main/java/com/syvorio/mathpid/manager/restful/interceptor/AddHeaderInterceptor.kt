/*
 * OkHttp interceptor that adds device and app identification headers to every outgoing request
 * before passing it on.
 */
package com.syvorio.mathpid.manager.restful.interceptor

import android.os.Build

import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.util.BuildC

import okhttp3.Interceptor
import okhttp3.Response

class AddHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val context = MathpidApplication.applicationContext()
        val deviceName: String = Build.MODEL
        val appPackage: String = context.packageName
        val appVersion = BuildC.versionName
        val locale = context.resources.configuration.locales.get(0)

        // For example, a device with model X and locale en_US yields
        // ...;X;<package>;<version>;GLOBAL01;US_en, with the country placed before the language.
        val agent = "MATHPID_ANDROID;$deviceName;$appPackage;$appVersion;GLOBAL01;${locale.country}_${locale.language}"

        val builder = chain.request().newBuilder()
        builder.addHeader("User-Agent", agent)
        builder.addHeader("device-name", deviceName)
        builder.addHeader("app-package", appPackage)
        builder.addHeader("app-version", appVersion)
        // uid is the stored preference_lrnid value, empty when none is saved; addHeader appends
        // rather than replacing a header that is already present.
        builder.addHeader("uid", CommonPreferenceManager().getString("preference_lrnid", ""))

        return chain.proceed(builder.build())
    }
}
