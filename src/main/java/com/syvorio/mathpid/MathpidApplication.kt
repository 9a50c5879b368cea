/*
 * Serves as the process-wide Application. On startup it initializes image loading, Koin dependency
 * injection, logging, notifications, ads, Crashlytics and analytics, resets the stored background
 * flags, prebuilds a WebView pool and starts listening for PM results. It also holds session
 * values (member ids, language, currency, curriculum list) and the current activity, which
 * checkTimeOver records. Lifecycle and background-time work is forwarded to two delegate objects
 * through the interfaces the class implements. Maintenance, forced-update and API-error dialogs
 * are shown on the current activity, and most of their buttons end by finishing the task and
 * killing the process.
 */
package com.syvorio.mathpid

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.syvorio.mathpid.fragment.networkerror.NetworkErrorOnlyShowFragment
import com.syvorio.mathpid.fragment.ServerStopFragment
import com.syvorio.mathpid.koin.module.CustomViewModule
import com.syvorio.mathpid.koin.module.DataSourceModule
import com.syvorio.mathpid.koin.module.ManagerModule
import com.syvorio.mathpid.koin.module.RepositoryModule
import com.syvorio.mathpid.koin.module.UtilModule
import com.syvorio.mathpid.koin.module.ViewModelModuleDefinitions
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XApiManager
import com.syvorio.mathpid.model.CurriculumModel
import com.syvorio.mathpid.util.AppCheckTimeOverDelegator
import com.syvorio.mathpid.util.AppCheckTimeOverDelegatorImpl
import com.syvorio.mathpid.util.AppLifecycleObserver
import com.syvorio.mathpid.util.AppLifecycleObserverImpl
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CacheWebViewPool
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.ConnectivityObserver
import com.syvorio.mathpid.util.KUtil
import com.syvorio.mathpid.util.PMCheckHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

import timber.log.Timber

import kotlin.system.exitProcess

/**
 * Implements both interfaces only to forward each call to a private delegate, so callers can pass
 * the Application itself wherever an observer or time-over checker is expected.
 */
class MathpidApplication : Application(), AppLifecycleObserver, AppCheckTimeOverDelegator {

    /**
     * Assigning here, during construction and before onCreate, lets instance and
     * applicationContext() work from the moment the Application object exists. Reading instance
     * before that throws UninitializedPropertyAccessException.
     */
    init {
        instance = this
    }

    companion object {
        lateinit var instance: MathpidApplication
        @JvmName("requireInstance") fun getInstance(): MathpidApplication = instance

        //Global util
        fun applicationContext(): Context =
            instance.applicationContext

    }

    /**
     * Assigned only in onCreate. firebaseSetUserId and firebaseLogEvent throw if they are called
     * before that point.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    // For lifecycle
    private val lifecycleObserverDelegate: AppLifecycleObserver = AppLifecycleObserverImpl()

    // For checking background over
    private val timeOverDelegate: AppCheckTimeOverDelegator = AppCheckTimeOverDelegatorImpl()
    /**
     * Host for every dialog and fragment this class shows. It is assigned in checkTimeOver and is
     * not cleared anywhere in this class.
     */
    var mCurrentActivity: AppCompatActivity? = null
    @JvmName("currentActivity") fun getMCurrentActivity() = mCurrentActivity

    var lastLayoutName = ""
    @JvmName("lastLayoutNameValue") fun getLastLayoutName() = lastLayoutName
    var lrnMbrId: String? = null
    var sbsceMbrId: String?= null
    @JvmName("sbsceMbrIdValue") fun getSbsceMbrId() = sbsceMbrId
    var characterId: String?= null
    /**
     * Declared lateinit so that getLanguageCode can report null until onCreate or setLanguageCode
     * assigns a value.
     */
    private lateinit var languageCode: String
    var currency: String? = "0"
    @JvmName("currencyValue") fun getCurrency() = currency
    @JvmName("updateCurrency") fun setCurrency(currency: String?) { this.currency = currency }
    var crncyFreeYn: String? = "N"
    @JvmName("updateCrncyFreeYn") fun setCrncyFreeYn(crncyFreeYn: String?) { this.crncyFreeYn = crncyFreeYn }

