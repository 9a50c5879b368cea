/*
 * The activity forwards every text change and click to AccountActivityViewModel and draws the
 * screen only from that view model's LiveData. In the e-mail flow, the button label moves from
 * CHANGE to VERIFY on the first tap; sending a code then moves it to RE_VERIFY. The typed code is
 * checked by the server, and on success the new address is saved, the account is refreshed and the
 * part resets. The password flow has the same first step, then checks the old password on the
 * server, which unlocks the new-password fields; the confirm button saves the new password once
 * both entries match and pass isValidPassword. The push switch sends push and marketing consent
 * together and reads the settings back after each update.
 */
package com.syvorio.mathpid.activity.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.customview.InvalidCheckView
import com.syvorio.mathpid.databinding.ActivityAccountBinding
import com.syvorio.mathpid.enummathpid.AccountButtonEnum
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.KeyboardVisibilityUtils
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.setCharacterButton
import java.util.regex.Pattern
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Account screen opened from Home's drawer: changes the e-mail (with a code sent to the new
 * address), changes the password (after checking the old one), switches push and marketing
 * consent, and leads to account deletion. Guests see the e-mail and password parts disabled.
 */
class AccountActivity : BaseActivity() {

    /**
     * Inflated once, on first use, when onCreate passes its root to setContentView; every later
     * access reuses the same views.
     */
    private val activityAccountBinding: ActivityAccountBinding by lazy {
        ActivityAccountBinding.inflate(layoutInflater)
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must happen on the main thread,
     * which onCreate does.
     */
    val viewModel: AccountActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        AccountActivitySpecialViewModel2(this, owner = AccountActivitySpecialViewModelOwner1(this))() as AccountActivityViewModel
    }

    private val navigationController: NavigationController by lazy {
        // parametersOf(this) hands this activity to Koin as the parameter for building the
        // NavigationController.
        AccountActivitySpecialInjectNavigationController2(this, function = { parametersOf(this) })() as NavigationController
    }

    private val commonPreferenceManager: CommonPreferenceManager by lazy {
        // Read only in initialize, for the is_sso_login flag.
        AccountActivitySpecialInjectCommonPreferenceManager1(this)() as CommonPreferenceManager
    }

    private var keyboardVisibilityUtils: KeyboardVisibilityUtils? = null

    // The member id is both the {member} path and the mbrId of every request on this screen.
    private val mbrId: String
        get() = viewModel.sbsceMbrIdLiveData.value.orEmpty()

