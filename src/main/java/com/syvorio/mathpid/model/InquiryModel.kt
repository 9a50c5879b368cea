/*
 * Pairs two string fields with a list of InquiryDetailModel rows.
 */
package com.syvorio.mathpid.model

data class InquiryModel(
    val totCnt: String,
    val rplCnt: String,
    val inqList: List<InquiryDetailModel>
)
