/*
 * Wraps a diagnosis test progress reply with one progress object beside msg and code.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.DiagnosisTestProgressModel

class DiagnosisTestProgressResponseModel(

    // 응답 메시지
    override val msg: String,

    // 응답 코드
    override val code: String,

    // 데이터
    val data: DiagnosisTestProgressModel

) : BaseResponseModel()
