/*
 * Declares the suspend calls that load daily-topic data: the root topic list, grade nations, and
 * grades within one nation, each returning a nullable response model for a language.
 */
package com.syvorio.mathpid.repository.dailytopic

import com.syvorio.mathpid.model.response.DailyTopicGradeListResponseModel
import com.syvorio.mathpid.model.response.DailyTopicGradeNationResponseModel
import com.syvorio.mathpid.model.response.DailyTopicResponseModel

interface DailyTopicDataSourceCo {
    /**
     * The other two calls take no learner; the implementation sends a learner id only for this
     * one.
     */
    suspend fun getDailyTopicRootList(language: String): DailyTopicResponseModel?
    suspend fun getDailyTopicGradeNationList(language: String): DailyTopicGradeNationResponseModel?
    suspend fun getDailyTopicGradeList(language: String, nation: String): DailyTopicGradeListResponseModel?
}
