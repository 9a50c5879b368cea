package com.syvorio.mathpid.model.request

/*
* chnCd: 채널코드
* emailAdrs: 이메일 주소
* langCd: 언어코드
* */

data class EmailSendRequestModel(
    val emailAdrs: String,
    val chnCd: String,
    val langCd: String
)
