/*
 * Runs the data side of a test-answering screen. It fetches the initial test data, the next
 * question step and answer checks from the data source inside viewModelScope, and publishes each
 * result or error through LiveData for the activity to observe. A response is treated as success
 * only when its code equals "S000000". Otherwise its msg is sent to the dialog stream, and a
 * caught exception sends its message text to the throwable stream. Two flags drop a call while an
 * earlier call in the same group is still running: isApiSend covers the start and next-step calls,
 * and isCheckApiSend covers answer checks.
 */
package com.syvorio.mathpid.activity.test

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.MyClassTestAnsweringModel
import com.syvorio.mathpid.model.MyClassTestAnsweringStudyModel
import com.syvorio.mathpid.model.TestAnsweringCheckModel
import com.syvorio.mathpid.model.request.MyClassTestAnsweringStudyRequestModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.test.MyClassTestAnsweringDataSourceCo
import com.syvorio.mathpid.util.Event
import kotlinx.coroutines.launch
import timber.log.Timber

class MyClassTestAnsweringActivityViewModel (
    private val dataSource: MyClassTestAnsweringDataSourceCo,
    val homeRepository: HomeRepositoryCo
) : BaseViewModel() {
    /**
     * Shared by getTestStartV2 and getNextTestOnVM, so a pending start request also blocks a
     * next-step request, and the reverse. It is cleared after either kind of response and in the
     * catch block.
     */
    var isApiSend = false
    /**
     * Kept separate from isApiSend so an answer check can run while a start or next-step request
     * is still pending.
     */
    var isCheckApiSend = false

    private val _loadingLiveData = MutableLiveData<Boolean>() // 로딩
    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    val dialogMessageLiveData: LiveData<Event<String>>
        get() = _dialogMessageLiveData

    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    val throwableMessageLiveData: LiveData<Event<String>>
        get() = _throwableMessageLiveData

    /**
     * In this class it is written only in the catch block of getCheckAnswer, where it is set to
     * false.
     */
    private val _isAnswerCheckProcessLiveData = MutableLiveData<Boolean>()
    val isAnswerCheckProcessLiveData: LiveData<Boolean>
        get() = _isAnswerCheckProcessLiveData

    private val _myClassTestAnsweringInitLiveData = MutableLiveData<MyClassTestAnsweringModel>()
    val myClassTestAnsweringInitLiveData: LiveData<MyClassTestAnsweringModel>
        get() = _myClassTestAnsweringInitLiveData

    private val _myClassTestAnsweringStudyLiveData = MutableLiveData<MyClassTestAnsweringStudyModel>()
    val myClassTestAnsweringStudyLiveData: LiveData<MyClassTestAnsweringStudyModel>
        get() = _myClassTestAnsweringStudyLiveData

    private val _testAnsweringCheckLiveData = MutableLiveData<TestAnsweringCheckModel>()
    val testAnsweringCheckLiveData: LiveData<TestAnsweringCheckModel>
        get() = _testAnsweringCheckLiveData

    /**
     * The nullable arguments are passed to the data source unchanged. The loading flag is set true
     * before the request and false after a response or a caught exception.
     */
    fun getTestStartV2(natnCd: String, stgGrp: String?, entyPathCd: String?, stdntSno: String?, asgnSno: String?, asgnDtlSno: String?) {
        if (isApiSend) {
            return
        }

        isApiSend = true
        viewModelScope.launch {
            try {
                _loadingLiveData.value = true

                val response = dataSource.getStartTestInitV2(natnCd, stgGrp, entyPathCd, stdntSno, asgnSno, asgnDtlSno)

                // For example, code "S000000" publishes response.data. Any other code keeps the
                // previous init value and shows response.msg instead.
                if (response.code == "S000000") {
                    Timber.d("getTestStart SUCCESS = $response")
                    _myClassTestAnsweringInitLiveData.value = response.data
                } else {
                    _dialogMessageLiveData.value = Event(response.msg)
                    Timber.d("getTestStart Error = $response")
                }

                isApiSend = false
                _loadingLiveData.value = false
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                _loadingLiveData.value = false
                // If the exception has no message, toString() on the null turns it into the text
                // "null", and that text is what gets shown.
                _throwableMessageLiveData.postValue(Event(throwable.message.toString()))
                Timber.d("getTestStart Throwable = $throwable")
                isApiSend = false
            }
        }
    }

    /**
     * The `!!` turns a null response into a NullPointerException, which the catch block below
     * reports like any other failure. Unlike getTestStartV2, this method never touches the loading
     * LiveData.
     */
    fun getNextTestOnVM(request: MyClassTestAnsweringStudyRequestModel) {
        if (isApiSend) {
            return
        }

        isApiSend = true
        viewModelScope.launch {

            try {
                val response = dataSource.getStartTestStudy(request)!!

                if (response.code == "S000000") {
                    // Assigned before the LiveData update, so an active observer reacting to the
                    // new step already sees the matching value. A null levelTestYn becomes "N".
                    showDiagnosis = response.data.levelTestYn ?: "N"
                    _myClassTestAnsweringStudyLiveData.value = response.data
                } else {
                    Timber.d("getNextTestOnVM Error = $response")
                    _dialogMessageLiveData.value = Event(response.msg)
                }

                isApiSend = false
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                _throwableMessageLiveData.postValue(Event(throwable.message.toString()))
                Timber.d("getNextTestOnVM Throwable = $throwable")
                isApiSend = false
            }
        }
    }

    /**
     * Uses its own in-flight flag. A second check for any question is ignored until the current
     * one returns or fails.
     */
    fun getCheckAnswer(qstCd: String, qstCransr: String) {
        if (isCheckApiSend) {
            return
        }

        isCheckApiSend = true
        viewModelScope.launch {

            try {
                val response = dataSource.getCheckAnswer(qstCd, qstCransr)!!

                if (response.code == "S000000") {
                    _testAnsweringCheckLiveData.value = response.data
                } else {
                    Timber.tag("JUNE_ERROR").d("qstCd: $qstCd qstCransr: $qstCransr")
                    Timber.tag("JUNE_ERROR").d(response.msg)
                    _dialogMessageLiveData.value = Event(response.msg)
                }

                isCheckApiSend = false
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                Timber.tag("JUNE_ERROR").d("qstCd: $qstCd qstCransr: $qstCransr")
                Timber.tag("JUNE_ERROR").d("${throwable.message.toString()}")
                _throwableMessageLiveData.postValue(Event(throwable.message.toString()))
                isCheckApiSend = false
                _isAnswerCheckProcessLiveData.value = false
            }
        }
    }

    /**
     * Holds the levelTestYn of the last successful next-step response, and stays "" before the
     * first one.
     */
    var showDiagnosis = ""

    /**
     * Reads homeRepository on every access rather than caching the value.
     */
    val crncyFreeYn: String get() {
        return homeRepository.crncyFreeYn
    }
}
