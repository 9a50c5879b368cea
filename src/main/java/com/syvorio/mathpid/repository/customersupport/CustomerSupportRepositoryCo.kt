/*
 * Repository contract for customer support. It combines suspending network operations on inquiries
 * with plain synchronous set and get access to one locally held inquiry serial number. A caller
 * can record which inquiry is selected and read it back later without a network call.
 */
package com.syvorio.mathpid.repository.customersupport

import com.syvorio.mathpid.model.request.InquiryRequestModel
import com.syvorio.mathpid.model.request.QnaRequestModel
import com.syvorio.mathpid.model.request.RegisterInquiryRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.DetailInqInfoResponseModel
import com.syvorio.mathpid.model.response.InquiryCategoryResponseModel
import com.syvorio.mathpid.model.response.InquiryResponseModel

interface CustomerSupportRepositoryCo
{
    suspend fun fetchInquiryList( acceptLanguage: String, inquiryRequestModel: InquiryRequestModel ): InquiryResponseModel

    fun setInqSno( inqSno: Int )

    // May return null when no serial has been recorded.
    fun getInqSno(): Int?

    suspend fun fetchDetailInqInfo( acceptLanguage: String, inqSno: Int, langCd: String ): DetailInqInfoResponseModel

    suspend fun deleteInquiry( acceptLanguage: String, qnaRequestModel: QnaRequestModel ): DefaultResponseModel

    suspend fun registerSpecificQna( acceptLanguage: String, qnaRequestModel: QnaRequestModel ): DefaultResponseModel

    suspend fun deleteSpecificQna( acceptLanguage: String, qnaRequestModel: QnaRequestModel ): DefaultResponseModel

    suspend fun registerInquiry( acceptLanguage: String, registerInquiryRequestModel: RegisterInquiryRequestModel ): DefaultResponseModel

    suspend fun getInquiryCategory( acceptLanguage: String, inqType: String, langCd: String ): InquiryCategoryResponseModel
}
