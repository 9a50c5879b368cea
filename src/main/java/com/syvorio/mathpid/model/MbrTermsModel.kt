/*
 * Data class carrying a single optional string flag.
 */
package com.syvorio.mathpid.model

data class MbrTermsModel (
    // 옵션 필드
    val isMarketingAgree: String? = "n"
)
