/*
 * A response model carrying the server's `code` and `msg` plus a `TempDataModel` payload, with one
 * method that renders every field as a readable multi-line log string. The method reads the
 * top-level counters from `data` (predicted question count, predicted minutes, progress code and
 * round number) and then each field of `data.qst`. It appends every value as one line in the form
 * "path(label) : value". The resulting string is only built and returned, so nothing in this file
 * changes the model.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.TempDataModel

data class TempDiagnosisResponseModel (
    override val code : String,
    override val msg : String,
    val data : TempDataModel
) : BaseResponseModel() {
    /**
     * `run` wraps a `StringBuilder` filled through `apply` and converts it with `toString()`, so a
     * new string is built on every call. The first line has no leading "\n" and each later line
     * starts with one, so the output has no trailing newline.
     */
    fun getAllStringForLog() = run {
        StringBuilder().apply {
            append("msg : $msg")
            append("\ncode : $code")
            append("\ndata.aiPrdcnQstCt(예측문항수) : ${data.aiPrdcnQstCt}")
            append("\ndata.estDiagDur(예측시간 분) : ${data.estDiagDur}")
            append("\ndata.prgsCd(진행코드) : ${data.prgsCd}")
            append("\ndata.lrnTmeSn(진단회차번호) : ${data.lrnTmeSn}")
            // `data.qst` is dereferenced without a safe call here, unlike the optional `qst?`
            // reads in `TempNextDiagnosisResponseModel`.
            append("\ndata.qst.qstCd(문항코드) : ${data.qst.qstCd}")
            append("\ndata.qst.stgCd(소주제코드) : ${data.qst.stgCd}")
            append("\ndata.qst.qstCransr(문항정답) : ${data.qst.qstCransr}")
            append("\ndata.qst.fontSize(폰트크기) : ${data.qst.fontSize}")
            append("\ndata.qst.esntlQstYn(필수문항여부) : ${data.qst.esntlQstYn}")
            append("\ndata.qst.wransrTyScnCd(오답유형구분코드 - Y / N) : ${data.qst.wransrTyScnCd}")
            append("\ndata.qst.cransrTyScnCd(정답유형 구분코드) : ${data.qst.cransrTyScnCd}")
            append("\ndata.qst.stqstOdr(문항출제순서) : ${data.qst.stqstOdr}")
            append("\ndata.qst.objctYn(객관식 여부 Y: 객관식 /N : 주관식) : ${data.qst.objctYn}")
            append("\ndata.qst.objctExmpCn(객관식 보기) : ${data.qst.objctExmpCn}")
            append("\ndata.qst.langCd(언어코드) : ${data.qst.langCd}")
            append("\ndata.qst.qstCn(문항 내용) : ${data.qst.qstCn}")
            append("\ndata.qst.textCn(지문 내용) : ${data.qst.textCn}")
            append("\ndata.qst.exmpCn(보기 내용) : ${data.qst.exmpCn}")
            append("\ndata.qst.explCn(풀이 내용) : ${data.qst.explCn}")
            append("\ndata.qst.thmaCd(주제코드) : ${data.qst.thmaCd}")
            append("\ndata.qst.thmaNm(주제명) : ${data.qst.thmaNm}")
            append("\ndata.qst.kypdTyCd(키패드유형코드) : ${data.qst.kypdTyCd}")
            append("\ndata.qst.stgNm(소주제명) : ${data.qst.stgNm}")
            append("\ndata.qst.stepNm(스텝명) : ${data.qst.stepNm}")
            append("\ndata.qst.dtlCn(소주제 상세내용) : ${data.qst.dtlCn}")
            append("\ndata.qst.wrtnStsCd(문항저작상태코드) : ${data.qst.wrtnStsCd}")
        }.toString()
    }
}
