/*
 * Holds four required strings, keeping pw and newPw as separate fields.
 */
package com.syvorio.mathpid.model.request

data class PasswordFinalChangeRequestModel (
		val chnCd: String,
		val mbrId: String,
		val newPw: String,
		val pw: String
)
