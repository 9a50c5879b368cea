/*
 * Learner record serializable with kotlinx.serialization, whose characterId and characterImg can
 * be reassigned after creation.
 */
package com.syvorio.mathpid.model

import kotlinx.serialization.Serializable

@Serializable
data class LearnerModel (
    val lrnMbrId: String,
    val lrnMbrNm: String,
    val brthmt: String,
    var characterId: String,
    val characterNm: String,
    val characterGrp: String,
    var characterImg: String
) {
    /**
     * True only when both characterImg and characterNm are empty.
     */
    fun isAddProfile() = characterImg.isEmpty() && characterNm.isEmpty()
}
