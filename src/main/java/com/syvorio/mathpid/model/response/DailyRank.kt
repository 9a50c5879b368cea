/*
 * Extends Rank with the flag myIdYn; the other seven constructor values are passed to the Rank
 * constructor unchanged and in the same order.
 */
package com.syvorio.mathpid.model.response

class DailyRank(
    ctryCd: String
    , lrnMbrId: String
    , mbrNm: String
    , stndYmd: String
    , totalXpVal: Int
    , ranking: Int
    , totalRank: Int
    , val myIdYn: Boolean
) : Rank(ctryCd, lrnMbrId, mbrNm, stndYmd, totalXpVal, ranking, totalRank)
