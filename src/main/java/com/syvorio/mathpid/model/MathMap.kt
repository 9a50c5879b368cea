/*
 * Plain class holding two strings and a Float; as it is not a data class, instances compare by
 * reference.
 */
package com.syvorio.mathpid.model

class MathMap(
    val thmaCd:String,


    val thmaNm:String,


    val learningCompRt:Float

)
