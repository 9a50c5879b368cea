/*
 * Drives a quiz-answering screen by calling the test data source inside viewModelScope and
 * publishing each result through LiveData that the screen observes. getTestStart loads the initial
 * test, and getNextTestOnVM submits an answer and publishes the next study model. sendTestFinish
 * sends the final request and signals completion whether that call succeeds, fails or throws. A
 * response counts as success only when its code equals "S000000"; any other code shows its msg
 * once as a dialog Event, and exceptions go to throwableMessageLiveData.
 */
package com.syvorio.mathpid.activity.test

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.QuizTestAnsweringModel
import com.syvorio.mathpid.model.QuizTestAnsweringStudyModel
import com.syvorio.mathpid.model.request.QuizTestAnsweringStudyRequestModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.test.QuizTestAnsweringDataSourceCo
import com.syvorio.mathpid.util.Event
import kotlinx.coroutines.launch
import timber.log.Timber

class QuizTestAnsweringActivityViewModel(
    private val dataSource: QuizTestAnsweringDataSourceCo,
    val homeRepository: HomeRepositoryCo,
) : BaseViewModel() {

    /**
     * Shared guard for getTestStart and getNextTestOnVM, so only one of the two requests runs at a
     * time; both branches of each method reset it.
     */
    var isApiSend = false
    var isCheckApiSend = false
    /**
     * Kept separate from isApiSend, so a finish request is not blocked by a pending start or next
     * request, and the reverse.
     */
    private var isTestFinishApiSend = false

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    val dialogMessageLiveData: LiveData<Event<String>> get() = _dialogMessageLiveData

    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    val throwableMessageLiveData: LiveData<Event<String>> get() = _throwableMessageLiveData

    private val _myClassTestAnsweringInitLiveData = MutableLiveData<QuizTestAnsweringModel>()
    val quizTestAnsweringInitLiveData: LiveData<QuizTestAnsweringModel> get() = _myClassTestAnsweringInitLiveData

    private val _myClassTestAnsweringStudyLiveData = MutableLiveData<QuizTestAnsweringStudyModel>()
    val quizTestAnsweringStudyLiveData: LiveData<QuizTestAnsweringStudyModel> get() = _myClassTestAnsweringStudyLiveData

    private val _testFinishLiveData = MutableLiveData<Boolean>()
    val testFinishLiveData: LiveData<Boolean> get() = _testFinishLiveData

    /**
     * Set to "N" by getNextTestOnVM on success and by sendTestFinish once its request ends;
     * nothing in this class reads it.
     */
    var showDiagnosis: String = ""

    fun getTestStart(stdntSno: String, asgnSno: String, asgnDtlSno: String) {
        // A repeated call while a request is pending, such as a double tap, is dropped rather than
        // queued.
        if (isApiSend) return
        isApiSend = true

        viewModelScope.launch {
            try {
                _loadingLiveData.value = true
                // A null result makes !! throw NullPointerException, which the catch below reports
                // as a throwable message.
                val model = dataSource.getStartTestInit(stdntSno, asgnSno, asgnDtlSno)!!
                if ("S000000" == model.code) {
                    _myClassTestAnsweringInitLiveData.value = model.data
                } else {
                    _dialogMessageLiveData.value = Event(model.msg)
                }
                isApiSend = false
                _loadingLiveData.value = false
            } catch (e: Exception) {
                e.printStackTrace()
                // When the exception has no message, e.message.toString() yields the text "null",
                // and that is what the screen receives.
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                isApiSend = false
                _loadingLiveData.value = false
            }
        }
    }

    fun getNextTestOnVM(request: QuizTestAnsweringStudyRequestModel) {
        if (isApiSend) return
        isApiSend = true

        viewModelScope.launch {
            try {
                // Unlike getTestStart, this method never sets loading to true; it only clears it
                // afterwards.
                val model = dataSource.getStartTestStudy(request)!!
                if ("S000000" == model.code) {
                    Timber.d("getTestNext SUCCESS = $model")
                    showDiagnosis = "N"
                    _myClassTestAnsweringStudyLiveData.value = model.data
                } else {
                    _dialogMessageLiveData.value = Event(model.msg)
                    Timber.d("getTestNext Error = $model")
                }
                isApiSend = false
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                Timber.d("getTestNext Throwable = $e")
                isApiSend = false
                _loadingLiveData.postValue(false)
            }
        }

    }

    fun sendTestFinish(request: QuizTestAnsweringStudyRequestModel){
        if (isTestFinishApiSend) return
        isTestFinishApiSend = true

        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                // Uses the same getStartTestStudy call as getNextTestOnVM, with the final request.
                val model = dataSource.getStartTestStudy(request)!!
                if ("S000000" == model.code) {
                    Timber.d( "sendTestFinish SUCCESS = $model")
                } else {
                    Timber.d("sendTestFinish Error = $model")
                }
                // The result code is only logged, so the screen is told the test finished even
                // when the server rejects the request.
                showDiagnosis = "N"
                _testFinishLiveData.postValue(true)
                isTestFinishApiSend = false
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.d("sendTestFinish Throwable = $e")
                // The failure path also posts true, so the screen can still leave the test after
                // an error.
                _testFinishLiveData.postValue(true)
                isTestFinishApiSend = false
                _loadingLiveData.postValue(false)
            }
        }
    }


}
