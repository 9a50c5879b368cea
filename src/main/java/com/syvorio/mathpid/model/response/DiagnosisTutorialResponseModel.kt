/*
 * Wraps a diagnosis tutorial reply holding one tutorial object beside msg and code.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.DiagnosisTutorialModel

class DiagnosisTutorialResponseModel(

    // 응답 메시지
    override val msg: String,

    // 응답 코드
    override val code: String,

    // 데이터
    val data: DiagnosisTutorialModel

) : BaseResponseModel()
