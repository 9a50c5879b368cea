/*
 * Satisfies the splash local contract by returning the UUID that the shared preference manager
 * holds, without caching or changing it.
 */
package com.syvorio.mathpid.repository.splash

import com.syvorio.mathpid.manager.CommonPreferenceManager

/**
 * SplashLocalDataSourceCo 구현체
 *
 * @property commonPreferenceManager 공통 SharedPreference 관리
 */
class SplashLocalDataSourceCoImpl(private val commonPreferenceManager: CommonPreferenceManager) :
    SplashLocalDataSourceCo {

    override fun getUUID(): String {
        return commonPreferenceManager.getUUID()
    }
}
