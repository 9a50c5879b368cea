/*
 * Runs the app's startup sequence behind a splash logo. It first reads a push or deep-link
 * destination from the launching intent into mPushMessageVariable. It then waits on the app's pm
 * state flow and, where needed, asks for notification permission. Each step after that is started
 * by the LiveData observer of the step before it: UUID, then version check, then sign-in or legacy
 * auto-login, then login results, then post-login jobs. Login results are stored in
 * CommonPreferenceManager, while the "DEFAULT" shared preferences (MBR_ID, TOKEN, UUID) are read
 * to carry over users of the older storage. The sequence ends on the password change, profile
 * select or home screen, with the push destination passed along.
 */
package com.syvorio.mathpid.activity.splash

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivitySplashBinding
import com.syvorio.mathpid.enummathpid.PushPathEnum
import com.syvorio.mathpid.fragment.passwordchange.PasswordChangeFragment
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.LoginSubscribeIdModel
import com.syvorio.mathpid.model.ProductPriceModelNew
import com.syvorio.mathpid.model.PushMessagePathDetail
import com.syvorio.mathpid.model.PushMessageVariable
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.PMCheckHelper
import com.syvorio.mathpid.util.printIntent
import com.syvorio.mathpid.util.safeCollectFlow
import com.syvorio.mathpid.util.setWebPImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import kotlin.system.exitProcess
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.lang.reflect.Type
import java.util.Calendar
import java.util.GregorianCalendar

class SplashActivity : BaseActivity() {
    companion object {
        /**
         * Matched in onRequestPermissionsResult, where the startup chain resumes with getUUID.
         */
        const val PERMISSION_REQ_CODE = 10106
        private fun createIntent(context: Context) = Intent(context, SplashActivity::class.java)

        fun start(context: Context) = context.startActivity(createIntent(context))
        /**
         * CLEAR_TASK together with NEW_TASK clears the existing task and makes a fresh splash its
         * root; onResume uses this to restart after a network error.
         */
        fun startFromSetting(context: Context) {
            val intent = createIntent(context)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val viewModel: SplashActivityViewModel by viewModel()
    /**
     * Lazy so the same binding instance is used by setContentView and by initialize.
     */
    private val activitySplashBinding: ActivitySplashBinding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    private val commonPreferenceManager: CommonPreferenceManager by inject()
    private val navigationController: NavigationController by inject { parametersOf(this@SplashActivity) }
    /**
     * Set when an API error looks like a failed host lookup; onResume reads it once and resets it
     * before restarting.
     */
    private var isNetworkError = false

    /**
     * The notNull delegate throws IllegalStateException if read before onCreate assigns it, so
     * printLogTimeElapsed must only run from observers registered after that.
     */
    private var forTimeCheck by Delegates.notNull<Long>()
    private fun printLogTimeElapsed(name: String = "") {
        val elapsedTime = System.currentTimeMillis() - forTimeCheck
    }

    /**
     * Written only when parsing yields a non-null value, so a later intent without push info keeps
     * the earlier destination; when both URI data and extras parse, extras win because they are
     * checked second in onCreate.
     */
    private var mPushMessageVariable: PushMessageVariable? = null
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // If a PasswordChangeFragment is attached, back exits the whole process instead of only
        // closing this activity.
        override fun handleOnBackPressed() {
            val fragments = supportFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment is PasswordChangeFragment) {
                    app.exitMathpidProcess()
                    return
                }
            }
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.d("onNewIntent intent")
        printIntent(intent)
        // setIntent must come before intentExtrasCheck, which reads the activity's intent; only
        // extras are re-read here, not the data URI.
        this.setIntent(intent)
        intentExtrasCheck()
    }

