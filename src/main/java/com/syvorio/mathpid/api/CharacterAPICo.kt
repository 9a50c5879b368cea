/*
 * Declares one suspend GET that loads a profile for a learner id placed in the URL path, sending
 * only an Authorization header and no body.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.response.CharacterResponseModel

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface CharacterAPICo {

    @GET("/api/members/profile/learners/{learner}")
    suspend fun getCharacters(
        @Header("Authorization") accessToken: String,
        @Path("learner") lrnMbrId: String
    ): CharacterResponseModel

}
