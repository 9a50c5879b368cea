/*
 * Thma display record; only learningCompRt can be changed after construction.
 */
package com.syvorio.mathpid.model

data class ThmaModel (
    val thmaCd: String,
    val thmaNm: String,
    val imgFilePath: String,
    val imgFileNm: String,
    var learningCompRt: String
)
