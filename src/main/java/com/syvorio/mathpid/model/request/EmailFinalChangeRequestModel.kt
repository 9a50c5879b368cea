/*
 * Bundles channel code, member id and email address as non-null strings.
 */
package com.syvorio.mathpid.model.request

data class EmailFinalChangeRequestModel(
    val chnCd: String,
    val mbrId: String,
    val emailAdrs: String,
)
