/*
 * Holds refreshed learner and character fields and converts them into a LearnerModel.
 */
package com.syvorio.mathpid.model

/** 학습자 새로고침 정보 */
data class LearnerRefreshModel(
    val mbrNm: String,
    val mbrId: String,
    val brthmt: String,
    val characterId: String,
    val characterNm: String,
    val characterGrp: String,
    val characterImg: String
) {
    fun toLearnerModel(): LearnerModel {
        // Arguments are positional, with mbrId before mbrNm, so their order must follow
        // LearnerModel's constructor, not this class's field order.
        return LearnerModel(
            mbrId,
            mbrNm,
            brthmt,
            characterId,
            characterNm,
            characterGrp,
            characterImg
        )
    }
}
