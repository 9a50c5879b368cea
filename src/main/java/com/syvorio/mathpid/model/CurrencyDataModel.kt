package com.syvorio.mathpid.model

/**
 * As a data class, two instances are equal only when all four strings match.
 */
data class CurrencyDataModel(
    val itemId: String, // 재화아이템구분
    val pymntSittn: String, // 결제내역
    val pymntCnt: String, // 결제횟수
    val pnt: String // 획득포인트
)
