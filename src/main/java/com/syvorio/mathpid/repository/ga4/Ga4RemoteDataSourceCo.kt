/*
 * Declares the suspending call that submits GA4 advertising data and returns the default response.
 */
package com.syvorio.mathpid.repository.ga4

import com.syvorio.mathpid.model.request.Ga4RequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel

interface Ga4RemoteDataSourceCo {
	suspend fun sendGa4DataForAdvertise( ga4RequestModel: Ga4RequestModel): DefaultResponseModel
}
