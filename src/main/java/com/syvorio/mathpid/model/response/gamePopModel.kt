/*
 * Holds gameCd, gameStage, stgGrp and separate mobile and tablet image URLs as read-only strings.
 */
package com.syvorio.mathpid.model.response

data class gamePopModel(
    val gameCd : String,
    val gameStage : String,
    val stgGrp : String,
    val mobileImgUrl : String,
    val tabletImgUrl : String
)
