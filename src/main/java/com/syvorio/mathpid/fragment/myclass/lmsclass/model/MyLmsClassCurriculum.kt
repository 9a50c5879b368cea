package com.syvorio.mathpid.fragment.myclass.lmsclass.model

/**
 *  커리큘럼
 */
data class MyLmsClassCurriculum(
    val units : List<MyLmsClassStage>
)
