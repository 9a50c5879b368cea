/*
 * A plain class rather than a data class, so equality is by reference; stgGrp and entyPathCd
 * accept null.
 */
package com.syvorio.mathpid.model.request

class MyClassTestAnsweringInitRequestModel(
        val langCd        : String,
        val lrnMbrId      : String,
        val natnCd        : String,
        val stgGrp        : String?,
        val entyPathCd    : String?
)
