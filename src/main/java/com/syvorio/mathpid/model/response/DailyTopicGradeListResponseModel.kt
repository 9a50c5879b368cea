/*
 * Wraps a daily topic grade list reply; as a plain class it compares by identity, not by fields.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.DailyTopicGradeModel

class DailyTopicGradeListResponseModel(
        override val code: String,
        override val msg: String,
        val data: List<DailyTopicGradeModel>
) : BaseResponseModel()
