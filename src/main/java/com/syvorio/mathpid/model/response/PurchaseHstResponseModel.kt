package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.PurchaseHstModel

/**
 * 구매내역 데이터 조회 응답
 */
data class PurchaseHstResponseModel(
    override val code: String,
    override val msg: String,
    val data: List<PurchaseHstModel>
) : BaseResponseModel()
