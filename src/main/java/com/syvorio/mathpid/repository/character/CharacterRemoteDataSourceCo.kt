/*
 * Contract for fetching a member's character list as one suspending remote call.
 */
package com.syvorio.mathpid.repository.character

import com.syvorio.mathpid.model.response.CharacterResponseModel

interface CharacterRemoteDataSourceCo {
    suspend fun getCharacterList(lrnMbrId: String) : CharacterResponseModel
}
