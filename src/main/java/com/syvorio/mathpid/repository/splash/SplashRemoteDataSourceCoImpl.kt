/*
 * Implements the splash network calls on top of the Retrofit manager's service groups: version
 * data comes from checkVersion, the locale call from splash, and common codes from commonCode.
 * Only setLocale sends an authorization header, built from the access token stored in the shared
 * preferences.
 */
package com.syvorio.mathpid.repository.splash

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.response.CommonCodeResponseModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.VersionResponseModel
import com.syvorio.mathpid.util.CommonUtil

/**
 * SplashRemoteDataSourceCo 구현체
 *
 * @property retrofitManager Retrofit Manager
 */
class SplashRemoteDataSourceCoImpl(
    private val retrofitManager: RetrofitManagerCo,
    private val commonPreferenceManager: CommonPreferenceManager
) :
    SplashRemoteDataSourceCo {
    override suspend fun getMathPidVersion(): VersionResponseModel {
        return retrofitManager.checkVersion.getVersionData()
    }

    override suspend fun setLocale(): DefaultResponseModel {
        // The language value comes from CommonUtil here rather than from the caller.
        return retrofitManager.splash.setLocale(
            getToken(),
            CommonUtil.getAcceptLanguage()
        )
    }

    override suspend fun getCommonCode(
        acceptLanguage: String,
        up_cd: String,
        lang_cd: String
    ): CommonCodeResponseModel {
        return retrofitManager.commonCode.getCommonCode(acceptLanguage, up_cd, lang_cd)
    }

    /**
     * Reads the token on each call, so a token saved after construction is still used.
     */
    private fun getToken(): String {
        return StringBuilder().apply {
            append("Bearer ")
            append(commonPreferenceManager.getString("access_token", ""))
        }.toString()
    }
}
