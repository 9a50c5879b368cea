/*
 * Pairs an integer progress value with an integer max; both are read-only.
 */
package com.syvorio.mathpid.fragment.myclass.aion.model

class QuestionProgress(
    val progress: Int,
    val max: Int
)
