package com.syvorio.mathpid.model

data class UnitInfo(
    val cursCd: String,
    val cursNm: String,
    val unitCd: String,
    val unitNm: String
) {

    /**
     * Returns the replacement course name registered for this course code and trimmed name,
     * or the original course name when none is registered.
     */
    fun getCursName(): String {
        // Only cursNm is trimmed, so entries must store names already trimmed; the first match
        // wins.
        val replace = cursReplaceNameMap.firstOrNull { it.first == cursCd && it.second == cursNm.trim() }

        return replace?.third ?: cursNm
    }
}
