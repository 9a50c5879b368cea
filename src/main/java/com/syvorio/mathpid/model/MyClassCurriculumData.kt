/*
 * Groups curriculum and grade lists, nullable next-stage and resume entries, and stage row
 * counters.
 */
package com.syvorio.mathpid.model

data class MyClassCurriculumData(
    val nextStgInfo: NextStageInfo?,
    val currList: List<Curriculum>,
    val nationCurs: List<GradeModel>,
    val resumeHst: ResumeHistory?,
    val resumeQst: ResumeQuestion?,
    val totalStgRow: Int,
    val nowStgRow: Int
)
