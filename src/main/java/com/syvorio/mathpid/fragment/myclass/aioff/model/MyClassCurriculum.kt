/*
 * A curriculum held as an ordered list of units, each carrying its stages.
 */
package com.syvorio.mathpid.fragment.myclass.aioff.model

data class MyClassCurriculum(
    val units: List<MyClassUnit>
)
