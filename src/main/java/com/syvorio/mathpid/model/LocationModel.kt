/*
 * Serializable record of an IP address with its country code.
 */
package com.syvorio.mathpid.model

import kotlinx.serialization.Serializable

@Serializable
data class LocationModel (
    val ipAddress: String,
    val country_cd: String
)
