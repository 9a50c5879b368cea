/*
 * Only mbrId is required; the three flag strings default to null when omitted.
 */
package com.syvorio.mathpid.model.request

data class PasswordDelayRequestModel(

		val mbrId: String,
		val pushYn: String? = null,
		val mailingYn: String? = null,
		val pwChngeNextYn: String? = null

)
