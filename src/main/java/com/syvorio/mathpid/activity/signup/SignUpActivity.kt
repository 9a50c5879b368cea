/*
 * Runs the sign-up screen: text watchers and checkbox clicks feed SignUpActivityViewModel, and
 * observers in setObserver redraw validation messages, checkbox icons and dialogs from its
 * LiveData. On start the view model reloads stored values, and when no subscriber member id is
 * stored the activity signs in with the device UUID; the login response is written to preferences
 * and re-read, and navigation then follows the learner count. Pressing create account makes the
 * view model post a result code, and on success the account is created directly, after a
 * confirmation dialog, or after fetching a guest learner id. A successful creation shows the
 * completion screen and marks sign-up complete, which from then on blocks both back paths.
 */
package com.syvorio.mathpid.activity.signup

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.customview.InvalidCheckView
import com.syvorio.mathpid.databinding.ActivitySignUpBinding
import com.syvorio.mathpid.fragment.AgreementDialogFragment
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.KeyboardVisibilityUtils
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.setAllOnClickListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.regex.Pattern

/**
 * Implements AgreementInterface so that closing an agreement dialog can tick the matching
 * checkbox.
 */
class SignUpActivity : BaseActivity(), AgreementInterface {
    /**
     * Set only when account creation returns the success code. While true, neither the system back
     * callback nor the header back button finishes the activity, so the user stays on the
     * completion screen.
     */
    private var isSignUpComplete: Boolean = false

    /**
     * Injected instance used for the tooltip-key cleanup after sign-up. The KR check in setView
     * builds its own CommonPreferenceManager instead.
     */
    private val commonPreferenceManager: CommonPreferenceManager by inject()

    /**
     * Koin-provided view model that holds all form state; this activity reads it, observes it and
     * forwards user input to it.
     */
    private val viewModel: SignUpActivityViewModel by viewModel()
    /**
     * Inflated on first access, which happens in onCreate's setContentView; every later reference
     * reuses the same binding.
     */
    internal val activitySignUpBinding: ActivitySignUpBinding by lazy {
        ActivitySignUpBinding.inflate(layoutInflater)
    }

    private var keyboardVisibilityUtils: KeyboardVisibilityUtils? = null
    /**
     * Resolved lazily with this activity passed as a Koin parameter; used for the completion, home
     * and profile navigations below.
     */
    private val navigationController: NavigationController by inject { parametersOf(this) }

    /**
     * Enabled from creation. Once sign-up is complete the back press is consumed and does nothing;
     * before that it finishes the activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isSignUpComplete.not()) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activitySignUpBinding.root)
        initialize()
        Timber.d("SignUpActivity is called")
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the screen becomes visible, so the stored UUID, user state, email and
        // member id are re-read into LiveData. A blank member id then triggers the UUID sign-in in
        // the sbsceMbrIdLiveData observer.
        with(viewModel) {
            getUUID()
            getUserStateFromPref()
            getEmailFromPref()
            getSbsceMbrIdFromPref()
        }

        // Reported with the activity's class name on every start, not only the first.
        XAPI.SGN_001(javaClass.name)
    }

    private fun initialize() {
        setView()
        setObserver()
    }

    /**
     * The dialog reports which document was closed, and the matching checkbox is forced to checked
     * rather than toggled. Any other type is ignored.
     */
    override fun agreementFragmentClosed(type: AgreementInterface.AgreementType) {
        when (type) {
            AgreementInterface.AgreementType.TERMS_OF_USE -> {
                viewModel.changeStateOfTermsOfUseCheckBox(true)
            }

            AgreementInterface.AgreementType.RECEIVE_MARKETING -> {
                viewModel.changeStateOfReceiveMarketingCheckBox(true)
            }

            AgreementInterface.AgreementType.PERSONAL_INFORMATION -> {
                viewModel.changeStateOfPersonalInformationCheckBox(true)
            }

            else -> {}
        }
    }

