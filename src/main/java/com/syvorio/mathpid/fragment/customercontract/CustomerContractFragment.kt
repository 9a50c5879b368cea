/*
 * Shows a one-to-one customer inquiry form with email, title and contents fields and a category
 * dropdown, and sends the filled form through the fragment's view model. Each keystroke goes from
 * a TextWatcher into a view model LiveData. That LiveData's observer toggles the delete icon, the
 * email format message or the character counter, then calls checkAllStr to re-evaluate the submit
 * button from the latest value of every field. On view creation the observers are attached first,
 * then the categories, member id, email and member info are requested. Their results reach the
 * screen only through those observers. Submitting maps the clicked dropdown index to a category
 * code; a completed registration pops the screen.
 */
package com.syvorio.mathpid.fragment.customercontract

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.customersupport.CustomerSupportActivity
import com.syvorio.mathpid.activity.customersupport.CustomerSupportActivityViewModel
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.base.BaseFragment
import com.syvorio.mathpid.customview.InvalidCheckView
import com.syvorio.mathpid.databinding.FragmentCustomerContractBinding
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.setCharacterButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Holds only view wiring; form state lives in the view model's LiveData, so the three text fields
 * and the dropdown index are read back from there rather than from locals.
 */
class CustomerContractFragment : BaseFragment() {
    companion object {

        /**
         * Passed as the second argument of getInquiryCategory to choose which category list is
         * fetched.
         */
        const val INQ_CATEGORY = "INQ_CATEGORY"

        fun newInstance(): CustomerContractFragment {
            return CustomerContractFragment()
        }
    }

    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    private lateinit var fragmentCustomerContractBinding: FragmentCustomerContractBinding
    /**
     * Scoped to this fragment and holds the form state, while the next property is shared with the
     * hosting activity and only its user state is read here.
     */
    val fragmentViewModel: CustomerContractFragmentViewModel by viewModel()
    val viewModel: CustomerSupportActivityViewModel by sharedViewModel()

    val commonPreferenceManager: CommonPreferenceManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root is attached to the container by the
        // fragment system.
        fragmentCustomerContractBinding =
            FragmentCustomerContractBinding.inflate(inflater, container, false)
        Timber.d("CustomerContractFragment onCreateView")
        return fragmentCustomerContractBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the four requests below, so their results are rendered
        // through them.
        initialize()
        fragmentViewModel.getInquiryCategory(
            CommonUtil.getAcceptLanguage(),
            INQ_CATEGORY,
            CommonUtil.getLangCd()
        )
        // Loads the member id that the submit handler requires; until it arrives, tapping the
        // submit button does nothing.
        fragmentViewModel.getSbsceMbrId()
        fragmentViewModel.getUserEmail()

