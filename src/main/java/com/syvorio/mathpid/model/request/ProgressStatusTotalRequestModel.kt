/*
 * Wraps a single required lrnMbrId string with data class equality and copy.
 */
package com.syvorio.mathpid.model.request

data class ProgressStatusTotalRequestModel(
    val lrnMbrId: String
)
