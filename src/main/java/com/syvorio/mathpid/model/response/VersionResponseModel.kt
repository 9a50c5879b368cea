/*
 * Carries the server's version, url, frontVersion and English and Korean messages, which default
 * to empty strings.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.util.KUtil

data class VersionResponseModel(
    val version: String,
    val message_en: String = "",
    val message_kr: String = "",
    val url: String,
    val frontVersion: String
) {
    /**
     * Passes localVersion first and this server version second to KUtil and returns its answer
     * unchanged.
     */
    fun comparedFromLocalVersion(localVersion: String): Boolean {
        return KUtil.localVersionIsLowerThanServerVersion(localVersion, version)
    }
}
