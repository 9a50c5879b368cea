/*
 * Wraps a currency acquire reply: code and message overriding the base model, plus one data
 * object, compared by value as a data class.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.CurrencyAcquireDataModel

data class CurrencyAcquireResponseModel (

    // 응답 코드
    override val code: String,
    // 응답 메시지
    override val msg: String,
    // 데이터
    val data: CurrencyAcquireDataModel

):BaseResponseModel()
