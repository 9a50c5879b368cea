/*
 * Holds one learner inquiry with its category, email address, title and body, all required and
 * read-only.
 */
package com.syvorio.mathpid.model.request

data class RegisterInquiryRequestModel(
    val sbsceMbrId: String,     // 학습자ID
    val clCd: String,           // 구분카테고리
    val rcpMail: String,        // 이메일주소
    val title: String,          // 제목
    val rplCn: String           // 문의내용
)
