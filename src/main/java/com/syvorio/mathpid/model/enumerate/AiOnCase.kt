/*
 * Defines seven cases, and isType1 marks only CASE01 through CASE03 as true.
 */
package com.syvorio.mathpid.model.enumerate

enum class AiOnCase {
    CASE01,
    CASE02,
    CASE03,
    CASE04,
    CASE05,
    CASE06,
    CASE07;

    val isType1: Boolean
        get() {
            return when (this) {
                // Every other constant falls to the else branch and reports false.
                CASE01, CASE02, CASE03 -> true
                else -> false
            }
        }
}
