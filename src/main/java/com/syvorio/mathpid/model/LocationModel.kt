package com.syvorio.mathpid.model

/**
 * Data class, so two instances are equal only when both strings match.
 */
data class LocationModel (
    val ipAddress: String,
    val country_cd: String
)
