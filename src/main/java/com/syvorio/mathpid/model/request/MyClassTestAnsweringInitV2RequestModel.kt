/*
 * Adds stdntSno, asgnSno and asgnDtlSno to the MyClassTestAnsweringInitRequestModel fields; they
 * default to null so callers can omit them, and equality stays by reference.
 */
package com.syvorio.mathpid.model.request

class MyClassTestAnsweringInitV2RequestModel(
        val langCd        : String,
        val lrnMbrId      : String,
        val natnCd        : String,
        val stgGrp        : String?,
        val entyPathCd    : String?,
        val stdntSno      : String? = null,
        val asgnSno       : String? = null,
        val asgnDtlSno    : String? = null
)
