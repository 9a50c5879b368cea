/*
 * Wraps a TestAnsweringModel in data and overrides BaseResponseModel's msg and code members.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.TestAnsweringModel

class TestAnsweringResponseModel(
        override val msg: String,
        override val code: String,
        val data: TestAnsweringModel
) : BaseResponseModel()
