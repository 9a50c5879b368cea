/*
 * Groups curriculum and assignment lists with optional class path and resume data.
 */
package com.syvorio.mathpid.model

data class MyLmsClassCurriculumData(
  val currList: List<CurriculumModel>,
  val classPath: ClassPath?,
  val asgnList: List<AsgnModel>,
  val asgnResumeHst: LmsResumeHistory?,
  val asgnResumeQst: ResumeQuestion?
)
