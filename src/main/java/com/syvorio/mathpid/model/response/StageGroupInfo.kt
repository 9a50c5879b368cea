/*
 * Subclass of Stage that adds nothing of its own and passes all seventeen constructor arguments to
 * Stage in the same order.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.Stage

/**
 * These are plain parameters, not properties. Only sid and cncpMeta may be null. Most are Strings,
 * so a swapped order would still compile.
 */
class StageGroupInfo(
    stgGrp: String,
    stgCd: String,
    stgNm: String,
    stepNm: String,
    stgImgFilePath: String,
    stgImgFileNm: String,
    workSheetYn: String,
    cursCd: String,
    cursNm: String,
    unitCd: String,
    unitNm: String,
    sid: String?,
    rowNum: Int,
    cncpMetaFilePath: String,
    cncpMetaFileNm: String,
    cncpMeta: String?,
    natnCd: String
) : Stage(
    stgGrp,
    stgCd,
    stgNm,
    stepNm,
    stgImgFilePath,
    stgImgFileNm,
    workSheetYn,
    cursCd,
    cursNm,
    unitCd,
    unitNm,
    sid,
    rowNum,
    cncpMetaFilePath,
    cncpMetaFileNm,
    cncpMeta,
    natnCd
)
