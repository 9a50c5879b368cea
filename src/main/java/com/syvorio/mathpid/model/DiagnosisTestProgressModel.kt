package com.syvorio.mathpid.model

/**
 * 진단평가 progress Model
 */
data class DiagnosisTestProgressModel(
        var lrnMbrId: String, //학습회원ID
        var prgsCd: String,
        var accuracy: Int,
        var estQstNo: Int, //진단평가문항번호
        var estDiagDur: String, //진단평가지속시간
        var strtGrsm: String,
        var cnAnsCnt: String,
        var estQstNowNo: String,
        var corPsbleQstYn: String,
        var estQstDurMax: String,
        var explSpedCd: String,
        var explSped: String,
        var cransrQstCt: String, //정답문항개수
        var lrnTmeSn: String,
        var qst: DiagnosisTestModelQST, // 문항
        var result: DiagnosisTestModelRslt? // 피드백
)
