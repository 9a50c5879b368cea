/*
 * Groups one home-screen payload into a data class of member, learning, map, class, currency and
 * advertising values, with flags such as purchsYn and resumeYn held as String.
 */
package com.syvorio.mathpid.model

/**
 * Only resumeYn is var, so it alone can change after construction; the last four fields default to
 * null and may be omitted.
 */
data class HomeV3Model(
    val mbrInfo: MemberInfoV3Model?,
    val purchsYn: String,
    val lrnCmnInfo: LrnCmnInfoModel?, // 학습 공통 정보
    var resumeYn: String,
    val mathMap: List<MathMap>,
    val myXp: String, // 내지능 (XP총점)
    val studyThmaCd: String, // 선택 테마
    val ocrRate: Float,

    val resumeHst: ResumeHistory?,
    val lmsClass: List<LmsClass>,
    val classPath: ClassPath,
    val gameStage: String,
    val crncyGive: List<CrncyGive>?,
    val crncyFreeYn: String,
    val advertiseDate: String? = null,
    val advertiseItem: String? = null,
    val lmsTchr: LmsTchr? = null,
    val asgnInfo: AsgnInfo? = null,
)
