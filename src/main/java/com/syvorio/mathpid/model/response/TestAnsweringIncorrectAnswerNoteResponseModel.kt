/*
 * Wraps a list of incorrect-answer note entries in data and overrides the msg and code members
 * that BaseResponseModel declares.
 */
package com.syvorio.mathpid.model.response

import com.google.gson.annotations.SerializedName
import com.syvorio.mathpid.model.TestAnsweringIncorrectAnswerNoteModel

import kotlinx.serialization.Serializable

/**
 * Gson reads msg, code and data by the names in SerializedName, and kotlinx Serializable builds
 * its own serializer from the same property names.
 */
@Serializable
class TestAnsweringIncorrectAnswerNoteResponseModel(
        @SerializedName("msg")
        override val msg: String,
        @SerializedName("code")
        override val code: String,
        @SerializedName("data")
        val data: List<TestAnsweringIncorrectAnswerNoteModel>
) : BaseResponseModel()
