package com.syvorio.mathpid.model

/**
 * Every property is a non-null var with no default, so all must be supplied. Since this is a data
 * class, reassigning any field changes equals and hashCode.
 */
data class DiagnosisResultModel (
    var lrnMbrId:String,                  // 학습회원ID
    var dgnsBgnDt:String,                 // 진단시작일시
    var dgnsEndDt:String,                 // 진단종료일시
    var estLastStgCd:String,              // 예상최종단계코드
    var totQstCt:Int,                     // 진단문항수
    var cransrCt:Int,                     // 정답횟수
    var cnAnsCnt:Int,                     // 연속정답횟수
    var explTime:Int,                     // 소요초
    var calclAcrcyCordn:String,           // 계산정확도
    var calclSpedCordn:String,            // 풀이속도
    var estPreLvlCd:String,               // 난이도값
    var estPreStgCd:String,               // 난이도단계값
    var lrnMbrNm:String,                  //학습회원 이름
    var estLastStgNm:String,              // 예상최종단명
    var estPreStgNm:String,               // 난이도단계명
    var estPreStgDtl:String,              // 난이도단계설명
    var estPreLvlDspOdr:Int               // 난이도표시순서
) {}
