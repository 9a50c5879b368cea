/*
 * Holds one immutable record of account, token, learner, location and currency data that
 * kotlinx.serialization can encode and decode.
 */
package com.syvorio.mathpid.model

import kotlinx.serialization.Serializable

/**
 * With default Json settings, each property without a default must appear in the input or decoding
 * fails, and that includes the nullable location. The item1 to item4, crncyGive, crncyFreeYn,
 * ssoYn and sbsceMbrIdEnc properties become null when absent.
 */
@Serializable
data class LoginSubscribeIdModel (val sbsceMbrId :String,
                                  val accessToken :String,
                                  val purchsYn : String,
                                  val learner:List<LearnerModel>,
                                  val location: LocationModel?,
                                  val item1: String? = null,
                                  val item2: String? = null,
                                  val item3: String? = null,
                                  val item4: String? = null,
                                  val emailAdrs:String,
                                  val memberType:String,
                                  val isNeedToChange:String,
                                  val lmsTchr: LmsTchr,
                                  val crncyGive :List<CrncyGive>? = null,
                                  val crncyFreeYn:String? = null,
                                  val ssoYn:String? = null,
                                  val sbsceMbrIdEnc:String? = null
)
