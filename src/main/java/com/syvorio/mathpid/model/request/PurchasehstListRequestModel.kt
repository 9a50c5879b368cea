package com.syvorio.mathpid.model.request

/**
 * Both fields are non-null, so every request must supply them.
 */
data class PurchasehstListRequestModel(
        val mbrId : String,   // 멤버 ID
        val pltfmTy : String, // 플랫폼 유형
)
