package com.syvorio.mathpid.model

import kotlinx.serialization.Serializable

@Serializable
data class TestAnsweringIncorrectAnswerNoteModel (
    var qstCransr : String, // 정답 인덱스
    var textCn: String, //주관식 정답텍스트
    var qstCn : String, //문제내용/문제 추가내용(SVG, HTML태그 등)
    var explCn: String, //해설정답 내용
    var mbrAnsr : String, // 사용자가 클릭 한 정답
    var drilldwQstYn : String,
    var corPsbleQstYn: String,
    var fontSize  : String,
    var qstCd: String,  // 문제번호
    var cransrTyScnCd: String, // 객관식타입
    var objctYn: String, //객관식 여부
    var objctExmpCn: String,
    var wransrObjctExmpCn: String,
    var rgtnDt: String,
    var stgNm: String,
    var kypdTyCd: String, //키패드 타입
    var stepNm: String,
    var thmaNm: String,
    var qstOpenYn : String,
    var stgCd: String
    ): java.io.Serializable
