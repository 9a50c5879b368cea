/*
 * Extends MyClassCurriculumData with a CurriculumModel list and a required ClassPath, and drops
 * next-stage info.
 */
package com.syvorio.mathpid.model

data class MyClassCurriculumV2Data
(
    val currList: List<CurriculumModel>,
    val classPath: ClassPath,

    val nationCurs: List<GradeModel>,
    val currStgList: List<Curriculum>,
    val resumeHst: ResumeHistory?,
    val resumeQst: ResumeQuestion?,
    val totalStgRow: Int,
    val nowStgRow: Int
)