    @Suppress("DEPRECATION")
    private fun setView() {
        traceStart("메인 UI")
        with(activitySignUpBinding) {
            // When the keyboard opens and the email field is not focused, the scroll view moves
            // down by the keyboard height minus 314 dp in pixels. For example, at density 2.0 the
            // 314 dp become 628 px, so a 900 px keyboard scrolls 272 px. A keyboard shorter than
            // that gives a negative delta and scrolls up.
            keyboardVisibilityUtils = KeyboardVisibilityUtils(window, onShowKeyboard = { keyboardHeight ->
                val nsvRoot = activitySignUpBinding.nsvRoot

                if (etEmailSignup.hasFocus())
                    return@KeyboardVisibilityUtils

                val checkViewHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CHECK_LAYOUTS_HEIGHT, Resources.getSystem().displayMetrics).toInt()
                nsvRoot.smoothScrollTo(nsvRoot.scrollX, nsvRoot.scrollY + (keyboardHeight - checkViewHeight))
            })

            // All four bubble views start fully transparent with zero duration, so nothing shows
            // before a field gains focus. Only alpha changes, so the views keep their layout
            // space.
            listOf(tvBubbleEmail, tvBubbleLearnerName, ivBubbleEmailArrow, ivBubbleLearnerArrow).forEach { hide(it, 0L) }

            viewHeaderMathpid.apply {
                setHeaderTitleWithText(getString(R.string.MB_03_01_msg001))
                // Only the back icon is handled, and only before sign-up completes, matching the
                // system back callback.
                setHeaderButtonClickListener { _, resId ->
                    if (resId == R.id.iv_back_btn && isSignUpComplete.not()) {
                        finish()
                    }
                }
            }

            etEmailSignup.apply {
                // On focus the bubble fades in over 300 ms, and a main-thread task fades it out
                // 1500 ms later. Losing focus fades it out at once.
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // 포커스를 받으면 말풍선을 보여주고 잠시 후 자동으로 숨김
                        show(tvBubbleEmail, ANIMATION_TIME)
                        show(ivBubbleEmailArrow, ANIMATION_TIME)

                        Handler(Looper.getMainLooper()).postDelayed({
                            hide(tvBubbleEmail, ANIMATION_TIME)
                            hide(ivBubbleEmailArrow, ANIMATION_TIME)
                        }, AUTO_FADE_OUT_TIME)
                    } else {
                        hide(tvBubbleEmail, ANIMATION_TIME)
                        hide(ivBubbleEmailArrow, ANIMATION_TIME)
                    }
                }

