/*
 * Same shape as the progress reply, but its data is the DiagnosisTestProgressModelV3 type.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.DiagnosisTestProgressModelV3

class DiagnosisTestProgressResponseModelV3(

    // 응답 메시지
    override val msg: String,

    // 응답 코드
    override val code: String,

    // 데이터
    val data: DiagnosisTestProgressModelV3

) : BaseResponseModel()
