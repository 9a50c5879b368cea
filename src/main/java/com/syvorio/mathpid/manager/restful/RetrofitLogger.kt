/*
 * Receives each line from OkHttp's logging interceptor and writes it through OkHttp's platform
 * logger, pretty-printing lines that look like a JSON object or array.
 */
package com.syvorio.mathpid.manager.restful

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor

class RetrofitLogger : HttpLoggingInterceptor.Logger {
    private val gson = GsonBuilder().setPrettyPrinting().create()
    private val jsonParser = JsonParser()

    override fun log(message: String) {
        // Only the brackets at both ends are checked, so text like {not json} reaches the parser
        // and lands in the warning branch.
        if (message.trim().let {
                (it.startsWith("{") && it.endsWith("}")) || (it.startsWith("[") && it.endsWith("]"))
            }
        ) {
            try {
                val jsonElement =
                    jsonParser.parse(message) // 왜인지 최근 gson에서는 Deprecated 되었다고 한다. 하지만 일단 이걸로...ㅜㅜ
                val prettyPrintJson = gson.toJson(jsonElement)
                Platform.get().log(prettyPrintJson, Platform.INFO, null)
            } catch (e: Exception) {
                // Unparsable text is still logged raw, at WARN, with the exception.
                Platform.get().log(message, Platform.WARN, e)
            }
        } else {
            Platform.get().log(message, Platform.INFO, null)
        }
    }
}
