/*
 * Implements the customer-support network calls by handing each one to the customerSupport service
 * on the Retrofit manager. Every method builds the same authorization value through getToken and
 * sends it with the caller's language value. No method catches exceptions, so network and parsing
 * failures reach the repository. The class keeps no state beyond its two injected managers.
 */
package com.syvorio.mathpid.repository.customersupport

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.InquiryRequestModel
import com.syvorio.mathpid.model.request.QnaRequestModel
import com.syvorio.mathpid.model.request.RegisterInquiryRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.DetailInqInfoResponseModel
import com.syvorio.mathpid.model.response.InquiryCategoryResponseModel
import com.syvorio.mathpid.model.response.InquiryResponseModel

class CustomerSupportRemoteDataSourceCoImpl( private val retrofitManager: RetrofitManagerCo, private val commonPreferenceManager: CommonPreferenceManager ): CustomerSupportRemoteDataSourceCo
{
    // Requests the list through postInquiryList, so all filter values travel inside the request
    // model rather than as separate arguments.
    override suspend fun getInquiryList( acceptLanguage: String, inquiryRequestModel: InquiryRequestModel ): InquiryResponseModel
    {
        return retrofitManager.customerSupport.postInquiryList( acceptLanguage = acceptLanguage,
            accessToken = getToken(),
            inquiryRequestModel = inquiryRequestModel )
    }

    override suspend fun getDetailQuestionAndAnswerList( acceptLanguage: String, inqSno: Int, langCd: String ): DetailInqInfoResponseModel
    {
        // The service takes the serial as text, so inqSno 42 is sent as "42"; langCd goes out
        // under the service's language parameter.
        return retrofitManager.customerSupport.getDetailInquiryList( acceptLanguage = acceptLanguage,
            accessToken = getToken(),
            inqSno = inqSno.toString(),
            language = langCd )
    }

    override suspend fun deleteInquiry( acceptLanguage: String, qnaRequestModel: QnaRequestModel ): DefaultResponseModel
    {
        // The request model is passed by position as the third argument after two named ones, so
        // it depends on the service keeping that parameter third.
        return retrofitManager.customerSupport.deleteInquiry( acceptLanguage = acceptLanguage,
            accessToken = getToken(),
            qnaRequestModel )
    }

    override suspend fun deleteSpecificQna( acceptLanguage: String, qnaRequestModel: QnaRequestModel ): DefaultResponseModel
    {
        return retrofitManager.customerSupport.deleteSpecificQna( acceptLanguage = acceptLanguage,
            accessToken = getToken(),
            qnaRequestModel = qnaRequestModel )
    }

    override suspend fun registerSpecificQna( acceptLanguage: String, qnaRequestModel: QnaRequestModel ): DefaultResponseModel
    {
        return retrofitManager.customerSupport.registerSpecificQna( acceptLanguage = acceptLanguage,
            accessToken = getToken(),
            qnaRequestModel = qnaRequestModel )
    }

    override suspend fun registerInquiry( acceptLanguage: String, registerInquiryRequestModel: RegisterInquiryRequestModel ): DefaultResponseModel
    {
        return retrofitManager.customerSupport.registerInquiry( acceptLanguage = acceptLanguage,
            accessToken = getToken(),
            registerInquiryRequestModel = registerInquiryRequestModel )
    }

    override suspend fun getInquiryCategoryList( acceptLanguage: String, inqType: String, langCd: String ): InquiryCategoryResponseModel
    {
        // Sends inqType and langCd to the service unchanged; nothing checks them here.
        return retrofitManager.customerSupport.getInquiryCategoryList( acceptLanguage = acceptLanguage,
            accessToken = getToken(),
            inqType = inqType,
            langCd = langCd )
    }

    // Puts "Bearer " in front of the stored access token to form the authorization value. The
    // token is read from preferences on each request rather than cached, so a newly saved token
    // applies to the next call.
    private fun getToken(): String
    {
        return "Bearer " + commonPreferenceManager.getString( "access_token", "" )
    }
}
