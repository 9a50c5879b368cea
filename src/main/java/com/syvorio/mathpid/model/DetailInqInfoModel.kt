package com.syvorio.mathpid.model

//상세문의조회
data class DetailInqInfoModel(
    val inqSno: Int,              // 문의번호
    val sbsceMbrId: String,       // 문의작성자 ID (아이디)
    val clCd: String,             // 분류구분코드
    val clNm: String,             // 분류구분명
    val rcpMail: String,          // 수신이메일
    val title: String,            // 제목
    val rplSts: String,           // 답변상태
    val rgtnUser: String,         // 작성자
    val rgtnDt: String           // 등록일자
)
