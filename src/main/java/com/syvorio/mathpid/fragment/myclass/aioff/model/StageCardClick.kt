/*
 * The closed set of actions a stage card can raise, so a when expression over it needs no else
 * branch. GoBack carries no data, and Start carries a MyClassStage. WorkSheet and LearnAboutThis
 * carry the raw Stage.
 */
package com.syvorio.mathpid.fragment.myclass.aioff.model

import com.syvorio.mathpid.fragment.myclass.aioff.viewholder.StageItemData
import com.syvorio.mathpid.model.Stage

sealed interface StageCardClick {
    class Item(val item: StageItemData) : StageCardClick
    object GoBack : StageCardClick
    class WorkSheet(val stage: Stage) : StageCardClick
    class LearnAboutThis(val stage: Stage) : StageCardClick
    class Start(val stage: MyClassStage) : StageCardClick
}