    var conceptLoggerEventValues: Map<String, Any>?=null
    @JvmName("updateConceptLoggerEventValues") fun setConceptLoggerEventValues(values: Map<String, Any>?) { conceptLoggerEventValues = values }
    var currlist: List<CurriculumModel> ?= null

    /**
     * Both managers are resolved lazily from Koin's global context on first access, so they must
     * not be touched before initializeKoin runs. commonPrefManager is first read in onCreate,
     * right after Koin starts.
     */
    val xApiManager: XApiManager by KoinJavaComponent.inject(XApiManager::class.java)
    private val commonPrefManager: CommonPreferenceManager by KoinJavaComponent.inject(CommonPreferenceManager::class.java)

    var crncyList : HashMap<String, String> = HashMap()
    @JvmName("crncyListValue") fun getCrncyList() = crncyList
    @JvmName("updateCrncyList") fun setCrncyList(crncyList: HashMap<String, String>) { this.crncyList = crncyList }

    /**
     * Stays null until makeWebViewPool prebuilds the pool or requireWebViewPool creates one on
     * demand.
     */
    private var webViewPool : CacheWebViewPool?=null

    /**
     * Source of pmState. initializePMCheck collects its states, and startPMCheckInterval asks it
     * to refresh.
     */
    internal val pmCheckHelper = PMCheckHelper()

    /**
     * Koin's inject() is lazy, so the observer is only resolved when it is first used.
     */
    internal val connectivityObserver: ConnectivityObserver by inject()

    fun getLanguageCode(): String? =
        if (::languageCode.isInitialized) languageCode else null

    fun setLanguageCode(langCd: String) {
        languageCode = langCd
    }

    /**
     * Returns the cached pool, or builds one on the first call and stores it for later calls. The
     * Crashlytics log records whether WebView was enabled at that moment.
     */
    fun requireWebViewPool(): CacheWebViewPool {
        return webViewPool ?: run {
            if (CommonUtil.webviewEnabled(this)) {
                FirebaseCrashlytics.getInstance().log("webviewEnabled true")
                CacheWebViewPool()
            } else {
                FirebaseCrashlytics.getInstance().log("webviewEnabled false")
                CacheWebViewPool()
            }.also {
                webViewPool = it
            }
        }
    }

    private fun makeWebViewPool() {
        try{
            // Any failure while creating this WebView is logged and startup continues. The pool is
            // only prebuilt when WebView is enabled. Otherwise requireWebViewPool builds it on
            // first use. The data directory suffix must be set before any WebView is created.
            setPath(this)
            // Constructing a WebView loads the WebView provider during startup. Remote content
            // debugging is switched on only when BuildC.isDebugging is true.
            WebView(this).run {
                WebView.setWebContentsDebuggingEnabled(BuildC.isDebugging)
            }
        } catch (e : Exception){
            Timber.e(e, "WebView setup failed")
        }

        if(CommonUtil.webviewEnabled(this)) {
            webViewPool = CacheWebViewPool()
        }
    }

