/*
 * Runs the splash screen's startup network work and hands each result to the screen through
 * LiveData. The screen asks for a UUID and a version check, then signs in with explicit
 * credentials or with a stored access token, and gets back either the login data or a server
 * message. After a login, processLoginAfterJob starts the currency and product price requests plus
 * unawaited calls for the channel code, the locale and the push token, and sets a completion flag
 * once the two price-related requests have ended. A server reply counts as success only when its
 * code equals "S000000"; any other code becomes a dialog message, and a thrown exception becomes a
 * throwable message. Preferences are read through a new CommonPreferenceManager instance at each
 * access.
 */
package com.syvorio.mathpid.activity.splash

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.model.CurrencyInfoModel
import com.syvorio.mathpid.model.LearnerModel
import com.syvorio.mathpid.model.LoginSubscribeIdModel
import com.syvorio.mathpid.model.ProductPriceModelNew
import com.syvorio.mathpid.model.request.AutoLoginRequestModel
import com.syvorio.mathpid.model.request.CurrencyInfoRequestModel
import com.syvorio.mathpid.model.request.LoginV2RequestModel
import com.syvorio.mathpid.model.request.ProductPriceRequestModelNew
import com.syvorio.mathpid.model.request.PushMessageRequestModel
import com.syvorio.mathpid.model.response.VersionResponseModel
import com.syvorio.mathpid.repository.billing.BillingRepositoryCo
import com.syvorio.mathpid.repository.currency.CurrencyRepositoryCo
import com.syvorio.mathpid.repository.profile.ProfileRepositoryCo
import com.syvorio.mathpid.repository.push.PushMessageRepositoryCo
import com.syvorio.mathpid.repository.signin.SignInRepositoryCo
import com.syvorio.mathpid.repository.splash.SplashRepositoryCo
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.Event
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each coroutine here runs in viewModelScope, so it is cancelled when the view model is cleared,
 * and each result reaches the screen only through the LiveData fields below.
 */
