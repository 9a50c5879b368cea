/*
 * Immutable data class holding a game's title, content text, URL and two resource ids.
 */
package com.syvorio.mathpid.model

data class MathGamesModel(
    val gameTitle:String,
    val gameContent:String,
    val googleUrl:String,
    val imageResId:Int,
    val mainimageResId:Int,
)
