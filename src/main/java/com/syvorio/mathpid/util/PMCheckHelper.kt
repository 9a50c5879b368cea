/*
 * Fetches a language-specific JSON notice over HTTP with Retrofit and publishes the outcome
 * through pmState. getUrl builds the full address from BuildC.urlPmNotice plus a file name chosen
 * by CommonUtil.langCd. The lazy Retrofit base URL is that address minus its last segment, and
 * updatePMResponseModel sends the last segment as the GET path. Each call starts its own IO
 * coroutine that replaces the state with Success or Error, so InitialState lasts only until the
 * first call finishes.
 */
package com.syvorio.mathpid.util

import com.syvorio.mathpid.model.PMResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

class PMCheckHelper {
    private val retrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(getUrl().split("/").dropLast(1).joinToString("/") + "/")
            .build()
    }
    internal val pmCheckAPI by lazy { retrofit.create(PMCheckAPI::class.java) }
    internal val _pmState = MutableStateFlow<PMResponseState>(PMResponseState.InitialState)
    val pmState: StateFlow<PMResponseState> = _pmState

    private fun getUrl(): String = with(BuildC) {
        if ("KO" == CommonUtil.langCd) urlPmNotice + "pminfo_mathpid.json"
        else urlPmNotice + "pminfo_mathpid_EN.json"
    }

    fun updatePMResponseModel() {
        val url = getUrl()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val jsonPath = url.split("/").last()
                val response = pmCheckAPI.getInfo(jsonPath)
                _pmState.update {
                    // Stamping dummyTime makes the new Success unequal to the previous one, so
                    // StateFlow, which skips values equal to its current one, still emits it.
                    return@update if (response.isPMOn) PMResponseState.Success(
                        response.copy(dummyTime = System.currentTimeMillis().toString())
                    )
                    else PMResponseState.Success(response)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _pmState.update {
                    // A null exception message becomes an empty string.
                    PMResponseState.Error(e.message ?: "")
                }
            }
        }
    }

    interface PMCheckAPI {
        @GET("{jsonPath}")
        suspend fun getInfo(@Path("jsonPath") jsonPath: String): PMResponseModel
    }

    sealed class PMResponseState {
        data class Success(val data: PMResponseModel) : PMResponseState()
        data class Error(val message: String) : PMResponseState()
        object InitialState : PMResponseState()

        fun getString() = when (this) {
            is Success -> "Success->data=$data"
            is Error -> "Error->message=$message"
            InitialState -> "InitialState"
        }
    }
}
