/*
 * Wraps a currency info reply: overridden code and message fields plus a list of currency info
 * entries.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.CurrencyInfoModel

data class CurrencyInfoResponseModel(
    // 응답 코드
    override val code: String,
    // 응답 메시지
    override val msg: String,
    // 데이터
    val data: List<CurrencyInfoModel>
) : BaseResponseModel()
