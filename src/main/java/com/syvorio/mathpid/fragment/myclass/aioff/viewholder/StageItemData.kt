/*
 * Holds one stage row's state, its neighbours' states (null when absent), and last-item and
 * expanded flags for StageItem.
 */
package com.syvorio.mathpid.fragment.myclass.aioff.viewholder

import com.syvorio.mathpid.fragment.myclass.aioff.model.MyClassStage
import com.syvorio.mathpid.fragment.myclass.aioff.model.StageState

data class StageItemData(
    val prevState: StageState? = null,
    val nextState: StageState? = null,
    val stage: MyClassStage,
    val isLastItem : Boolean,
    val isCardExpanded : Boolean
)
