/*
 * One stage within a unit. It pairs display fields and a progress state with the raw Stage it came
 * from. It also holds a resume question and history, either of which may be null.
 */
package com.syvorio.mathpid.fragment.myclass.aioff.model

import com.syvorio.mathpid.model.ResumeHistory
import com.syvorio.mathpid.model.ResumeQuestion
import com.syvorio.mathpid.model.Stage

data class MyClassStage(
    val code: String,
    val stgGrp: String,
    val name: String,
    val imageUrl: String,
    val state: StageState,
    val hasWorkSheet: Boolean,
    val rawData: Stage,
    val resumeQst: ResumeQuestion?,
    val resumeHistory: ResumeHistory?
)
