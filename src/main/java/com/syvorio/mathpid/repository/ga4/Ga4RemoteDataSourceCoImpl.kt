/*
 * Posts GA4 advertising data through the Retrofit ga4 service and returns that service's response
 * as is.
 */
package com.syvorio.mathpid.repository.ga4

import android.content.Context

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.Ga4RequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel

class Ga4RemoteDataSourceCoImpl(
	private val context: Context,
	private val retrofitManager: RetrofitManagerCo,
	private val commonPreferenceManager: CommonPreferenceManager
): Ga4RemoteDataSourceCo {

	/**
	 * Unlike the grade-point call, this passes no acceptLanguage value and no bearer token. The
	 * request model is sent exactly as given.
	 */
	override suspend fun sendGa4DataForAdvertise(ga4RequestModel: Ga4RequestModel): DefaultResponseModel = retrofitManager.ga4.sendGa4DataForAdvertise(ga4RequestModel)

}
