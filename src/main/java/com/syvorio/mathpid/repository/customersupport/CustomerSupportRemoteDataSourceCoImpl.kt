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
    override suspend fun getInquiryList( acceptLanguage: String, inquiryRequestModel: InquiryRequestModel ): InquiryResponseModel
    {
        return retrofitManager.getCustomerSupport().postInquiryList( accept_language = acceptLanguage,
            token = getToken(),
            request = inquiryRequestModel )
    }

    override suspend fun getDetailQuestionAndAnswerList( acceptLanguage: String, inqSno: Int, langCd: String ): DetailInqInfoResponseModel
    {
        return retrofitManager.getCustomerSupport().getDetailInquiryList( accept_language = acceptLanguage,
            token = getToken(),
            inqSno = inqSno.toString(),
            langCd = langCd )
    }

    override suspend fun deleteInquiry( acceptLanguage: String, qnaRequestModel: QnaRequestModel ): DefaultResponseModel
    {
        return retrofitManager.getCustomerSupport().deleteInquiry( accept_language = acceptLanguage,
            token = getToken(),
            qnaRequestModel )
    }

    override suspend fun deleteSpecificQna( acceptLanguage: String, qnaRequestModel: QnaRequestModel ): DefaultResponseModel
    {
        return retrofitManager.getCustomerSupport().deleteSpecificQna( accept_language = acceptLanguage,
            token = getToken(),
            request = qnaRequestModel )
    }

    override suspend fun registerSpecificQna( acceptLanguage: String, qnaRequestModel: QnaRequestModel ): DefaultResponseModel
    {
        return retrofitManager.getCustomerSupport().registerSpecificQna( accept_language = acceptLanguage,
            token = getToken(),
            request = qnaRequestModel )
    }

    override suspend fun registerInquiry( acceptLanguage: String, registerInquiryRequestModel: RegisterInquiryRequestModel ): DefaultResponseModel
    {
        return retrofitManager.getCustomerSupport().registerInquiry( accept_language = acceptLanguage,
            token = getToken(),
            request = registerInquiryRequestModel )
    }

    override suspend fun getInquiryCategoryList( acceptLanguage: String, inqType: String, langCd: String ): InquiryCategoryResponseModel
    {
        return retrofitManager.getCustomerSupport().getInquiryCategoryList( accept_language = acceptLanguage,
            token = getToken(),
            inqType = inqType,
            langCd = langCd )
    }

    // The token is read fresh from preferences on each request, as in every call here. A refreshed
    // token takes effect without rebuilding this class.
    private fun getToken(): String
    {
        return "Bearer " + commonPreferenceManager.getString( "access_token", "" )
    }
}
