/*
 * Wraps a detail inq info reply holding one InqInfoModel as data beside code and message.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.InqInfoModel

data class DetailInqInfoResponseModel(

    // 응답 코드
    override val code: String,
    // 응답 메시지
    override val msg: String,
    // 데이터
    val data: InqInfoModel

) : BaseResponseModel()
