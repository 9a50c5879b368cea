/*
 * Combines the in-memory inquiry serial holder and the remote customer-support data source behind
 * one repository. Serial-number calls go to the local source, and every other call goes unchanged
 * to the remote source, with results or exceptions returned untouched. Some calls change name
 * along the way: fetchInquiryList reaches getInquiryList, fetchDetailInqInfo reaches
 * getDetailQuestionAndAnswerList and getInquiryCategory reaches getInquiryCategoryList.
 */
package com.syvorio.mathpid.repository.customersupport

import com.syvorio.mathpid.model.request.InquiryRequestModel
import com.syvorio.mathpid.model.request.QnaRequestModel
import com.syvorio.mathpid.model.request.RegisterInquiryRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.DetailInqInfoResponseModel
import com.syvorio.mathpid.model.response.InquiryCategoryResponseModel
import com.syvorio.mathpid.model.response.InquiryResponseModel

class CustomerSupportRepositoryCoImpl( private val customerSupportLocalDataSource: CustomerSupportLocalDataSourceCo,
    private val customerSupportRemoteDataSource: CustomerSupportRemoteDataSourceCo ): CustomerSupportRepositoryCo
{
    // Passes the filter model to the remote source exactly as given.
    override suspend fun fetchInquiryList( acceptLanguage: String, inquiryRequestModel: InquiryRequestModel ): InquiryResponseModel
    {
        return customerSupportRemoteDataSource.getInquiryList( acceptLanguage = acceptLanguage,
            inquiryRequestModel = inquiryRequestModel )
    }

    // Stores the serial only in the local source without sending it anywhere, and it lasts only as
    // long as that source instance.
    override fun setInqSno( inqSno: Int )
    {
        customerSupportLocalDataSource.setInqSno( inqSno = inqSno )
    }

    override fun getInqSno(): Int?
    {
        return customerSupportLocalDataSource.getInqSno()
    }

    // Uses the inqSno argument, not the stored serial. A caller who wants the selected inquiry
    // must read it with getInqSno and handle null before passing it here.
    override suspend fun fetchDetailInqInfo( acceptLanguage: String, inqSno: Int, langCd: String ): DetailInqInfoResponseModel
    {
        return customerSupportRemoteDataSource.getDetailQuestionAndAnswerList( acceptLanguage = acceptLanguage,
            inqSno = inqSno,
            langCd = langCd )
    }

    // Deleting the whole inquiry and deleting one Q&A entry take the same request model type but
    // reach different remote calls, so choosing the method decides the scope.
    override suspend fun deleteInquiry( acceptLanguage: String, qnaRequestModel: QnaRequestModel ): DefaultResponseModel
    {
        return customerSupportRemoteDataSource.deleteInquiry( acceptLanguage = acceptLanguage,
            qnaRequestModel = qnaRequestModel )
    }

    override suspend fun registerSpecificQna( acceptLanguage: String, qnaRequestModel: QnaRequestModel ): DefaultResponseModel
    {
        return customerSupportRemoteDataSource.registerSpecificQna( acceptLanguage = acceptLanguage,
            qnaRequestModel = qnaRequestModel )
    }

    override suspend fun deleteSpecificQna( acceptLanguage: String, qnaRequestModel: QnaRequestModel ): DefaultResponseModel
    {
        return customerSupportRemoteDataSource.deleteSpecificQna( acceptLanguage = acceptLanguage,
            qnaRequestModel = qnaRequestModel )
    }

    override suspend fun registerInquiry( acceptLanguage: String,
        registerInquiryRequestModel: RegisterInquiryRequestModel ): DefaultResponseModel
    {
        return customerSupportRemoteDataSource.registerInquiry( acceptLanguage = acceptLanguage,
            registerInquiryRequestModel = registerInquiryRequestModel )
    }

    override suspend fun getInquiryCategory( acceptLanguage: String, inqType: String, langCd: String ): InquiryCategoryResponseModel
    {
        return customerSupportRemoteDataSource.getInquiryCategoryList( acceptLanguage = acceptLanguage,
            inqType = inqType,
            langCd = langCd )
    }


}
