/*
 * Declares the customer-support network calls for inquiries: listing them, fetching one inquiry's
 * question-and-answer detail, deleting an inquiry, registering or deleting a single Q&A entry,
 * registering a new inquiry and listing inquiry categories. Every call takes a language value and
 * suspends until its response model arrives.
 */
package com.syvorio.mathpid.repository.customersupport

import com.syvorio.mathpid.model.request.InquiryRequestModel
import com.syvorio.mathpid.model.request.QnaRequestModel
import com.syvorio.mathpid.model.request.RegisterInquiryRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.DetailInqInfoResponseModel
import com.syvorio.mathpid.model.response.InquiryCategoryResponseModel
import com.syvorio.mathpid.model.response.InquiryResponseModel

interface CustomerSupportRemoteDataSourceCo
{
    suspend fun getInquiryList( acceptLanguage: String, inquiryRequestModel: InquiryRequestModel ): InquiryResponseModel

    // Takes the inquiry serial as an Int, plus a separate langCd alongside acceptLanguage.
    suspend fun getDetailQuestionAndAnswerList( acceptLanguage: String, inqSno: Int, langCd: String ): DetailInqInfoResponseModel

    // Deleting an inquiry and registering or deleting a single Q&A entry all use the same
    // QnaRequestModel type.
    suspend fun deleteInquiry( acceptLanguage: String, qnaRequestModel: QnaRequestModel ): DefaultResponseModel

    suspend fun registerSpecificQna( acceptLanguage: String, qnaRequestModel: QnaRequestModel ): DefaultResponseModel

    suspend fun deleteSpecificQna( acceptLanguage: String, qnaRequestModel: QnaRequestModel ): DefaultResponseModel

    suspend fun registerInquiry( acceptLanguage: String, registerInquiryRequestModel: RegisterInquiryRequestModel ): DefaultResponseModel

    suspend fun getInquiryCategoryList( acceptLanguage: String, inqType: String, langCd: String ): InquiryCategoryResponseModel
}
