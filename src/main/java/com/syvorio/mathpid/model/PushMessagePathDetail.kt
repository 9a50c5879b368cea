/*
 * Carries push message routing fields as strings and converts them to an AsgnInfo.
 */
package com.syvorio.mathpid.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushMessagePathDetail(
    val learner_id : String,
    val lrn_place : String,
    val asgn_sno : String,
    val asgn_dtl_sno : String
): Parcelable{
    /**
     * The first argument is always 0, and an id that does not parse, such as "a1", becomes 0.
     */
    fun toAsgnInfo(): AsgnInfo = AsgnInfo(
        0,
        lrn_place,
        asgn_sno.toIntOrNull() ?: 0,
        asgn_dtl_sno.toIntOrNull() ?: 0,
    )
}
