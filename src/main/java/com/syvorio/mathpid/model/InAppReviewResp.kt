/*
 * Response wrapper whose code, msg and data are each a nullable String.
 */
package com.syvorio.mathpid.model

data class InAppReviewResp(
	val code: String?,
	val msg: String?,
	val data: String?,
)
