/*
 * Open ranking record whose properties subclasses may override; only ctryCd accepts null, and
 * equality stays by reference.
 */
package com.syvorio.mathpid.model.response

open class Rank (
        open val ctryCd: String?,
        open val lrnMbrId: String,
        open val mbrNm: String,
        open val stndYmd: String,
        open val totalXpVal: Int,
        open val ranking: Int,
        open val totalRank: Int
)
