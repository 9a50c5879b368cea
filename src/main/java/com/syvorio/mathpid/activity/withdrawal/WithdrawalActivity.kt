/*
 * Runs the account-withdrawal screen. It wires an email field, a password field, a
 * read-confirmation checkbox and a confirm button to an injected view model, and redraws the
 * screen from that view model's LiveData. Typed text reaches the view model through text watchers.
 * Observers registered in setObserver then update error messages, icons and whether the button is
 * enabled. The is_sso_login preference is read in several places: it hides the first input group,
 * keeps the confirm button enabled and sets the SSO flag to "Y". After the view model reports
 * success, the screen moves to the completion view and the header back button stops closing it.
 */
package com.syvorio.mathpid.activity.withdrawal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.customview.InvalidCheckView
import com.syvorio.mathpid.databinding.ActivityWithdrawalBinding
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.KeyboardVisibilityUtils
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.setCharacterButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class WithdrawalActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so setView and every
     * observer work on that same view tree.
     */
    private val activityWithdrawalBinding: ActivityWithdrawalBinding by lazy {
        ActivityWithdrawalBinding.inflate(layoutInflater)
    }

    val viewModel: WithdrawalActivityViewModel by viewModel()

    val navigationController: NavigationController by inject {
        parametersOf(this@WithdrawalActivity)
    }

    val commonPreferenceManager: CommonPreferenceManager by inject()

    /**
     * Assigned in setView. Its callback scrolls nsvRoot down by the keyboard height when the
     * keyboard opens, so the fields under it stay in view.
     */
    private var keyboardVisibilityUtils: KeyboardVisibilityUtils? = null

    /**
     * Becomes true only after a successful withdrawal result. While it is true the header back
     * button does nothing, but the system back callback still calls onFinish.
     */
    private var isWithdrawalComplete = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityWithdrawalBinding.root)
        // Listeners and observers are wired before the view model is asked to load member info,
        // the stored member id, the email and the app id.
        initialize()

        Timber.d("WithdrawalActivity onCreate")
        viewModel.getMbrInfo()
        viewModel.getSbsceMbrIdFromPref()
        viewModel.getEmailFromPref()
        viewModel.getAppId()


        // ACC_019 화면조회 - 회원탈퇴1
        XAPI.ACC_019(javaClass.name)
    }

    private fun initialize() {
        setView()
        setObserver()

        // SSO sign-ins hide group1. Together with the SSO branches in the observers and in the
        // confirm handler, this lets such users confirm without entering credentials.
        if (commonPreferenceManager.getBoolean("is_sso_login", false)) {
            // hide group1 on sso login
            activityWithdrawalBinding.group1.visibility = View.GONE
        }

        // Enabled from the start, this callback sends the system back gesture through onFinish, so
        // the exit event is logged before the activity closes.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onFinish()
                }
            })
    }

    private fun setView() {
        traceStart("메인 UI")

        activityWithdrawalBinding.run {
            keyboardVisibilityUtils = KeyboardVisibilityUtils(
                activity = window,
                onShowKeyboard = { keyboardHeight: Int ->
                    nsvRoot.smoothScrollTo(nsvRoot.scrollX, nsvRoot.scrollY + keyboardHeight)
                }
            )

            viewHeaderMathpid.run {
                setHeaderTitleWithText(getString(R.string.AC_02_04_msg001))
                // Only iv_back_btn is handled; any other header id is ignored.
                setHeaderButtonClickListener { _: String, id: Int ->
                    when (id) {
                        R.id.iv_back_btn -> {
                            if (!isWithdrawalComplete) {
                                onFinish()
                            }
                        }
                    }
                }
            }

            // The icon and its label call the same view-model method. The
            // isCheckedIHaveReadLiveData observer then slides the bottom panel and swaps the
            // checkbox image.
            ivIHaveRead.setOnClickListener {
                viewModel.changeIHaveReadCheckBox()
            }

            tvIHaveRead.setOnClickListener {
                viewModel.changeIHaveReadCheckBox()
            }

            // Cancel hides the bottom panel, calls the same changeIHaveReadCheckBox as the
            // checkbox, then leaves through onFinish.
            tvCancel.setOnClickListener {
                CommonUtil.viewSlideUpAndDown(
                    isShow = false,
                    parentView = clRoot,
                    view = clBottomWithdrawal
                )

                viewModel.changeIHaveReadCheckBox()

                onFinish()
            }

            // Set Email edit text
            etEmail.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                // Each edit pushes the whole current text. The emailEditTextLiveData observer then
                // validates it and recomputes the button state.
                override fun afterTextChanged(s: Editable?) {
                    val currentText = s.toString()
                    viewModel.setEmailEditTextLiveData(currentText)
                }
            })

            // Set Password edit text
            etPassword.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Each edit pushes the whole current text. The pwEditTextLiveData observer then
                // checks its length, shows or hides the icons and recomputes the button state.
                override fun afterTextChanged(s: Editable?) {
                    val currentText = s.toString()
                    viewModel.setPwEditTextLiveData(currentText)
                }
            })

            ivBtnPasswordShowingState.setOnClickListener {
                viewModel.changePasswordVisibleState()
            }

            ivBtnDeleteEmail.setOnClickListener {
                // Clearing fires afterTextChanged, so the view model receives an empty string and
                // the observers hide the related messages.
                etEmail.text.clear()
            }

            ivBtnDeletePassword.setOnClickListener {
                etPassword.text.clear()
            }

            // The member id and uuid come from the view model's LiveData. The password is trimmed,
            // so surrounding spaces are never sent.
            tvConfirm.setOnClickListener {
                val sbsceMbrId = viewModel.sbsceMbrIdLiveData.value
                val password = etPassword.text.toString().trim()
                val uuid = viewModel.uuidLiveData.value
                val ssoYn = if(commonPreferenceManager.getBoolean("is_sso_login", false)) "Y" else "N"

                // Without SSO, a blank member id, password or uuid makes the click return
                // silently. With SSO these checks are skipped, and orEmpty below turns a null id
                // or uuid into an empty string.
                if(ssoYn == "N") {
                    if (sbsceMbrId.isNullOrBlank() || password.isNullOrBlank() || "GLOBAL01".isNullOrBlank()) {
                        return@setOnClickListener
                    }

                    if (uuid.isNullOrBlank()) {
                        return@setOnClickListener
                    }
                }

                viewModel.withdrawalMembership(
                    CommonUtil.getAcceptLanguage(), sbsceMbrId.orEmpty(), password, "GLOBAL01", uuid.orEmpty(), ssoYn)
            }
        }

        traceStop("메인 UI")
    }

    private fun setObserver() {
        viewModel.throwableMessageLiveData.observe(this, EventObserver {
            showApiErrorPopup(it)
        })

        viewModel.dialogMessageLiveData.observe(this, EventObserver {
            // Resolved when a message arrives and shown with a single confirm button that only
            // dismisses it.
            val dialog: CommonDialog by inject()
            dialog
                .bindDialogData(
                    message = it,
                    rightBtnText = getString(R.string.confirm_text),
                    isTwoButton = false
                )
                .bindButtonListener(
                    rightBtnListener = {
                        dialog.dismiss()
                    }
                )
                .show(supportFragmentManager, "CommonDialog")
        })

        // The confirm button's look follows the member's characterId.
        viewModel.mbrInfoLiveData.observe(this) { mbrInfoModel ->
            activityWithdrawalBinding.tvConfirm.setCharacterButton(
                this,
                mbrInfoModel.characterId,
                false
            )
        }

        // Setting the stored email fires the email text watcher, so the prefilled value is
        // validated just like typed text.
        viewModel.userEmailLiveData.observe(this) {
            activityWithdrawalBinding.etEmail.setText(it)
        }

        viewModel.emailEditTextLiveData.observe(this) { email ->
            // Check Email
            activityWithdrawalBinding.invalidCheckViewEmailFail.run {
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    hideInvalidMessage()
                } else {
                    showInvalidMessage(InvalidCheckView.InvalidStrIdEnum.EMAIL_INVALID)
                }
            }

            // Email invalid message visibility
            activityWithdrawalBinding.run {
                // A blank field hides the error view entirely, even though the check above marked
                // it invalid, so an empty email shows no error.
                if (email.isNullOrBlank()) {
                    invalidCheckViewEmailFail.setVisibility(View.GONE)
                } else {
                    invalidCheckViewEmailFail.setVisibility(View.VISIBLE)
                }
            }

            // Set sso confirm button
            if(commonPreferenceManager.getBoolean("is_sso_login", false)) {
                activityWithdrawalBinding.tvConfirm.run {
                    isEnabled = true
                }
            } else  {
                activityWithdrawalBinding.tvConfirm.run {
                    isEnabled = viewModel.checkButtonEnabled()
                }
            }
        }

        viewModel.pwEditTextLiveData.observe(this) {  password ->
            // Check password length valid
            activityWithdrawalBinding.invalidCheckViewPasswordFail.run {
                // The length is counted before trimming. For example, "12345" shows
                // PASSWORD_LIMIT_INVALID and "123456" hides it, and spaces count toward the six.
                if (password.length >= 6) {
                    hideInvalidMessage()
                } else {
                    showInvalidMessage(InvalidCheckView.InvalidStrIdEnum.PASSWORD_LIMIT_INVALID)
                }
            }

            // Change Visibility icon according current text
            activityWithdrawalBinding.run {
                // With a blank password, the visibility toggle, the delete icon and the length
                // error all disappear together.
                if (password.isNullOrBlank()) {
                    ivBtnPasswordShowingState.setVisibility(View.GONE)
                    ivBtnDeletePassword.setVisibility(View.GONE)
                    invalidCheckViewPasswordFail.setVisibility(View.GONE)
                } else {
                    ivBtnPasswordShowingState.setVisibility(View.VISIBLE)
                    ivBtnDeletePassword.setVisibility(View.VISIBLE)
                    invalidCheckViewPasswordFail.setVisibility(View.VISIBLE)
                }
            }

            // Set confirm button enable (SSO sign-ins have no password, so theirs stays enabled)
            activityWithdrawalBinding.tvConfirm.run {
                // Applies the same rule as the email observer, so both fields settle the button
                // the same way whichever changed last.
                isEnabled = commonPreferenceManager.getBoolean("is_sso_login", false) || viewModel.checkButtonEnabled()
            }
        }

        viewModel.isVisiblePwLiveData.observe(this) {isVisible ->
            activityWithdrawalBinding.run {
                etPassword.run {
                    // A null transformation shows the password as plain text. The toggle icon
                    // below flips to the hide image at the same time.
                    transformationMethod = if(isVisible) null else PasswordTransformationMethod()
                }

                ivBtnPasswordShowingState.run {
                    setBackgroundResource(
                        if(isVisible) R.drawable.icon_mo_s_32_hide_regular_gray else R.drawable.icon_mo_s_32_view_regular_gray)
                }
            }
        }

        viewModel.combinedLiveData.observe(this) {
        }

        // Only a true result is acted on; a false event changes nothing here.
        viewModel.isWithdrawalCompleteLiveData.observe(this, EventObserver { isSuccess ->
            if (isSuccess) {
                // ACC_022 화면조회 - 회원탈퇴완료
                XAPI.ACC_022(javaClass.name)
                navigationController.navigateToWithdrawalCompleteFragment()
                // Set after navigating, so later header back taps are ignored on the completion
                // view.
                isWithdrawalComplete = true
            }
        })

        // One boolean drives both the bottom panel slide and the checkbox image, so the two always
        // match.
        viewModel.isCheckedIHaveReadLiveData.run {
            observe(this@WithdrawalActivity) {isVisible ->
                if(isVisible) {
                    CommonUtil.viewSlideUpAndDown(isShow = true, parentView = activityWithdrawalBinding.clRoot, view = activityWithdrawalBinding.clBottomWithdrawal)

                } else {
                    CommonUtil.viewSlideUpAndDown(isShow = false, parentView = activityWithdrawalBinding.clRoot, view = activityWithdrawalBinding.clBottomWithdrawal)
                }

                activityWithdrawalBinding.ivIHaveRead.setBackgroundResource(if(isVisible)  R.drawable.icon_all_s_24_checkbox_square_checked else R.drawable.icon_all_s_24_checkbox_square_normal)
            }
        }
    }

    /**
     * The system back callback, the header back button and cancel all end here, so the exit is
     * logged as ACC_021 before finish.
     */
    private fun onFinish() {
        // ACC_021 화면종료 - 회원탈퇴1
        XAPI.ACC_021(javaClass.name)
        finish()
    }

    companion object {

        /**
         * 액티비티 실행 Intent 생성
         */
        private fun createIntent(context: Context): Intent {
            return Intent(context, WithdrawalActivity::class.java)
        }

        /**
         * 액티비티 실행
         */
        fun start(context: Context) {
            // The intent carries no extras. The screen gets its data from preferences and the view
            // model instead.
            context.startActivity(createIntent(context))
        }
    }
}
