/*
 * Single email auth number, encodable and decodable through kotlinx.serialization.
 */
package com.syvorio.mathpid.model

import kotlinx.serialization.Serializable

@Serializable
data class EmailAuthNumberModel(
    val emailAuthNo: String //이메일 인증번호
)
