/*
 * Wraps a pop quiz result in data and overrides the msg and code members that BaseResponseModel
 * declares.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.TestAnsweringPopQuizResultModel

class TestAnsweringPopquizResultResponseModel(
        override val msg: String,
        override val code: String,
        val data: TestAnsweringPopQuizResultModel
) : BaseResponseModel()
