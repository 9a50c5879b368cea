/*
 * Declares a single suspend call that loads level-test results for a learning session.
 */
package com.syvorio.mathpid.repository.diagnosis

import com.syvorio.mathpid.model.response.LevelTestResponse

interface LevelTestDataSourceCo {
    suspend fun getTestResultInfo(lrnTmeSn: Int, currId: String?, clsId: String?, stdntSno: String?): LevelTestResponse?
}