                // Every edit, including a clear from the delete button, hands the whole current
                // text to firstCheckEmail. The field's message and delete button are then redrawn
                // by the emailEditTextLiveData observer.
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.firstCheckEmail(s.toString())
                    }
                })
            }

            // Clearing the Editable fires the text watcher, so validation state and button
            // visibility update through the normal path.
            ivBtnDeleteEmailText.setOnClickListener {
                // 이메일 텍스트 삭제
                activitySignUpBinding.etEmailSignup.text.clear()
            }

            ivBtnDeletePwText.setOnClickListener {
                // 비밀번호 텍스트 삭제
                activitySignUpBinding.etPasswordSignup.text.clear()
            }

            ivBtnDeleteNicknameText.setOnClickListener {
                // 별명 텍스트 삭제
                activitySignUpBinding.etNicknameSignup.text.clear()
            }

            // 비밀번호 가시성 변경
            ivBtnPasswordShowingState.setOnClickListener { viewModel.changePasswordVisibleState() }

            // 이용약관 보기 클릭
            ivAcceptTheTerms.setOnClickListener {
                // Each of the three document buttons reports its own event before opening its
                // dialog.
                XAPI.SGN_003(this@SignUpActivity.javaClass.name)

                // The shared tag blocks a second agreement dialog while one is showing, whichever
                // of the three buttons opened it. The page name ends with the language part from
                // CommonUtil.getLanguageForUrl.
                if (supportFragmentManager.findFragmentByTag("CommonAgreeDialog") == null) {
                    AgreementDialogFragment.newInstance(
                            "https://static.learning-app.example/html/terms_of_use_" + CommonUtil.getLanguageForUrl() + ".html"
                    ).show(supportFragmentManager, "CommonAgreeDialog")
                }
            }

            ivConsentOfCollection.setOnClickListener {
                XAPI.SGN_004(this@SignUpActivity.javaClass.name)

                if (supportFragmentManager.findFragmentByTag("CommonAgreeDialog") == null) {
                    AgreementDialogFragment.newInstance(
                            "https://static.learning-app.example/html/privacy_policy_" + CommonUtil.getLanguageForUrl() + ".html"
                    ).show(supportFragmentManager, "CommonAgreeDialog")
                }
            }

            ivConsentToReceive.setOnClickListener {
                XAPI.SGN_005(this@SignUpActivity.javaClass.name)

                if (supportFragmentManager.findFragmentByTag("CommonAgreeDialog") == null) {
                    AgreementDialogFragment.newInstance(
                            "https://static.learning-app.example/html/marketing_consent_" + CommonUtil.getLanguageForUrl() + ".html"
                    ).show(supportFragmentManager, "CommonAgreeDialog")
                }
            }

            // "(" index 구하기
            val passwordHint = etPasswordSignup.hint.toString().trim()
            // Ends as the index of the last "(" in the trimmed hint, because later matches
            // overwrite earlier ones. It stays -1 when the hint has none.
            var partitionChar = -1

            passwordHint.forEachIndexed { index, c ->
                if (c.toString() == "(") {
                    partitionChar = index
                }
            }

            // The hint is rebuilt by changePartOfText from the "(" index to the end only for
            // language code EN and a hint of exactly 12 characters. Every other case sets the
            // trimmed hint back unchanged.
            if (CommonUtil.getLangCd() == "EN") {
                etPasswordSignup.hint = if (passwordHint.length == 12) {
                    CommonUtil.changePartOfText(
                        this@SignUpActivity,
                        12,
                        passwordHint,
                        partitionChar,
                        passwordHint.length
                    )
                } else {
                    passwordHint
                }
            } else {
                etPasswordSignup.hint = passwordHint
            }

            // Every edit sends the text to secondCheckPassWord. Format checks and button
            // visibility are handled by the passwordEditTextLiveData observer.
            etPasswordSignup.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.secondCheckPassWord(s.toString())
                }
            })

            etNicknameSignup.apply {
                // Uses the same bubble timing as the email field: a 300 ms fade, with an automatic
                // fade-out 1500 ms after focus.
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // 포커스를 받으면 말풍선을 보여주고 잠시 후 자동으로 숨김
                        show(tvBubbleLearnerName, ANIMATION_TIME)
                        show(ivBubbleLearnerArrow, ANIMATION_TIME)

                        Handler(Looper.getMainLooper()).postDelayed({
                            hide(tvBubbleLearnerName, ANIMATION_TIME)
                            hide(ivBubbleLearnerArrow, ANIMATION_TIME)
                        }, AUTO_FADE_OUT_TIME)
                    } else {
                        hide(tvBubbleLearnerName, ANIMATION_TIME)
                        hide(ivBubbleLearnerArrow, ANIMATION_TIME)
                    }
                }

                // Every nickname edit goes to thirdCheckNickName. The delete button follows
                // nickNameStrLiveData in setObserver.
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.thirdCheckNickName(s.toString())
                    }
                })
            }

            // 전체 체크
            groupFullAgreement.setAllOnClickListener {
                // The master toggle goes through the view model. The isFullAgreementLiveData
                // observer then cascades to the individual boxes when the new state is a direct
                // one.
                viewModel.changeStateOfFullAgreementCheckBox()

                XAPI.SGN_002(this@SignUpActivity.javaClass.name)
            }

            // 14세 여부 동의 클릭
            groupOfFourteen.setAllOnClickListener {
                // Each child toggle flips only its own value. Its observer then calls
                // isChildViewAllChecked so the master box is recomputed.
                viewModel.changeStateOfFourteenCheckBox()
            }

            // [필수] 이용약관 동의
            groupTermsOfUse.setAllOnClickListener {
                viewModel.changeStateOfTermsOfUseCheckBox()
            }

            // [필수] 개인정보 처리 방침
            groupPersonalInformation.setAllOnClickListener {
                viewModel.changeStateOfPersonalInformationCheckBox()
            }

            // [선택] 마케팅 수신 동의
            groupReceiveMarketing.setAllOnClickListener {
                viewModel.changeStateOfReceiveMarketingCheckBox()
            }

            // 계정 생성하기
            tvAccountCreated.setOnClickListener { viewModel.checkLogin() }

            // 14세 여부 동의는 KR 에서만 노출
            if (CommonPreferenceManager().getString("country_vpn_code", "") != "KR") {
                // The preference defaults to an empty string, so the age row is also hidden when
                // no country code has been stored.
                clFourteen.visibility = View.GONE
            }
        }
        // Pairs with traceStart using the same label, so the traced span covers all of the view
        // setup.
        traceStop("메인 UI")
    }

    /**
     * View 페이드인 아웃 처리
     * @param view  애니메이션 적용 뷰
     * @param time  애니메이션 적용 시간
     */
    private fun hide(view: View, time: Long) {
        // Only alpha is animated, so a hidden view keeps its space and still receives touches.
        view.animate().apply { alpha(0f).duration = time }
    }

    /**
     * View 페이드인 아웃 처리
     * @param view  애니메이션 적용 뷰
     * @param time  애니메이션 적용 시간
     */
    private fun show(view: View, time: Long) {
        view.animate().apply { alpha(1f).duration = time }
    }

    /**
     * Email-and-password sign-in: reads both fields as typed and passes them, with chncd
     * "GLOBAL01", to the view model's proceedSignIn. Unlike the private proceedSignIn below, it
     * sends no appId.
     */
    fun signInStart() {
        viewModel.uuIdLiveData.value.toString()

        val email = activitySignUpBinding.etEmailSignup.text.toString()
        val password = activitySignUpBinding.etPasswordSignup.text.toString()

        viewModel.proceedSignIn(
            acceptLanguage = CommonUtil.getAcceptLanguage(),
            packageName = packageName,
            packageVersion = BuildC.versionName,
            deviceName = CommonUtil.getDeviceName(),
            emailAdrs = email,
            pw = password,
            chncd = "GLOBAL01"
        )
    }

    private fun setObserver() {
        // Each API error message event opens the base class's error popup.
        viewModel.throwableMessageLiveData.observe(this, EventObserver { message ->
            showApiErrorPopup(message)
        })

        // Opens a single-button dialog. The button reads complete_text only when the message
        // equals the API_MESSAGE_S001015 string, and confirm_text otherwise.
        viewModel.dialogMessageLiveData.observe(this, EventObserver { msgResId ->
            val dialog: CommonDialog by inject()
            dialog
                .bindDialogData(
                    message = msgResId,
                    isTwoButton = false,
                    rightBtnText = if (msgResId.equals(getString(R.string.API_MESSAGE_S001015))) getString(R.string.complete_text)
                    else getString(R.string.confirm_text)
                )
                .bindButtonListener(
                    rightBtnListener = { dialog.dismiss() }
                )
                .show(supportFragmentManager, "CommonDialog")
        })

        // Any value other than true, including null, hides the loading overlay.
        viewModel.loadingLiveData.observe(this) {
            if (it == true) activitySignUpBinding.viewLoading.visibility = View.VISIBLE else activitySignUpBinding.viewLoading.visibility = View.GONE
        }

        viewModel.nickNameStrLiveData.observe(this) {
            // 별명 x 버튼 숨기기
            if (it.isNullOrBlank())
                activitySignUpBinding.ivBtnDeleteNicknameText.visibility = View.INVISIBLE
            else
                activitySignUpBinding.ivBtnDeleteNicknameText.visibility = View.VISIBLE
        }

        // A true value clears the transformation, so the password shows as plain text and the
        // button shows the hide icon. False or null masks the password and shows the view icon.
        viewModel.isVisiblePwLiveData.observe(this) {
            // HIDE_PW 에 따른 뷰 가시성 변경
            with(activitySignUpBinding.etPasswordSignup) {
                transformationMethod = if (it == true) {
                    null
                } else {
                    PasswordTransformationMethod()
                }
            }

            // HIDE_PW 따른 ic_hide 변경
            activitySignUpBinding.ivBtnPasswordShowingState.setBackgroundResource(
                if (it == true) {
                    R.drawable.icon_mo_s_32_hide_regular_gray
                } else {
                    R.drawable.icon_mo_s_32_view_regular_gray
                }
            )
        }

        // The device sign-in starts only when the stored member id is blank and a UUID has already
        // been loaded. With a stored id, nothing happens here.
        viewModel.sbsceMbrIdLiveData.observe(this) { sbsceMbrIdData ->
            if (sbsceMbrIdData.isNullOrBlank()) {
                viewModel.uuIdLiveData.value?.let { uuid ->
                    proceedSignIn(uuid)
                }
            }
        }

        // SUCCESS means the form passed the view model's checks. Any other code maps to a message
        // dialog in the else branch.
        viewModel.dialogMessageIntegerLiveData.observe(this) { integer ->
            if (integer == SUCCESS) {
                // A stored MEMBER state with a non-blank email asks for confirmation first. Only
                // the right button creates the account; the left one just closes the dialog.
                val isMemberLogin = viewModel.userStateLiveData.value == "MEMBER"
                val isEmailValid = !viewModel.userEmailLiveData.value.isNullOrBlank()

                if (isMemberLogin && isEmailValid) {
                    val str = getString(R.string.MB_03_01_msg006)
                    // The email is inserted with String.format and then parsed as HTML in legacy
                    // mode, so markup in the string resource is rendered.
                    val message = Html.fromHtml(String.format(str, viewModel.userEmailLiveData.value!!), Html.FROM_HTML_MODE_LEGACY)
                    val spinnerLearnerDialog: CommonDialog by inject()

                    spinnerLearnerDialog
                        .bindDialogData(
                            coloredMessage = message,
                            isTwoButton = true,
                            leftBtnText = getString(R.string.MB_03_01_msg007),
                            rightBtnText = getString(R.string.MB_03_01_msg008)
                        )
                        .bindButtonListener(
                            leftBtnListener = { spinnerLearnerDialog.dismiss() },
                            rightBtnListener = {
                                viewModel.createAccount(
                                    acceptLanguage = CommonUtil.getAcceptLanguage(),
                                    sbsceMbrId = viewModel.sbsceMbrIdLiveData.value!!,
                                    lrnMbrId = viewModel.getLearnerId(),
                                    loginId = activitySignUpBinding.etEmailSignup.text.toString(),
                                    lrnMbrNicNm = activitySignUpBinding.etNicknameSignup.text.toString(),
                                    password = activitySignUpBinding.etPasswordSignup.text.toString(),
                                    app_country_cd = "GLOBAL01",
                                    lang_cd = CommonUtil.getLangCd(),
                                    taap_yn = if (viewModel.isFullAgreementLiveData.value == FULL_AGREEMENT_CHECKED || viewModel.isFullAgreementLiveData.value == FULL_AGREEMENT_CHECKED_BY_CHILD_VIEW) "Y" else "N",
                                    tous_essn_yn = if (viewModel.isTermsOfUseLiveData.value == true) "Y" else "N",
                                    cci_essn_yn = if (viewModel.isPersonalInformationLiveData.value == true) "Y" else "N",
                                    mktn_recv_optn_yn = if (viewModel.isReceiveMarketingLiveData.value == true) "Y" else "N",
                                    co_cd = viewModel.characterId
                                )

                                spinnerLearnerDialog.dismiss()
                            })
                        .show(supportFragmentManager, "CommonDialog")
                } else {
                    // Without the member confirmation, an existing learner id lets the account be
                    // created at once. With none, a guest learner id is fetched first and the
                    // guestLearnerIdLiveData observer finishes the creation.
                    if (!viewModel.getLearnerId().isNullOrBlank()) {
                        // taap_yn is "Y" when the master box was checked directly or through all
                        // its children. Each other flag is "Y" only for a true value, so null
                        // counts as "N". sbsceMbrIdLiveData must already hold a value, since it is
                        // read with !!.
                        viewModel.createAccount(
                            acceptLanguage = CommonUtil.getAcceptLanguage(),
                            sbsceMbrId = viewModel.sbsceMbrIdLiveData.value!!,
                            lrnMbrId = viewModel.getLearnerId(),
                            loginId = activitySignUpBinding.etEmailSignup.text.toString(),
                            lrnMbrNicNm = activitySignUpBinding.etNicknameSignup.text.toString(),
                            password = activitySignUpBinding.etPasswordSignup.text.toString(),
                            app_country_cd = "GLOBAL01",
                            lang_cd = CommonUtil.getLangCd(),
                            taap_yn = if (viewModel.isFullAgreementLiveData.value == FULL_AGREEMENT_CHECKED || viewModel.isFullAgreementLiveData.value == FULL_AGREEMENT_CHECKED_BY_CHILD_VIEW) "Y" else "N",
                            tous_essn_yn = if (viewModel.isTermsOfUseLiveData.value == true) "Y" else "N",
                            cci_essn_yn = if (viewModel.isPersonalInformationLiveData.value == true) "Y" else "N",
                            mktn_recv_optn_yn = if (viewModel.isReceiveMarketingLiveData.value == true) "Y" else "N",
                            co_cd = viewModel.characterId
                        )
                    } else {
                        // 게스트 계정 만들기 위한 프로파일 API 호출
                        viewModel.getGuestLearnerIdFromProfile()
                    }
                }
            } else {
                // PASSWORD_FAIL is the only failure code whose button reads complete_text.
                val confirmString = if (integer == PASSWORD_FAIL) getString(R.string.complete_text)
                else getString(R.string.confirm_text)

                // REQUIRED_CHECKED_FAIL and FOURTEEN_AGE_FAIL show the same text, AC_01_01_msg033.
                // Any unlisted code falls back to MB_03_01_msg_unexpected.
                val message = when (integer) {
                    LEARNER_NAME_MAX_FAIL -> {
                        getString(R.string.profile_edit_nickname_length)
                    }

                    EMAIL_FAIL -> {
                        getString(R.string.AC_01_01_msg029)
                    }

                    PASSWORD_FAIL -> {
                        getString(R.string.AC_01_01_msg020)
                    }

                    LEARNER_NAME_FAIL -> {
                        getString(R.string.AC_01_01_msg032)
                    }

                    REQUIRED_CHECKED_FAIL -> {
                        getString(R.string.AC_01_01_msg033)
                    }

                    FOURTEEN_AGE_FAIL -> {
                        getString(R.string.AC_01_01_msg033)
                    }

                    PASSWORD_EMPTY -> {
                        getString(R.string.AC_01_01_msg030)
                    }

                    else -> {
                        getString(R.string.MB_03_01_msg_unexpected)
                    }
                }

                val dialog: CommonDialog by inject()
                dialog
                    .bindDialogData(
                        message = message,
                        isTwoButton = false,
                        rightBtnText = confirmString
                    )
                    .bindButtonListener(
                        rightBtnListener = { dialog.dismiss() }
                    )
                    .show(supportFragmentManager, "CommonDialog")
            }
        }

        viewModel.emailEditTextLiveData.observe(this) { ver ->
            // 현재 입력된 이메일 형식에 따른 처리
            if (Patterns.EMAIL_ADDRESS.matcher(ver).matches()) {
                viewModel.setEmailAddressIsValid(true)
                val invalidCheckView = activitySignUpBinding.invalidCheckViewEmailFail
                invalidCheckView.hideInvalidMessage()
            } else {
                if (ver.isNullOrBlank()) {
                    viewModel.setEmailAddressIsValid(false)
                    val invalidCheckView = activitySignUpBinding.invalidCheckViewEmailFail
                    invalidCheckView.hideInvalidMessage()
                } else {
                    viewModel.setEmailAddressIsValid(false)
                    val invalidCheckView = activitySignUpBinding.invalidCheckViewEmailFail
                    invalidCheckView.showInvalidMessage(
                        invalidStrIdEnum = InvalidCheckView.InvalidStrIdEnum.EMAIL_INVALID
                    )
                }
            }

            // 이메일 x 버튼 숨기기
            if (ver.isNullOrBlank())
                activitySignUpBinding.ivBtnDeleteEmailText.visibility = View.INVISIBLE
            else
                activitySignUpBinding.ivBtnDeleteEmailText.visibility = View.VISIBLE
        }

        viewModel.passwordEditTextLiveData.observe(this) { ver ->
            val passPattern = Pattern.compile("^(?=.*[a-zA-Z])(?=.*\\d)(?=.*[#\\?!@$%^&*\\-])[A-Za-z\\d#\\?!@$%^&*\\-]{8,}$")
            val matcher = passPattern.matcher(ver)

            // 현재 입력된 비밀번호 형식에 따른 처리
            if (matcher.find() && ver.length <= 100) {
                // 범위가 맞으면 유효성 확인
                viewModel.setPasswordLengthIsValid(true)
                viewModel.setPasswordEmpty(false)
                val invalidCheckView = activitySignUpBinding.invalidCheckViewPasswordFail
                invalidCheckView.hideInvalidMessage()
            } else {
                // Blank text marks the password both empty and invalid but shows no message.
                // Non-blank text that fails marks it as not empty and shows
                // PASSWORD_LIMIT_INVALID.
                if (ver.isNullOrBlank()) {
                    viewModel.setPasswordLengthIsValid(false)
                    viewModel.setPasswordEmpty(true)
                    val invalidCheckView = activitySignUpBinding.invalidCheckViewPasswordFail
                    invalidCheckView.hideInvalidMessage()
                } else {
                    viewModel.setPasswordLengthIsValid(false)
                    viewModel.setPasswordEmpty(false)
                    val invalidCheckView = activitySignUpBinding.invalidCheckViewPasswordFail
                    invalidCheckView.showInvalidMessage(
                        invalidStrIdEnum = InvalidCheckView.InvalidStrIdEnum.PASSWORD_LIMIT_INVALID
                    )
                }
            }

            // 비밀번호 x 버튼 숨기기, 보여주기/숨기기 버튼 숨기기
            if (ver.isNullOrBlank()) {
                // The delete and show/hide buttons are hidden together while the field is blank,
                // and shown together otherwise.
                activitySignUpBinding.ivBtnDeletePwText.visibility =
                    View.INVISIBLE
                activitySignUpBinding.ivBtnPasswordShowingState.visibility =
                    View.INVISIBLE
            } else {
                activitySignUpBinding.ivBtnDeletePwText.visibility =
                    View.VISIBLE
                activitySignUpBinding.ivBtnPasswordShowingState.visibility =
                    View.VISIBLE
            }
        }

        // Completes the guest path: the fetched learner id becomes lrnMbrId. co_cd comes from the
        // character_01 string resource instead of the viewModel.characterId used on the other two
        // paths.
        viewModel.guestLearnerIdLiveData.observe(this, EventObserver { learnerId ->
            // 게스트 프로파일 조회에 따른 게스트 계정 만들기 처리
            viewModel.createAccount(
                acceptLanguage = CommonUtil.getAcceptLanguage(),
                sbsceMbrId = viewModel.sbsceMbrIdLiveData.value!!,
                lrnMbrId = learnerId,
                loginId = activitySignUpBinding.etEmailSignup.text.toString(),
                lrnMbrNicNm = activitySignUpBinding.etNicknameSignup.text.toString(),
                password = activitySignUpBinding.etPasswordSignup.text.toString(),
                app_country_cd = "GLOBAL01",
                lang_cd = CommonUtil.getLangCd(),
                taap_yn = if (viewModel.isFullAgreementLiveData.value == FULL_AGREEMENT_CHECKED || viewModel.isFullAgreementLiveData.value == FULL_AGREEMENT_CHECKED_BY_CHILD_VIEW) "Y" else "N",
                tous_essn_yn = if (viewModel.isTermsOfUseLiveData.value == true) "Y" else "N",
                cci_essn_yn = if (viewModel.isPersonalInformationLiveData.value == true) "Y" else "N",
                mktn_recv_optn_yn = if (viewModel.isReceiveMarketingLiveData.value == true) "Y" else "N",
                co_cd = getString(R.string.character_01)
            )
        })

        // 14세 여부 동의에 대한 체크박스 UI 변경
        viewModel.isFourteenLiveData.observe(this) {
            // Redraws the age box icon. isChildViewAllChecked then lets the view model recompute
            // the master box from all the children.
            if (it == true)
                activitySignUpBinding.cbFourteen.background = ResourcesCompat.getDrawable(resources, R.drawable.icon_all_s_24_checkbox_square_checked, null)
            else
                activitySignUpBinding.cbFourteen.background = ResourcesCompat.getDrawable(resources, R.drawable.icon_all_s_24_checkbox_square_normal, null)

            // 각각 뷰에 대한 체크박스 상태값에 따른 전체 동의 처리
            viewModel.isChildViewAllChecked()
        }

        // 이용약관 전체에 대한 체크박스 UI 변경
        viewModel.isFullAgreementLiveData.observe(this) {
            // Four states tell a direct master toggle apart from one derived from the children.
            // Only the direct states cascade: CHECKED checks every child and UN_CHECKED clears
            // them. The BY_CHILD_VIEW states only redraw the icon, so a change that came from one
            // child does not rewrite the others. Any other value shows the unchecked icon.
            when (it) {
                FULL_AGREEMENT_CHECKED -> {
                    activitySignUpBinding.cbFullAgreement.background = ResourcesCompat.getDrawable(resources, R.drawable.icon_all_s_24_checkbox_square_checked, null)
                    // 전체 동의 클릭시 하위의 체크박스 상태 전환 처리
                    viewModel.checkAllCheckBox()
                }

                FULL_AGREEMENT_CHECKED_BY_CHILD_VIEW -> {
                    activitySignUpBinding.cbFullAgreement.background = ResourcesCompat.getDrawable(resources, R.drawable.icon_all_s_24_checkbox_square_checked, null)
                }

                FULL_AGREEMENT_UN_CHECKED_BY_CHILD_VIEW -> {
                    activitySignUpBinding.cbFullAgreement.background = ResourcesCompat.getDrawable(resources, R.drawable.icon_all_s_24_checkbox_square_normal, null)
                }

                FULL_AGREEMENT_UN_CHECKED -> {
                    activitySignUpBinding.cbFullAgreement.background = ResourcesCompat.getDrawable(resources, R.drawable.icon_all_s_24_checkbox_square_normal, null)
                    // 전체 동의를 해제하면 하위 체크박스도 모두 해제
                    viewModel.uncheckAllCheckBox()
                }

                else -> {
                    activitySignUpBinding.cbFullAgreement.background = ResourcesCompat.getDrawable(resources, R.drawable.icon_all_s_24_checkbox_square_normal, null)
                }
            }
        }

        // [필수] 이용약관 동의에 대한 체크박스 UI 변경
        viewModel.isTermsOfUseLiveData.observe(this) {
            if (it == true)
                activitySignUpBinding.cbAcceptTheTerms.background = ResourcesCompat.getDrawable(resources, R.drawable.icon_all_s_24_checkbox_square_checked, null)
            else
                activitySignUpBinding.cbAcceptTheTerms.background = ResourcesCompat.getDrawable(resources, R.drawable.icon_all_s_24_checkbox_square_normal, null)

            // 각각 뷰에 대한 체크박스 상태값에 따른 전체 동의 처리
            viewModel.isChildViewAllChecked()
        }

        // [필수] 개인정보의 수집 및 이용동의에 대한 체크박스 UI 변경
        viewModel.isPersonalInformationLiveData.observe(this) {
            if (it == true)
                activitySignUpBinding.cbConsentOfCollection.background = ResourcesCompat.getDrawable(resources, R.drawable.icon_all_s_24_checkbox_square_checked, null)
            else
                activitySignUpBinding.cbConsentOfCollection.background = ResourcesCompat.getDrawable(resources, R.drawable.icon_all_s_24_checkbox_square_normal, null)

            // 각각 뷰에 대한 체크박스 상태값에 따른 전체 동의 처리
            viewModel.isChildViewAllChecked()
        }

        // [선택] 마케팅 정보 수신에 대한 체크박스 UI 변경
        viewModel.isReceiveMarketingLiveData.observe(this) {
            if (it == true)
                activitySignUpBinding.cbConsentToReceive.background = ResourcesCompat.getDrawable(resources, R.drawable.icon_all_s_24_checkbox_square_checked, null)
            else
                activitySignUpBinding.cbConsentToReceive.background = ResourcesCompat.getDrawable(resources, R.drawable.icon_all_s_24_checkbox_square_normal, null)

            // 각각 뷰에 대한 체크박스 상태값에 따른 전체 동의 처리
            viewModel.isChildViewAllChecked()
        }

        // Only the code "S000000" is handled; any other result leaves the form as it is.
        viewModel.resultCreateAccountLiveData.observe(this) { joinAccount ->
            // 계정 만들기 성공 시 가입 완료 화면으로 이동
            if (joinAccount.code == "S000000") {
                activitySignUpBinding.etEmailSignup.text?.toString()?.let {
                    // The typed email is stored on the view model as newEmail before navigating.
                    viewModel.newEmail = it

                    // The completion fragment receives the nickname and the marketing flag, with
                    // null counting as false.
                    this.navigationController.navigateToSignUpCompleteFragment(
                        activitySignUpBinding.etNicknameSignup.text.toString(),
                        viewModel.isReceiveMarketingLiveData.value ?: false
                    )

                    // Set after navigating; from here on both back handlers ignore presses.
                    isSignUpComplete = true

                    // Removes the two tooltip-shown flags keyed by the stored preference_lrnid.
                    // For id "L1", the keys are "preference_tooltip_shown_my_class_L1" and
                    // "preference_tooltip_shown_my_class_ai_on_off_L1".
                    val userId = commonPreferenceManager.getString("preference_lrnid", "")
                    val myClassKey = "preference_tooltip_shown_my_class_$userId"
                    val aiClassKey = "preference_tooltip_shown_my_class_ai_on_off_$userId"

                    commonPreferenceManager.remove(myClassKey)
                    commonPreferenceManager.remove(aiClassKey)
                }

                val additionalInfo = mutableMapOf<String, String>()
                additionalInfo["별명"] = activitySignUpBinding.etNicknameSignup.text.toString()
                additionalInfo["자가 진단 수학 수준"] = "null"
                val childInfo = mutableMapOf<String, String>()
                childInfo["마케팅수신동의여부"] = if (viewModel.isReceiveMarketingLiveData.value == true) "Y" else "N"
            }
        }

        // 로그인 이후 저장된 PREF 데이터 다시 조회
        viewModel.isAllPrefLiveData.observe(this) {
            // A true flag re-reads the same four values as onStart, so the LiveData reflect the
            // preferences written after login.
            if (it == true) with(viewModel) {
                getUUID()
                getUserStateFromPref()
                getEmailFromPref()
                getSbsceMbrIdFromPref()
            }
        }

        viewModel.loginResponseLiveData.observe(this) { userInfo ->
            viewModel.putAppId("GLOBAL01", userInfo.sbsceMbrId)

            when (userInfo.memberType) {
                "MEMBER" -> {}

                "GUEST" -> {}

                else -> {}
            }

            viewModel.bindAllPref(
                userStateValue = userInfo.memberType,
                sbsceMbrId = userInfo.sbsceMbrId,
                accessToken = userInfo.accessToken,
                emailStr = userInfo.emailAdrs,
                item4 = userInfo.item4 ?: "",
                countryVpnStr = userInfo.location?.country_cd ?: "ZZ",
                ipAddress = userInfo.location?.ipAddress ?: "0.0.0.0",
            )
        }

        viewModel.combinedLiveData.observe(this) {
            if (it == true) {
                // Becomes -1 when there is no login response or no learner list, which keeps such
                // cases apart from a real count.
                val profileListCount: Int = viewModel.loginResponseLiveData.value?.learner?.size ?: -1
                val learnerId: String? = viewModel.loginResponseLiveData.value?.learner?.firstOrNull()?.lrnMbrId

                // Exactly one learner with a non-blank id goes straight home. Every other case
                // goes through moveScreen without an id, which opens the profile list for more
                // than one learner and does nothing for 0 or -1.
                if (profileListCount != 1 || learnerId.isNullOrBlank()) {
                    moveScreen(profileListCount)
                    return@observe
                }

                // 프로파일 정보가 1건이면 Home으로 직행
                moveScreen(profileListCount, learnerId)
            }
        }
    }

    /**
     * Takes the text after the last ";" in the http.agent system property and removes every ")".
     * For "... (Linux; U; Android 13; ModelX Build/ABC1)", this gives " ModelX Build/ABC1",
     * leading space included. A last segment without ")" yields an empty name, and then no sign-in
     * is sent.
     */
    private fun proceedSignIn(uuid: String) {
        // http.agent 의 마지막 항목에서 기기명을 추출
        val deviceName = System.getProperty("http.agent")!!.split(";").last().run { if (this.contains(")")) this.replace(")", "") else "" }
        if (deviceName.isNotBlank()) {
            // This overload sends the UUID as appId, plus the language code, with no email or
            // password.
            viewModel.proceedSignIn(
                acceptLanguage = CommonUtil.getAcceptLanguage(),
                packageName = packageName,
                packageVersion = BuildC.versionName,
                deviceName = deviceName,
                appId = uuid,
                langCd = CommonUtil.getLangCd()
            )
        }
    }

    /**
     * A count of 1 with a learner id saves the profile locally before opening home with page alias
     * "JOIN". A count above 1 opens the profile screen with true. A count of 0 or -1, or a missing
     * id, does nothing.
     */
    private fun moveScreen(profileListCount: Int = -1, learnerId: String? = null) {
        when {
            profileListCount == 1 && !learnerId.isNullOrBlank() -> {
                viewModel.sendProfileDataToLocal()
                navigationController.navigateToHomeActivity(learnerId = learnerId, pageAlias = "JOIN")
            }

            profileListCount > 1 -> navigationController.navigateToProfileActivity(true)
        }
    }

    companion object {
        /**
         * Given in dp; the keyboard listener converts it to pixels and subtracts it from the
         * keyboard height.
         */
        const val CHECK_LAYOUTS_HEIGHT = 314f

        /**
         * Bubble fade duration in milliseconds. AUTO_FADE_OUT_TIME is the delay before a shown
         * bubble fades out again.
         */
        const val ANIMATION_TIME = 300L
        const val AUTO_FADE_OUT_TIME = 1500L

        /**
         * Result codes read from dialogMessageIntegerLiveData. Only SUCCESS leads to account
         * creation; each other listed code selects a message.
         */
        const val PASSWORD_EMPTY = 30007
        const val EMAIL_FAIL = 30001
        const val PASSWORD_FAIL = 30002
        const val LEARNER_NAME_FAIL = 30003
        const val LEARNER_NAME_MAX_FAIL = 30008
        const val FOURTEEN_AGE_FAIL = 30006
        const val REQUIRED_CHECKED_FAIL = 30004
        const val SUCCESS = 30005

        /**
         * Master-checkbox states: positive values show the checked icon and negative values the
         * unchecked one. Only FULL_AGREEMENT_CHECKED and FULL_AGREEMENT_UN_CHECKED cascade to the
         * children.
         */
        const val FULL_AGREEMENT_UN_CHECKED_BY_CHILD_VIEW = -12002
        const val FULL_AGREEMENT_CHECKED = 12002
        const val FULL_AGREEMENT_CHECKED_BY_CHILD_VIEW = 11001
        const val FULL_AGREEMENT_UN_CHECKED = -11001

        const val PROCESS_REBIND_PREFERENCE = 40001
        const val PROCESS_SING_IN_COMPLETE = 40002

        /**
         * Starts this screen from the given context with an explicit intent and no extras.
         */
        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }

        private fun createIntent(context: Context): Intent =
            Intent(context, SignUpActivity::class.java)
    }
}