class SplashActivityViewModel(
    private val splashRepository: SplashRepositoryCo,
    private val signInRepository: SignInRepositoryCo,
    private val profileRepository: ProfileRepositoryCo,
    private val currencyRepository: CurrencyRepositoryCo,
    private val billingRepository: BillingRepositoryCo,
    private val pushMessageRepository: PushMessageRepositoryCo
) : BaseViewModel() {

    /**
     * Only processLoginAfterJob sets this, and isNeedChagePassword reads it back; it stays false
     * until that call.
     */
    private var _isNeedChangePassword = false

    private val _loadingLiveData = MutableLiveData<Boolean>()
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()

    val dialogMessageLiveData: LiveData<Event<String>>
        get() = _dialogMessageLiveData

    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()

    val throwableMessageLiveData: LiveData<Event<String>>
        get() = _throwableMessageLiveData

    private val _uuidLiveData = MutableLiveData<String>()

    val uuidLiveData: LiveData<String>
        get() = _uuidLiveData

    /**
     * The first value is the result of comparedFromLocalVersion against the local version name,
     * and the second carries the full server response so the screen can use its details in either
     * case.
     */
    private val _versionCheckLiveData = MutableLiveData<Pair<Boolean, VersionResponseModel>>()

    val versionCheckLiveData: LiveData<Pair<Boolean, VersionResponseModel>>
        get() = _versionCheckLiveData

    private val _loginResponseLiveData = MutableLiveData<LoginSubscribeIdModel>()

    val loginResponseLiveData: LiveData<LoginSubscribeIdModel>
        get() = _loginResponseLiveData

    private val _crncyInfoLiveData = MutableLiveData<List<CurrencyInfoModel>>()

    val crncyInfoLiveData: LiveData<List<CurrencyInfoModel>>
        get() = _crncyInfoLiveData

    private val _productPriceNewLiveData = MutableLiveData<List<ProductPriceModelNew>>()

    val productPriceNewLiveData: LiveData<List<ProductPriceModelNew>>
        get() = _productPriceNewLiveData


    fun getUUID() {
        // This runs synchronously on the caller's thread, and LiveData.value may only be set on
        // the main thread.
        _uuidLiveData.value = splashRepository.getUUID()
    }

    fun checkVersion() {
        viewModelScope.launch {
            try {

                _loadingLiveData.postValue(false)
                val versionData = splashRepository.getVersionData()

                // If BuildC.versionName is null, the !! throws, and the catch below turns that
                // into a throwable message instead of a version result; each successful fetch
                // posts exactly one Pair.
                if (versionData.comparedFromLocalVersion(BuildC.versionName!!)) {
                    _versionCheckLiveData.postValue(Pair(true, versionData))
                } else {
                    _versionCheckLiveData.postValue(Pair(false, versionData))
                }

                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                _throwableMessageLiveData.postValue(Event(e.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun proceedSignIn(
        acceptLanguage: String,
        packageName: String,
        packageVersion: String,
        deviceName: String,
        appId: String,
        langCd: String
    ) {
        val loginV2RequestModel =
            LoginV2RequestModel(packageName, packageVersion, deviceName, appId, langCd)
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response = signInRepository.proceedSignInV3(
                    acceptLanguage,
                    loginV2RequestModel
                )
                // viewModelScope runs on the main dispatcher, so the value can be set directly
                // after the suspend call returns. A non-success code leaves loginResponseLiveData
                // untouched and shows response.msg instead.
                if (response.code == "S000000") {
                    _loginResponseLiveData.value = response.data
                } else {
                    _dialogMessageLiveData.value = Event(response.msg)
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // When the exception has no message, e.message.toString() yields the text "null".
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun proceedAutoLogin(
        acceptLanguage: String,
        packageName: String,
        packageVersion: String,
        deviceName: String,
        chnCd: String,
        accessToken: String,
        appId: String
    ) {
        val autoLoginRequestModel = AutoLoginRequestModel(
            packageName,
            packageVersion,
            deviceName,
            chnCd,
            accessToken,
            appId
        )
        // Unlike proceedSignIn, this path never changes the loading state, but it reports results
        // and failures through the same LiveData outputs.
        viewModelScope.launch {
            try {
                val response = signInRepository.proceedAutoLogin(
                    acceptLanguage,
                    autoLoginRequestModel
                )
                if (response.code == "S000000") {
                    _loginResponseLiveData.value = response.data
                } else {
                    _dialogMessageLiveData.value = Event(response.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _throwableMessageLiveData.value = Event(e.message.toString())
            }
        }
    }

    /** Sends the channel code for the subscribed member without using the result data. */
    private fun putAppIdWithoutReturn(chnCd: String) {
        viewModelScope.launch {
            try {
                // When no member id is stored, the request is sent with the empty-string default.
                val subscribeId = CommonPreferenceManager().getString(
                    "subscribe_member_id",
                    ""
                )
                val response = signInRepository.putAppId(chnCd, subscribeId)
                if (response.code != "S000000") {
                    _dialogMessageLiveData.value = Event(response.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The dialog gets the stack trace of the cause; with no cause, the ?. call yields
                // null and toString() turns it into the text "null".
                _dialogMessageLiveData.postValue(Event(e.cause?.stackTraceToString().toString()))
            }
        }
    }

    /**
     * Asks the server to apply the locale and sets the loading flag around the request; an
     * exception only resets the flag and shows no message.
     */
    private fun setLocale() {
        viewModelScope.launch {
            try {
                _loadingLiveData.value = true

                val response = splashRepository.setLocale()

                if (response.code != "S000000") {
                    _dialogMessageLiveData.value = Event(response.msg)
                }
                _loadingLiveData.value = false
            } catch (e: Exception) {
                _loadingLiveData.value = false
            }
        }
    }

    /** Registers a pending push token once, then clears it from preferences. */
    private fun registerPushToken() {
        val subscribeId =
            CommonPreferenceManager().getString("subscribe_member_id", "")

        val pushToken = CommonPreferenceManager().getString(
            "push_token_id",
            ""
        )
        // An empty value means no token is waiting, either because none was stored or because an
        // earlier call already used it.
        if (pushToken.isEmpty()) {
            Timber.d("더이상 push token등록하지 않아요.")
            return
        }

        Timber.d("push token 을 등록합니다. ....")
        // The stored token is cleared before the request is launched, so a failed registration is
        // not retried from this value; the local pushToken variable still holds the token for the
        // request below.
        CommonPreferenceManager().setString("push_token_id", "")

        // The notification permission is read at registration time and sent as "Y" or "N".
        val pushPermit =
            NotificationManagerCompat.from(MathpidApplication.applicationContext()).areNotificationsEnabled()

        val pushPermitStr = if (pushPermit) "Y" else "N"
        val appId = CommonPreferenceManager().getString("app_id", "")
        viewModelScope.launch {
            try {
                val pushMessageRequestModel = PushMessageRequestModel(
                    appId,
                    pushToken,
                    "Android",
                    pushPermitStr,
                    subscribeId
                )

                val response = pushMessageRepository.registerToken(pushMessageRequestModel)
                Timber.d("SplashActivityViewModel 푸쉬등록 결과 response= $response")
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.d("SplashActivityViewModel error e.message=${e.localizedMessage}")
            }
        }
    }

    /**
     * Exceptions are only logged and leave crncyInfoLiveData unchanged; they never escape, so the
     * join in processLoginAfterJob can finish. The "KO" default applies only when no language code
     * is passed, and processLoginAfterJob always passes one.
     */
    private suspend fun getCurrencyList(acceptLanguage: String, langCd: String = "KO") {
        try {
            val currencyInfoRequestModel = CurrencyInfoRequestModel(langCd, null)
            val response =
                currencyRepository.getCurrencyList(acceptLanguage, currencyInfoRequestModel)

            if (response.code == "S000000") {

                _crncyInfoLiveData.value = response.data
            } else {
                // A failed response still publishes an empty list, so observers receive a value.
                _crncyInfoLiveData.value = listOf()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d("getCurrencyList error e.localizedMessage=${e.localizedMessage}")
        }
    }

    private suspend fun getProductPriceListNew(countryCode: String) {
        try {
            _loadingLiveData.postValue(true)

            val productPriceRequestModelNew = ProductPriceRequestModelNew(countryCode)

            val response = billingRepository.getProductPriceListNew(productPriceRequestModelNew)

            // On a non-success code nothing is published, so any earlier price list stays in
            // place.
            if (response.code == "S000000") {
                _productPriceNewLiveData.value = response.data
            }
            _loadingLiveData.postValue(false)
        } catch (e: Exception) {
            e.printStackTrace()
            _throwableMessageLiveData.postValue(Event(e.message.toString()))
            _loadingLiveData.postValue(false)
        }
    }

    /** Becomes true once the currency list and product price list requests have finished. */
    private val _isDoneProcessLoginAfterJobLiveData = MutableLiveData<Boolean>()
    val isDoneProcessLoginAfterJobLiveData: LiveData<Boolean>
        get() = _isDoneProcessLoginAfterJobLiveData

    /**
     * For example, "Y" or "y" sets the flag to true, while null, "N" or "yes" set it to false.
     */
    fun processLoginAfterJob(shouldChangePassword: String? = null) {
        _isNeedChangePassword = shouldChangePassword?.lowercase() == "y"

        // Only this job and the product job are awaited; the three calls below launch their own
        // coroutines and may still be running when the completion flag is set.
        val currencyJob = viewModelScope.launch {
            getCurrencyList(CommonUtil.getAcceptLanguage(), CommonUtil.getLangCd())
        }
        val productJob = viewModelScope.launch {
            // The code falls back to "KR" when no country code is stored.
            val countryCode =
                CommonPreferenceManager().getString(
                    "country_vpn_code",
                    "KR"
                )
            getProductPriceListNew(countryCode)
        }

        putAppIdWithoutReturn("GLOBAL01")
        setLocale()
        registerPushToken()

        // Both awaited functions catch their own exceptions, so joinAll returns normally and the
        // flag becomes true even when a request failed; the flag stays unset only if the scope is
        // cancelled first.
        viewModelScope.launch {
            joinAll(currencyJob, productJob)
            _isDoneProcessLoginAfterJobLiveData.value = true
        }
    }

    /**
     * This passes the list straight to the profile repository without starting a coroutine, so it
     * runs on the caller's thread.
     */
    fun sendProfileDataToLocal(list: List<LearnerModel>) {
        profileRepository.sendProfileDataToLocal(list)
    }

    /**
     * The raw price list string goes straight to the billing repository; no parsing happens here.
     */
    fun bindProductPriceListNewString(priceList: String) {
        billingRepository.bindProductPriceListNew(priceList)
    }

    /**
     * Returns the flag stored by the most recent processLoginAfterJob call, or false if that
     * method has not yet run.
     */
    fun isNeedChagePassword(): Boolean {
        return _isNeedChangePassword
    }
}
