/*
 * Holds a unit's code, name and grade; the generated equality drives row content comparison.
 */
package com.syvorio.mathpid.fragment.myclass.lmsclass.viewHolder

import com.syvorio.mathpid.fragment.myclass.aioff.model.MyClassGrade

data class LmsUnitItemData(
    val code: String,
    val name: String,
    val grade: MyClassGrade
)
