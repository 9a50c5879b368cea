/*
 * Wraps an answer-check result in data and overrides the msg and code members that
 * BaseResponseModel declares.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.TestAnsweringCheckModel

data class TestAnsweringCheckResponseModel(
        override val msg: String,
        override val code: String,
        val data: TestAnsweringCheckModel
) : BaseResponseModel()
