/*
 * Wraps a diagnosis incorrect answer note reply with a list of note entries, marked for kotlinx
 * serialization and Gson; each @SerializedName equals its property name, so the JSON keys msg,
 * code and data map by name, not by position.
 */
package com.syvorio.mathpid.model.response

import com.google.gson.annotations.SerializedName
import com.syvorio.mathpid.model.DiagnosisTestIncorrectAnswerNoteModel
import kotlinx.serialization.Serializable

@Serializable
class DiagnosisIncorrectAnswerNoteResponseModel(

    // 응답 메시지
    @SerializedName("msg")
    override val msg: String,


    // 응답 코드
    @SerializedName("code")
    override val code: String,


    // 데이터
    @SerializedName("data")
    val data: List<DiagnosisTestIncorrectAnswerNoteModel>

) : BaseResponseModel()
