/*
 * Passes character list requests straight to the remote data source, with no caching or error
 * handling, so failures reach the caller.
 */
package com.syvorio.mathpid.repository.character

import com.syvorio.mathpid.model.response.CharacterResponseModel

class CharacterRepositoryCoImpl(private val characterRemoteDataSource: CharacterRemoteDataSourceCo) : CharacterRepositoryCo {

    override suspend fun getCharacterList(lrnMbrId: String): CharacterResponseModel {
        return characterRemoteDataSource.getCharacterList(lrnMbrId)
    }
}
