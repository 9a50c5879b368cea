/*
 * Immutable holder of three required text values, none of which may be null.
 */
package com.syvorio.mathpid.model

data class FirebasePushModel(
    val sbsceMbrId: String,
    val path: String,
    val lrnMbrId: String
)
