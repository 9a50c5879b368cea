/*
 * Carries a stage's code, name and image location as a serializable value.
 */
package com.syvorio.mathpid.model

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class StgInfoModel(
    @SerializedName("stgCd")            val stgCd: String,            //단계코드
    @SerializedName("stgNm")            val stgNm: String,            //단계명
    @SerializedName("stgImgFilePath")     val stgImgFilePath: String,        //단계이미지파일경로
    @SerializedName("stgImgFileNm")      val stgImgFileNm: String         //'단계이미지파일명'

)
