/*
 * Keeps four string keys as compile-time constants for the splash package.
 */
package com.syvorio.mathpid.activity.splash

internal object SplashFirebaseVariable {
    const val MKT_S = "mkt_s"
    const val MKT_CON = "mkt_con"
    const val MKT_M = "mkt_m"
    const val MKT_CAM = "mkt_cam"
}
