/*
 * Wraps one pop quiz in data and overrides the msg and code members that BaseResponseModel
 * declares.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.TestAnsweringPopQuizModel

class TestAnsweringPopquizResponseModel(
        override val msg: String,
        override val code: String,
        val data: TestAnsweringPopQuizModel
) : BaseResponseModel()
