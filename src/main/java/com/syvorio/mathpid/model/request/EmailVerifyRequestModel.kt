package com.syvorio.mathpid.model.request

/*
* emailAdrs: 이메일 주소
* chnCd: 채널코드
* langCd: 언어코드
* */

data class EmailVerifyRequestModel(
    val emailAdrs: String, // 이메일 주소
    val chnCd: String,
    val langCd: String
)
