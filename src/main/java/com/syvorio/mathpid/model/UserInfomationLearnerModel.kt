/*
 * Holds one learner's user record as seventeen mutable String fields, serializable through both
 * kotlinx.serialization and Java object serialization.
 */
package com.syvorio.mathpid.model

import kotlinx.serialization.Serializable

/**
 * No field has a default or is nullable, so kotlinx decoding fails unless every key is present
 * with a non-null string.
 */
@Serializable
data class UserInfomationLearnerModel(
    var rgtnDt: String
    , var rgtnUser: String
    , var modUser: String
    , var modDt: String
    , var mbrId: String
    , var sbsceMbrId: String
    , var mbrNm: String
    , var sxdnCd: String
    , var emotcSno: String
    , var delYn: String
    , var brthmt: String
    , var cstmrNo: String
    , var lastLrnDt: String
    , var characterId: String
    , var characterNm: String
    , var characterGrp: String
    , var characterImg: String
) : java.io.Serializable {

}
