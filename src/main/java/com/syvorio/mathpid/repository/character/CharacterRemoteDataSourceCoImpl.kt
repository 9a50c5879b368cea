/*
 * Fulfils the character remote contract by forwarding the member id to the character service on
 * RetrofitManagerCo. It also passes a bearer header built from stored preferences. The response
 * comes back unchanged.
 */
package com.syvorio.mathpid.repository.character

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.response.CharacterResponseModel

class CharacterRemoteDataSourceCoImpl(private val retrofitManager: RetrofitManagerCo, private val commonPreferenceManager: CommonPreferenceManager) :
    CharacterRemoteDataSourceCo {

    override suspend fun getCharacterList(lrnMbrId: String): CharacterResponseModel {
        return retrofitManager.character.getCharacters(getToken(), lrnMbrId)
    }

    private fun getToken() : String {
        // The token is read for each request and is not cached in this class.
        return "Bearer ${commonPreferenceManager.getString("access_token", "")}"
    }
}
