/*
 * Removes stage groups whose cncpMeta was already seen, keeping the first one and the original
 * order.
 */
package com.syvorio.mathpid.activity.myclasscomplete

import com.syvorio.mathpid.model.response.MyClassStageGroupModel

private object DistinctStageGroupFilter :
    Function1<List<MyClassStageGroupModel>?, List<MyClassStageGroupModel>?> {
    override fun invoke(list: List<MyClassStageGroupModel>?): List<MyClassStageGroupModel>? {
        val seen = HashSet<String?>()
        // HashSet.add returns false for repeats, so a null cncpMeta is kept only once, and a null
        // list returns null.
        val distinctList = list?.filter { seen.add(it.cncpMeta) }
        return distinctList
    }
}
