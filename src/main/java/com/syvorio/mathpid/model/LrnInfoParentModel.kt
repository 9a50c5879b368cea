package com.syvorio.mathpid.model

/**
 * Nothing here ties totCrncy to lrnInfo.crncy; each is set independently.
 */
data class LrnInfoParentModel (
    val lrnInfo: LrnInfoModel,
    val totCrncy : String
)
