/*
 * Five required, read-only strings compared by value: appId, provider, id, type and name.
 */
package com.syvorio.mathpid.model.request

data class SSOReq (
    val appId: String,
    val provider: String,
    val id: String,
    val type: String,
    val name : String
)
