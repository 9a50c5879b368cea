/*
 * Drives a diagnosis test answering screen: it loads the test's opening data, submits answers to
 * get the next question, sends the finishing request and requests grade points, publishing each
 * outcome through read-only LiveData backed by private mutable fields. Every request runs in
 * viewModelScope and posts loading true first, then false on every exit path. For start and next,
 * a response code of S000000 publishes the data, any other code sends its message to the dialog
 * LiveData, and an exception sends its message to the throwable LiveData. Start and next share one
 * in-flight flag, finish has its own, and the grade call has none.
 */
package com.syvorio.mathpid.activity.test

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.DiagnosisTestModel
import com.syvorio.mathpid.model.DiagnosisTestProgressModelV3
import com.syvorio.mathpid.model.request.DiagnosisTestProgressRequestModel
import com.syvorio.mathpid.model.request.GradePointRequestModel
import com.syvorio.mathpid.repository.diagnosis.DiagnosisTestDataSourceCo
import com.syvorio.mathpid.repository.earngrade.EarnGradeRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.Event
import kotlinx.coroutines.launch
import timber.log.Timber

class DiagnosisTestAnsweringActivityViewModel(
    private val dataSource: DiagnosisTestDataSourceCo,
    val homeRepository: HomeRepositoryCo,
    private var earnGradeRepository: EarnGradeRepositoryCo,
) : BaseViewModel() {
    /**
     * Public switch for callers; nothing in this class reads it.
     */
    var isMiniDiagnosis = false

    // 로딩
    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    // 다이얼로그 API 메세지
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    val dialogMessageLiveData: LiveData<Event<String>>
        get() = _dialogMessageLiveData

    // Throwable
    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    val throwableMessageLiveData: LiveData<Event<String>>
        get() = _throwableMessageLiveData

    // 진단평가 목록 데이터
    private val _diagnosisTestAnsweringInitLiveData = MutableLiveData<DiagnosisTestModel>()
    val diagnosisTestAnsweringInitLiveData: LiveData<DiagnosisTestModel>
        get() = _diagnosisTestAnsweringInitLiveData

    // 진단평가 답안 list 전송 및 학습 페이지 전달 데이터
    private val _diagnosisTestAnsweringStudyLiveData = MutableLiveData<DiagnosisTestProgressModelV3>()
    val diagnosisTestAnsweringStudyLiveData: LiveData<DiagnosisTestProgressModelV3>
        get() = _diagnosisTestAnsweringStudyLiveData

    /**
     * Posted true when the finish request completes, whether it succeeded, returned an error code
     * or threw.
     */
    private val _testFinishLiveData = MutableLiveData<Boolean>()
    val testFinishLiveData: LiveData<Boolean>
        get() = _testFinishLiveData

    // earning grade loading
    private val _earnGradeFinishedLiveData = MutableLiveData<Boolean>()
    val earnGradeFinishedLiveData: LiveData<Boolean>
        get() = _earnGradeFinishedLiveData

    private var isAPiSend = false

    /**
     * 진단 평가 초기 정보 Data
     *
     * @param levelType 진단평가 유형 ex) 중2_진단평가(5과목)
     * @param stdntSno 학생 고유번호
     * @param asgnSno 과제 고유번호
     * @param asgnDtlSno 과제내역 고유번호
     */
    fun getTestStartV4(levelType: String, stdntSno: String?, asgnSno: String?, asgnDtlSno: String?) {
        // Drops the call while a start or next request is still running, because both methods
        // share isApiSend; a second tap sends nothing and is not queued.
        if (isApiSend) return

        isApiSend = true
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response =
                    dataSource.getDiagnosisStartTestInfoV4(levelType, stdntSno, asgnSno, asgnDtlSno)!!
                if ("S000000" == response.code) {
                    Timber.d("YJM SUCCESS = $response")
                    // Assigned with value rather than postValue, which works because
                    // viewModelScope launches on the main thread dispatcher.
                    _diagnosisTestAnsweringInitLiveData.value = response.data
                } else {
                    _dialogMessageLiveData.value = Event(response.msg)
                    Timber.d("YJM Error = $response")
                }
                // Clearing the flag on both the success and error-code paths, and again in catch,
                // keeps one failed request from blocking all later start and next calls.
                isApiSend = false
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                isApiSend = false
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Guard shared by getTestStartV4 and getNextTestOnVM: it is true from the call until that
     * call's coroutine finishes, so only one of the two requests is in flight at a time.
     */
    private var isApiSend = false

    /**
     * 진단평가 다음 문제 요청
     *
     * @param request  사용자 정답 정보 데이터 객체
     *
     */
    fun getNextTestOnVM(request: DiagnosisTestProgressRequestModel) {
        if (isApiSend) return

        isApiSend = true
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response = dataSource.getDiagnosisTestInfoNextV4(request = request)!!
                if ("S000000" == response.code) {
                    _diagnosisTestAnsweringStudyLiveData.value = response.data
                } else {
                    _dialogMessageLiveData.value = Event(response.msg)
                    Timber.d("YJM Error = $response")
                }
                isApiSend = false
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                Timber.d("YJM Throwable = $e")
                isApiSend = false
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * 돈벌기 문제풀기 api 호출
     */
    fun sendGrade() {
        // The learner id is read when sendGrade is called, not when the coroutine runs, and with
        // no in-flight guard each repeated call sends its own request.
        val grade = GradePointRequestModel(homeRepository.learnerId, "GRD_0001")
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val acceptLanguage = CommonUtil.getAcceptLanguage()
                val response = earnGradeRepository.earnGradePoint(acceptLanguage, grade)
                if ("S000000" == response.code) {
                    // Only an S000000 code posts true; an error code or an exception posts false,
                    // and neither reaches the dialog or throwable LiveData.
                    _earnGradeFinishedLiveData.postValue(true)
                } else {
                    Timber.d("sendGrade Error = $response")
                    _earnGradeFinishedLiveData.postValue(false)
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.d("sendGrade Throwable = $e")
                _earnGradeFinishedLiveData.postValue(false)
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Public, so the activity can see whether a finish request is pending; it is separate from
     * isApiSend, so finishing can start while a next request is running.
     */
    var isTestFinishApiSend = false

    /**
     * 종료 버튼 API 전송
     */
    fun sendTestFinishV4(request: DiagnosisTestProgressRequestModel) {
        if (isTestFinishApiSend) return
        isTestFinishApiSend = true

        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                // Uses the same endpoint as getNextTestOnVM, and its response is not read.
                dataSource.getDiagnosisTestInfoNextV4(request = request)

                // the result code does not matter: the test is finished either way
                _testFinishLiveData.postValue(true)
                isTestFinishApiSend = false
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // A thrown exception also ends the test, so the screen is told to finish even when
                // the request fails.
                _testFinishLiveData.postValue(true)
                isTestFinishApiSend = false
                _loadingLiveData.postValue(false)
            }
        }
    }

    // 문제유형 무료회원 체크..(크레딧 체크)
    val crncyFreeYn: String get() {
        // Read through to homeRepository on every access, so it reflects the repository's current
        // value.
        return homeRepository.crncyFreeYn
    }
}
