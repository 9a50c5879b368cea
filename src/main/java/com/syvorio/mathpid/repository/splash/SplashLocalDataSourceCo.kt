/*
 * Declares a single local read of the UUID for the splash flow.
 */
package com.syvorio.mathpid.repository.splash

/**
 * Splash LocalDataSourceCo
 */
interface SplashLocalDataSourceCo {
    fun getUUID(): String
}
