/*
 * A response model for a later diagnosis step, whose `TempNextDataModel` payload may or may not
 * carry the next question (`qst`) and a final result (`result`). Three independent methods turn it
 * into log text. `getAllDataModelForLog` lists the top-level fields and prints `qst` and `result`
 * as whole objects. `getAllQstForLog` and `getAllResultForLog` expand each of those two objects
 * field by field. Both nested objects are read with safe calls, so a response that lacks either
 * one still produces a full list of lines, with "null" as each value.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.TempNextDataModel

data class TempNextDiagnosisResponseModel(
    override val code: String,
    override val msg: String,
    val data : TempNextDataModel
) : BaseResponseModel() {

    /**
     * Each line pairs a property path and its parenthesised Korean label with the value after " :
     * ". The block closes with a trailing "\n".
     */
    fun getAllDataModelForLog(): String {
        val sb = StringBuilder().apply {
            append("msg : $msg")
            append("\ncode : $code")
            append("\ndata.lrnMbrId (학습 아이디) : ${data.lrnMbrId}")
            append("\ndata.prgsCd (진행코드) : ${data.prgsCd}")
            // The label says `accuracy`, but the value printed is the property `accurary` as it
            // stands.
            append("\ndata.accuracy (진단 정확도 (%)) : ${data.accurary}")
            append("\ndata.estQstNo (진단 예측 문항 수) : ${data.estQstNo}")
            append("\ndata.estDiagDur (예측시간 (분)) : ${data.estDiagDur}")
            append("\ndata.strtGrsm (시작한 학년학기) : ${data.strtGrsm}")
            append("\ndata.cnAnsCnt (모름횟수) : ${data.cnAnsCnt}")
            append("\ndata.estQstNowNo (현재까지의 문항수) : ${data.estQstNowNo}")
            append("\ndata.corPsbleQstYn (맞힐 수 있는데 틀린문항 여부) : ${data.corPsbleQstYn}")
            append("\ndata.estQstDurMax (다음 문제의 예측 풀이 시간 최대 값) : ${data.estQstDurMax}")
            append("\ndata.explSpedCd(풀이 속도 코드) : ${data.explSpedCd}")
            append("\ndata.explSped (풀이속도) : ${data.explSped}")
            append("\ndata.cransrQstCt (정답 문항 수) : ${data.cransrQstCt}")
            append("\ndata.lrnTmeSn (진단회차 번호) : ${data.lrnTmeSn}")
            // `qst` and `result` are interpolated whole, so their text here is whatever their own
            // `toString()` gives, or "null" when absent.
            append("\ndata.qst (다음출제문항정보(완료상태면 null) : ${data.qst}")
            append("\ndata.result (진단최종결과정보 null or not?) : ${data.result}")
            append("\n")
        }
        return sb.toString()
    }

    /**
     * `data.qst` is copied to a local once, and every field is read through `qst?.`. When no
     * question is present, each of the lines still appears. For example, the first line ends in ":
     * null" instead of the call throwing.
     */
    fun getAllQstForLog(): String {
        val qst = data.qst
        val sb = StringBuilder().apply {
            append("qst.qstCd (학습 아이디) : ${qst?.qstCd}")
            append("\nqst.stgCd (진행코드) : ${qst?.stgCd}")
            append("\nqst.qstCransr (문항정답) : ${qst?.qstCransr}")
            append("\nqst.fontSize (폰트크기) : ${qst?.fontSize}")
            append("\nqst.esntlQstYn (필수문항여부) : ${qst?.esntlQstYn}")
            append("\nqst.wransrTyScnCd (오답유형구분코드 - Y or N) : ${qst?.wransrTyScnCd}")
            append("\nqst.stqstOdr (정답유형구분코드) : ${qst?.stqstOdr}")
            append("\nqst.objctYn (객관식 여부Y : 객관식 or N : 주관식) : ${qst?.objctYn}")
            append("\nqst.objctExmpCn (객관식 보기) : ${qst?.objctExmpCn}")
            append("\nqst.langCd (언어코드) : ${qst?.langCd}")
            append("\nqst.qstCn (문항 내용) : ${qst?.qstCn}")
            append("\nqst.textCn (지문내용) : ${qst?.textCn}")
            append("\nqst.exmpCn (보기 내용) : ${qst?.exmpCn}")
            append("\nqst.explCn (풀이 내용) : ${qst?.explCn}")
            append("\nqst.thmaCd (주제코드) : ${qst?.thmaCd}")
            append("\nqst.thmaNm (대주제명) : ${qst?.thmaNm}")
            append("\nqst.kypdTyCd (키패드유형코드) : ${qst?.kypdTyCd}")
            append("\nqst.stgNm (소주제명) : ${qst?.stgNm}")
            append("\nqst.stepNm (스텝명) : ${qst?.stepNm}")
            append("\nqst.dtlCn (소주제 상세 내용) : ${qst?.dtlCn}")
            append("\nqst.wrtnStsCd (문항저작상태코드) : ${qst?.wrtnStsCd}")
            // The trailing newline matches `getAllDataModelForLog`, so the two outputs end the
            // same way.
            append("\n")
        }
        return sb.toString()
    }

    /**
     * This method uses the same null-tolerant pattern on `data.result`: when the result is
     * missing, every value prints as "null".
     */
    fun getAllResultForLog(): String {
        val result = data.result
        val sb = StringBuilder().apply {
            append("result.lrnMbrId (학습자아이디) : ${result?.lrnMbrId}")
            append("\nresult.lrnMbrNm (학습자명) : ${result?.lrnMbrNm}")
            append("\nresult.dgnsBgnDt (진단시작일시) : ${result?.dgnsBgnDt}")
            append("\nresult.dgnsEndDt (진단종료일시) : ${result?.dgnsEndDt}")
            append("\nresult.cnAnsCnt (모름횟수) : ${result?.cnAnsCnt}")
            append("\nresult.estLastStgCd (충분히 학습된 것으로 예측되는 스테이지 코드) : ${result?.estLastStgCd}")
            append("\nresult.totQstCt (총 문항 수) : ${result?.totQstCt}")
            append("\nresult.cransrCt (총 정답 수) : ${result?.cransrCt}")
            append("\nresult.explTime (총 풀이 시간 (초)) : ${result?.explTime}")
            append("\nresult.calclAcrcyCordn (정확도 그래프 좌표) : ${result?.calclAcrcyCordn}")
            append("\nresult.calclSpedCordn (속도 그래프 좌표) : ${result?.calclSpedCordn}")
            append("\nresult.estPreLvlCd (적정레벨코드) : ${result?.estPreLvlCd}")
            append("\nresult.estPreStgCd (적정스테이지코드) : ${result?.estPreStgCd}")
            append("\nresult.estPreStgNm (적정 스테이지 명) : ${result?.estPreStgNm}")
            append("\nresult.estPreStgDtl (적정 스테이지 상세 내용) : ${result?.estPreStgDtl}")
            // Unlike the other two methods here, no final "\n" is appended, so this string ends
            // directly after the last value.
            append("\nresult.estPreLvlDspOdr (적정 시작 지점 레벨 정렬 순번) : ${result?.estPreLvlDspOdr}")
        }
        return sb.toString()
    }
}
