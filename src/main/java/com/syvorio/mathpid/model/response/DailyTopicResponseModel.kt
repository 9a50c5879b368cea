/*
 * Wraps a daily topic reply whose data is a list of DailyTopicRootList entries.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.DailyTopicRootList

class DailyTopicResponseModel(
        override val code: String,
        override val msg: String,
        val data: List<DailyTopicRootList>
) : BaseResponseModel()
