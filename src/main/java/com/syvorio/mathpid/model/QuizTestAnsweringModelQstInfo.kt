package com.syvorio.mathpid.model

/**
 * Every field is a non-null String except objctExmpCn. All are var and feed equals/hashCode, so
 * changing one after using the object as a hash key breaks lookups.
 */
data class QuizTestAnsweringModelQstInfo(
    var qstSeq: String,    //문제일련번호
    var qstCd: String,    //문제코드
    var stgGrp: String,    //단계그룹
    var stgCd: String,    //단계코드
    var stgNm: String,    //단계명
    var fontSize: String,    //폰트사이즈
    var qstCransr: String,    //문제정답
    var objctExmpCn: String?,    //객체 보기 내용
    var objctYn: String,   //객체여부(Y/N)
    var textCn: String, //텍스트 내용
    var qstCn: String, // 문제 내용
    var exmpCn: String,  //보기 내용
    var kypdTyCd: String, //키패드 유형코드
    var cransrTyScnCd: String, //정답유형화면코드
    var stepNm: String, //단계명
    var cncpMetaFilePath: String, //개념메타 파일경로
    var cncpMetaFileNm: String, //개념메타 파일명
    var cncpMeta: String, //개념 메타
    var qstDiffcltRt: String, //문제 난이도
    var qstInfo: String, //문제입력정보
    var fontSizeM: String, //폰트사이즈(M)
    var fontSizePh: String, //폰트사이즈(PH)
    var fontSizePv: String //폰트사이즈(PV)
)
