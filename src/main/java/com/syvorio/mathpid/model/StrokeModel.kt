/*
 * Holds a stroke's x and y coordinates as two float lists.
 */
package com.syvorio.mathpid.model

data class StrokeModel (
    val  x:List<Float>,
    val  y:List<Float>)