        fragmentViewModel.getMemberInfo()
    }

    private fun initialize() {
        setView()
        setObserver()
    }

    /**
     * Uses the same trace label for start and stop so the two calls pair up.
     */
    private fun setView() {
        traceStart("고객 1:1 문의 화면")
        // Each watcher forwards only the final text from afterTextChanged, so programmatic setText
        // calls also flow into the LiveData and re-run validation.
        fragmentCustomerContractBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                fragmentViewModel.updateEmailEditTextLiveData(s.toString())
            }

        })

        fragmentCustomerContractBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                fragmentViewModel.updateTitleTextLiveData(s.toString())
            }

        })

        fragmentCustomerContractBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                fragmentViewModel.updateContentsTextLiveData(s.toString())
            }

        })

        // Clearing the text fires the watcher with an empty string, which hides the icon again
        // through the matching observer.
        fragmentCustomerContractBinding.ivDeleteEmail.setOnClickListener {
            fragmentCustomerContractBinding.etEmail.text.clear()
        }
        fragmentCustomerContractBinding.ivDeleteTitle.setOnClickListener {
            fragmentCustomerContractBinding.etTitle.text.clear()
        }
        fragmentCustomerContractBinding.ivDeleteContents.setOnClickListener {
            fragmentCustomerContractBinding.etContent.text.clear()
        }

        fragmentCustomerContractBinding.tvTitle.setOnClickListener {
        }

        fragmentCustomerContractBinding.tvInquiryComplete.setOnClickListener {
            // Guards against submitting before the member id request has produced a value.
            if (fragmentViewModel.sbsceMbrIdLiveData.value == null) return@setOnClickListener
            var cmnCd: String? = null

            // Category code of the item selected in the dropdown
            fragmentViewModel.inquiryCategoryDetailModelLiveData.value!!.forEachIndexed { index, inquiryCategoryDetailModel ->
                if (fragmentViewModel.clickedLiveData.value!! == index) {
                    // Keeps the code of the entry whose position equals the clicked index; if no
                    // index matches, cmnCd stays null and no request is sent.
                    cmnCd = inquiryCategoryDetailModel.cmnCd
                }
            }

            if (cmnCd != null) {
                // Sends the raw field text, not the LiveData copies, together with the resolved
                // category code.
                fragmentViewModel.registerInquiry(
                    CommonUtil.getAcceptLanguage(),
                    fragmentViewModel.sbsceMbrIdLiveData.value!!,
                    cmnCd!!,
                    fragmentCustomerContractBinding.etEmail.text.toString(),
                    fragmentCustomerContractBinding.etTitle.text.toString(),
                    fragmentCustomerContractBinding.etContent.text.toString()
                )
            }
        }

        traceStop("고객 1:1 문의 화면")
    }

    private fun setObserver() {
        // These observers use the fragment's view lifecycle owner, so they are removed when this
        // fragment's view is destroyed.
        fragmentViewModel.throwableMessageLiveData.observe(viewLifecycleOwner, EventObserver {
            (requireActivity() as? BaseActivity)?.showApiErrorPopup(it)
        })

        // The dialog is not cancelable, so only its confirm button closes it.
        fragmentViewModel.dialogMessageLiveData.observe(viewLifecycleOwner, EventObserver {
            val commonDialog by inject<CommonDialog>()
            commonDialog.apply { isCancelable = false }
                .bindDialogData(
                    message = it,
                    rightBtnText = requireActivity().getString(R.string.confirm_text)
                )
                .bindButtonListener {
                    commonDialog.dismiss()
                }
                .show(requireActivity().supportFragmentManager, "CommonDialog")
        })

        // Shows a loading overlay while the view model reports a request in progress and removes
        // it from layout otherwise.
        fragmentViewModel.loadingLiveData.observe(viewLifecycleOwner, {
            if (it) {
                fragmentCustomerContractBinding.viewLoading.visibility = View.VISIBLE
            } else {
                fragmentCustomerContractBinding.viewLoading.visibility = View.GONE
            }
        })

        // Styles the submit button from the member's characterId once member info arrives.
        fragmentViewModel.memberInfoLiveData.observe(viewLifecycleOwner, {
            fragmentCustomerContractBinding.tvInquiryComplete.setCharacterButton(
                requireActivity(),
                it.characterId
            )
        })

        // Each new list resets the dropdown to the placeholder text in normal type and hint color,
        // so a fresh list looks unselected; a click stores the item index through
        // updateClickedLiveData.
        fragmentViewModel.categoryListLiveData.observe(viewLifecycleOwner, { categoryList ->
            fragmentCustomerContractBinding.viewCategoryDropdown.run {
                setDefaultText(getString(R.string.CS_01_01_msg007))
                setTypeFace(Typeface.NORMAL)
                setTextViewColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.hint_color, null
                    )
                )

                updateList(fragmentViewModel, categoryList) { i, _ ->
                    fragmentViewModel.updateClickedLiveData(i)
                }

            }
        })

        // Once the shared user state is non-blank, every branch empties the email field and hides
        // its delete icon; the emitted email value is not written into the field.
        fragmentViewModel.emailLiveData.observe(viewLifecycleOwner, { email ->
            if (viewModel.getUserState().isNotBlank()) {
                if (viewModel.getUserState() == "GUEST") {
                    fragmentCustomerContractBinding.etEmail.setText("")
                    fragmentCustomerContractBinding.ivDeleteEmail.visibility = View.GONE
                } else {
                    if (commonPreferenceManager.getBoolean("is_sso_login", false)) {
                        fragmentCustomerContractBinding.etEmail.setText("")
                        fragmentCustomerContractBinding.ivDeleteEmail.visibility = View.GONE
                    } else {
                        fragmentCustomerContractBinding.etEmail.setText("")
                        fragmentCustomerContractBinding.ivDeleteEmail.visibility = View.GONE
                    }
                }
            }
        })

        // A blank value hides the delete icon and restores the hint; any other value shows the
        // icon.
        fragmentViewModel.emailEditTextLiveData.observe(viewLifecycleOwner, { emailStr ->
            if (emailStr.isNullOrBlank()) {
                fragmentCustomerContractBinding.ivDeleteEmail.visibility = View.GONE
                fragmentCustomerContractBinding.etEmail.hint =
                    requireActivity().getString(R.string.CS_EMAIL_HINT)
            } else {
                fragmentCustomerContractBinding.ivDeleteEmail.visibility = View.VISIBLE
            }

            val isPattern =
                Patterns.EMAIL_ADDRESS.matcher(emailStr).matches()

            // Blank input hides the format message. The button is then kept disabled by
            // checkAllStr, which also requires the email to match the pattern.
            if (!isPattern && !emailStr.isNullOrBlank()) {
                fragmentCustomerContractBinding.invalidCheckViewEmailFail.showInvalidMessage(
                    InvalidCheckView.InvalidStrIdEnum.EMAIL_INVALID
                )
            } else {
                fragmentCustomerContractBinding.invalidCheckViewEmailFail.hideInvalidMessage()
            }
            checkAllStr(
                emailStr,
                fragmentViewModel.titleEditTextLiveData.value,
                fragmentViewModel.contentsEditTextLiveData.value
            )
        })

        fragmentViewModel.titleEditTextLiveData.observe(viewLifecycleOwner, { titleStr ->
            if (titleStr.isNullOrBlank()) {
                fragmentCustomerContractBinding.ivDeleteTitle.visibility = View.GONE
            } else {
                fragmentCustomerContractBinding.ivDeleteTitle.visibility = View.VISIBLE
            }
            checkAllStr(
                fragmentViewModel.emailEditTextLiveData.value,
                titleStr,
                fragmentViewModel.contentsEditTextLiveData.value
            )
        })

        // Example under the limit: 42 characters set the counter to "42 / 1000" and re-check the
        // button.
        fragmentViewModel.contentsEditTextLiveData.observe(viewLifecycleOwner, { contentsStr ->
            if (contentsStr.length > 1000) {
                // Above 1000 characters this dialog appears and the button is disabled. The
                // counter and delete icon keep their previous values.
                fragmentCustomerContractBinding.tvInquiryComplete.isEnabled = false
                // Because this observer runs on every change, each edit past 1000 characters shows
                // the dialog again.
                val commonDialog by inject<CommonDialog>()
                commonDialog.apply { isCancelable = false }
                    .bindDialogData(
                        message = requireActivity().getString(R.string.you_have_to_write_less_than_1000),
                        rightBtnText = requireActivity().getString(R.string.confirm_text)
                    )
                    .bindButtonListener {
                        commonDialog.dismiss()
                    }
                    .show(requireActivity().supportFragmentManager, "CommonDialog")
            } else {
                // The 1000 limit is inclusive: exactly 1000 characters takes this branch.
                if (contentsStr.isNullOrBlank()) {
                    fragmentCustomerContractBinding.ivDeleteContents.visibility = View.GONE
                } else {
                    fragmentCustomerContractBinding.ivDeleteContents.visibility = View.VISIBLE
                }
                fragmentCustomerContractBinding.tvLimitString.text = "${contentsStr.length} / 1000"
                checkAllStr(
                    fragmentViewModel.emailEditTextLiveData.value,
                    fragmentViewModel.titleEditTextLiveData.value,
                    contentsStr
                )
            }
        })

        // Bold type and the regular text color replace the placeholder styling to mark a chosen
        // category.
        fragmentViewModel.clickedLiveData.observe(viewLifecycleOwner, {
            fragmentCustomerContractBinding.viewCategoryDropdown.run {
                setTextViewColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.mathpid_text_color,
                        null
                    )
                )
                setTypeFace(Typeface.BOLD)
            }

            // Selecting a category can be the last missing condition, so the button is
            // re-evaluated here too.
            checkAllStr(
                fragmentViewModel.emailEditTextLiveData.value,
                fragmentViewModel.titleEditTextLiveData.value,
                fragmentViewModel.contentsEditTextLiveData.value
            )
        })

        // Leaving through the back dispatcher lets the activity decide whether to pop this
        // fragment or finish; a false value does nothing.
        fragmentViewModel.isCompleteRegisterInquiryLiveData.observe(viewLifecycleOwner, { complete ->
            if (complete) {
                (requireActivity() as CustomerSupportActivity).onBackPressedDispatcher.onBackPressed()
            }
        })

    }

    private fun checkAllStr(emailStr: String?, titleStr: String?, contentsStr: String?) {
        fragmentCustomerContractBinding.tvInquiryComplete.isEnabled =
            !emailStr.isNullOrBlank() &&
                    Patterns.EMAIL_ADDRESS.matcher(emailStr).matches() &&
                    !titleStr.isNullOrBlank() &&
                    !contentsStr.isNullOrBlank() &&
                    contentsStr.length <= 1000 &&
                    fragmentViewModel.clickedLiveData.value != null
    }

}
