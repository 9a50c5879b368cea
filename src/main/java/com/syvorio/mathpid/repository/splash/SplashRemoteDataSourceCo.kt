/*
 * Declares the splash network calls: fetching version data, setting the locale, and fetching
 * common codes selected by up_cd and lang_cd with a given acceptLanguage.
 */
package com.syvorio.mathpid.repository.splash

import com.syvorio.mathpid.model.response.CommonCodeResponseModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.VersionResponseModel

/**
 * Splash RemoteDataSourceCo
 */
interface SplashRemoteDataSourceCo {
    suspend fun getMathPidVersion(): VersionResponseModel
    suspend fun setLocale(): DefaultResponseModel
    suspend fun getCommonCode(
        acceptLanguage: String,
        up_cd: String,
        lang_cd: String
    ): CommonCodeResponseModel
}
