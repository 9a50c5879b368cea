/*
 * Wraps a daily topic grade nation reply with overridden code and message and a list of nation
 * entries.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.DailyTopicGradeNationModel

class DailyTopicGradeNationResponseModel(
    override val code: String,
    override val msg: String,
    val data : List<DailyTopicGradeNationModel>
): BaseResponseModel()
