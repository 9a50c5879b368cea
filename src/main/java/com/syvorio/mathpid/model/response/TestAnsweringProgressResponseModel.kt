/*
 * Wraps answering progress in data and overrides the msg and code members that BaseResponseModel
 * declares.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.TestAnsweringProgressModel

class TestAnsweringProgressResponseModel(
        override val msg: String,
        override val code: String,
        val data: TestAnsweringProgressModel
) : BaseResponseModel()
