/*
 * Wraps a currency reply carrying a list of currency detail entries beside the overridden code and
 * message.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.CurrencyDetailModel

data class CurrencyResponseModel (

    // 응답 코드
    override val code: String,
    // 응답 메시지
    override val msg: String,
    // 데이터
    val data: List<CurrencyDetailModel>

):BaseResponseModel()
