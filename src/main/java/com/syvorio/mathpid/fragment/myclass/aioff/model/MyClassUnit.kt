/*
 * A unit within a curriculum, tagged with its course name and code, holding its stages.
 */
package com.syvorio.mathpid.fragment.myclass.aioff.model

data class MyClassUnit(
    val cursNm: String,
    val cursCd: String,
    val code: String,
    val name: String,
    val stages: List<MyClassStage>
)
