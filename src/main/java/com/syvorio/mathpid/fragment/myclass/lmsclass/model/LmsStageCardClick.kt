/*
 * Closed set of five stage-card click events, so a when over them needs no else branch.
 */
package com.syvorio.mathpid.fragment.myclass.lmsclass.model

import com.syvorio.mathpid.fragment.myclass.lmsclass.viewHolder.LmsStageItemData
import com.syvorio.mathpid.model.AsgnModel

sealed interface LmsStageCardClick{
    class Item(val item: LmsStageItemData) : LmsStageCardClick
    class Start(val stage: MyLmsClassStage) : LmsStageCardClick
    /**
     * Carries the raw AsgnModel rather than a MyLmsClassStage.
     */
    class WorkSheet(val stage: AsgnModel) : LmsStageCardClick
    class LearnAboutThis(val stage: AsgnModel) : LmsStageCardClick
    object GoBack : LmsStageCardClick
}
