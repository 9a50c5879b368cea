/*
 * One Retrofit suspend call that posts a Ga4RequestModel to the ad log path.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.Ga4RequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface Ga4APICo {
    /**
     * Sends no Authorization or language header, only the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/ad/log")
    suspend fun sendGa4DataForAdvertise(
        @Body body: Ga4RequestModel,
    ): DefaultResponseModel
}
