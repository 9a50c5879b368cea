/*
 * A plain class rather than a data class, so instances compare by identity, not by appId.
 */
package com.syvorio.mathpid.model.request

class PostAppIdSignInRequest(
        val appId: String
)
