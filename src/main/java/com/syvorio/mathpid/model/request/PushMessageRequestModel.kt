package com.syvorio.mathpid.model.request

/**
 * All five fields are required, and permitYn is a String rather than a Boolean.
 */
data class PushMessageRequestModel (
    // 필수
    val appId : String,     // 앱 ID
    val token : String,     // TOKEN값
    val osCd : String,      // OS 코드
    val permitYn : String,  // 수신 여부
    val mbrId : String      // 멤버 아이디
)
