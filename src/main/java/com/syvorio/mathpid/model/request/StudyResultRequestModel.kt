/*
 * Five required read-only strings; as a plain class, instances compare by identity, not by field
 * values.
 */
package com.syvorio.mathpid.model.request

class StudyResultRequestModel(
    val langCd : String,
    val lrnEntyScnCd : String,
    val lrnMbrId : String,
    val stgCd : String,
    val chnCd : String
)
