/*
 * Holds one selectable entry with a title and quiz count, readable by Gson, kotlinx.serialization
 * and Java serialization.
 */
package com.syvorio.mathpid.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * It is not a data class and its properties are read-only, so changing isSelected means
 * constructing a new instance.
 */
@Serializable
class DiagnosisIncorrectAnswerModel (
    @SerializedName("lrnTmeSn")
    val lrnTmeSn:String,
    @SerializedName("title")
    val title:String,
    @SerializedName("isSelected")
    val isSelected:Boolean,
    @SerializedName("quizCount")
    val quizCount:Int,
) : java.io.Serializable
