/*
 * Pairs the stage group list with a flag, so (list, true) gives Pair(list, true).
 */
package com.syvorio.mathpid.activity.myclasscomplete

import com.syvorio.mathpid.model.response.MyClassStageGroupModel

suspend inline fun toListFlagPair(
    stgGrpList: List<MyClassStageGroupModel>,
    flag: Boolean
) = stgGrpList to flag