    /**
     * On Android P and later, any process whose name differs from the package name (that is, not
     * the main process) gets its own WebView data directory suffix. WebView refuses to share one
     * data directory between processes. For example, a process named pkg:remote uses the suffix
     * pkg:remote. Below P nothing is set.
     */
    fun setPath(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            if (context.packageName != processName)
                WebView.setDataDirectorySuffix(processName)
        }
    }

    /**
     * Exposes the helper's flow directly, so outside observers see the same values that
     * initializePMCheck reacts to.
     */
    val pmState: StateFlow<PMCheckHelper.PMResponseState>
    get() {
       return pmCheckHelper.pmState
    }

    fun firebaseSetUserId(id: String?) {
        firebaseAnalytics.setUserId(id)
    }

    fun firebaseLogEvent(name: String, bundle: Bundle?) {
        firebaseAnalytics.logEvent(name, bundle)
    }

    /**
     * Order matters here. Koin must start before commonPrefManager is read, and setPath inside
     * makeWebViewPool must run before any other WebView is constructed.
     */
    override fun onCreate() {
        super.onCreate()
        // Fresco.initialize is an ordinary call, so runBlocking just runs it synchronously on the
        // main thread before moving on.
        runBlocking {
            Fresco.initialize(this@MathpidApplication)
        }

        /**
         * Initialize Koin before using
         * */
        initializeKoin()

        /**
         * Make sure timber is plant.
         * */
        KUtil.makeSureTimberPlant()

        /*
         * mpv 기본 프레임 초기화
         * */
        KUtil.copySelvasResourceToStorage()

        /*
         * Notification 설정을 위한 NotificationChannel 을 등록하는 함수
         * */
        KUtil.initNotificationChannel()

        /*
         *  광고설정
         * */
        KUtil.configureMobileAds()

        /**
         * Make sure enable CrashlyticsCollection according to prdRelease setting or not.
         * */
        KUtil.enableFirebaseCrashlyticsAccordingToPrdReleaseOrNot()

        // Writes a zero time and a false state on every process start, so values left by an
        // earlier process do not carry over into this one.
        commonPrefManager.setLong("background_time", 0L)
        commonPrefManager.setBoolean("background_state", false)

        // Overwrites any earlier value. setLanguageCode can change it later.
        languageCode = CommonUtil.getLangCd()

        makeWebViewPool()

        firebaseAnalytics = Firebase.analytics

        // ProcessLifecycleOwner reports foreground and background for the whole process, not for a
        // single activity. The delegate receives this Application as its event receiver.
        registerLifecycleOwner(ProcessLifecycleOwner.get(), this)

        registerCheckTimeOverEventReceiver(this)

        initializePMCheck()

        Timber.d("MathpidApplication onCreate")
    }

    /**
     * Collects PM states for the life of the process, on a main-thread scope whose Job is not
     * kept. InitialState and Error do nothing. A Success with isPMOn stops polling and shows a
     * ServerStopFragment whose button exits the process. Because a StateFlow holds only its latest
     * value, a state skipped while no activity is set is not delivered again unless the value
     * changes.
     */
    private fun initializePMCheck() {
        CoroutineScope(Dispatchers.Main).launch {
            pmCheckHelper.pmState.collect {
                if (mCurrentActivity == null ) {
                    return@collect
                }
                when (it) {
                    is PMCheckHelper.PMResponseState.InitialState -> {
                        // 호출 전..
                    }
                    is PMCheckHelper.PMResponseState.Error -> {
                        // PM체크 에러
                    }
                    is PMCheckHelper.PMResponseState.Success -> {
                        val pmModel = it.data
                        if(pmModel.isPMOn){
                            Timber.d("isPMOn=true")
                            /*
                            * 타이머 종료 시킴..
                            * */
                            stopPMCheckInterval()

                            // A null content or title falls back to an empty string, so the dialog
                            // always receives non-null text.
                            val content = pmModel.content ?: ""
                            val convertString = CommonUtil.enterFromWeb(content)
                            ServerStopFragment()
                                .bindDialogData(pmModel.title ?: "", convertString)
                                .bindButtonListener {
                                    exitMathpidProcess()
                                }
                                .show(mCurrentActivity!!.supportFragmentManager, "CommonDialog")
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows or removes the network error fragment according to the connectivity status
     * */
    private fun initializeConnectivityObserver() {
        // The same tag is used for adding and removing. Each replace therefore swaps out the
        // previous error fragment, and Available removes whichever one is showing.
        val fragmentTagName = "fragmentTagName"

        // Replaces into R.id.fl_root_for_fragment, which the current activity's layout must
        // contain. Once state is saved, commit() would throw IllegalStateException.
        // commitAllowingStateLoss avoids that, at the cost that the change may be lost if the
        // activity is restored.
        fun replaceFragment(tag: String, fragment: Fragment) {
            val activity = mCurrentActivity ?: return
            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
                .replace(R.id.fl_root_for_fragment, fragment, tag)
            if (fragmentManager.isStateSaved) {
                transaction.commitAllowingStateLoss()
            } else {
                transaction.commit()
            }
        }

        fun removeFragment(tag: String) {
            val activity = mCurrentActivity ?: return
            val fragmentManager = activity.supportFragmentManager
            val fragment = fragmentManager.findFragmentByTag(tag)
            // There is nothing to remove when the error fragment was never shown, for example when
            // the first status is Available.
            if (fragment == null) {
                Timber.d("fragment == null ")
                return
            }
            val transaction = fragmentManager.beginTransaction().remove(fragment)
            if (fragmentManager.isStateSaved) {
                transaction.commitAllowingStateLoss()
            } else {
                transaction.commit()
            }
        }

        // collectLatest cancels handling of an older status as soon as a newer one arrives.
        // Unavailable, Losing and Lost all show the same error fragment, and any other status is
        // ignored.
        CoroutineScope(Dispatchers.Main).launch {
            connectivityObserver.observe().collectLatest { status ->
                if (mCurrentActivity == null) {
                    return@collectLatest
                }
                when (status) {
                    ConnectivityObserver.Status.Available -> {
                        removeFragment(fragmentTagName)
                        Timber.d("Network Available")
                    }
                    ConnectivityObserver.Status.Unavailable -> {
                        replaceFragment(fragmentTagName, NetworkErrorOnlyShowFragment.newInstance())
                        Timber.d("Network Unavailable")
                    }
                    ConnectivityObserver.Status.Losing -> {
                        replaceFragment(fragmentTagName, NetworkErrorOnlyShowFragment.newInstance())
                        Timber.d("Network Losing")
                    }
                    ConnectivityObserver.Status.Lost -> {
                        replaceFragment(fragmentTagName, NetworkErrorOnlyShowFragment.newInstance())
                        Timber.d("Network Lost")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * At most one polling job runs at a time, because startPMCheckInterval cancels the previous
     * job first.
     */
    private var intervalPMCheckJob: Job? = null
    fun startPMCheckInterval(){
        stopPMCheckInterval()
        // The first check runs immediately, then every 1000 * 60 * 5 = 300000 ms, which is 5
        // minutes. While no activity is set the request is skipped but the delay still runs, so
        // the next attempt comes 5 minutes later.
        intervalPMCheckJob =  CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                if(mCurrentActivity!=null) {
                    pmCheckHelper.updatePMResponseModel()
                }
                delay(1000 * 60 * 5)
            }
        }
    }
    /**
     * The reference is kept after cancelling. A second call does nothing, because cancelling an
     * already cancelled job has no effect.
     */
    fun stopPMCheckInterval(){
        intervalPMCheckJob?.cancel()
    }


    /**
     * Initialize koin when the Application starts
     * */
    private fun initializeKoin(){
        // startKoin may run only once per process; a second call throws. Calling it from onCreate
        // keeps it to a single call.
        startKoin {
            // Koin logs only errors in debug builds and nothing otherwise.
            androidLogger(
                if(BuildC.isDebugging) Level.ERROR
                else Level.NONE
            )
            androidContext(this@MathpidApplication)
            modules(
                module(moduleDeclaration = ViewModelModuleDefinitions),
                RepositoryModule.getModule,
                ManagerModule.getModule,
                DataSourceModule.getModule,
                UtilModule.getModule,
                CustomViewModule.getModule
            )
        }
    }

    /**
     * Count time of entering ang leaving the app
     * */
    fun checkTimeOver(activity: AppCompatActivity) {
        // Records the activity that every dialog in this class uses as its host, then forwards to
        // the time-over delegate.
        mCurrentActivity = activity
        checkTimeOverDelegate(activity)
    }

    fun cancelTimeOver(){
        cancelTimeOverDelegate()
    }

    /**
     * These overrides only forward to the delegates, so the actual behaviour lives in
     * AppLifecycleObserverImpl and AppCheckTimeOverDelegatorImpl.
     */
    override fun checkTimeOverDelegate(activity: AppCompatActivity) {
        timeOverDelegate.checkTimeOverDelegate(activity)
    }

    override fun cancelTimeOverDelegate() {
        timeOverDelegate.cancelTimeOverDelegate()
    }

    override fun registerLifecycleOwner(
        owner: LifecycleOwner,
        eventReceiver: Application
    ) {
        lifecycleObserverDelegate.registerLifecycleOwner(owner, eventReceiver)
    }

    override fun registerCheckTimeOverEventReceiver(eventReceiver: Application) {
        timeOverDelegate.registerCheckTimeOverEventReceiver(eventReceiver)
    }

    // force update 팝업
    fun showForceUpdatePopup(message: String) {
        // With no current activity the dialog has no host, so the app exits immediately instead.
        mCurrentActivity?.let { activity ->
            val commonDialog: CommonDialog by inject()
            // Non-cancelable, so the only way out is the confirm button, which opens the store
            // listing and exits.
            commonDialog.setCancelable(false)
            commonDialog
                .bindDialogData(
                    message,
                    isTwoButton = false,
                    leftBtnText = "",
                    rightBtnText = activity.getString(R.string.confirm_text)
                )
                .bindButtonListener(leftBtnListener = {}, rightBtnListener = {
                    exitProcessAndGotoPlaystore(activity)
                })
                .show(activity.supportFragmentManager, "CommonDialog")
        } ?: exitMathpidProcess()
    }


    // 서버 API에러 메시지에 따른 팝업 라벨 처리
    fun showApiErrorPopup(message: String) {
        Timber.d("showApiErrorPopup message=$message")

        val commonDialog: CommonDialog by inject()

        // Classifies the raw message by substring, and the checks are case-sensitive. For example,
        // "Token Expired" does not match "expired", and "Update" matches neither update check.
        val isTokenExpiredErrorRtnMsg =
            message.trim().contains("expired") || message.trim()
                .contains("토큰이만료")
        val isDupErrorRtnMsg = message.contains("DUP")
        val isCertificationFailedRtnMsg = message.contains("Unable to resolve")
        val isForceUpdate = message.contains("업데이트") || message.contains("update")
        val isUnknownError = message.trim() == "unknownerrorwithstayhere"

        val activity = mCurrentActivity
        if (activity != null) {
            // The first matching case picks the text. A message containing both DUP and update
            // therefore shows the duplicate text, yet its button still takes the update path,
            // because isForceUpdate is checked first in the listener.
            commonDialog
                .bindDialogData(
                    when {
                        isDupErrorRtnMsg -> getString(R.string.MESSAGE_msg003)
                        isCertificationFailedRtnMsg -> getString(R.string.MESSAGE_msg037)
                        isTokenExpiredErrorRtnMsg -> getString(R.string.MB_03_01_msg_unexpected)
                        isForceUpdate -> getString(R.string.MESSAGE_msg043)
                        else -> getString(R.string.MB_03_01_msg_unexpected)
                    }.replace("\\n", System.getProperty("line.separator") ?: "\n"),
                    isTwoButton = false,
                    leftBtnText = "",
                    rightBtnText = activity.getString(R.string.confirm_text)
                )
                .bindButtonListener(leftBtnListener = {}, rightBtnListener = {
                    if (isForceUpdate) {
                        exitProcessAndGotoPlaystore(activity)
                    } else if (isTokenExpiredErrorRtnMsg) {
                        // The stored access token is cleared before exiting, so the next start
                        // finds no token.
                        commonPrefManager.setString("access_token", null)
                        exitMathpidProcess()
                    } else if (!isUnknownError)
                        exitMathpidProcess()
                })
                .show(activity.supportFragmentManager, "CommonDialog")
        } else if (isForceUpdate) {
            exitMathpidProcess()
        }
    }

    private fun exitProcessAndGotoPlaystore(activity: AppCompatActivity) {
        // Builds a view intent for the app's store listing. It is started before the process is
        // killed, so the intent is handed to the system first.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.syvorio.mathpid")
        )
        activity.startActivity(intent)
        exitMathpidProcess()
    }

    fun exitMathpidProcess() {
        // Finishes every activity in the task with RESULT_CANCELED, then kills the process.
        // exitProcess(0) is reached only if killProcess has not already ended it.
        mCurrentActivity?.apply {
            setResult(Activity.RESULT_CANCELED)
            finishAffinity()
        }
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }
}
