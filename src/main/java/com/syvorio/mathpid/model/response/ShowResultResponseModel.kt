/*
 * Carries a response code, message and ShowResultModel payload, and turns them into multi-line
 * text for logging.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.ShowResultModel

/**
 * code and msg override members of BaseResponseModel, and data is non-nullable, so getAllForLog
 * reads its fields without null checks.
 */
class ShowResultResponseModel(override val code: String, override val msg: String, val data: ShowResultModel) : BaseResponseModel() {

    fun getAllForLog(): String {
        // Puts msg before code, then each data field on its own line as "name(label) : value", and
        // ends with a newline. The parenthesised labels are only display text. String templates
        // print a null field as "null".
        return "msg : ${msg}" +
                "\ncode : ${code}" +
                "\ndata.mbrLrnId(학습 회원아이디) : ${data.mbrLrnId}" +
                "\ndata.dgnsBgnDt(진단시작일시) : ${data.dgnsBgnDt}" +
                "\ndata.dgnsEndDt(진단종료일시) : ${data.dgnsEndDt}" +
                "\ndata.estLastStgCd(학습완료스테이지) : ${data.estLastStgCd}" +
                "\ndata.estLastStgNm(학습완료스테이지명) : ${data.estLastStgNm}" +
                "\ndata.estPreLvlCd(적정레벨코드) : ${data.estPreLvlCd}" +
                "\ndata.estPreLvlDspOdr(적정 레벨 정렬 순번) : ${data.estPreLvlDspOdr}" +
                "\ndata.estPreStgCd(시작스테이지코드) : ${data.estPreStgCd}" +
                "\ndata.estPreStgNm(시작스테이지명) : ${data.estPreStgNm}" +
                "\ndata.estPreStgDtl(시작 스테이지 상세내용) : ${data.estPreStgDtl}" +
                "\ndata.lrnMbrNm(학습자명) : ${data.lrnMbrNm}" +
                "\ndata.totQstCt(총 문항 ) : ${data.totQstCt}" +
                "\ndata.cransrCt(정답 수) : ${data.cransrCt}" +
                "\ndata.cnAnsCnt(모름횟수) : ${data.cnAnsCnt}" +
                "\ndata.explTime(총 풀이 시간) : ${data.explTime}" +
                "\ndata.calclAcrcyCordn(연산 정확도 그래프 좌표) : ${data.calclAcrcyCordn}" +
                "\ndata.calclSpedCordn(연산 속도 그래프 좌표) : ${data.calclSpedCordn}" +
                "\n"
    }
}
