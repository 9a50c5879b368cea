/*
 * Immutable request payload of five plain strings: mbrId, pw, chnCd, appId and ssoYn.
 */
package com.syvorio.mathpid.model.request

data class WithdrawalRequestModel(val mbrId: String, val pw : String, val chnCd : String, val appId:String, val ssoYn : String)
