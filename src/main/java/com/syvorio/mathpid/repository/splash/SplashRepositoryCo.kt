/*
 * Declares what the splash screen needs: remote version data and locale setting, plus the locally
 * stored UUID.
 */
package com.syvorio.mathpid.repository.splash

import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.VersionResponseModel

/**
 * Splash RepositoryCo
 */
interface SplashRepositoryCo {
    suspend fun getVersionData(): VersionResponseModel
    suspend fun setLocale(): DefaultResponseModel

    fun getUUID(): String
}
