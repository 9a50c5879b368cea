package com.syvorio.mathpid.model

/**
 * As a data class, two instances holding the same number compare equal.
 */
data class EmailAuthNumberModel(
    val emailAuthNo: String //이메일 인증번호
)
