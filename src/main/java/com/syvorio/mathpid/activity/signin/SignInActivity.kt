/*
 * Runs the sign-in screen: it takes an email and password or a Google ID credential, passes them
 * to SignInActivityViewModel, and updates the screen from the view model's LiveData. Text watchers
 * send each edit to the view model's validators. The resulting isValidLiveData pair makes the view
 * model turn the login button on or off, and isActivatedLiveData then draws the button. A login
 * response is saved to preferences and app state, and once combinedLiveData reports ready, the
 * same response decides whether to pass through password change before moveScreen picks the next
 * screen. All observers are registered in onCreate, before onStart calls viewModel.onStart.
 */
package com.syvorio.mathpid.activity.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.lifecycle.lifecycleScope
import com.auth0.android.jwt.JWT
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.fragment.passwordchange.PasswordChangeFragment
import com.syvorio.mathpid.databinding.ActivitySignInBinding
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.NavigationController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds no sign-in state of its own; every flag and the login response are read from the view
 * model's LiveData.
 */
class SignInActivity : BaseActivity() {

    companion object {

        /**
         * Builds an explicit intent with no extras, so the screen always opens empty and must get
         * its state from the view model.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SignInActivity::class.java)
        }

        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
    }

    /**
     * Koin's viewModel delegate ties this instance to the activity, so the view model and its
     * LiveData survive configuration changes while listeners and observers are attached again.
     */
    private val viewModel by viewModel<SignInActivityViewModel>()

    /**
     * Inflated on first access, which is setContentView in onCreate; every listener and observer
     * below uses this one binding.
     */
    private val activityLoginBinding by lazy {
        ActivitySignInBinding.inflate(layoutInflater)
    }

    private val commonPrefManager by inject<CommonPreferenceManager>()
    /**
     * Koin's inject is lazy, and parametersOf passes this activity so the controller can navigate
     * from it.
     */
    private val navigationController by inject<NavigationController> { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityLoginBinding.root)
        Timber.d("SignInActivity onCreate")
        // Views and observers are set up once per creation; LiveData replays its latest value when
        // the activity starts, so no state is lost on recreation.
        initialize()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    private fun initialize() {
        setView()
        setEditText()
        setObserver()
    }


    private fun setView() {
        traceStart("메인 UI")

        activityLoginBinding.viewHeaderMathpid.apply {
            this.setHeaderTitleWithText(getString(R.string.MB_02_02_msg004))
            setHeaderButtonClickListener { view, id ->
                when (id) {
                    R.id.iv_back_btn -> {
                        finish()
                    }
                }
            }
        }

        activityLoginBinding.ivBtnDeleteText.setOnClickListener {
            activityLoginBinding.etEmail.text.clear()
        }

        activityLoginBinding.ivBtnPasswordShowingState.setOnClickListener {
            viewModel.changePasswordVisibleState()
        }

        activityLoginBinding.ivBtnPasswordDelete.setOnClickListener {
            activityLoginBinding.etPassword.text.clear()
        }

        // Only the email is trimmed; the password is sent exactly as typed, so leading or trailing
        // spaces count. Taps only get through when the isActivatedLiveData observer has made the
        // button clickable.
        activityLoginBinding.tvLoginBtn.setOnClickListener {
            viewModel.proceedSignIn(
                CommonUtil.getAcceptLanguage(),
                packageName,
                BuildC.versionName,
                CommonUtil.getDeviceName(),
                activityLoginBinding.etEmail.text.toString().trim(),
                activityLoginBinding.etPassword.text.toString(),
                "GLOBAL01"
            )
        }

        // setFilterByAuthorizedAccounts(false) offers every Google account on the device, not only
        // ones used before. With auto-select on, a single eligible account can be chosen without
        // the user picking it.
        activityLoginBinding.googleLogin.setOnClickListener {
            val credentialRequest = GetCredentialRequest.Builder()
                .addCredentialOption(
                    GetGoogleIdOption.Builder()
                        .setFilterByAuthorizedAccounts(false)
                        .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                        .setAutoSelectEnabled(true)
                        .build()
                ).build()

            val credentialManager = CredentialManager.create(this)
            // The request runs in lifecycleScope and is cancelled if the activity is destroyed.
            // Any exception, including the user cancelling or a bad token inside handleSignIn, is
            // only logged, and the user sees no message.
            lifecycleScope.launch {
                try {
                    val result = credentialManager.getCredential(this@SignInActivity, credentialRequest)
                    handleSignIn(result)
                } catch (e: Exception) {
                    Timber.d("error:::: ${e.message}")
                    e.printStackTrace()
                }
            }
        }

        XAPI.SGN_000(javaClass.name)

        activityLoginBinding.tvCreateAccountBtn.setOnClickListener {
            navigationController.navigateToSignUpActivity()
        }

        activityLoginBinding.tvForgotPw.setOnClickListener {
            XAPI.ACC_003(javaClass.name)
            navigationController.navigateToForgotPasswordActivity()
        }

        traceStop("메인 UI")
    }

    /**
     * Only a CustomCredential of the Google ID token type is acted on; any other credential type
     * returns quietly with no sign-in.
     */
    private fun handleSignIn(result: GetCredentialResponse) {

        // Handle the successfully returned credential.
        val credential = result.credential

        when (credential) {

            // GoogleIdToken credential
            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    // Extract the Google account id and sign in with it on the server.
                    val googleIdTokenCredential = GoogleIdTokenCredential
                        .createFrom(credential.data)

                    // A missing display name becomes an empty string, so signInSSO always gets a
                    // non-null name.
                    val name = googleIdTokenCredential.displayName.orEmpty()
                    val id = googleIdTokenCredential.id
                    val idToken = googleIdTokenCredential.idToken
                    // The ID token is decoded locally to read its sub claim. If the claim is
                    // absent, the credential id is used as the user id instead.
                    val decodedJst = JWT(idToken)
                    val userId = decodedJst.getClaim("sub").asString() ?: id
                    Timber.d("decodedJst.sub=" + decodedJst.getClaim("sub").asString())
                    Timber.d("id=$id, displayName=$name")
                    val acceptLang = CommonUtil.getAcceptLanguage()
                    // No password exists for this SSO path, so an empty string takes its place.
                    viewModel.signInSSO(
                        acceptLang,
                        "GOOGLE",
                        userId,
                        "",
                        name
                    )
                }
            }
        }
    }

    /**
     * afterTextChanged passes the full current text on every edit, so validity is always checked
     * against the whole field.
     */
    private fun setEditText() {
        activityLoginBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.checkEmailStringIsValid(s.toString())
            }

        })

        activityLoginBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.checkPasswordStringIsValid(s.toString())
            }

        })
    }

    private fun setObserver() {
        viewModel.throwableMessageLiveData.observe(this, EventObserver { message ->
            showApiErrorPopup(message)
        })

        viewModel.dialogMessageLiveData.observe(this, EventObserver { message ->
            val dialog by inject<CommonDialog>()
            dialog.apply { isCancelable = false }.bindDialogData(
                message,
                rightBtnText = getString(R.string.confirm_text)
            ).bindButtonListener {
                dialog.dismiss()
            }.show(supportFragmentManager, "CommonDialog")
        })

        viewModel.loadingLiveData.observe(this) {
            activityLoginBinding.viewLoading.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.isEmailTextBlankLiveData.observe(this) {
            activityLoginBinding.ivBtnDeleteText.visibility = if (it) View.GONE else View.VISIBLE
        }

        viewModel.isPasswordBlankLiveData.observe(this) {
            activityLoginBinding.ivBtnPasswordDelete.visibility = if (it) View.GONE else View.VISIBLE
        }

        // Both flags must be exactly true; a false or null in either one turns the button off. For
        // example, a valid email with an empty password gives (true, false), which calls
        // deActivateLoginBtn. The button state goes back through the view model rather than being
        // set here.
        viewModel.isValidLiveData.observe(this) { pair ->
            if (pair.first == true && pair.second == true) {
                viewModel.activateLoginBtn()
            } else {
                viewModel.deActivateLoginBtn()
            }
        }

        viewModel.isVisiblePwLiveData.observe(this) {
            // A null transformation shows the password as plain text. While it is visible, the
            // icon shows the hide drawable.
            activityLoginBinding.etPassword.transformationMethod =
                if (it) null else PasswordTransformationMethod()

            activityLoginBinding.ivBtnPasswordShowingState.setBackgroundResource(
                if (it) {
                    R.drawable.icon_mo_s_32_hide_regular_gray
                } else {
                    R.drawable.icon_mo_s_32_view_regular_gray
                }
            )
        }

        viewModel.isActivatedLiveData.observe(this) { isActivated ->
            activityLoginBinding.tvLoginBtn.setBackgroundResource(
                if (isActivated) {
                    R.drawable.bg_activate_login_btn
                } else {
                    R.drawable.bg_deactivate_login_btn
                }
            )

            // Turning off clickability, not just the background, is what blocks taps while the
            // input is invalid.
            activityLoginBinding.tvLoginBtn.isClickable = isActivated
        }

        // The currency flag is saved only when the application context is MathpidApplication; the
        // safe cast skips it otherwise.
        viewModel.loginResponseLiveData.observe(this) { response ->
            (applicationContext as? MathpidApplication)?.setCrncyFreeYn(response.crncyFreeYn)
            viewModel.putAppId(chnCd = "GLOBAL01", mbrId = response.sbsceMbrId)
            // SSO is recorded only when ssoYn is exactly "Y"; any other value, including
            // lowercase, stores false.
            commonPrefManager.setBoolean("is_sso_login", response.ssoYn == "Y")
            commonPrefManager.setString("sbsceMbrIdEnc", response.sbsceMbrIdEnc)

            viewModel.bindAllPref(
                userStateValue = response.memberType,
                sbsceMbrId = response.sbsceMbrId,
                accessToken = response.accessToken,
                emailStr = response.emailAdrs,
                item4 = response.item4 ?: "",
                countryVpnStr = response.location?.country_cd ?: "ZZ",
                ipAddress = response.location?.ipAddress ?: "0.0.0.0"
            )

            XAPI.ACC_001(javaClass.name)
        }

        // Reads the current login response when this fires. If the response is null, the count is
        // -1 and the learner id is null, so moveScreen does nothing.
        viewModel.combinedLiveData.observe(this) { isReady ->
            if (isReady) {
                val response = viewModel.loginResponseLiveData.value

                // -1 marks a missing response or learner list, while an empty list gives 0;
                // neither leads anywhere in moveScreen.
                val profileListCount = response?.learner?.size ?: -1
                val onlyOneLearnerId = response?.learner?.firstOrNull()?.lrnMbrId

                // The check ignores case, so both "Y" and "y" send the user to password change
                // first.
                val isNeedToChange = response?.isNeedToChange?.lowercase()

                if (isNeedToChange == "y") {
                    // Only request codes 34 or 51 remove every PasswordChangeFragment and
                    // continue; any other code leaves the user on the password change screen.
                    navigationController.navigateToPasswordChangeFragment { requestCode ->
                        if (requestCode == 34 || requestCode == 51) {
                            /*
                            * 비밀번호 변경 화면을 제거한 후
                            * 다음 화면으로 이동합니다.
                            * */
                            val fragments = supportFragmentManager.fragments
                            for (fragment in fragments) {
                                if (fragment is PasswordChangeFragment) {
                                    // commit() only schedules the removal, so it takes effect
                                    // after moveScreen has already started navigating.
                                    supportFragmentManager.beginTransaction().remove(fragment).commit()
                                }
                            }
                            moveScreen(profileListCount, onlyOneLearnerId)
                        }
                    }
                } else {
                    moveScreen(profileListCount, onlyOneLearnerId)
                }

            }
        }

        // Runs once, after every observer above has been registered.
        XAPI.ACC_000(javaClass.name)
    }

    /**
     * 로그인 후 학습자 프로필 수에 따라 다음 화면으로 이동합니다.
     *
     * @param profileListCount 학습자 프로필의 리스트 카운트 (한개일때 바로 홈으로, 그 이상일때는 프로필로 이동)
     * @param learnerId 학습자 프로필의 ID
     * */
    fun moveScreen(
        profileListCount: Int = -1,
        learnerId: String?
    ) {
        // For example, a count of 1 with id "abc" stores the profile locally and then opens home
        // with "abc". A count of 1 with a blank id, or a count of 0 or -1, does nothing. A count
        // of 3 opens the profile screen with true.
        if (profileListCount == 1 && !learnerId.isNullOrBlank()) {
            viewModel.sendProfileDataToLocal()
            navigationController.navigateToHomeActivity(learnerId)
        } else if (profileListCount > 1) {
            navigationController.navigateToProfileActivity(true)
        }
    }
}
