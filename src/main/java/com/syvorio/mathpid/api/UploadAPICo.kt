/*
 * Declares OCR upload and report calls that return a raw Call<ResponseBody>. Callers must execute
 * or enqueue these calls and parse the body themselves.
 */
package com.syvorio.mathpid.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadAPICo {
    @Multipart
    @POST("/api/v1/upload/")
    fun getOCR_Result(@Part file:MultipartBody.Part): Call<ResponseBody>

    /**
     * Uses the same endpoint as getOCR_Result plus a learner_id part. The overload below sends a
     * form-encoded file URL to a different endpoint instead of a file.
     */
    @Multipart
    @POST("/api/v1/upload/")
    fun uploadOcrApi(@Part file: MultipartBody.Part,@Part("learner_id") learnerId:String ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("/api/v1/upload_history/")
    fun uploadOcrApi(@Field("url") s3FilePath:String, @Field("learner_id") learnerId:String ): Call<ResponseBody>

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's own path rather
     * than the host root.
     */
    @FormUrlEncoded
    @POST("myapp/report/")
    fun getOCR_Report(@Field("targetfile")targetfile:String,@Field("recresult")recresult:String,@Field("ocrdata")ocrdata:String,
                      @Field("reason")reason:String): Call<ResponseBody>

}