    private fun getPushMessageVariable(path: String?, pathDetail: String?): PushMessageVariable? {
        // Matches the enum constant name exactly and case-sensitively; a null or unknown path
        // returns null and leaves mPushMessageVariable unchanged.
        val ppe = PushPathEnum.entries.find { it.name == path } ?: return null

        if (ppe != PushPathEnum.ASSIGNMENT) return PushMessageVariable(ppe)

        // A null pathDetail becomes "", which splits to one element and fails the check.
        // ASSIGNMENT needs exactly four ';'-separated fields, e.g. "a;b;c;d". Any other shape is
        // logged and returns null.
        val list = (pathDetail ?: "").split(";")
        if (list.size != 4) {
            Timber.e("전달한 pushDetail은 인자값이 4개가 존재해야 합니다. ")
            return null
        }

        // Fields are taken by position, e.g. "a;b;c;d" gives ("a","b","c","d").
        val detail = PushMessagePathDetail(list[0], list[1], list[2], list[3])
        return PushMessageVariable(ppe, detail)
    }

    private fun intentExtrasCheck() {
        val extras = intent.extras

        val path = extras?.getString("path")
        val pathDetail = intent.extras?.getString("path_detail")

        getPushMessageVariable(path, pathDetail)?.apply {
            mPushMessageVariable = this
            Timber.d("intentExtrasCheck mPushMessageVariable is set (값이 설정될때만 불리워 진다.)")
        }
    }

    private fun initialize(activity: SplashActivity) {
        activitySplashBinding.ivLogoFresco.setWebPImage(
            activity, getString(R.string.webp_splash_logo), true
        )
    }

    private fun sendAppStartLogToFirebase(activity: SplashActivity) {
        val bundle = Bundle()
        bundle.putString("app_start", "app_start")
        activity.app.firebaseLogEvent("app_start", bundle)
    }

    private fun intentDataCheck(activity: SplashActivity) {
        // For a deep link such as ...?path=ASSIGNMENT&path_detail=a;b;c;d, both query values go
        // through the same parsing as push extras.
        activity.intent.data?.run {
            activity.getPushMessageVariable(
                getQueryParameter("path"),
                getQueryParameter("path_detail")
            )?.apply {
                activity.mPushMessageVariable = this
                Timber.d("intentDataCheck mPushMessageVariable is set (값이 설정될때만 불리워 진다.)")
            }
        }
    }

    private fun registerPMCheck(activity: SplashActivity) {
        // InitialState does nothing. Success continues to checkPushPermission only when isPMOn is
        // false, so with PM on the chain stops here. Error continues anyway.
        activity.safeCollectFlow(activity.app.pmState) { pmModelState ->
            when (pmModelState) {
                is PMCheckHelper.PMResponseState.InitialState -> {}
                is PMCheckHelper.PMResponseState.Success -> {
                    val pmModel = pmModelState.data
                    if (!pmModel.isPMOn) {
                        Timber.d("!pmModel.isPMOn() == true ---> before call checkPushPermission()")
                        activity.checkPushPermission()
                    }
                }

                is PMCheckHelper.PMResponseState.Error -> {
                    Timber.d("Error.")
                    activity.checkPushPermission()
                }
            }
        }
    }

