/*
 * Pairs one DetailInqInfoModel with its list of reply entries.
 */
package com.syvorio.mathpid.model

/**
 * rplList defaults to an empty list but is nullable, so readers must still handle null.
 */
data class InqInfoModel(
    val info: DetailInqInfoModel,
    val rplList: List<InqQuestionAnswerModel>? = listOf(),
)
