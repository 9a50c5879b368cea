/*
 * Declares the customer-inquiry endpoints: listing, creating and deleting inquiries, adding and
 * deleting replies, loading inquiry categories and loading one inquiry's detail. Every call is a
 * suspend function with the same Accept-Language and Authorization headers. The two deletes use
 * @HTTP rather than @DELETE, because Retrofit's @DELETE does not allow a request body, and these
 * requests send a QnaRequestModel as JSON.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.InquiryRequestModel
import com.syvorio.mathpid.model.request.QnaRequestModel
import com.syvorio.mathpid.model.request.RegisterInquiryRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.DetailInqInfoResponseModel
import com.syvorio.mathpid.model.response.InquiryCategoryResponseModel
import com.syvorio.mathpid.model.response.InquiryResponseModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CustomerSupportAPICo {
    @Headers("Content-Type: application/json")
    @POST("/api/inq/list")
    suspend fun postInquiryList(
        @Header("Accept-Language")
        acceptLanguage: String,
        @Header("Authorization")
        accessToken: String,
        @Body
        inquiryRequestModel: InquiryRequestModel
    ): InquiryResponseModel


    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * while paths starting with a slash replace that path. The two forms give the same URL only
     * when the base URL ends at the host.
     */
    @Headers("Content-Type: application/json")
    @POST("api/inq/info")
    suspend fun registerInquiry(
        @Header("Accept-Language")
        acceptLanguage: String,
        @Header("Authorization")
        accessToken: String,
        @Body
        registerInquiryRequestModel: RegisterInquiryRequestModel
    ) : DefaultResponseModel

    @Headers("Content-Type: application/json")
    @HTTP(method = "DELETE", path = "/api/inq/info", hasBody = true)
    suspend fun deleteInquiry(
        @Header("Accept-Language")
        acceptLanguage: String,
        @Header("Authorization")
        accessToken: String,
        @Body
        qnaRequestModel: QnaRequestModel
    ) : DefaultResponseModel




    /**
     * Sends the same QnaRequestModel type as deleteInquiry, but to the reply path.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/inq/rpl")
    suspend fun registerSpecificQna(
        @Header("Accept-Language")  acceptLanguage: String,
        @Header("Authorization") accessToken: String,
        @Body qnaRequestModel: QnaRequestModel
    ) : DefaultResponseModel

    @Headers("Content-Type: application/json")
    @HTTP(method = "DELETE", path = "/api/inq/rpl", hasBody = true)
    suspend fun deleteSpecificQna(
        @Header("Accept-Language")  acceptLanguage: String,
        @Header("Authorization") accessToken: String,
        @Body qnaRequestModel: QnaRequestModel
    ) : DefaultResponseModel

    /**
     * Also uses a relative path, following the same code-by-language URL pattern as
     * CommonCodeAPICo, with inqType placed in the parent-code position.
     */
    @Headers("Content-Type: application/json")
    @GET("api/code/{type}/language/{language}")
    suspend fun getInquiryCategoryList(
        @Header("Accept-Language")  acceptLanguage: String,
        @Header("Authorization") accessToken: String,
        @Path("type") inqType: String,
        @Path("language") langCd : String
    ) : InquiryCategoryResponseModel

    /**
     * Both the inquiry serial and the language go into the path. inqSno is typed as a String, so a
     * numeric serial must be converted by the caller.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/inq/info/{inqSno}/language/{language}")
    suspend fun getDetailInquiryList(
        @Header("Accept-Language")  acceptLanguage: String,
        @Header("Authorization") accessToken: String,
        @Path("inqSno")
        inqSno: String,
        @Path("language")
        language: String
    ): DetailInqInfoResponseModel


}
