package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.DiagnosisTestModel

/**
 * msg comes first in the constructor; named arguments avoid swapping it with code.
 */
class DiagnosisTestResponseModel(

    // 응답 메시지
    override val msg: String,

    // 응답 코드
    override val code: String,

    // 데이터 정보
    val data: DiagnosisTestModel

) : BaseResponseModel()
