/*
 * Holds one member's account record as a kotlinx-serializable data class: contact, contract, audit
 * and session values are all strings, and the member's learners are nested as a list. Every
 * property is a var, so values can be reassigned after decoding.
 */
package com.syvorio.mathpid.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding input that lacks any of these keys fails. The mbrLrnList
 * element type must itself be serializable.
 */
@Serializable
data class UserInfomationModel (

    var mbrId : String          // 회원아이디
    , var emailAdrs : String       // 이메일주소
    , var chnCd : String           // 가입경로코드
    , var phone : String           // 전화번호
    , var emailCertYn : String     // 이메일인증여부
    , var cstmrNo : String         // 고객번호
    , var cntrtNo : String         // 계약번호
    , var pwChngeDt : String       // 비밀번호변경일자
    , var delYn : String           // 삭제여부
    , var mbrLrnCnt : String       // 회원/학습자 건수
    , var loginDt : String         // 로그인일시
    , var rgtnDt : String          // 등록일
    , var rgtnUser : String        // 등록자
    , var modDt : String           // 수정일
    , var modUser : String         // 수정자
    , var sessionId: String        // 세션ID
    , var roles : String           // 권한
    , var device : String


    , var emailAdrsEn : String       // 이메일주소Enc
    , var phoneEn : String           // 전화번호Enc

    , var item1: String
    , var item2: String
    , var item3: String
    , var item4: String
    , var item4ModDt: String

    , var mbrLrnList : ArrayList<UserInfomationLearnerModel>

)
