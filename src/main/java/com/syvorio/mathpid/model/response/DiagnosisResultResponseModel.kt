/*
 * Wraps a diagnosis result reply holding a single result object rather than a list.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.DiagnosisResultModel

class DiagnosisResultResponseModel(

    // 응답 메시지
    override val msg: String,

    // 응답 코드
    override val code: String,

    // 데이터
    val data: DiagnosisResultModel

) : BaseResponseModel()
