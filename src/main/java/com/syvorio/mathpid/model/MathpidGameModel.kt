/*
 * Immutable data class for a game entry: title, age text, URL and one resource id.
 */
package com.syvorio.mathpid.model

data class MathpidGameModel(


    val gameTitle:String,
    val gameAge:String,
    val googleUrl:String,
    val imageResId:Int


)