    /**
     * The view model calls run first and initialize second, so listeners and observers are
     * registered only after the view model has started loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityAccountBinding.root)
        Timber.d("AccountActivity onCreate")

        viewModel.run {
            initializeButtonState()
            hideAllState()
            getUserState()
            getMbrInfo()
            getSbsceMbrIdFromPref()
            getEmailAddressFromPref()
        }
        initialize()
    }

    private fun initialize() {
        setView()
        setObserver()

        // SSO sign-ins have no password of their own, so the password group is hidden.
        if (commonPreferenceManager.getBoolean("is_sso_login", false)) {
            activityAccountBinding.groupSSO.visibility = View.GONE
        }
    }

    private fun setView() {
        activityAccountBinding.run {
            // Scrolls the page down by the keyboard height. For example, with scrollY 200 and an
            // 800 px keyboard, it scrolls to y 1000 so that fields under the keyboard come into
            // view.
            keyboardVisibilityUtils = KeyboardVisibilityUtils(window, { keyboardHeight ->
                nsvRoot.smoothScrollTo(nsvRoot.scrollX, nsvRoot.scrollY + keyboardHeight)
            })

            viewHeaderMathpid.run {
                setHeaderTitleWithText(getString(R.string.AC_01_01_msg001))
                setHeaderButtonClickListener { _, id ->
                    when (id) {
                        // Only the back button is handled; any other header id does nothing.
                        R.id.iv_back_btn -> finish()
                    }
                }
            }

            // E-mail: Change opens the address for editing, Verify / Resend send a code to it.
            etEmailAccount.doAfterTextChanged { viewModel.updateEmailString(it?.toString()) }
            etVerifyNumber.doAfterTextChanged { viewModel.updateVerifyString(it?.toString()) }
            ivBtnDeleteEmail.setOnClickListener { etEmailAccount.text.clear() }
            ivBtnDeleteVerifyNumber.setOnClickListener { etVerifyNumber.text.clear() }

            // The button has two roles: in the CHANGE state a tap only switches the label to
            // VERIFY, enables the field and returns; in any later state a tap sends a code.
            tvButtonEmail.setOnClickListener {
                if (viewModel.getEmailButtonState() == AccountButtonEnum.CHANGE.buttonStringId) {
                    viewModel.changeEmailButtonString(AccountButtonEnum.VERIFY.buttonStringId)
                    viewModel.changeEnabledState(2000)
                    etEmailAccount.requestFocus()
                    return@setOnClickListener
                }
                val email = etEmailAccount.text.toString().trim()
                // Sending the current address again is refused with a dialog, and no request goes
                // out; the password confirm uses the same message when the new password equals the
                // old one.
                if (email == viewModel.emailLiveData.value) {
                    val dialog by lazy { AccountActivitySetViewLambda37Lambda9InjectCommonDialog1(this@AccountActivity)() as CommonDialog }
                    showMessageDialog(dialog, getString(R.string.AC_01_01_msg034))
                } else if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    viewModel.sendEmailToReceiveVerifyCode(CommonUtil.getAcceptLanguage(), email, CHN_CD, CommonUtil.getLangCd())
                }
            }

            tvConfirmEmail.setOnClickListener {
                // The code is trimmed before it is sent; the result comes back through
                // firstConfirmEmailChangeLiveData.
                viewModel.firstConfirmEmailChange(CommonUtil.getAcceptLanguage(), etVerifyNumber.text.toString().trim())
            }

            tvCancelEmail.setOnClickListener { finishEmailEdit() }

            // Password: Change opens the fields, Verify checks the old password, confirm saves.
            etOldPassword.doAfterTextChanged { viewModel.updateOldPasswordString(it?.toString()) }
            etNewPassword.doAfterTextChanged { viewModel.updateNewPasswordString(it?.toString()) }
            etConfirmNewPassword.doAfterTextChanged { viewModel.updateConfirmNewPasswordString(it?.toString()) }
            ivBtnDeleteOldPassword.setOnClickListener { etOldPassword.text.clear() }
            ivBtnDeleteNewPassword.setOnClickListener { etNewPassword.text.clear() }
            ivBtnDeleteConfirmNewPassword.setOnClickListener { etConfirmNewPassword.text.clear() }
            ivBtnOldPasswordShowingState.setOnClickListener { viewModel.changeOldPasswordState() }
            ivBtnNewPasswordShowingState.setOnClickListener { viewModel.changeNewPasswordState() }
            ivBtnConfirmNewPasswordShowingState.setOnClickListener { viewModel.changeConfirmNewPasswordState() }

            tvButtonPassword.setOnClickListener {
                // Same two-role pattern as the e-mail button: the first tap opens the old-password
                // field, and later taps check what was typed.
                if (viewModel.getPasswordButtonState() == AccountButtonEnum.CHANGE.buttonStringId) {
                    viewModel.changePasswordButtonString(AccountButtonEnum.VERIFY.buttonStringId)
                    viewModel.changeEnabledState(2001)
                    etOldPassword.requestFocus()
                } else if (etOldPassword.text.isNotBlank()) {
                    viewModel.firstCheckOldPassword(CommonUtil.getAcceptLanguage(), mbrId, etOldPassword.text.toString())
                }
            }

            tvConfirmPassword.setOnClickListener {
                val oldPassword = etOldPassword.text.toString()
                val newPassword = etNewPassword.text.toString()
                // An unchanged password is rejected on the device, and no request is made.
                if (oldPassword == newPassword) {
                    val dialog by lazy { AccountActivitySetViewLambda37Lambda24InjectCommonDialog1(this@AccountActivity)() as CommonDialog }
                    showMessageDialog(dialog, getString(R.string.AC_01_01_msg034))
                } else {
                    // Arguments go new password first and old second.
                    viewModel.secondPutChangedPasswordFinally(
                        CommonUtil.getAcceptLanguage(), mbrId, CHN_CD, mbrId, newPassword, oldPassword)
                }
            }

            tvCancelPassword.setOnClickListener { finishPasswordEdit() }

            // One switch carries both push and marketing consent.
            switchBtn.setOnCheckedChangeListener { _, isChecked ->
                val yn = if (isChecked) "Y" else "N"
                // A change set from pushInquireLiveData also lands here; it matches and is skipped.
                if (yn == viewModel.pushInquireLiveData.value?.data?.pushYn) return@setOnCheckedChangeListener
                // The same Y or N value is passed for both push fields, and a second request sends
                // the marketing consent.
                viewModel.updatePushData(CommonUtil.getAcceptLanguage(), mbrId, yn, yn)
                viewModel.sendMarketingAgree(CommonUtil.getAcceptLanguage(), mbrId, yn)
            }

            tvWithdrawal.setOnClickListener { navigationController.navigateToWithdrawalActivity() }
        }
    }

    private fun setObserver() {
        // A single dialog instance, created on the first message, is reused for every later
        // dialogMessageLiveData message.
        val dialog by lazy { AccountActivitySetObserverInjectCommonDialog1(this)() as CommonDialog }

        viewModel.dialogMessageLiveData.observe(this, EventObserver { showMessageDialog(dialog, it) })
        viewModel.throwableMessageLiveData.observe(this, EventObserver { showApiErrorPopup(it) })

        viewModel.loadingLiveData.observe(this, AccountActivityObserver {
            activityAccountBinding.viewLoading.visibility = if (it == true) View.VISIBLE else View.GONE
        })

        viewModel.userStateLiveData.observe(this) {
            // "GUEST" selects state 2003 and any other value selects 2002; finishEmailEdit and
            // finishPasswordEdit also return to 2002.
            viewModel.changeEnabledState(if (it == "GUEST") 2003 else 2002)
        }

        viewModel.sbsceMbrIdLiveData.observe(this) {
            viewModel.inquirePushYn(CommonUtil.getAcceptLanguage(), it)
            // Runs again whenever the member id changes, so push state and account info always
            // follow the stored id.
            viewModel.refreshAccountInfo(CommonUtil.getAcceptLanguage(), it)
        }

        activityAccountBinding.run {
            viewModel.mbrInfoLiveData.observe(this@AccountActivity) {
                // Both confirm buttons take their look from the member's characterId.
                tvConfirmEmail.setCharacterButton(this@AccountActivity, it.characterId, false)
                tvConfirmPassword.setCharacterButton(this@AccountActivity, it.characterId, false)
            }

            // Pair(email part enabled, password part enabled)
            viewModel.enableLayoutLiveData.observe(this@AccountActivity) {
                tvButtonEmail.isEnabled = it.first
                tvButtonPassword.isEnabled = it.second
            }

            // setText fires the doAfterTextChanged watcher, so emailStringLiveData and its error
            // and delete-icon logic follow the loaded address.
            viewModel.emailLiveData.observe(this@AccountActivity) { etEmailAccount.setText(it) }

            viewModel.buttonEmailStateLiveData.observe(this@AccountActivity) {
                tvButtonEmail.text = getString(it.buttonStringId)
                // The field is editable in every state except CHANGE, and the verify panel slides
                // into view in those same states.
                etEmailAccount.isEnabled = it != AccountButtonEnum.CHANGE
                CommonUtil.viewSlideUpAndDown(it != AccountButtonEnum.CHANGE, clEmailPart, clBottomEmail, makeGone = true)
            }

            viewModel.emailStringLiveData.observe(this@AccountActivity) { email ->
                if (email.isBlank() || Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    invalidCheckViewEmailFail.hideInvalidMessage()
                } else {
                    invalidCheckViewEmailFail.showInvalidMessage(InvalidCheckView.InvalidStrIdEnum.EMAIL_INVALID)
                }
                // The delete icon is also hidden while the field is disabled, for example in the
                // CHANGE state, so a locked address cannot be cleared.
                ivBtnDeleteEmail.visibility = if (email.isBlank() || !etEmailAccount.isEnabled) View.GONE else View.VISIBLE
            }

            viewModel.verifyResultLiveData.observe(this@AccountActivity) { response ->
                if (response.code == "S000000") {
                    viewModel.changeEmailButtonString(AccountButtonEnum.RE_VERIFY.buttonStringId)
                    val sentDialog by lazy { AccountActivitySetObserverLambda101Lambda72InjectCommonDialog1(this@AccountActivity)() as CommonDialog }
                    showMessageDialog(sentDialog, response.msg)
                } else {
                    val failDialog by lazy { AccountActivitySetObserverLambda101Lambda72InjectCommonDialog2(this@AccountActivity)() as CommonDialog }
                    showMessageDialog(failDialog, response.msg)
                }
            }

            // Only the server knows the mailed code: the check mark shows once it accepted the typed
            // one, and goes when the code is typed again.
            viewModel.verifyStringLiveData.observe(this@AccountActivity) { code ->
                ivBtnDeleteVerifyNumber.visibility = if (code.isBlank()) View.GONE else View.VISIBLE
                ivDigitCheck.visibility = View.GONE
                // The confirm button needs a non-blank code and the RE_VERIFY label. For example,
                // a code typed while the label still reads VERIFY leaves the button disabled,
                // because no code has been sent yet.
                tvConfirmEmail.isEnabled = code.isNotBlank() && viewModel.getEmailButtonState() == AccountButtonEnum.RE_VERIFY.buttonStringId
            }

            viewModel.firstConfirmEmailChangeLiveData.observe(this@AccountActivity) { isConfirmed ->
                ivDigitCheck.visibility = if (isConfirmed) View.VISIBLE else View.GONE
                if (isConfirmed) {
                    // The address saved is the one currently typed, taken from
                    // emailStringLiveData.
                    viewModel.secondPutChangedEmailFinally(
                        CommonUtil.getAcceptLanguage(), mbrId, CHN_CD, mbrId, viewModel.emailStringLiveData.value.orEmpty())
                }
            }

            viewModel.secondEmailChangedFinallyLiveData.observe(this@AccountActivity) { isChanged ->
                if (isChanged) {
                    // The new address comes back through refreshAccountInfo into the preferences
                    // and emailLiveData.
                    viewModel.refreshAccountInfo(CommonUtil.getAcceptLanguage(), mbrId)
                    // finishEmailEdit writes back the current emailLiveData value, which may still
                    // be the old address until the refresh above delivers the new one through the
                    // emailLiveData observer.
                    finishEmailEdit()
                    val changedDialog by lazy { AccountActivitySetObserverLambda101Lambda77Lambda76InjectCommonDialog1(this@AccountActivity)() as CommonDialog }
                    showMessageDialog(changedDialog, getString(R.string.AC_01_01_msg035))
                }
            }

            viewModel.buttonPasswordStateLiveData.observe(this@AccountActivity) {
                tvButtonPassword.text = getString(it.buttonStringId)
                // The old-password field is locked in the CHANGE state and editable after the
                // first tap.
                etOldPassword.isEnabled = it != AccountButtonEnum.CHANGE
                CommonUtil.viewSlideUpAndDown(it != AccountButtonEnum.CHANGE, clPasswordPart, clBottomPassword, makeGone = true)
            }

            // New passwords can be typed only after the old one was checked.
            viewModel.firstCheckOldPasswordLiveData.observe(this@AccountActivity) { isChecked ->
                etOldPassword.isEnabled = !isChecked
                etNewPassword.isEnabled = isChecked
                etConfirmNewPassword.isEnabled = isChecked
                // Disabling the button after a successful check stops the old password from being
                // sent again; finishPasswordEdit enables the button again through
                // changeEnabledState.
                tvButtonPassword.isEnabled = !isChecked
            }

            viewModel.oldPasswordStringLiveData.observe(this@AccountActivity) {
                ivBtnDeleteOldPassword.visibility = if (it.isBlank()) View.GONE else View.VISIBLE
                ivBtnOldPasswordShowingState.visibility = if (it.isBlank()) View.GONE else View.VISIBLE
            }

            viewModel.newPasswordStringLiveData.observe(this@AccountActivity) {
                // Blank input shows no error, so an empty field starts out clean.
                if (it.isBlank() || isValidPassword(it)) {
                    invalidCheckViewNewPasswordFail.hideInvalidMessage()
                } else {
                    invalidCheckViewNewPasswordFail.showInvalidMessage(InvalidCheckView.InvalidStrIdEnum.PASSWORD_LIMIT_INVALID)
                }
                ivBtnDeleteNewPassword.visibility = if (it.isBlank()) View.GONE else View.VISIBLE
                ivBtnNewPasswordShowingState.visibility = if (it.isBlank()) View.GONE else View.VISIBLE
                // Both the new and the confirm observers call this, because a change to either
                // field can make the pair match or stop matching.
                updatePasswordMatch()
            }

            viewModel.confirmNewPasswordStringLiveData.observe(this@AccountActivity) {
                if (it.isBlank() || it == viewModel.newPasswordStringLiveData.value) {
                    invalidCheckViewConfirmNewPasswordFail.hideInvalidMessage()
                } else {
                    invalidCheckViewConfirmNewPasswordFail.showInvalidMessage(InvalidCheckView.InvalidStrIdEnum.PASSWORD_BOTH_DO_NOT_MATCH)
                }
                ivBtnDeleteConfirmNewPassword.visibility = if (it.isBlank()) View.GONE else View.VISIBLE
                ivBtnConfirmNewPasswordShowingState.visibility = if (it.isBlank()) View.GONE else View.VISIBLE
                updatePasswordMatch()
            }

            // Saving is possible only while the view model reports a valid, matching pair.
            viewModel.bothPasswordCorrectLiveData.observe(this@AccountActivity) { tvConfirmPassword.isEnabled = it }

            viewModel.isVisibleOldPasswordLiveData.observe(this@AccountActivity) {
                showPassword(etOldPassword, ivBtnOldPasswordShowingState, it)
            }
            viewModel.isVisibleNewPasswordLiveData.observe(this@AccountActivity) {
                showPassword(etNewPassword, ivBtnNewPasswordShowingState, it)
            }
            viewModel.isVisibleConfirmNewPasswordLiveData.observe(this@AccountActivity) {
                showPassword(etConfirmNewPassword, ivBtnConfirmNewPasswordShowingState, it)
            }

            viewModel.secondPasswordChangedFinallyLiveData.observe(this@AccountActivity) { isChanged ->
                if (isChanged) {
                    finishPasswordEdit()
                    val changedDialog by lazy { AccountActivitySetObserverLambda101Lambda91InjectCommonDialog1(this@AccountActivity)() as CommonDialog }
                    showMessageDialog(changedDialog, getString(R.string.AC_01_01_msg036))
                }
            }

            // Only the exact value "Y" turns the switch on; any other value turns it off.
            viewModel.pushInquireLiveData.observe(this@AccountActivity) { switchBtn.isChecked = it.data.pushYn == "Y" }

            // After an update the settings are read again, so the switch and its skip check follow
            // the server.
            viewModel.pushInfoLiveData.observe(this@AccountActivity) {
                viewModel.inquirePushYn(CommonUtil.getAcceptLanguage(), mbrId)
            }

            viewModel.marketingCheckedCompleteLiveData.observe(this@AccountActivity) { isComplete ->
                if (isComplete) {
                    // The switch state is stored in the preferences, and the dialog message is
                    // chosen from that same state.
                    viewModel.bindItem4ToPref(if (switchBtn.isChecked) "Y" else "N")
                    val agreeDialog by lazy { AccountActivitySetObserverLambda101Lambda97InjectCommonDialog1(this@AccountActivity)() as CommonDialog }
                    showMessageDialog(agreeDialog, getString(if (switchBtn.isChecked) R.string.AC_01_01_msg037 else R.string.AC_01_01_msg038))
                } else {
                    // A failed consent update reads the server state again, so the observer on
                    // pushInquireLiveData sets the switch back.
                    viewModel.inquirePushYn(CommonUtil.getAcceptLanguage(), mbrId)
                }
            }
        }
    }

    private fun finishEmailEdit() {
        // Clearing the code first fires its watcher, which hides the delete icon and the check
        // mark and disables confirm before the label changes.
        activityAccountBinding.etVerifyNumber.text.clear()
        viewModel.changeEmailButtonString(AccountButtonEnum.CHANGE.buttonStringId)
        viewModel.changeEnabledState(2002)
        // Restoring the saved address fires the text watcher, which removes any error left by a
        // half-typed address.
        activityAccountBinding.etEmailAccount.setText(viewModel.emailLiveData.value)
    }

    private fun finishPasswordEdit() {
        activityAccountBinding.run {
            // Each clear fires its text watcher, so the string LiveData become empty and every
            // delete icon, eye icon and error message hides.
            etOldPassword.text.clear()
            etNewPassword.text.clear()
            etConfirmNewPassword.text.clear()
            // The new-password fields are locked again, so the next edit must pass the
            // old-password check once more.
            etNewPassword.isEnabled = false
            etConfirmNewPassword.isEnabled = false
        }
        viewModel.hideAllState()
        viewModel.changePasswordButtonString(AccountButtonEnum.CHANGE.buttonStringId)
        viewModel.changeEnabledState(2002)
    }

    // Letters, digits and one of #?!@$%^&*-, 8 to 100 characters, as on sign-up.
    private fun isValidPassword(password: String): Boolean =
        Pattern.compile("^(?=.*[a-zA-Z])(?=.*\\d)(?=.*[#\\?!@$%^&*\\-])[A-Za-z\\d#\\?!@$%^&*\\-]{8,}$")
            .matcher(password).find() && password.length <= 100

    /**
     * Reports a match only when the new password is valid and equals the confirmation. For
     * example, "abc1234!" typed in both fields gives true, while an empty confirmation gives
     * false.
     */
    private fun updatePasswordMatch() {
        val newPassword = viewModel.newPasswordStringLiveData.value.orEmpty()
        viewModel.updatePasswordMatchOrNot(
            isValidPassword(newPassword) && newPassword == viewModel.confirmNewPasswordStringLiveData.value)
    }

    private fun showPassword(editText: EditText, imageView: ImageView, isVisible: Boolean) {
        // A null transformation method shows the password as plain text.
        editText.transformationMethod = if (isVisible) null else PasswordTransformationMethod()
        // The icon shows the action still available: hide while the text is visible, view while it
        // is masked.
        imageView.setBackgroundResource(
            if (isVisible) R.drawable.icon_mo_s_32_hide_regular_gray else R.drawable.icon_mo_s_32_view_regular_gray)
    }

    private fun showMessageDialog(dialog: CommonDialog, message: String) {
        // A one-button dialog that dismisses itself on confirm; every dialog on this screen is
        // shown under the tag "CommonDialog".
        dialog
            .bindDialogData(message = message, rightBtnText = getString(R.string.confirm_text), isTwoButton = false)
            .bindButtonListener(rightBtnListener = { dialog.dismiss() })
            .show(supportFragmentManager, "CommonDialog")
    }

    companion object {
        /**
         * Sent as the channel code in the verify-code request and in both final change requests.
         */
        private const val CHN_CD = "GLOBAL01"

        fun start(context: Context) {
            // Builds an explicit intent, so any Context can open this screen.
            context.startActivity(Intent(context, AccountActivity::class.java))
        }
    }
}
