/*
 * Data class wrapping a list of CurriculumData entries under datas.
 */
package com.syvorio.mathpid.model

data class Curriculum(
    val datas: List<CurriculumData>
)
