/*
 * Shows a store screen where the user picks one of three products (a monthly subscription, a
 * yearly subscription or a one-time wing purchase) and starts Google Play Billing for the chosen
 * one. onCreate builds the view, attaches the LiveData observers, loads the member preferences and
 * registers a BillingListener. When billing reports ready, the product details are cached in
 * productDetails, and the purchase button routes the selected card's product id through guest and
 * free-currency checks into BillingManager.launchBillingFlow. A successful purchase becomes a
 * PurchaseModel stored through the view model; the insertPurchaseLiveData observer then sends it
 * on, and PurchaseSentHandler handles the result. Which card is chosen is kept only in each
 * container view's isSelected flag, which resetAll clears and getSelectedPurchaseTarget reads
 * back.
 */
package com.syvorio.mathpid.activity.wingPurchase

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.billingmodule.BillingManager
import com.syvorio.mathpid.databinding.ActivityWingPurchaseBinding
import com.syvorio.mathpid.fragment.AgreementDialogFragment
import com.syvorio.mathpid.fragment.ContainerWebviewFragment
import com.syvorio.mathpid.listener.BillingListener
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.PurchaseModel
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.setCharacterBackground
import com.syvorio.mathpid.util.setCharacterButton
import com.syvorio.mathpid.util.setCharacterForTextColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class WingPurchaseActivity : BaseActivity() {
    /**
     * Travels in the launch intent as its string value. setView hides the lack section only for
     * WING_PURCHASE; any other value, or a missing extra, leaves it visible.
     */
    enum class SubjectType(val string: String) {
        WING_PURCHASE("WING_PURCHASE"),
        WING_PURCHASE_LACK("WING_PURCHASE_LACK"),
    }
    companion object {
        /**
         * Extra key written by start and read back in setView to pick the lack section's
         * visibility.
         */
        const val SUBJECT_TYPE = "subjectType"
        private fun createIntent(context: Context): Intent {
            return Intent(context, WingPurchaseActivity::class.java)
        }
        /**
         * Puts the subject type's string under SUBJECT_TYPE and the given count under
         * "stdWingCnt". That count is read only by the memberInfo observer, which reports "NA"
         * when the extra is absent.
         */
        fun start(context: Context, subjectType: SubjectType, stdWingCnt : String) {
            val intent = createIntent(context)
            intent.putExtra(SUBJECT_TYPE, subjectType.string)
            intent.putExtra("stdWingCnt" , stdWingCnt)
            context.startActivity(intent)
        }
    }

    /**
     * Makes the character styling in onStart run once per activity instance, so later onStart
     * calls do not repeat it. The flag is not saved in the bundle, so a recreated activity styles
     * the views again.
     */
    private var isFirstSet = false

    /**
     * When true, the purchase button skips the crncyFreeYn == "Y" check and goes straight to
     * billing. Nothing in this class sets it.
     */
    internal var isDebugging = false
    /**
     * Inflated on first access. setContentView in onCreate touches it first, so every later use
     * works on the same view tree that is on screen.
     */
    internal val wingPurchaseBinding by lazy {
        ActivityWingPurchaseBinding.inflate(layoutInflater)
    }
    val viewModel: WingPurchaseActivityViewModel by viewModel()

    internal val commonPreferenceManager: CommonPreferenceManager by inject()

    /**
     * Gets the activity as its parameter, so the sign-in and customer-support navigation here
     * starts from this screen.
     */
    internal val navigationController: NavigationController by inject {
        parametersOf(this)
    }
    /**
     * Gets the activity's lifecycleScope as its parameter. The connection it holds is ended in
     * onDestroy.
     */
    internal val billingManager: BillingManager by inject {
        parametersOf(this.lifecycleScope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(wingPurchaseBinding.root)
        Timber.d("WingPurchaseActivity onCreate")
        initialize()
    }

    override fun onStart() {
        super.onStart()
        // The member info is requested and then read at once. If the value is still null here, the
        // three views are styled with "CHR_0001" and, because of isFirstSet, are not restyled when
        // memberInfo arrives; that observer repaints only clRootLayout.
        viewModel.getMbrInfo()
        if (!isFirstSet) {
            isFirstSet = true
            wingPurchaseBinding.clContainerRightStudy?.setCharacterBackground(this, viewModel.memberInfo.value?.characterId ?: "CHR_0001", true)
            wingPurchaseBinding.tvPurchaseGo?.setCharacterButton(this, viewModel.memberInfo.value?.characterId ?: "CHR_0001")
            wingPurchaseBinding.tvBottomMeetInTheClass?.setCharacterForTextColor(this, viewModel.memberInfo.value?.characterId ?: "CHR_0001")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, along with the currency refresh, so returning from the billing
        // sheet or another screen refreshes both.
        billingManager.resume()
        viewModel.getCrncyCnt(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the connection set up through the injected BillingManager. It runs after
        // super.onDestroy, so the callback registered in initialize can still fire until here.
        billingManager.billingEndConnection()
        Timber.d("onDestroy")
    }

    /**
     * Empty until onBillingModulesIsReady's query returns. Until then purchaseInAppWing returns
     * early, the subscription paths find no match and launch nothing, and onSuccess records empty
     * currency and price.
     */
    internal var productDetails: List<ProductDetails> = emptyList()
    /**
     * One injected dialog instance that is reused on every call. The isShowing check below keeps
     * repeated empty price lists from showing it twice.
     */
    private val emptyDialog by inject<CommonDialog>()
    /**
     * Confirming this dialog finishes the activity, because without product prices nothing on the
     * screen can be bought.
     */
    fun showNoPruductDetailsAlertDialog() {
        if(emptyDialog.dialog?.isShowing == true) {
            return
        }
        val dialog = emptyDialog
            .bindDialogData(
                message = this.getString(R.string.WP_03_01_msg005),
                isTwoButton = false,
                rightBtnText = this.getString(R.string.confirm_text)
            )
            .bindButtonListener(
                rightBtnListener = {
                      emptyDialog.dismiss()
                    finish()
                })
        dialog.show(supportFragmentManager, "CommonDialog")
    }
    /**
     * setView runs before setObserver, so the default card selection exists before the country
     * observer may switch it to the left card. The member-id, UUID and country preferences are
     * requested before the billing callback is registered, because onSuccess reads them.
     */
    private fun initialize() {
        setView()
        setObserver()
        viewModel.getMemberOrGuest()
        viewModel.getSbsceMbrIdPref()
        viewModel.getUUIDPref()
        viewModel.getCountryPref()
        billingManager.setCallback(object : BillingListener {
            override fun onBillingModulesIsReady() {
                // Overwrites productDetails with whatever list the query returns, so a later ready
                // event replaces the cached details instead of adding to them.
                billingManager.queryProductDetails { productDetailsList ->
                    productDetails = productDetailsList
                }
            }

            override fun onSuccess(purchase: Purchase) {
                Timber.d("onSuccess purchase=$purchase")

                // Uuid 값이 없는 경우 Guest 유저인 경우는 인앱이 진행 되어선 안됨.
                Timber.d("originalJson purchase.originalJson= ${purchase.originalJson}.")
                Timber.d("originalJson purchase.products= ${purchase.products}.")
                // Each product id in the purchase is handled on its own. Only the three known ids
                // build a PurchaseModel; any other id falls to the empty branch and is ignored.
                purchase.products.forEach { productId ->
                    when (productId) {
                        "a_inapp_wing_refresh",
                        "a_subscription_1_month",
                        "a_subscription_1_year" -> {
                            // Both ids are later unwrapped with !! for the PurchaseModel, so a
                            // null or blank value shows an error dialog whose confirm button
                            // finishes the activity. return@forEach then skips only this product
                            // id and goes on to the next one.
                            if(viewModel.sbsceMbrIdLiveData.value.isNullOrBlank() || viewModel.uuidLiveData.value.isNullOrBlank()) {
                                val emptyIdDialog by inject<CommonDialog>()
                                emptyIdDialog.bindDialogData(
                                    message = getString(R.string.MB_03_01_msg_unexpected),
                                    isTwoButton = false,
                                    rightBtnText = getString(R.string.confirm_text)
                                ).bindButtonListener(
                                    rightBtnListener = {
                                        emptyIdDialog.dismiss()
                                        finish()
                                    })
                                    .show(supportFragmentManager, "CommonDialog")
                                return@forEach
                            }
                            val priceCurrencyCode: String
                            val formattedPrice: String
                            // Looks up the cached details for this id. If billing is not ready or
                            // the id is absent, both price fields below become empty strings, yet
                            // the purchase is still recorded.
                            val targetProductDetails = productDetails.find { it.productId == productId }

                            if(targetProductDetails != null) {
                                // Subscriptions take the currency and formatted price from the
                                // first pricing phase of the first offer. The in-app product uses
                                // its one-time offer. Both formatted prices pass through
                                // CommonUtil.changeCode before storing.
                                when (productId) {
                                    "a_subscription_1_month",
                                    "a_subscription_1_year" -> {
                                        priceCurrencyCode = targetProductDetails.subscriptionOfferDetails!!.first().pricingPhases.pricingPhaseList.first().priceCurrencyCode
                                        formattedPrice = CommonUtil.changeCode(targetProductDetails.subscriptionOfferDetails!!.first().pricingPhases.pricingPhaseList.first().formattedPrice)
                                    }
                                    "a_inapp_wing_refresh" -> {
                                        priceCurrencyCode = targetProductDetails.oneTimePurchaseOfferDetails!!.priceCurrencyCode
                                        formattedPrice = CommonUtil.changeCode(targetProductDetails.oneTimePurchaseOfferDetails!!.formattedPrice)
                                    }
                                    else -> {
                                        // The outer when already limits productId to the three
                                        // ids. This branch exists so both vals are assigned on
                                        // every path, as Kotlin requires for vals declared without
                                        // an initializer.
                                        priceCurrencyCode = ""
                                        formattedPrice = ""
                                    }
                                }
                            } else {priceCurrencyCode = ""
                                formattedPrice = ""}

                            // orderId becomes transactionId, and the full originalJson is kept as
                            // payload. resultDataSendYn starts as "N", and the date is taken at
                            // the moment the callback runs.
                            val purchaseModel = PurchaseModel(
                                transactionId = purchase.orderId!!,
                                productId = productId,
                                mbrId = viewModel.sbsceMbrIdLiveData.value!!,
                                lrnMbrId = viewModel.learnerId,
                                appId = viewModel.uuidLiveData.value!!,
                                payload = purchase.originalJson,
                                resultDataSendYn = "N",
                                date = CommonUtil.getCurrDate(),
                                purchsCurrency = priceCurrencyCode,
                                purchsAmount = formattedPrice
                            )
                            Timber.d("purchaseModel=$purchaseModel")
                            // Passes both the model and the raw Purchase. The
                            // insertPurchaseLiveData observer receives them back as the second and
                            // third parts of its triple.
                            viewModel.insertPurchaseData(purchaseModel, purchase)
                        }
                        else -> {}
                    }
                }
            }

            // Failures are only logged to Crashlytics and Timber with the response code; the user
            // sees no dialog.
            override fun onFailure(code: Int) {
                FirebaseCrashlytics.getInstance().log("failure billing - code: $code")
                Timber.d("failure billing - code: $code")
            }

            override fun onDisconnected() {}
        })
    }

    /**
     * Shown when the member type is "GUEST". The right button opens sign-in and then dismisses;
     * the left button only dismisses.
     */
    private fun showGuestAlertDialog() {
        val commonDialog by inject<CommonDialog>()
        commonDialog
            .bindDialogData(
                message = this.getString(R.string.WP_03_01_msg002),
                isTwoButton = true,
                leftBtnText = this.getString(R.string.close_text),
                rightBtnText = this.getString(R.string.HM_04_msg017)
            )
            .bindButtonListener(leftBtnListener = {
                commonDialog.dismiss()
            }, rightBtnListener = {
                navigationController.navigateToSignInActivity()
                commonDialog.dismiss()
            })
            .show(supportFragmentManager, "CommonDialog")

    }

    /**
     * Returns all three cards and their texts and icons to the unselected look and clears every
     * isSelected flag. Callers must call it before marking one card selected, or
     * getSelectedPurchaseTarget could see two selected cards and would return the first in its
     * order.
     */
    private fun resetAll() {
        wingPurchaseBinding.clContainerLeftStudy?.isSelected = false
        wingPurchaseBinding.clContainerLeftStudy?.setBackgroundResource(R.drawable.bg_purchase_card_white)
        wingPurchaseBinding.clContainerRightStudy?.isSelected = false
        wingPurchaseBinding.clContainerRightStudy?.setBackgroundResource(R.drawable.bg_purchase_card_white)
        wingPurchaseBinding.clContainerWingPurchase?.isSelected = false
        wingPurchaseBinding.clContainerWingPurchase?.setBackgroundResource(R.drawable.bg_purchase_card_white)
        wingPurchaseBinding.ivIconInfiniteLeft?.setImageResource(R.drawable.icon_unlimited_gray_40)
        wingPurchaseBinding.tvTitleLeftUpper?.setTextColor(Color.BLACK)
        wingPurchaseBinding.tvContentLeftMiddle?.setTextColor(Color.BLACK)
        wingPurchaseBinding.tvContentLeftMiddleTail?.setTextColor(Color.BLACK)
        wingPurchaseBinding.tvContentLeftBottom?.setTextColor(ContextCompat.getColor(this, R.color.content_left_bottom_color))
        wingPurchaseBinding.imgLeftImage?.setImageResource(R.drawable.icon_unlimited_gray_40)
        wingPurchaseBinding.tvRightImage?.setBackgroundResource(R.drawable.bg_purchase_header_gray)
        wingPurchaseBinding.tvTitleRightUpper?.setTextColor(Color.BLACK)
        wingPurchaseBinding.tvContentRightUpperBelow?.setTextColor(Color.BLACK)
        wingPurchaseBinding.tvContentRightMiddle?.setTextColor(Color.BLACK)
        wingPurchaseBinding.tvContentRightMiddleTail?.setTextColor(Color.BLACK)
        wingPurchaseBinding.tvContentRightBottom?.setTextColor(ContextCompat.getColor(this, R.color.content_left_bottom_color))
        wingPurchaseBinding.ivLeftWingIconShow?.setImageResource(R.drawable.wing_icon_aagray)
        wingPurchaseBinding.tvWingCount?.setTextColor(Color.BLACK)
        wingPurchaseBinding.tvWingPrice?.setTextColor(Color.BLACK)
    }
    /**
     * when(true) checks the cards in the order left, right, wing and returns the first selected
     * one's product id. If none is selected it returns "", which makes the purchase button only
     * log.
     */
    private fun getSelectedPurchaseTarget() : String{
        return when (true) {
            (wingPurchaseBinding.clContainerLeftStudy?.isSelected == true) -> "a_subscription_1_month"
            (wingPurchaseBinding.clContainerRightStudy?.isSelected == true) -> "a_subscription_1_year"
            (wingPurchaseBinding.clContainerWingPurchase?.isSelected == true) -> "a_inapp_wing_refresh"
            else -> ""
        }
    }
    /**
     * Takes the activity explicitly and shows a one-button dialog that only dismisses. The
     * purchase button calls it when crncyFreeYn is "Y".
     */
    private fun showAlreadyPurchasedAlertDialog(context : WingPurchaseActivity) {
        val msg = context.getString(R.string.WP_03_01_msg020)
        val commonDialog by context.inject<CommonDialog>()
        commonDialog
            .bindDialogData(
                message = msg,
                isTwoButton = false,
                rightBtnText = context.getString(R.string.confirm_text)
            )
            .bindButtonListener(rightBtnListener = {
                commonDialog.dismiss()
            })
            .show(context.supportFragmentManager, "CommonDialog")
    }
    /**
     * Used by both subscription paths when checkSubscriptionPurchased reports true, so neither the
     * monthly nor the yearly flow is launched while that callback reports an active subscription.
     */
    internal fun showAlreadySubscribedAlertDialog(context : WingPurchaseActivity) {
        val commonDialog by context.inject<CommonDialog>()
        commonDialog
            .bindDialogData(
                message = context.getString(R.string.SUBSCRIBE_ERROR),
                isTwoButton = false,
                rightBtnText = context.getString(R.string.confirm_text)
            )
            .bindButtonListener(rightBtnListener = {
                commonDialog.dismiss()
            })
            .show(context.supportFragmentManager, "CommonDialog")
    }
    /**
     * Returns at once while productDetails is empty. If the list has no wing product, the let
     * block is skipped and the tap does nothing. Otherwise the billing flow is launched from a
     * coroutine on the main dispatcher.
     */
    private fun purchaseInAppWing(context: WingPurchaseActivity) {
        val devPid = mutableMapOf<String, String>().apply { put("상품코드", "a_inapp_wing_refresh") }
        if (context.productDetails.isEmpty() == true) return
        context.productDetails.firstOrNull { it.productId == "a_inapp_wing_refresh" }
            ?.let { details ->
                CoroutineScope(Dispatchers.Main).launch {
                    context.billingManager.launchBillingFlow(context, details)
                }
            }
    }

    /**
     * Billing starts only inside the callback, after the subscription check answers. A missing
     * yearly product in productDetails leaves the tap with no visible result.
     */
    private fun purchaseSubscriptionOneYear(context: WingPurchaseActivity) {
        val devPid = mutableMapOf<String, String>().apply { put("상품코드", "a_subscription_1_year") }
        context.billingManager.checkSubscriptionPurchased { isSubscribed ->
            if (isSubscribed) {
                showAlreadySubscribedAlertDialog(context)
            } else {
                context.productDetails.firstOrNull { it.productId == "a_subscription_1_year" }
                    ?.let { context.billingManager.launchBillingFlow(context, it) }
            }
        }
    }

    /**
     * Same flow as the yearly path, keyed to the monthly product id.
     */
    private fun purchaseSubscriptionOneMonth(context: WingPurchaseActivity) {
        val devPid = mutableMapOf<String, String>().apply { put("상품코드", "a_subscription_1_month") }
        context.billingManager.checkSubscriptionPurchased { isSubscribed ->
            if (isSubscribed) {
                showAlreadySubscribedAlertDialog(context)
            } else {
                context.productDetails.firstOrNull { it.productId == "a_subscription_1_month" }
                    ?.let { context.billingManager.launchBillingFlow(context, it) }
            }
        }
    }

    /**
     * Holds the activity in context because inside the apply block this refers to the binding. The
     * method wires every click handler and then applies the default yearly selection.
     */
    private fun setView() {
        val context = this
        wingPurchaseBinding.apply {
            // header - title setting
            viewHeaderMathpid.setHeaderTitleWithText(getString(R.string.HM_04_msg026))
            viewHeaderMathpid.changeAllViewColorWhite()
            viewHeaderMathpid.setHeaderButtonClickListener { _, id ->
                when (id) {
                    // Only the back button id is handled; other header button ids fall through the
                    // when with no action.
                    R.id.iv_back_btn -> context.finish()
                }
            }

            // Hide the lack section when opened as a plain wing purchase
            clLackCollapsing.visibility = if(intent.getStringExtra(SUBJECT_TYPE) == SubjectType.WING_PURCHASE.string) View.GONE else View.VISIBLE

            // Reports XAPI.MNT_003 with this class name and then opens sign-in.
            clContainerFreeWingPurchase?.setOnClickListener {
                XAPI.MNT_003(context.javaClass.name)
                navigationController.navigateToSignInActivity()
            }
            // Each card's click follows the same order: resetAll, mark this card selected, paint
            // its background with the member's character (or "CHR_0001" when memberInfo is null),
            // then switch its texts and icon to the selected colors.
            clContainerLeftStudy?.setOnClickListener {
                context.resetAll()
                it.isSelected = true
                (it as ConstraintLayout).setCharacterBackground(context, viewModel.memberInfo.value?.characterId ?: "CHR_0001", true)
                ivIconInfiniteLeft?.setImageResource(R.drawable.icon_unlimited_yellow_40)
                tvTitleLeftUpper?.setTextColor(Color.WHITE)
                tvContentLeftMiddle?.setTextColor(Color.WHITE)

                tvContentLeftMiddleTail?.setTextColor(Color.WHITE)
                tvContentLeftBottom?.setTextColor(Color.WHITE)
            }
            // Sets the same views to the same colors and icons as the default selection at the end
            // of setView, so tapping the yearly card restores the starting look.
            clContainerRightStudy?.setOnClickListener {
                context.resetAll()
                it.isSelected = true
                (it as ConstraintLayout).setCharacterBackground(context, viewModel.memberInfo.value?.characterId ?: "CHR_0001", true)
                imgLeftImage?.setImageResource(R.drawable.icon_unlimited_yellow_40)
                tvRightImage?.setBackgroundResource(R.drawable.bg_purchase_header_yellow)
                tvTitleRightUpper?.setTextColor(Color.WHITE)
                tvContentRightUpperBelow?.setTextColor(Color.WHITE)
                tvContentRightMiddle?.setTextColor(Color.WHITE)
                tvContentRightMiddleTail?.setTextColor(Color.WHITE)
                tvContentRightBottom?.setTextColor(Color.WHITE)
            }
            // The wing card changes only its own icon and two text colors; everything else keeps
            // the look resetAll gave it.
            clContainerWingPurchase?.setOnClickListener {
                context.resetAll()
                it.isSelected = true
                (it as ConstraintLayout).setCharacterBackground(context, viewModel.memberInfo.value?.characterId ?: "CHR_0001", true)
                ivLeftWingIconShow?.setImageResource(R.drawable.wing_icon_aablue_28)
                tvWingCount?.setTextColor(Color.WHITE)
                tvWingPrice?.setTextColor(Color.WHITE)
            }
            // Checks run in this order: a guest gets the sign-in prompt; a member with crncyFreeYn
            // "Y" gets the already-purchased dialog unless isDebugging is true; anyone else is
            // routed by the selected card.
            tvPurchaseGo?.setOnClickListener {
                if (context.viewModel.memberOrGuestLiveData.value == "GUEST") {
                    context.showGuestAlertDialog()
                } else {
                    Timber.d("viewModel.getCrncyFreeYn()=${context.viewModel.crncyFreeYn}")
                    if(context.viewModel.crncyFreeYn == "Y" && !isDebugging) {
                        context.showAlreadyPurchasedAlertDialog(context)
                        return@setOnClickListener
                    }

                    // The selected product id picks the purchase path. Each branch matches one of
                    // the strings that getSelectedPurchaseTarget returns.
                    when (context.getSelectedPurchaseTarget()) {
                        "a_subscription_1_year" -> {
                            Timber.d("BillingGlobalVariable.SUBSCRIPTION_1_YEAR")
                            purchaseSubscriptionOneYear(context)
                        }
                        "a_subscription_1_month" -> {
                            Timber.d("BillingGlobalVariable.SUBSCRIPTION_1_MONTH_NEW")
                            purchaseSubscriptionOneMonth(context)
                        }
                        "a_inapp_wing_refresh" -> {
                            Timber.d("BillingGlobalVariable.INAPP_WING_REFRESH")
                            purchaseInAppWing(context)
                        }
                        else -> {
                            // Reached only when no card is selected, for example if a later change
                            // stops a click handler from marking its card. Nothing is purchased.
                            Timber.d("여기로 오면 안되요.. 디버깅이 필요함..")
                        }
                    }
                }
            }
            // UI 디폴트 셋팅
            resetAll()
            // Default 1년 구독권 활성화해놓기
            clContainerRightStudy?.isSelected = true
            // Mirrors the yearly card's click styling except for its background. That background
            // is painted once in onStart with the member's character, or with "CHR_0001" when
            // memberInfo is still null.
            imgLeftImage?.setImageResource(R.drawable.icon_unlimited_yellow_40)
            tvRightImage?.setBackgroundResource(R.drawable.bg_purchase_header_yellow)
            tvTitleRightUpper?.setTextColor(Color.WHITE)
            tvContentRightUpperBelow?.setTextColor(Color.WHITE)
            tvContentRightMiddle?.setTextColor(Color.WHITE)
            tvContentRightMiddleTail?.setTextColor(Color.WHITE)
            tvContentRightBottom?.setTextColor(Color.WHITE)

            // Adds strike-through to the text that the price observer later fills with the second
            // value of getAnnualRepresentation, keeping the view's existing paint flags.
            tvContentRightUpperBelow?.paintFlags = tvContentRightUpperBelow?.paintFlags?.or(Paint.STRIKE_THRU_TEXT_FLAG) ?: 0

            // All three link dialogs share the "CommonAgreeDialog" tag, so a tap is ignored while
            // any one of them is open. This one loads the Korean page when CommonUtil.langCd is
            // "KO" and the default page otherwise.
            tvBottomMeetInTheClass?.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    if (supportFragmentManager.findFragmentByTag("CommonAgreeDialog") == null) {
                        val url = if(CommonUtil.langCd == "KO") "https://www.study-app.example/ko/pages/join-lms" else "https://www.study-app.example/pages/join-lms"
                        ContainerWebviewFragment.newInstance(url)
                            .show(supportFragmentManager, "CommonAgreeDialog")
                    }
                }
            }
            tvUseTerms?.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    if (supportFragmentManager.findFragmentByTag("CommonAgreeDialog") == null) {
                        // The page name ends with CommonUtil.getLanguageForUrl(), so the language
                        // code picks which terms document opens.
                        AgreementDialogFragment.newInstance("https://cdn.study-app.example/html/terms_of_use_" + CommonUtil.getLanguageForUrl() + ".html",false)
                            .show(supportFragmentManager, "CommonAgreeDialog")
                    }
                }
            }
            tvPrivateInfoProcess?.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    if (supportFragmentManager.findFragmentByTag("CommonAgreeDialog") == null) {
                        // Built the same way as the terms link and under the same tag, so the
                        // terms and privacy dialogs never stack.
                        AgreementDialogFragment.newInstance("https://cdn.study-app.example/html/privacy_policy_" + CommonUtil.getLanguageForUrl() + ".html",false)
                            .show(supportFragmentManager, "CommonAgreeDialog")
                    }
                }
            }
            // Underlined like the other links but opens a screen instead of a dialog, so it has no
            // tag check.
            tvSupportCenter?.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    navigationController.navigateToCustomerSupportActivity()
                }
            }
        }
    }

    /**
     * Called once from initialize. Every observer is bound to this activity's lifecycle, so the
     * observers stop when it is destroyed.
     */
    private fun setObserver() {
        this.viewModel.apply {
            // API error messages arrive wrapped for EventObserver and are forwarded to
            // showApiErrorPopup.
            throwableMessageLiveData.observe(this@WingPurchaseActivity, EventObserver { message ->
                showApiErrorPopup(message)
            })
            // Shows a one-button dialog for each view-model message; confirming only dismisses it.
            dialogMessageLiveData.observe(this@WingPurchaseActivity, EventObserver { message ->
                val dialog by inject<CommonDialog>()
                dialog.bindDialogData(
                    message = message,
                    isTwoButton = false,
                    rightBtnText = getString(R.string.confirm_text)
                ).bindButtonListener(
                    rightBtnListener = {
                        dialog.dismiss()
                    })
                    .show(supportFragmentManager, "CommonDialog")
            })

            val context = this@WingPurchaseActivity
            // On every memberInfo emission, repaints clRootLayout with the character and reports
            // XAPI.MNT_000 with the class name, the member's crncy and the stdWingCnt extra ("NA"
            // if missing).
            this.memberInfo.observe(this@WingPurchaseActivity) {
                val characterId = it.characterId
                wingPurchaseBinding.clRootLayout.setCharacterBackground(context, characterId)
                XAPI.MNT_000(
                    context.javaClass.name,
                    it.crncy.toString(),
                    intent.getStringExtra("stdWingCnt") ?: "NA"
                )
            }
            learningStartChkLiveData.observe(this@WingPurchaseActivity) {
                // "%,3d" uses the default locale's grouping and a minimum width of 3. For example,
                // "1234" gives "1,234", "5" gives "  5", and null or non-numeric text gives "  0".
                wingPurchaseBinding.viewHeaderMathpid.visibleRightWingScoreText(String.format("%,3d", it?.toIntOrNull()  ?: 0))
            }

            insertPurchaseLiveData.observe(this@WingPurchaseActivity) {
                Timber.d("before call sendPurchaseData : insertPurchaseLiveData it=$it")
                // The first part of the triple is a success flag. Nothing is sent unless it is
                // true; the second part is the stored PurchaseModel and the third is the raw
                // Purchase.
                if (!it.first) return@observe

                // purchsData is the purchase's originalJson parsed by Gson into a Map. The ids are
                // read again from the view model rather than from the model that was stored.
                sendPurchasedData(
                    mbrId = viewModel.sbsceMbrIdLiveData.value!!,
                    lrnMbrId = viewModel.learnerId,
                    appId = viewModel.uuidLiveData.value!!,
                    productId = it.second.productId,
                    purchsData = Gson().fromJson(it.third.originalJson.toString(), Map::class.java),
                    purchsCurrency = it.second.purchsCurrency,
                    purchsAmount = it.second.purchsAmount
                )
            }
            // Each sent-result event goes to a new PurchaseSentHandler that holds the view model
            // and this activity.
            isPurchaseSentLiveData.observe(this@WingPurchaseActivity, EventObserver(PurchaseSentHandler(viewModel, this@WingPurchaseActivity)))
            // Hiding the yearly card alone would leave it as the selected default. callOnClick on
            // the left card runs its click handler, which resets all cards and selects the monthly
            // one, so the purchase button targets a card that is still visible.
            countryVPNLiveData.observe(this@WingPurchaseActivity) {
                if (it.trim().lowercase() == "in") {
                    // 인도의 경우 구독권 구마 UI를 출력하지 않는다.
                    wingPurchaseBinding.guildlineCenter.setGuidelinePercent(1f)
                    wingPurchaseBinding.rightSubscriptionCl.visibility = View.GONE
                    wingPurchaseBinding.clContainerLeftStudy.callOnClick()
                }
            }
            // An empty price list shows the no-product dialog, whose confirm button finishes the
            // activity, and stops here. The country code comes from the "country_vpn_code"
            // preference (default "") and is passed to every price formatter.
            priceListNewLiveData.observe(this@WingPurchaseActivity) {
                Timber.d("listProductPriceModel=$it")
                if(it.isEmpty()) {
                    showNoPruductDetailsAlertDialog()
                    return@observe
                }
                val countryCode: String = CommonPreferenceManager().getString("country_vpn_code", "")
                val wingPrice = it.firstOrNull { it.prductId == "a_inapp_wing_refresh" }
                wingPrice?.let {
                    wingPurchaseBinding.tvWingPrice.text = wingPrice.getPriceWithCurrency(countryCode)
                }

                // The yearly texts are filled only inside the monthly block, because the annual
                // comparison needs the monthly price. If the monthly product is absent, the yearly
                // card keeps its layout text even when a yearly price exists.
                val monthPrice = it.firstOrNull { it.prductId == "a_subscription_1_month" }
                val yearPrice = it.firstOrNull { it.prductId == "a_subscription_1_year" }
                monthPrice?.let {
                    val pricePerMonth = monthPrice.getPriceWithCurrency(countryCode)
                    wingPurchaseBinding.tvContentLeftMiddle.text = "${pricePerMonth} / "
                    yearPrice?.let {
                        val (perMonth, saved) = yearPrice.getAnnualRepresentation(context, countryCode,monthPrice)
                        wingPurchaseBinding.tvRightImage.text = perMonth
                        wingPurchaseBinding.tvContentRightUpperBelow.text = saved

                        // Only the first value of the pair is shown; it fills the yearly card's
                        // middle line.
                        val (perYear, empty) = yearPrice.getAnnualRepresentationWithoutCompare(context, countryCode)
                        wingPurchaseBinding.tvContentRightMiddle.text = perYear
                    }
                }
            }
            // Shows the loading overlay while the flag is true and removes it from layout when
            // false.
            loadingLiveData.observe(this@WingPurchaseActivity) {
                wingPurchaseBinding.viewLoading?.apply {
                    visibility = if (it) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