    private fun checkEOS(activity: SplashActivity) {
        // The cutoff is built in the device's default time zone and the current time is compared
        // in milliseconds; once past it, every activity in the affinity is finished and the
        // process is killed.
        val currentGregorianCalendar = GregorianCalendar()
        val eosGregorianCalendar = GregorianCalendar(2025, Calendar.AUGUST, 31, 21, 59, 59)
        if (currentGregorianCalendar.timeInMillis > eosGregorianCalendar.timeInMillis) {
            activity.apply {
                finishAffinity()
                Process.killProcess(Process.myPid())
                exitProcess(0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("SplashActivity onCreate ")
        setContentView(activitySplashBinding.root)
        // Runs before any observer or network work is set up, so nothing else starts after the
        // cutoff.
        checkEOS(this) // End Of Service....
        initialize(this)

        // Assigned before setObserver so every later elapsed-time read has a start value.
        forTimeCheck = System.currentTimeMillis()

        sendAppStartLogToFirebase(this)
        // Observers are registered before intent parsing and before registerPMCheck, which is what
        // starts the getUUID chain.
        setObserver()
        intentDataCheck(this)
        intentExtrasCheck()
        registerPMCheck(this)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        val clazz = this::class.java
        val name = clazz.name
        XAPI.APP_000(name)
    }

    override fun onResume() {
        super.onResume()
        // After a lookup failure, coming back to this screen (for example from system settings)
        // restarts the splash in a new task and closes this one.
        if (isNetworkError) {
            isNetworkError = false
            startFromSetting(this)
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQ_CODE -> {
                Timber.d("onRequestPermissionsResult requestCode = PERMISSION_REQ_CODE")
                // Continues whether the permission was granted or denied; only the request code is
                // checked.
                viewModel.getUUID()
            }
        }
    }

    private fun setObserver() {
        viewModel.run {
            throwableMessageLiveData.observe(
                this@SplashActivity,
                EventObserver { apiErrorMessage ->
                    if (apiErrorMessage.contains("Unable to resolve")) {
                        navigationController.navigateToNetworkErrorFragment()
                        isNetworkError = true
                    } else {
                        showApiErrorPopup(apiErrorMessage)
                    }
                })

            dialogMessageLiveData.observe(
                this@SplashActivity,
                EventObserver { errorMessage ->
                    val dialog: CommonDialog by this@SplashActivity.inject()
                    dialog.apply {
                        isCancelable = false
                        bindDialogData(
                            message = errorMessage.replace("\\n", "\n"),
                            rightBtnText = getString(R.string.confirm_text)
                        ).bindButtonListener {
                            dismiss()
                        }
                    }.show(supportFragmentManager, "CommonDialog")
                })

            uuidLiveData.observe(this@SplashActivity) {
                printLogTimeElapsed("1. uuidLiveData.observe")
                // A UUID result leads straight to the version check.
                checkVersion()
            }

            versionCheckLiveData.observe(this@SplashActivity) {
                printLogTimeElapsed("2. versionCheckLiveData.observe")
                // The pair is (force update required, version model); front_version is saved
                // before branching on either case.
                val state = it.first
                val model = it.second

                commonPreferenceManager.setString("front_version", model.frontVersion)
                // When true, only the update popup is shown, in Korean when the language code is
                // "KO" and English otherwise, and sign-in is not attempted.
                if (state) {
                    if (CommonUtil.getLangCd() == "KO")
                        this@SplashActivity.showForceUpdatePopup(model.message_kr)
                    else
                        this@SplashActivity.showForceUpdatePopup(model.message_en)
                } else {
                    // Guards the non-null assertion on uuidLiveData.value used for sign-in below.
                    if (uuidLiveData.value == null) {
                        throw IllegalStateException(":lsy uuidLiveData.value 가 null입니다. 확인이 필요함.. ")
                    }

                    // 예전 버전을 사용중이었던 유저의 경우에 처리..
                    if (this@SplashActivity.isPreferenceExistOfUnupdatedVersion()) {
                        this@SplashActivity.proceedAutoLogin()
                        return@observe
                    }

                    val prefs = getSharedPreferences("DEFAULT", 0)
                    val uuid_forIssue = prefs.getString("UUID", "")
                    val restoreUUID =
                        commonPreferenceManager.getBoolean("restoreUUID", false)
                    // UUID-only legacy data is moved into app_id once; the restoreUUID flag makes
                    // this one-time, so later launches sign in with the UUID from the view model.
                    // isIssuePreferenceExistOfUnupdatedVersion already requires that UUID to be
                    // non-blank.
                    if (this@SplashActivity.isIssuePreferenceExistOfUnupdatedVersion() && !restoreUUID) {
                        commonPreferenceManager.setString("app_id", uuid_forIssue)
                        commonPreferenceManager.setBoolean("restoreUUID", true)
                        this@SplashActivity.proceedSignIn(uuid_forIssue!!)
                        return@observe
                    } else {
                        this@SplashActivity.proceedSignIn(uuidLiveData.value!!)
                    }
                }
            }

            loginResponseLiveData.observe(this@SplashActivity) {
                printLogTimeElapsed("3. loginResponseLiveData.observe")
                // Runs on every login success, from both sign-in and auto-login.
                app.firebaseSetUserId(it.sbsceMbrId)

                if (!it.crncyFreeYn.isNullOrEmpty())
                    app.setCrncyFreeYn(it.crncyFreeYn)

                // 이전 버전에서 저장된 MBR_ID, TOKEN 삭제
                run {
                    // Blanking MBR_ID and TOKEN makes isPreferenceExistOfUnupdatedVersion false on
                    // the next launch. If UUID remains, isIssuePreferenceExistOfUnupdatedVersion
                    // turns true, and only restoreUUID keeps it from re-running.
                    val prefs = getSharedPreferences("DEFAULT", 0)
                    val editor = prefs.edit()
                    editor.putString("MBR_ID", "")
                    editor.putString("TOKEN", "")
                    editor.apply()
                }
                this@SplashActivity.processLoginResponse(it)
            }

            crncyInfoLiveData.observe(this@SplashActivity) {
                printLogTimeElapsed("4-1. crncyInfoLiveData.observe")
                // LinkedHashMap keeps the server's order; a repeated itemId keeps the last
                // pymnCnt.
                val map = LinkedHashMap<String, String>()
                it.forEach { data ->
                    map[data.itemId] = data.pymnCnt
                }
                app.setCrncyList(map)
            }

            productPriceNewLiveData.observe(this@SplashActivity) { productList ->
                printLogTimeElapsed("4-2. productPriceLiveData.observe")
                val gson = GsonBuilder().create()
                // The explicit TypeToken keeps the generic element type when the list is
                // serialized to JSON for bindProductPriceListNewString.
                val type: Type =
                    object : TypeToken<ArrayList<ProductPriceModelNew>>() {}.type
                val json: String = gson.toJson(productList, type)

                bindProductPriceListNewString(json)
            }

            isDoneProcessLoginAfterJobLiveData.observe(this@SplashActivity) { isDone ->

                if (!isDone) return@observe

                if (isNeedChagePassword()) navigationController.navigateToPasswordChangeFragment { dialogId ->
                    when (dialogId) {
                        // Only dialog ids 34 and 51 remove the password screen and continue; any
                        // other id leaves the user on it.
                        34, 51 -> {
                            // 현재 비밀번호 변경페이지가 있다면 제거함...
                            supportFragmentManager.fragments.forEach { fragment ->
                                if (fragment is PasswordChangeFragment)
                                    supportFragmentManager
                                        .beginTransaction()
                                        .remove(fragment)
                                        .commit()
                            }
                            navigateToProfileActivityOrHomeActivityAfterAnimation()
                        }
                    }
                }
                else navigateToProfileActivityOrHomeActivityAfterAnimation()
            }
        }
    }

    private fun navigateToProfileActivityOrHomeActivityAfterAnimation() {
        // 500ms 대기 후 학습자 정보에 따라 이동
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the delayed navigation is cancelled if the activity is
            // destroyed during the wait.
            delay(500)

            // check loginData is null or not
            val loginData = viewModel.loginResponseLiveData.value
            Timber.d("loginData is null=${loginData == null}")
            val userStateValue = commonPreferenceManager.getString("user_state","")
            // user_state is written by processLoginResponse; any value other than GUEST or MEMBER,
            // including the "" default, stops navigation with a toast.
            if (userStateValue !in listOf("GUEST", "MEMBER")) {
                Toast.makeText(this@SplashActivity, "USER_STATE은 GUEST,MEMBER중에 하나여야 합니다.", Toast.LENGTH_LONG).show()
                Timber.e("USER_STATE은 GUEST,MEMBER중에 하나여야 합니다. userStateValue=$userStateValue")
                return@launch
            }
            if (loginData?.learner == null) {
                Toast.makeText(this@SplashActivity, "loginData?.learner 는 null이 아니어야 합니다.", Toast.LENGTH_LONG).show()
                Timber.e("loginData?.learner 는 null이 아니어야 합니다.")
                return@launch
            }

            val learnerList = loginData.learner

            if (learnerList.isEmpty()) {
                Toast.makeText(
                    this@SplashActivity, "There is no learner...", Toast.LENGTH_LONG
                ).show()
                return@launch
            }

            // Learner profiles are stored locally before any navigation.
            viewModel.sendProfileDataToLocal(learnerList)
            // A learner_id from the push detail takes priority over profile selection; if it is
            // blank, nothing navigates.
            if (mPushMessageVariable?.pathDetail?.learner_id != null) {
                val pushLearnerId = mPushMessageVariable?.pathDetail?.learner_id!!
                if (pushLearnerId.isNotBlank()) {
                    navigationController.navigateToHomeActivity(
                        pushLearnerId,
                        pushMessageVariable = mPushMessageVariable
                    )
                }
            } else {
                // For example, MEMBER with 3 learners opens profile selection, GUEST with 3
                // learners goes home as learnerList[0], and any user with 1 learner goes home as
                // that learner.
                if (learnerList.size != 1 && userStateValue != "GUEST") {
                    navigationController.navigateToProfileSelectFragment { lrnMbrId ->
                        navigationController.navigateToHomeActivity(
                            lrnMbrId, pushMessageVariable = mPushMessageVariable
                        )
                    }
                } else {
                    val learnerId = learnerList[0].lrnMbrId
                    if (learnerId.isNotBlank()) {
                        navigationController.navigateToHomeActivity(
                            learnerId, pushMessageVariable = mPushMessageVariable
                        )
                    }
                }
            }
        }
    }

    /**
     * Shared by both pm-state branches. From API 33 on, POST_NOTIFICATIONS is a runtime
     * permission: if it is already granted, getUUID runs now; otherwise the request result resumes
     * the chain. Below API 33, getUUID runs directly.
     */
    internal fun checkPushPermission() {
        // Permission Check
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.getUUID()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS), PERMISSION_REQ_CODE
                )
            }
        } else {
            viewModel.getUUID()
        }
    }

    /**
     * Destructured by position in proceedSignIn and proceedAutoLogin, so the order of these fields
     * must match those declarations.
     */
    private data class CommonArgument(
        val acceptLanguage: String,
        val packageName: String,
        val packageVersion: String,
        val deviceName: String,
    )

    private fun getCommonArgument(): CommonArgument {
        val acceptLanguage = CommonUtil.getAcceptLanguage()
        val packageName = this.packageName
        val packageVersion = BuildC.versionName
        /**
         * Takes the last ';' segment of http.agent and removes its ')', e.g. "Dalvik/2.1.0 (Linux;
         * U; Android 13; Model X Build/ABC)" gives " Model X Build/ABC" with its leading space. A
         * missing property or a last segment without ')' gives "", which blocks sign-in.
         */
        val deviceName =
            (System.getProperty("http.agent") ?: "").split(";").run {
                if (this.last().contains(")")) last().replace(")", "")
                else ""
            }

        return CommonArgument(acceptLanguage, packageName, packageVersion, deviceName)
    }

    private fun bindIsEmailChangedOrNew(activity: SplashActivity, emailAddress: String?) {
        // Compares against the stored address before processLoginResponse overwrites it, which is
        // why it is called before that setString.
        if (emailAddress != activity.commonPreferenceManager.getString("email_address", "")) {
            activity.commonPreferenceManager.setBoolean("is_email_id_changed_or_new", true)
        } else {
            activity.commonPreferenceManager.setBoolean("is_email_id_changed_or_new", false)
        }
    }

    private fun processLoginResponse(subscribeIdModel: LoginSubscribeIdModel) {
        // SSO only when ssoYn is exactly "Y".
        commonPreferenceManager.setBoolean("is_sso_login", subscribeIdModel.ssoYn == "Y")

        // 사용자 아이디를 저장 한다.
        commonPreferenceManager.setString("sbsceMbrIdEnc", subscribeIdModel.sbsceMbrIdEnc)

        commonPreferenceManager.setString("user_state", subscribeIdModel.memberType)
        commonPreferenceManager.setString("subscribe_member_id", subscribeIdModel.sbsceMbrId)
        commonPreferenceManager.setString("access_token", subscribeIdModel.accessToken)
        bindIsEmailChangedOrNew(this@SplashActivity, subscribeIdModel.emailAdrs)
        commonPreferenceManager.setString("email_address", subscribeIdModel.emailAdrs)
        commonPreferenceManager.setString("marketing_agree_yn", subscribeIdModel.item4 ?: "")
        commonPreferenceManager.setString(
            "country_vpn_code", subscribeIdModel.location?.country_cd ?: "ZZ"
        )
        commonPreferenceManager.setString(
            "ip_address", subscribeIdModel.location?.ipAddress ?: "0.0.0.0"
        )
        // All preferences are written before post-login work starts, because later steps such as
        // the navigation check read user_state.
        viewModel.processLoginAfterJob(subscribeIdModel.isNeedToChange)
    }

    private fun proceedSignIn(appId: String) {
        val (acceptLanguage, packageName, packageVersion, deviceName) = getCommonArgument()
        val marketCode = CommonUtil.getLangCd()
        // A blank deviceName shows a toast and the startup chain stops here.
        if (deviceName.isNotBlank()) {
            viewModel.proceedSignIn(
                acceptLanguage, packageName, packageVersion, deviceName, appId, marketCode
            )
        } else {
            Toast.makeText(this, "deviceName이 존재하지 않습니다.", Toast.LENGTH_LONG).show()
        }
    }

    private fun proceedAutoLogin() {
        Timber.e("processAutoLogin !!!!!!!!!!!!!!!!!!!!")
        Timber.e("processAutoLogin report to leesy alert!! 잘못된 경로로 추정이 됨.. ")
        val (acceptLanguage, packageName, packageVersion, deviceName) = getCommonArgument()

        val prefs = getSharedPreferences("DEFAULT", 0)
        val token = prefs.getString("TOKEN", "")
        val uuid = prefs.getString("UUID", "")

        // 이전 버전에 저장된 UUID 복구
        if (!uuid.isNullOrBlank()) {
            // The legacy UUID is copied into app_id even when the auto-login call below is not
            // sent.
            commonPreferenceManager.setString("app_id", uuid)
            commonPreferenceManager.setBoolean("restoreUUID", true)
        }

        // Requires a non-blank deviceName, UUID and TOKEN; the market code is the fixed "GLOBAL01"
        // here, unlike sign-in, which uses the language code.
        if (deviceName.isNotBlank() && uuid.isNullOrBlank().not() && token.isNullOrBlank().not()) {
            viewModel.proceedAutoLogin(
                acceptLanguage,
                packageName,
                packageVersion,
                deviceName,
                "GLOBAL01",
                token!!,
                uuid!!,
            )
        } else {
            Toast.makeText(this, "deviceName이 존재하지 않습니다.", Toast.LENGTH_LONG).show()
        }
    }

    private fun isPreferenceExistOfUnupdatedVersion(): Boolean {
        val prefs = getSharedPreferences("DEFAULT", 0)

        val mbrId = prefs.getString("MBR_ID", null)
        val token = prefs.getString("TOKEN", null)
        val uuid = prefs.getString("UUID", null)

        // Absent keys and blank values both count as missing; all three must be non-blank.
        return mbrId.isNullOrBlank().not() && token.isNullOrBlank().not() &&
                uuid.isNullOrBlank().not()
    }

    /**
     * MBR_ID, TOKEN이 빈 문자열이고 UUID만 남아 있는 경우.
     * - 기존의 APP 데이터의 경우 로그인 되어 있지 않아야 함
     */
    private fun isIssuePreferenceExistOfUnupdatedVersion(): Boolean {
        val prefs = getSharedPreferences("DEFAULT", 0)
        val mbrId = prefs.getString("MBR_ID", null)
        val token = prefs.getString("TOKEN", null)
        val uuid = prefs.getString("UUID", null)

        // Requires MBR_ID and TOKEN to exist as exactly "" (absent keys give null and fail), which
        // matches the state the login observer leaves behind.
        return mbrId == "" && token == "" && uuid.isNullOrBlank().not()
    }
}
