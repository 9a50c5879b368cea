package com.syvorio.mathpid.model.request

/**
 * purchsData has unknown key and value types, and purchsAmount is carried as a String.
 */
data class PurchaseLogRequestModel (
    val mbrId : String,         // 멤버ID
    val lrnMbrId : String,      // 학습멤버ID
    val appId : String,         // 앱 ID
    val productId : String,     // 상품 ID
    val purchsData : Map<*, *>, // 구입데이터
    val purchsCurrency : String,// 구입통화코드
    val purchsAmount : String,  // 구입금액
)
