/*
 * Repository contract for a member's character list, suspending until loaded.
 */
package com.syvorio.mathpid.repository.character

import com.syvorio.mathpid.model.response.CharacterResponseModel

interface CharacterRepositoryCo {
    suspend fun getCharacterList(lrnMbrId: String) : CharacterResponseModel
}
