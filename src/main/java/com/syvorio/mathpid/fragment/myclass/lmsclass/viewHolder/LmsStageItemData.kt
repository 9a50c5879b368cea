/*
 * Holds the input for one LmsStageItem: the stage, its neighbours' states for the connector lines,
 * and the last-item and expansion flags.
 */
package com.syvorio.mathpid.fragment.myclass.lmsclass.viewHolder

import com.syvorio.mathpid.fragment.myclass.lmsclass.model.MyLmsClassStage
import com.syvorio.mathpid.fragment.myclass.lmsclass.model.StageState

data class LmsStageItemData(
    val prevState: StageState? = null,
    val nextState: StageState? = null,
    val lmsStage:MyLmsClassStage,
    val isLastItem : Boolean,
    val isCardExpanded : Boolean
)
