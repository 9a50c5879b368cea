/*
 * Asks the data source to check an answer in the view model's coroutine scope and reports the
 * outcome on one of three LiveData streams. A success code publishes the returned model, any other
 * code sends the server message as a one-shot dialog Event, and an exception sends its message on
 * a separate one-shot error stream. After each attempt the loading flag is set to false. Views
 * observe only the read-only getters, which expose the private mutable fields.
 */
package com.syvorio.mathpid.activity.test

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.TestAnsweringCheckModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.test.TestAnsweringDataSourceCo
import com.syvorio.mathpid.util.Event

import kotlinx.coroutines.launch

import timber.log.Timber

class ReTestAnsweringActivityViewModel(private val dataSource: TestAnsweringDataSourceCo, val homeRepository: HomeRepositoryCo) : BaseViewModel() {
    private val _loadingLiveData = MutableLiveData<Boolean>()
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    private val _testAnsweringCheckLiveData = MutableLiveData<TestAnsweringCheckModel>()

    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData
    val dialogMessageLiveData: LiveData<Event<String>>
        get() = _dialogMessageLiveData
    val throwableMessageLiveData: LiveData<Event<String>>
        get() = _throwableMessageLiveData
    val testAnsweringCheckLiveData: LiveData<TestAnsweringCheckModel>
        get() = _testAnsweringCheckLiveData

    /**
     * The coroutine runs on viewModelScope, so it is cancelled when the view model is cleared. Its
     * code runs on the main dispatcher, which is why setting value directly is allowed here.
     */
    fun getCheckAnswer(qstCd: String, qstCransr: String) {
        viewModelScope.launch {
            try {
                val response = dataSource.getCheckAnswer(qstCd, qstCransr)
                // Only the exact code "S000000" counts as success. Any other code, including an
                // empty one, takes the dialog branch.
                when (response.code) {
                    "S000000" -> {
                        Timber.d("getCheckAnswer SUCCESS = ${response}")
                        _testAnsweringCheckLiveData.value = response.data
                    }
                    else -> {
                        _dialogMessageLiveData.value = Event(response.msg)
                        Timber.d("getCheckAnswer Error = ${response}")
                    }
                }
                // This clears the flag only when the call returns normally, so the catch block
                // clears it again for the failure path.
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // When the exception has no message, toString on the null message gives the text
                // "null".
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                Timber.d("getCheckAnswer Throwable = ${e}")
                _loadingLiveData.postValue(false)
            }
        }
    }
}
