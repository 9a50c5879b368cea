/*
 * Groups a member id, access token, learner list, optional location, email and flag strings.
 */
package com.syvorio.mathpid.model

import kotlinx.serialization.Serializable

/**
 * item1 to item4 default to null, so decoding may omit them.
 */
@Serializable
data class SubscribeIdModel (
    val sbsceMbrId:String,
    val accessToken:String,
    val purchsYn:String,
    val learner:List<LearnerModel>,
    val location:LocationModel?,
    val item1:String? = null,
    val item2:String? = null,
    val item3:String? = null,
    val item4:String? = null,
    val emailAdrs:String,
    val memberType:String,
    val isNeedToChange:String,
    val lmsTchr:LmsTchr
)
