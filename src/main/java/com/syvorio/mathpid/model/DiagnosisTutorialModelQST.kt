package com.syvorio.mathpid.model

/**
 * Every field is a non-null String, even the yes/no flags, the question order and the font size,
 * so callers must convert them. As a data class, equality compares all twenty-two fields.
 */
data class DiagnosisTutorialModelQST(
    var qstCd: String,              //문제코드
    var stgCd: String,              //체계코드
    var qstCransr: String,          //문제 정답
    var fontSize: String,           //글꼴 크기
    var esntlQstYn: String,         //필수문제 유무
    var wransrTyScnCd: String,      //오답 유형 시나리오 코드
    var cransrTyScnCd: String,      //정답 유형 시나리오 코드
    var stqstOdr: String,           //문제 순서
    var objctYn: String,            //객관식 유무
    var objctExmpCn: String,        //객관식 예문 내용
    var langCd: String,             //언어코드
    var qstCn: String,              //문제 내용
    var textCn: String,             //문제 텍스트 내용
    var exmpCn: String,             //예문 내용
    var explCn: String,             //문제 설명
    var thmaCd: String,             //주제 코드
    var thmaNm: String,             //주제 명
    var kypdTyCd: String,           //키패드 유형 코드
    var stgNm: String,              //체계 이름
    var stepNm: String,             //진단 레벨
    var dtlCn: String,              //상세 내용 (상세 범위)
    var wrtnStsCd: String,          //작성 상태 코드
)
