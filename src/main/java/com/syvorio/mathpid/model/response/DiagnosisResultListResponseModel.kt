/*
 * Wraps a diagnosis result list reply; msg comes before code here, which matters only for
 * positional constructor calls.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.DiagnosisResultListModel

class DiagnosisResultListResponseModel(

    // 응답 메시지
    override val msg: String,

    // 응답 코드
    override val code: String,

    // 데이터
    val data: List<DiagnosisResultListModel>

) : BaseResponseModel()
