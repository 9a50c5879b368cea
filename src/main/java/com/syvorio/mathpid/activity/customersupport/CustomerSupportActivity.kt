/*
 * Runs a customer support screen with an FAQ tab and an inquiry tab, both driven by one shared
 * view model. onCreate inflates the binding, wires views and observers, loads the category list
 * for the current language, and can jump to FAQ from an intent extra. onStart asks the view model
 * for the subscriber id and user state. Each subscriber id that arrives triggers a fetch of the
 * inquiry list and member info, which fill the adapter and tint buttons. Tab changes swap the two
 * containers, and back presses close open inquiry fragments before the activity finishes.
 */
package com.syvorio.mathpid.activity.customersupport

import ai.mindhub.zenicog.android.activities.patient.views.decorations.CustomerSupportDecoration
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvorio.mathpid.R
import com.syvorio.mathpid.adapter.InquiryAdapter
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityCustomerSupportBinding
import com.syvorio.mathpid.fragment.customercontract.CustomerContractFragment
import com.syvorio.mathpid.fragment.customerfaq.CustomerFAQFragment
import com.syvorio.mathpid.fragment.customersupportdetail.CustomerSupportDetailFragment
import com.syvorio.mathpid.listener.OnInquiryClickListener
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.replaceFragment
import com.syvorio.mathpid.util.setCharacterBackgroundTint
import com.syvorio.mathpid.util.setCharacterButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class CustomerSupportActivity : BaseActivity() {
    /**
     * Resolved through Koin and handed to InquiryAdapter, so the adapter and this activity work on
     * the same view model instance.
     */
    private val viewModel: CustomerSupportActivityViewModel by viewModel()
    /**
     * Lazy, so inflation happens on first access in onCreate, when layoutInflater is usable.
     */
    private val customerSupportActivityBinding by lazy {
        ActivityCustomerSupportBinding.inflate(layoutInflater)
    }
    private val inquiryAdapter: InquiryAdapter by lazy {
        InquiryAdapter(viewModel)
    }
    /**
     * Koin builds the NavigationController with this activity passed as its parameter.
     */
    private val navigationController: NavigationController by inject(parameters = { parametersOf(this) })

    companion object {
        // Plain explicit intent; both start overloads build their intent here.
        private fun createIntent(context: Context): Intent {
            return Intent(context, CustomerSupportActivity::class.java)
        }

        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }

        // Stores the flag under "isMoveFAQ", the key onCreate reads back.
        fun start(context: Context, moveFAQ: Boolean) {
            val intent = createIntent(context)
            intent.putExtra("isMoveFAQ", moveFAQ)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(customerSupportActivityBinding.root)
        Timber.d("CustomerSupportActivity onCreate intent=$intent")
        initialize()
        // Only the language code "KO" selects the Korean category array; every other code falls
        // back to the default array.
        val categoryList = if (CommonUtil.getLangCd() == "KO") {
            resources.getStringArray(R.array.category_cs_array_kr).toList()
        } else {
            resources.getStringArray(R.array.category_cs_array).toList()
        }
        // Observers are registered by initialize() above, so the dropdown is filled from
        // categoryListLiveData once the view model publishes this list.
        viewModel.fetchCategoryList(categoryList)

        // Calls moveFAQ() only when the extra exists and is true; a missing or false extra leaves
        // the tab at whatever the view model holds.
        if (intent != null && intent.hasExtra("isMoveFAQ")) {
            if (intent.getBooleanExtra("isMoveFAQ", false)) {
                moveFAQ()
            }
        }
        // Registered with this activity as lifecycle owner, so the dispatcher only calls it while
        // the activity is at least started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to this screen re-triggers the subscriber id, and
        // through its observer, a fresh inquiry list and member info.
        viewModel.getSbsceMbrId()
        viewModel.fetchUserState()
    }

    private fun initialize() {
        setView()
        setObserver()
    }

    private fun setView() {
        traceStart("메인 UI")

        customerSupportActivityBinding.viewHeaderMathpid.run {
            setHeaderTitleWithText(getString(R.string.CS_01_01_msg001))
            // Only the back button id is handled; clicks on any other header resource do nothing.
            setHeaderButtonClickListener { _, resource ->
                when (resource) {
                    R.id.iv_back_btn -> {
                        finish()
                    }
                }
            }
        }

        // The FAQ fragment lives in webViewContainer under the tag "FAQ", while inquiry detail and
        // contract fragments go into inquiryContainer.
        supportFragmentManager.beginTransaction()
            .replace(R.id.webViewContainer, CustomerFAQFragment(), "FAQ")
            .commit()

        customerSupportActivityBinding.run {
            rvInquiry.run {
                // The inquiry number is stored in the view model before the detail fragment is
                // created, so it is already set when that fragment starts.
                inquiryAdapter.onInquiryClickListener = OnInquiryClickListener {
                    viewModel.setInqSno(it)
                    supportFragmentManager.replaceFragment(
                        R.id.inquiryContainer,
                        CustomerSupportDetailFragment.newInstance()
                    )
                }
                adapter = inquiryAdapter
                layoutManager = LinearLayoutManager(this@CustomerSupportActivity)
                // Divider is 1dp converted to pixels for this device, drawn in border_color.
                addItemDecoration(
                    CustomerSupportDecoration(
                        CommonUtil.convertDpToPx(this@CustomerSupportActivity, 1),
                        ResourcesCompat.getColor(resources, R.color.border_color, null)
                    )
                )
            }
            tvBottomContract.setOnClickListener {
                supportFragmentManager.replaceFragment(
                    R.id.inquiryContainer,
                    CustomerContractFragment.newInstance()
                )
            }
            // Tab index 0 is FAQ and 1 is inquiry; tabPositionLiveData's observer applies the
            // change.
            textviewTabFaq.setOnClickListener {
                viewModel.setTypeChange(0)
            }
            textviewTabInquiry.setOnClickListener {
                viewModel.setTypeChange(1)
            }

        }
    }

    private fun setObserver() {
        viewModel.run {
            throwableMessageLiveData.observe(this@CustomerSupportActivity, EventObserver {
                showApiErrorPopup(it)
            })
            dialogMessageLiveData.observe(this@CustomerSupportActivity, EventObserver {
                // The dialog is resolved lazily through Koin inside this callback, and its confirm
                // button dismisses that same instance.
                val commonDialog: CommonDialog by inject()
                val dialog = commonDialog.apply { isCancelable = false }.bindDialogData(
                    message = it,
                    rightBtnText = getString(R.string.confirm_text)
                ).bindButtonListener(
                    rightBtnListener = {
                        commonDialog.dismiss()
                    }
                )
                dialog.show(supportFragmentManager, "CommonDialog")
            })
            // The loading overlay is shown while the value is true and removed from layout (GONE)
            // otherwise.
            loadingLiveData.observe(this@CustomerSupportActivity) {
                if (it) {
                    customerSupportActivityBinding.viewLoading.visibility = View.VISIBLE
                } else {
                    customerSupportActivityBinding.viewLoading.visibility = View.GONE
                }
            }
            // Each subscriber id emitted fetches the inquiry list with the accept-language and
            // language code, then requests member info.
            sbsceMbrIdLiveData.observe(this@CustomerSupportActivity) {
                val acceptLang = CommonUtil.getAcceptLanguage()
                val langCd = CommonUtil.getLangCd()
                viewModel.fetchInquiryList(acceptLang, it, langCd)
                viewModel.getMemberInfo()

            }
            categoryListLiveData.observe(this@CustomerSupportActivity) {
                customerSupportActivityBinding.run {
                    viewCategoryDropdown.run {
                        // The first category, for example the "all" entry of the array, becomes
                        // the dropdown's default text.
                        setDefaultText(it[0])
                        // Both the picked index and its text go to the view model;
                        // clickedTextLiveData's observer then filters the list.
                        updateList(viewModel, it) { index, clickedText ->
                            viewModel.updateClickedLiveData(index)
                            viewModel.updateClickedTextLiveData(clickedText)
                        }
                    }
                }
            }
            // The contract button is always tinted with the member's character; for tabs, position
            // 0 tints FAQ and any other value, including null, tints the inquiry tab.
            memberInfoLiveData.observe(this@CustomerSupportActivity) {
                customerSupportActivityBinding.apply {
                    tvBottomContract.setCharacterButton(this@CustomerSupportActivity, it.characterId)
                    when (tabPositionLiveData.value) {
                        0 -> {
                            textviewTabFaq.setCharacterBackgroundTint(this@CustomerSupportActivity, it.characterId)
                        }

                        1 -> {
                            textviewTabInquiry.setCharacterBackgroundTint(this@CustomerSupportActivity, it.characterId)
                        }

                        else -> {
                            textviewTabInquiry.setCharacterBackgroundTint(this@CustomerSupportActivity, it.characterId)
                        }
                    }
                }
            }
            // Filters the last loaded list, not a new fetch; nothing happens if no response has
            // arrived yet or its inqList is null.
            clickedTextLiveData.observe(this@CustomerSupportActivity) { clickedText ->
                inquiryListLiveData.value?.let { response ->
                    response.data?.inqList?.let { data ->
                        when (clickedText) {
                            // The "all" category restores the full unfiltered list.
                            getString(R.string.CS_CATEGORY_ALL) -> {
                                inquiryAdapter.updateList(data)
                            }
                            else -> {
                                // Each item's status is turned into display text and compared to
                                // the picked label. For example, picking a status label keeps only
                                // inquiries whose status shows as exactly that label.
                                val updatedInquiryList = data.filter { model ->
                                    model.getRplStsRenewal(this@CustomerSupportActivity, model.getRplStsRenewal()) == clickedText
                                }
                                inquiryAdapter.updateList(updatedInquiryList)
                            }
                        }
                    }
                }
            }
            inquiryListLiveData.observe(this@CustomerSupportActivity) {
                // Only code "S000000" is handled; any other code leaves the views as they are.
                when (it.code) {
                    "S000000" -> {
                        // A null or empty list shows the no-inquiry view and hides the scroll
                        // area, but leaves the adapter's old rows in place.
                        if (it.data.inqList.isNullOrEmpty()) {
                            customerSupportActivityBinding.nsvRoot.visibility = View.GONE
                            customerSupportActivityBinding.clNoInquiry.visibility = View.VISIBLE
                        } else {
                            customerSupportActivityBinding.nsvRoot.visibility = View.VISIBLE
                            customerSupportActivityBinding.clNoInquiry.visibility = View.GONE

                            inquiryAdapter.updateList(it.data.inqList)
                        }
                    }
                }
            }
            tabPositionLiveData.observe(this@CustomerSupportActivity) {
                // Going back to FAQ removes any detail or contract fragments, so inquiryContainer
                // is empty the next time the inquiry tab is shown.
                if (it == 0) {
                    supportFragmentManager.fragments.forEach { fragment ->
                        when (fragment) {
                            is CustomerSupportDetailFragment, is CustomerContractFragment -> {
                                supportFragmentManager.beginTransaction().remove(fragment).commit()
                            }
                        }
                    }
                }
                changeTabAttribute(it)
            }
        }
    }

    private fun changeTabAttribute(type: Int) {
        // Falls back to "CHR_001" until member info has arrived.
        val characterId = viewModel.memberInfoLiveData.value?.characterId ?: "CHR_001"
        customerSupportActivityBinding.apply {
            // 0 shows the FAQ container and highlights the FAQ tab; any other value shows the
            // inquiry container and highlights the inquiry tab.
            if (type == 0) {
                inquiryContainer.visibility = View.GONE
                webViewContainer.visibility = View.VISIBLE
                textviewTabFaq.run {
                    setTextColor(ContextCompat.getColor(this@CustomerSupportActivity, R.color.white))
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@CustomerSupportActivity,
                            R.color.subscribe_content_dialog_start_color
                        )
                    )
                    // The character tint is applied after the default tint, so it is the last tint
                    // set on the active tab.
                    setCharacterBackgroundTint(this@CustomerSupportActivity, characterId)

                }
                textviewTabInquiry.run {
                    // The inactive tab gets home_border_color text on a border_color background.
                    setTextColor(ContextCompat.getColor(this@CustomerSupportActivity, R.color.home_border_color))
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@CustomerSupportActivity,
                            R.color.border_color
                        )
                    )
                }
            } else {
                inquiryContainer.visibility = View.VISIBLE
                webViewContainer.visibility = View.GONE
                textviewTabInquiry.run {
                    setTextColor(ContextCompat.getColor(this@CustomerSupportActivity, R.color.white))
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@CustomerSupportActivity,
                            R.color.subscribe_content_dialog_start_color
                        )
                    )
                    setCharacterBackgroundTint(this@CustomerSupportActivity, characterId)

                }
                textviewTabFaq.run {
                    setTextColor(ContextCompat.getColor(this@CustomerSupportActivity, R.color.home_border_color))
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@CustomerSupportActivity,
                            R.color.border_color
                        )
                    )
                }
            }
        }
    }

    /**
     * Switches to the inquiry tab first, then opens the contract fragment inside the container
     * that tab makes visible.
     */
    fun moveInQuiry() {
        viewModel.setTypeChange(1)
        supportFragmentManager.replaceFragment(
            R.id.inquiryContainer,
            CustomerContractFragment.newInstance()
        )
    }

    /**
     * Navigation goes through the injected NavigationController.
     */
    fun moveToAbout() {
        navigationController.navigateToAboutActivity()
    }

    private fun moveFAQ() {
        // Uses initSetType rather than setTypeChange, the call the tab clicks make.
        viewModel.initSetType(0)
    }

    /**
     * Enabled from creation, so every back press goes through handleOnBackPressed instead of the
     * default finish.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Counts how many inquiry fragments this press removed; zero means nothing was open.
            var backPressedCount = 0
            this@CustomerSupportActivity.supportFragmentManager.fragments.forEach { fragment ->
                when (fragment) {
                    is CustomerContractFragment,
                    is CustomerSupportDetailFragment -> {
                        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            currentFocus?.windowToken,
                            0
                        )
                        backPressedCount++
                        this@CustomerSupportActivity.supportFragmentManager.beginTransaction().remove(fragment)
                            .commit()
                        // After each removal the inquiry list is refetched, but only when a
                        // subscriber id is known. With both a detail and a contract fragment open,
                        // it is fetched twice.
                        viewModel.run {
                            when (sbsceMbrIdLiveData.value) {
                                null -> {

                                }

                                else -> {
                                    fetchInquiryList(
                                        CommonUtil.getAcceptLanguage(), sbsceMbrIdLiveData.value!!,
                                        CommonUtil.getLangCd()
                                    )
                                }
                            }
                        }

                    }
                }
            }
            // For example, with one detail fragment open the count is 1 and the screen stays; with
            // only the FAQ fragment present the count is 0 and the activity finishes.
            if (backPressedCount == 0) {
                finish()
            }
        }
    }
}
