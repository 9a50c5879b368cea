/*
 * Data class pairing two non-null strings, so equal pairs compare equal.
 */
package com.syvorio.mathpid.model.request

data class DeleteProfileRequestModel(
    val member: String,
    val learner: String
)
