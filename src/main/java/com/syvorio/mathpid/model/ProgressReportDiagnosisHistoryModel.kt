/*
 * Holds one history record as a mutable data class; sid, lrnEntyScnCd, stdntSno, asgnSno,
 * asgnDtlSno and clsId may be null, all other fields are required.
 */
package com.syvorio.mathpid.model

data class ProgressReportDiagnosisHistoryModel(
    var lrnMbrId: String,
    var sid: String?,
    var thmaCd: String,
    var stgCd: String,
    var stgNm: String,
    var lrnTmeSn: Int,
    var lrnPrgsStsCd: String,
    var leanDate: String,
    var entyPathCd: String,
    var lrnEntyScnCd: String?,
    var stdntSno: String?,
    var asgnSno: String?,
    var asgnDtlSno: String?,
    var clsId: String?
)
