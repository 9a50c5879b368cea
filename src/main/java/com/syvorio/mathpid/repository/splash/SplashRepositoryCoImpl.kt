/*
 * Routes splash requests to their source: the version and locale calls go to the remote source,
 * and the UUID read goes to the local source. Results pass through unchanged.
 */
package com.syvorio.mathpid.repository.splash

import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.VersionResponseModel

/**
 * Splash RepositoryCo 구현체
 *
 * @property splashLocalDataSource SplashLocalDataSourceCo
 * @property splashRemoteDataSource SplashRemoteDataSourceCo
 */
class SplashRepositoryCoImpl(
    private val splashLocalDataSource: SplashLocalDataSourceCo,
    private val splashRemoteDataSource: SplashRemoteDataSourceCo
) :
    SplashRepositoryCo {
    override suspend fun getVersionData(): VersionResponseModel {
        // The repository's getVersionData maps to the remote getMathPidVersion, and common codes
        // are not offered through this repository.
        return splashRemoteDataSource.getMathPidVersion()
    }

    override suspend fun setLocale(): DefaultResponseModel {
        return splashRemoteDataSource.setLocale()
    }

    override fun getUUID(): String {
        return splashLocalDataSource.getUUID()
    }
}
