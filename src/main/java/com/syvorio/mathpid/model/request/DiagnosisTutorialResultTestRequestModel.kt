/*
 * A plain class without equals, so two instances with equal fields compare unequal.
 */
package com.syvorio.mathpid.model.request

class DiagnosisTutorialResultTestRequestModel(
    val lrnMbrId: String,    // 학습회원id
    val langCd: String       // 언어코드
)
