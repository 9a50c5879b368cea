/*
 * Carries a unit's code, display name and grade for UnitItem.
 */
package com.syvorio.mathpid.fragment.myclass.aioff.viewholder

import com.syvorio.mathpid.fragment.myclass.aioff.model.MyClassGrade

data class UnitItemData(
    val code: String,
    val name: String,
    val grade: MyClassGrade
)
