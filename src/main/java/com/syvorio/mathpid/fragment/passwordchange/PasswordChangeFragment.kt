/*
 * Runs a password-change screen whose three password fields stream their text into
 * PasswordChangeFragmentViewModel, which this fragment observes to toggle masking and show inline
 * errors. Tapping confirm runs local checks in a fixed order and stops at the first failure,
 * showing a dialog for it. Once the user confirms, the flow chains through the view model:
 * checkPassword, then a true result triggers modifyPassword, then a true result shows a completion
 * dialog that reports to the registered PasswordChangeListener. A second button runs a parallel
 * delayPassword flow. Both server flows need sbsceMbrIdLiveData to hold a value, which onCreate
 * asks the view model to load.
 */
package com.syvorio.mathpid.fragment.passwordchange

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.base.BaseFragment
import com.syvorio.mathpid.customview.InvalidCheckView
import com.syvorio.mathpid.databinding.FragmentChangePasswordBinding
import com.syvorio.mathpid.listener.PasswordChangeListener
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordChangeFragment : BaseFragment() {

    /**
     * Koin-provided view model; it holds the field text, visibility flags and server results that
     * every observer in setObserver reads.
     */
    private val fragmentViewModel: PasswordChangeFragmentViewModel by viewModel()
    /**
     * Stays null until setChangeListener is called; while null, the confirm buttons on the
     * completion dialogs notify nobody.
     */
    private var passwordChangeListener: PasswordChangeListener? = null
    lateinit var binding: FragmentChangePasswordBinding

    companion object {

        /**
         * Passed to the listener when the user confirms the dialog after a successful delay, so
         * the host can tell the two outcomes apart.
         */
        const val TV_AFTER_THIRTY_DAYS = 34
        /**
         * Passed to the listener when the user confirms the dialog after a successful password
         * change.
         */
        const val TV_CONFIRM_CHANGE = 51
        /**
         * Checked against the raw new-password field text: 100 characters passes, 101 fails.
         */
        const val MAX_NEW_PASSWORD_LENGTH = 100
        fun newInstance() = PasswordChangeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before any view exists, so the id is likely loaded before either button can be
        // tapped; if it is still null, both buttons do nothing.
        fragmentViewModel.getSbsceMbrIdFromPref()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned here; binding is lateinit, so setView and the observers must run only after
        // this.
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setView runs before setObserver, so hideAllState fires before the visibility observers
        // exist; LiveData still delivers the latest value when they register.
        setView()
        setObserver()
    }

    private fun setView() {

        binding.run {
            etCurrentPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Fires on every edit, so the view model always holds the current field text;
                    // the confirm checks read those values rather than the EditText.
                    fragmentViewModel.getCurrentPassword(s.toString())
                }
            })

            etNewPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    fragmentViewModel.getNewPassword(s.toString())
                }
            })

            etNewConfirmPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    fragmentViewModel.getConfirmNewPassword(s.toString())
                }
            })

            ivBtnShowingCurrent.setOnClickListener {
                fragmentViewModel.changeCurrentPasswordState()
            }
            ivBtnShowingNew.setOnClickListener {
                fragmentViewModel.changeNewPasswordState()
            }
            ivBtnShowingConfirmNew.setOnClickListener {
                fragmentViewModel.changeConfirmNewPasswordState()
            }

            // Resets all three visibility flags, so each field starts masked with the "view" icon
            // through the observers.
            fragmentViewModel.hideAllState()

            tvAfterThirtyDays.setOnClickListener {
                // Does nothing when no id is loaded; the id is then passed to delayPassword, whose
                // result arrives through delayResultLiveData.
                fragmentViewModel.sbsceMbrIdLiveData.value?.let {
                    val commonDialog by inject<CommonDialog>()
                    commonDialog.bindDialogData(
                        requireActivity().getString(R.string.password_after_30),
                        null, null, true,
                        requireActivity().getString(R.string.cancel_text),
                        requireActivity().getString(R.string.confirm_text)
                    ).bindButtonListener(
                        {
                            commonDialog.dismiss()
                        },
                        {
                            // Only the confirm button sends the request; cancel just closes the
                            // dialog.
                            fragmentViewModel.delayPassword(CommonUtil.getAcceptLanguage(), it)
                            commonDialog.dismiss()
                        })
                        .show(requireActivity().supportFragmentManager, "CommonDialog")
                }
            }

            tvConfirmChange.setOnClickListener {
                //현재 등록된 비밀번호가 null 인지, 공백(비어있음)인지 체크
                val isEmptyCurrentPassword = fragmentViewModel.currentPasswordLiveData.value.isNullOrBlank()
                //새비밀번호가 null 인지, 공백(비어있음)인지 체크
                val isEmptyNewPassword = fragmentViewModel.newPasswordLiveData.value.isNullOrBlank()
                // Reads the EditText directly instead of the LiveData, and uses the untrimmed
                // length.
                val isExceedLength = etNewPassword.text.toString().length > MAX_NEW_PASSWORD_LENGTH
                //신규 비밀번호가 정상적인 조합인지?
                val invalidNewPassword = !fragmentViewModel.checkNewPasswordValidate()

                //신규 비밀번호 확인이 null 인지, 공백(비어있음)인지 체크
                val isEmptyConfirmNewPassword = fragmentViewModel.newConfirmPasswordLiveData.value.isNullOrBlank()
                //신규 비밀번호와 신규 비밀번호 확인이 일치한지?
                val notMatchNew = !fragmentViewModel.areSameNewPwAndConfirmNewPw()

                // Order is current empty, new empty, too long, invalid rule, confirm empty,
                // mismatch; for example, filled current and empty new shows only the new-password
                // message.
                if (isEmptyCurrentPassword) {
                    showErrorDialog(requireActivity().getString(R.string.password_please_current_password_please))
                    return@setOnClickListener
                }

                if (isEmptyNewPassword) {
                    showErrorDialog(requireActivity().getString(R.string.password_please_new_password_please))
                    return@setOnClickListener
                }

                if(isExceedLength) {
                    showErrorDialog(requireActivity().getString(R.string.password_length_exceeded))
                    return@setOnClickListener
                }

                // Besides the dialog, the inline message under the new-password field is also
                // switched to the rule error.
                if (invalidNewPassword) {
                    showErrorDialog(requireActivity().getString(R.string.AC_01_01_msg020))
                    invalidCheckViewPasswordFail.showInvalidMessage(
                        InvalidCheckView.InvalidStrIdEnum.PASSWORD_LIMIT_INVALID
                    )
                    return@setOnClickListener
                }

                if (isEmptyConfirmNewPassword) {
                    showErrorDialog(requireActivity().getString(R.string.password_please_confirm_new_password_please))
                    return@setOnClickListener
                }

                if (notMatchNew) {
                    showErrorDialog(requireActivity().getString(R.string.password_not_mach_please))
                    invalidCheckMatch.showInvalidMessage(
                        InvalidCheckView.InvalidStrIdEnum.PASSWORD_BOTH_DO_NOT_MATCH
                    )
                    return@setOnClickListener
                }

                // If no id is loaded, the confirm tap passes validation but silently does nothing.
                fragmentViewModel.sbsceMbrIdLiveData.value?.let {
                    val commonDialog by inject<CommonDialog>()
                    commonDialog.bindDialogData(
                        requireActivity().getString(R.string.password_do_you_want_to_change),
                        null, null, true,
                        requireActivity().getString(R.string.cancel_text),
                        requireActivity().getString(R.string.confirm_text)
                    ).bindButtonListener(
                        {
                            commonDialog.dismiss()
                        },
                        {
                            // Step one of the change chain: the current password is verified
                            // first, and checkPasswordResultLiveData carries the outcome to
                            // setObserver.
                            fragmentViewModel.checkPassword(
                                CommonUtil.getAcceptLanguage(),
                                it, binding.etCurrentPassword.text.toString()
                            )
                            commonDialog.dismiss()
                        }).show(requireActivity().supportFragmentManager, "CommonDialog")
                }
            }
        }
    }

    /**
     * Shows a single-button message dialog; the cancel slot is null, and confirm only closes it.
     */
    private fun showErrorDialog(strValue : String) {
        val commonDialog by inject<CommonDialog>()
        commonDialog.bindDialogData(
            strValue,
            null, null, false,
            null, requireActivity().getString(R.string.confirm_text)
        ).bindButtonListener(
            null,
            {
                commonDialog.dismiss()
            }).show(requireActivity().supportFragmentManager, "CommonDialog")
    }

    private fun setObserver() {
        // Registered with an empty body; the id is read through .value elsewhere.
        fragmentViewModel.sbsceMbrIdLiveData.observe(viewLifecycleOwner) {

        }
        // true shows plain text (no transformation) with the hide icon; false masks the text and
        // shows the view icon.
        fragmentViewModel.isVisibleCurrentPasswordLiveData.observe(viewLifecycleOwner) { visibilityState ->
            binding.etCurrentPassword.transformationMethod =
                if (visibilityState) null else PasswordTransformationMethod()
            binding.ivBtnShowingCurrent.setImageResource(
                if (visibilityState) R.drawable.icon_mo_s_32_hide_regular_gray else R.drawable.icon_mo_s_32_view_regular_gray
            )
        }
        fragmentViewModel.isVisibleNewPasswordLiveData.observe(viewLifecycleOwner) { visibilityState ->
            binding.etNewPassword.transformationMethod =
                if (visibilityState) null else PasswordTransformationMethod()
            binding.ivBtnShowingNew.setImageResource(
                if (visibilityState) R.drawable.icon_mo_s_32_hide_regular_gray else R.drawable.icon_mo_s_32_view_regular_gray
            )
        }
        fragmentViewModel.isVisibleConfirmNewPasswordLiveData.observe(viewLifecycleOwner) { visibilityState ->
            binding.etNewConfirmPassword.transformationMethod =
                if (visibilityState) null else PasswordTransformationMethod()
            binding.ivBtnShowingConfirmNew.setImageResource(
                if (visibilityState) R.drawable.icon_mo_s_32_hide_regular_gray else R.drawable.icon_mo_s_32_view_regular_gray
            )
        }

        // Step two of the change chain: a false result does nothing here, and any error text is
        // expected through dialogMessageLiveData or throwableMessageLiveData.
        fragmentViewModel.checkPasswordResultLiveData.observe(viewLifecycleOwner,{
            if(it)
            {
                // The same id is passed in two argument positions, and both passwords are read
                // fresh from the EditTexts at this moment.
                fragmentViewModel.sbsceMbrIdLiveData.value?.let { it1 ->
                    fragmentViewModel.modifyPassword(
                        CommonUtil.getAcceptLanguage(),
                        it1,"GLOBAL01",it1,binding.etNewPassword.text.toString(),binding.etCurrentPassword.text.toString())
                };

            }
        })


        // Step three: only a true result shows the completion dialog, whose confirm button reports
        // TV_CONFIRM_CHANGE to the listener and does not itself dismiss the dialog.
        fragmentViewModel.modifyResultLiveData.observe(viewLifecycleOwner,{
            if(it)
            {
                val commonDialog by inject<CommonDialog>()
                commonDialog.bindDialogData(
                    requireActivity().getString(R.string.password_change_completed),
                    null, null, false,
                    null, requireActivity().getString(R.string.confirm_text)
                ).bindButtonListener(
                    null,
                    {
                        passwordChangeListener?.passwordChangeOnClick(TV_CONFIRM_CHANGE)
                    }).show(requireActivity().supportFragmentManager, "CommonDialog")
            }
        })

        // Mirrors the change result for the delay flow, reporting TV_AFTER_THIRTY_DAYS instead.
        fragmentViewModel.delayResultLiveData.observe(viewLifecycleOwner,{
            if(it)
            {
                val commonDialog by inject<CommonDialog>()
                commonDialog.bindDialogData(
                    requireActivity().getString(R.string.password_delayed_completed),
                    null, null, false,
                    null, requireActivity().getString(R.string.confirm_text)
                ).bindButtonListener(
                    null,
                    {
                        passwordChangeListener?.passwordChangeOnClick(TV_AFTER_THIRTY_DAYS)
                    }).show(requireActivity().supportFragmentManager, "CommonDialog")
            }
        })

        fragmentViewModel.currentPasswordLiveData.observe(viewLifecycleOwner) {
        }
        // Live inline check as the user types: blank hides the message, a value passing
        // checkNewPasswordValidate hides and clears it, and anything else shows the rule error.
        fragmentViewModel.newPasswordLiveData.observe(viewLifecycleOwner) {
            binding.invalidCheckViewPasswordFail.run {
                if(it.isNullOrBlank()){
                    visibility=View.GONE
                }
                else{
                    if (fragmentViewModel.checkNewPasswordValidate()) {
                        visibility=View.GONE
                        hideInvalidMessage()
                    } else {
                        visibility=View.VISIBLE
                        showInvalidMessage(InvalidCheckView.InvalidStrIdEnum.PASSWORD_LIMIT_INVALID)
                    }
                }
            }
        }
        // Compares against the view model's new password only when the confirm field changes; for
        // example, new "abc1" with confirm "abc" shows the mismatch message, and a blank confirm
        // hides it.
        fragmentViewModel.newConfirmPasswordLiveData.observe(viewLifecycleOwner) {
            binding.invalidCheckMatch.run {
                if(it.isNullOrBlank()){
                    visibility=View.GONE
                }
                else{
                    if (fragmentViewModel.newPasswordLiveData.value.equals(it)) {
                        visibility=View.GONE
                        hideInvalidMessage()
                    } else {
                        visibility=View.VISIBLE
                        showInvalidMessage(InvalidCheckView.InvalidStrIdEnum.PASSWORD_BOTH_DO_NOT_MATCH)
                    }
                }
            }
        }

        // Generic message dialog driven by the view model; the text arrives through EventObserver.
        fragmentViewModel.dialogMessageLiveData.observe(viewLifecycleOwner, EventObserver {
            val commonDialog by inject<CommonDialog>()
            commonDialog.bindDialogData(it, null, null, false, null,
                requireActivity().getString(R.string.confirm_text)
            ).bindButtonListener(null, {
                commonDialog.dismiss()
            }).show(requireActivity().supportFragmentManager, "CommonDialog")
        })

        // The safe cast means nothing is shown when the host activity is not a BaseActivity.
        fragmentViewModel.throwableMessageLiveData.observe(viewLifecycleOwner, EventObserver {
            (requireActivity() as? BaseActivity)?.showApiErrorPopup(it)
        })
    }

    /**
     * Expected to be called by the host that creates this fragment through newInstance, since the
     * listener is not passed in any other way.
     */
    fun setChangeListener(passwordChangeListener: PasswordChangeListener) {
        this.passwordChangeListener = passwordChangeListener
    }

}
