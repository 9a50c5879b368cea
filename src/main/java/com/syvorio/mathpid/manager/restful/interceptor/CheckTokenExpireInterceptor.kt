/*
 * OkHttp interceptor that detects an expired access token in API responses, fetches a new one
 * through a synchronous sign-in call, saves it under access_token, and replays the request once
 * with the new bearer header.
 */
package com.syvorio.mathpid.manager.restful.interceptor

import com.google.gson.Gson
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.PostAppIdSignInRequest
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonUtil

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class CheckTokenExpireInterceptor(private val retrofitManager: RetrofitManagerCo) : Interceptor {

    private val commonPref: CommonPreferenceManager by lazy { CommonPreferenceManager() }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val requestChain = chain.request()

            val response = chain.proceed(requestChain)
            // peekBody copies at most 2048 bytes without consuming the body; a longer JSON body
            // arrives cut short, fails to parse and is returned unchanged.
            val responseBodyString = response.peekBody(2048).string()

            if (response.request.url.toString().startsWith(BuildC.urlApiPrefix) && responseBodyString.startsWith("{")) {
                // runCatching swallows parse and refresh failures, leaving the original response;
                // the return inside is non-local and exits intercept directly.
                runCatching {
                    //토큰이 만료되었는지 확인
                    val body = Gson().fromJson(responseBodyString, Code::class.java)

                    if (body.isExpired()) {
                        // A null token, from a failed or empty sign-in, also falls through to the
                        // original response.
                        refreshToken()?.let {
                            commonPref.setString("access_token", it)
                            // The first response is closed before the retry so that its connection
                            // is released.
                            response.close()
                            return chain.proceed(chain.request().newBuilder().removeHeader("Authorization").addHeader("Authorization", "Bearer $it").build())
                        }
                    }
                }
            }

            return response
        } catch (e: IOException) {
            e.printStackTrace()
            Timber.e(e.message)
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(e.message)
            throw IOException("tokenExpireInterceptor", e)
        }
    }

    // refresh token
    private fun refreshToken(): String? {
        val accessLanguage = CommonUtil.getAcceptLanguage()
        val uuid = commonPref.getUUID()
        val response = retrofitManager.appIdSignInApi.postAppIdSignIn(accessLanguage, PostAppIdSignInRequest(uuid)).execute()
        return response.body()?.data?.accessToken
    }
}
