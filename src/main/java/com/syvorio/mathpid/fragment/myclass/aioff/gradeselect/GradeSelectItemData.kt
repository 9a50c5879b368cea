/*
 * Immutable inputs for one grade row: the grade, selection flag, selected-only background
 * drawable, country code and tap callback.
 */
package com.syvorio.mathpid.fragment.myclass.aioff.gradeselect

import com.syvorio.mathpid.fragment.myclass.aioff.model.MyClassGrade

data class GradeSelectItemData(
    val grade: MyClassGrade,
    val isSelected: Boolean,
    val characterRes: Int,
    val natnCd: String,
    val clicked: (MyClassGrade) -> Unit,
)
