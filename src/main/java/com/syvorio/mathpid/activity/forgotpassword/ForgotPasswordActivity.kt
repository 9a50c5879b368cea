/*
 * Runs the forgot-password screen. Each edit of the email field is sent to the view model for
 * checking, and the view model's LiveData then drives the error message, the receive button's
 * enabled look, the loading overlay, message dialogs and the completion panel. A throttled tap on
 * the receive button sends the typed address along with a fixed channel code and the current
 * language settings. onCreate sets the binding root as content and then runs initialize, which
 * wires the views in setView before attaching the observers in setObserver.
 */
package com.syvorio.mathpid.activity.forgotpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.customview.InvalidCheckView
import com.syvorio.mathpid.databinding.ActivityForgotPasswordBinding
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.setOnThrottleClickListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ForgotPasswordActivity : BaseActivity() {
    val viewModel: ForgotPasswordViewModel by viewModel()

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later lookup
     * of a view goes through this same instance.
     */
    private val activityForgotPasswordBinding by lazy {
        ActivityForgotPasswordBinding.inflate(layoutInflater)
    }
    /**
     * parametersOf(this) hands this activity to the Koin definition that builds the controller, so
     * navigation starts from this screen.
     */
    private val navigationController: NavigationController by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(activityForgotPasswordBinding.root)
        // XAPI_ACC_004
        XAPI.ACC_004(javaClass.name)

        initialize()
    }

    private fun initialize() {
        setView()
        setObserver()
    }

    private fun setView() = with(activityForgotPasswordBinding) {

        traceStart("메인 UI")

        viewHeaderMathpid.apply {
            setHeaderTitleWithText(getString(R.string.MB_02_02_msg001))

            // Only the back button's id is handled, and it closes the screen; clicks on any other
            // header view id are ignored.
            setHeaderButtonClickListener { _, viewId ->
                when (viewId) {
                    R.id.iv_back_btn -> {
                        finish()
                    }
                }
            }
        }

        viewHeaderMathpid.setHeaderTitleWithText(getString(R.string.MB_02_02_msg001))

        // 이메일 유효성 체크
        etEmailForPasswordReceive.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                text?.run {
                    // Every change, including clearing the field, is validated so the error
                    // message and receive button follow the current input.
                    viewModel.checkEmailStringIsValid(text.toString())
                }
            }
        })

        // 수신하기 버튼 활성화 클릭
        tvReceiveBtn.setOnThrottleClickListener {
            // XAPI_ACC_005
            XAPI.ACC_005(this@ForgotPasswordActivity.javaClass.name)

            // The address is read from the field at the moment of the tap rather than from the
            // last checked value. The button can only be tapped while the last validity value was
            // true.
            viewModel.sendPermittedEmail(
                acceptLanguage = CommonUtil.acceptLanguage,
                emailAdrs = etEmailForPasswordReceive.text.toString(),
                chnCd = "GLOBAL01",
                langCd = CommonUtil.langCd,
            )
        }

        // 로그인 버튼 클릭 시
        tvLoginInBtn.setOnClickListener {
            // 로그인 액티비티로 이동
            navigationController.navigateToSignInActivity()
        }

        traceStop("메인 UI")
    }

    private fun setObserver() = with(viewModel) {
        throwableMessageLiveData.observe(this@ForgotPasswordActivity, EventObserver {
            showApiErrorPopup(it)
        })

        dialogMessageLiveData.observe(this@ForgotPasswordActivity, EventObserver {
            // isCancelable = false stops back presses and outside touches from closing the dialog,
            // so it closes only through the confirm button's listener.
            val commonDialog: CommonDialog by inject()
            commonDialog.apply { isCancelable = false }.bindDialogData(
                it,
                rightBtnText = getString(R.string.confirm_text)
            )
                .bindButtonListener(rightBtnListener = {
                    commonDialog.dismiss()
                })
                .show(supportFragmentManager, "CommonDialog")
        })

        // true shows the loading overlay and false removes it from the layout with GONE, so it
        // takes no space while hidden.
        loadingLiveData.observe(this@ForgotPasswordActivity) {
            if (it) {
                activityForgotPasswordBinding.viewLoading.visibility = View.VISIBLE
            } else {
                activityForgotPasswordBinding.viewLoading.visibility = View.GONE
            }
        }

        isValidLiveData.observe(this@ForgotPasswordActivity) {

            activityForgotPasswordBinding.invalidCheckViewEmailFail.apply {
                // A null value leaves the invalid message as it is. True hides the message and
                // false shows the EMAIL_INVALID text.
                if (it != null) {
                    if (it) {
                        hideInvalidMessage()
                    } else {
                        showInvalidMessage(InvalidCheckView.InvalidStrIdEnum.EMAIL_INVALID)
                    }
                }
            }

            // 수신하기 버튼 활성화 조건
            if (it) {
                // The background is swapped together with isEnabled and isClickable so that the
                // button's look always matches whether it can be tapped.
                activityForgotPasswordBinding.tvReceiveBtn.run {
                    isEnabled = true
                    isClickable = true
                    background = ResourcesCompat.getDrawable(
                        this@ForgotPasswordActivity.resources, R.drawable.bg_bottom_btn, null
                    )
                }
            } else {
                activityForgotPasswordBinding.tvReceiveBtn.run {
                    isEnabled = false
                    isClickable = false
                    // This passes a color resource id, which ResourcesCompat resolves into a plain
                    // color drawable for the disabled state.
                    background = ResourcesCompat.getDrawable(
                        this@ForgotPasswordActivity.resources,
                        R.color.deactivate_receive_bg_color,
                        null
                    )
                }
            }
        }

        // 이메일 전송 완료 시 완료 화면 표시
        isCompleteLiveData.observe(this@ForgotPasswordActivity, Observer {
            // The sent address replaces the placeholder in MB_02_02_msg002. The result is then
            // parsed as HTML in legacy mode, so any markup in the string resource shows up as
            // styled text.
            if (it.isComplete) {
                activityForgotPasswordBinding.clRootComplete.visibility = View.VISIBLE

                activityForgotPasswordBinding.tvPermittedEmailSentTitle.text =
                    Html.fromHtml(
                        String.format(
                            getString(R.string.MB_02_02_msg002),
                            it.emailAdrs
                        ), Html.FROM_HTML_MODE_LEGACY
                    )
            } else {
                activityForgotPasswordBinding.clRootComplete.visibility = View.GONE
            }
        })
    }

    companion object {
        /**
         * The intent carries no extras, because this screen needs no input to start. start
         * launches it from whatever context it is given.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ForgotPasswordActivity::class.java)
        }

        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
    }
}
