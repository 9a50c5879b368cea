/*
 * Backs the diagnosis test screen. getCrncyCnt fetches the total currency for the current language
 * in a coroutine and publishes it on learningStartChkLiveData. If the reply is not a success, it
 * emits a one-shot dialog Event with the code and message instead, and a thrown exception becomes
 * a throwable Event. The inherited loadingVisible flag is posted true before the request and false
 * on each exit path. Page 3 selections are pushed as an item and index pair, while the page 2
 * selection index is kept as a plain field.
 */
package com.syvorio.mathpid.activity.diagnosis

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.DiagnosisTutorialUIModel
import com.syvorio.mathpid.model.request.CurrencyInfoRequestModel
import com.syvorio.mathpid.repository.currency.CurrencyRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.Event
import kotlinx.coroutines.launch

class DiagnosisTestActivityViewModel(
    val homeRepository: HomeRepositoryCo,
    private val currencyRepository: CurrencyRepositoryCo
) : BaseViewModel() {
    private val _loadingLiveData = MutableLiveData<Boolean>()
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    private val _learningStartChkLiveData = MutableLiveData<String>()
    private val _page3ItemSelectedLiveData =
        MutableLiveData<Pair<DiagnosisTutorialUIModel, Int>>()

    /**
     * Holds -1 until a caller assigns an index, and it is not observable, so readers must read it
     * directly.
     */
    var page2DiagnosisSelectedIndex = -1

    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData
    val dialogMessageLiveData: LiveData<Event<String>>
        get() = _dialogMessageLiveData
    val throwableMessageLiveData: LiveData<Event<String>>
        get() = _throwableMessageLiveData
    val learningStartChkLiveData: LiveData<String>
        get() = _learningStartChkLiveData
    val page3ItemSelectedLiveData: LiveData<Pair<DiagnosisTutorialUIModel, Int>>
        get() = _page3ItemSelectedLiveData

    fun getCrncyCnt() {
        // The request is built before launch, so the language code is taken at call time, not when
        // the coroutine runs.
        val currencyInfoRequestModel =
            CurrencyInfoRequestModel(CommonUtil.getLangCd(), null)

        viewModelScope.launch {
            try {
                loadingVisible.postValue(true)
                val responseModel = currencyRepository.getTotCurrency(
                    CommonUtil.getAcceptLanguage(),
                    currencyInfoRequestModel
                )
                if (responseModel.isSuccess) {
                    val result = responseModel.data
                    // Assigned directly rather than posted, which works because viewModelScope
                    // runs this coroutine on the main thread.
                    _learningStartChkLiveData.value = result.totCrncy
                } else {
                    // The code and message are joined by a line break, so code E1 with message x
                    // shows as E1 and x on two lines.
                    _dialogMessageLiveData.postValue(Event("${responseModel.code}\n${responseModel.msg}"))
                }
                loadingVisible.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // String interpolation turns a missing exception message into the text "null".
                _throwableMessageLiveData.postValue(Event("${e.message}"))
                loadingVisible.postValue(false)
            }
        }
    }

    fun page3ItemSelected(item: DiagnosisTutorialUIModel, index: Int) {
        // Because postValue delivers later on the main thread, a second quick selection can
        // replace the first before observers see it.
        _page3ItemSelectedLiveData.postValue(Pair(item, index))
    }
}
