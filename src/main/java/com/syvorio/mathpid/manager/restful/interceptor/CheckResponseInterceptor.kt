/*
 * OkHttp interceptor that rewrites responses after the network call. A DUP value in the
 * x-auth-member header becomes a synthetic status 22222. Two logging endpoints pass through
 * untouched, and every other body is read fully and rebuilt. Any non-IO failure is wrapped in
 * IOException so OkHttp reports it as a call failure.
 */
package com.syvorio.mathpid.manager.restful.interceptor

import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class CheckResponseInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        try {
            val request = chain.request()
            val response = chain.proceed(request)

            // This check comes first, so a DUP response keeps its body unread whichever endpoint
            // it came from.
            if (response.headers["x-auth-member"] == "DUP") {
                return response.newBuilder().code(22222).message("DUP").build()
            }

            //이벤트 로그 부분은 파리미터 그대로 넘겨야 한다.
            if (request.url.toString().contains("/api/evnt/log")) {
                return response
            }

            if (request.url.toString().contains("/xapi/putRecord")) {
                return response
            }

            val responseBody = response.newBuilder().build().body
            // bytes() consumes the original body, which is why every later branch must attach a
            // new body built from this string.
            val string = responseBody?.bytes()?.let { String(it, Charsets.UTF_8) }

            // A body that is not JSON, such as an error page, is passed on as it came.
            val json: JsonElement? = try { string?.let { JsonParser.parseString(it) } } catch (e: JsonParseException) {
                return response.newBuilder().body(string!!.toResponseBody(responseBody?.contentType())).build()
            }

            // The body is re-serialised from the parsed JSON.
            return response.newBuilder().body(json.toString().toResponseBody(responseBody?.contentType())).build()
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            throw IOException("responseInterceptor", e)
        }
    }
}
