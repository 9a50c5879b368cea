/*
 * Wraps a list of pop quiz Wransr entries in data and overrides the msg and code members that
 * BaseResponseModel declares.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.TestAnsweringPopQuizWransrModel

class TestAnsweringPopquizWransrResponseModel(
        override val msg: String,
        override val code: String,
        val data: List<TestAnsweringPopQuizWransrModel>
) : BaseResponseModel()
