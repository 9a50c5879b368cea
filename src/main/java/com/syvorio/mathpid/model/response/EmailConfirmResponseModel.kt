/*
 * Email confirmation reply carrying the shared code and msg, plus two email auth strings.
 */
package com.syvorio.mathpid.model.response

data class EmailConfirmResponseModel(
    override val code: String,
    override val msg: String,
    val emailAuthNo: String,
    val emailAuth: String
): BaseResponseModel()
