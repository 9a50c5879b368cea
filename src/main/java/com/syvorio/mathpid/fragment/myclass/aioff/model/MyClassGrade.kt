/*
 * A grade option; grade rows treat two grades as the same item when their codes match.
 */
package com.syvorio.mathpid.fragment.myclass.aioff.model

data class MyClassGrade(
    val code: String,
    val name: String
)
