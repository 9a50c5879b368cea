/*
 * Plain class rather than a data class, so it has no generated equals, copy or toString.
 */
package com.syvorio.mathpid.model

class HomeV2Model(
    val mbrInfo: MemberInfoV2Model?,
    val purchsYn: String,
    val lrnCmnInfo: LrnCmnInfoModel?,
    var resumeYn: String,
    val mathMap: List<MathMap>,
    val myXp: String,
    val studyThmaCd: String,
    val ocrRate: Float,
    val resumeHst: ResumeHistory?
)
