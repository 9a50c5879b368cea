/*
 * Shows a member's currency history in four tabs: earned, used, purchased and all combined. A
 * Koin-injected view model supplies the data through LiveData streams. onCreate binds the views
 * and registers observers once, onStart asks the view model to load member, currency and purchase
 * data, and onResume refreshes the wing count. Whenever the currency list, purchase list or price
 * list changes, or the selected tab changes, updateUIWithTopButtonLiveDataChanged rebuilds the
 * shown list from the current LiveData values and hands it to one shared adapter. Purchases are
 * converted into the same row model as currency entries so every tab renders the same way.
 */
package com.syvorio.mathpid.activity.currencyhistory

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.wingPurchase.WingPurchaseActivity
import com.syvorio.mathpid.adapter.CurrencyHistoryAdapter
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityCurrencyHistoryBinding
import com.syvorio.mathpid.decoration.CurrencyHistoryDecoration
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.CurrencyDetailModel
import com.syvorio.mathpid.model.ProductPriceModelNew
import com.syvorio.mathpid.model.PurchaseHstModel
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.setCharacterBackground
import com.syvorio.mathpid.util.setCharacterBackgroundTint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class CurrencyHistoryActivity : BaseActivity() {

    companion object {
        /**
         * Milliseconds the tooltip stays open before its fade-out animation is posted, used only
         * when the tooltip state asks for auto fade.
         */
        const val AUTO_FADE_OUT_TIME = 1500L
        /**
         * Tab identifiers passed to topButtonClicked and compared by equality in refreshDots and
         * updateUIWithTopButtonLiveDataChanged.
         */
        val ALL = 999
        val EARN = 1001
        val USED = 2002
        val PURCHASE = 3003

        /**
         * Type codes matched against a lowercased tyScnCd. BUY_STR is only written by
         * convertRegularFormToRepresentation, so converted purchase rows never match the earn or
         * use filters.
         */
        val ALL_STR = "all"
        val ACC_STR = "acc"
        val USE_STR = "use"
        val BUY_STR = "buy"

        fun createIntent(context: Context): Intent {
            return Intent(context, CurrencyHistoryActivity::class.java)
        }

        /**
         * When gotoMarket is true, onCreate finds the push_path_tomarket extra and opens the
         * purchase screen automatically.
         */
        fun start(context: Context, gotoMarket : Boolean) {
            val intent = createIntent(context)
            intent.putExtra("push_path_tomarket" , gotoMarket)
            context.startActivity(intent)
        }
    }

    // 🎯 ViewModel & DI
    private val viewModel: CurrencyHistoryViewModel by viewModel()
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding access reuses those same views.
     */
    private val activityCurrencyHistoryBinding: ActivityCurrencyHistoryBinding by lazy {
        ActivityCurrencyHistoryBinding.inflate(layoutInflater)
    }
    private val navigationController: NavigationController by inject { parametersOf(this@CurrencyHistoryActivity) }
    private val currencyHistoryAdapter: CurrencyHistoryAdapter by lazy { CurrencyHistoryAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityCurrencyHistoryBinding.root)
        Timber.d("CurrencyHistoryActivity onCreate")

        initialize()
        // The short delay lets onCreate return before the market button's listener from setView
        // runs, which logs and navigates just like a real tap. Removing the extra afterwards means
        // later reads of this intent no longer see the flag.
        if (intent.getExtras() != null && intent.getExtras()!!.getBoolean("push_path_tomarket")) {
            /**
             * 잠시 대기 후 마켓 버튼 클릭 처리
             */
            lifecycleScope.launch {
                delay(50)
                activityCurrencyHistoryBinding.tvGoMarket.callOnClick()
                intent.removeExtra("push_path_tomarket")
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // 🎯 ViewModel 데이터 로드
        viewModel.getLrnMbrId()
        // Runs on every return to the foreground, so lists, member info and purchase history are
        // reloaded each time, not only on first creation. A missing subscription member id is sent
        // as an empty string.
        viewModel.getCurrencyList(CommonUtil.getAcceptLanguage(), (applicationContext as MathpidApplication).getSbsceMbrId()
            ?: "", CommonUtil.getLangCd())
        viewModel.getMbrInfo()
        viewModel.getPurchaseHstList((applicationContext as MathpidApplication).getSbsceMbrId() ?: "")
    }

    override fun onResume() {
        super.onResume()
        // The refreshed count arrives through wingCntLiveData and overwrites the value set from
        // getWing in setView.
        viewModel.getCrncyCnt(this)
    }

    /**
     * 🎯 초기화
     */
    private fun initialize() {
        setView()
        setObserver()
        viewModel.getMemberOrGuest()
    }

    /**
     * 🎨 UI 설정
     */
    private fun setView() {
        // 헤더 설정
        activityCurrencyHistoryBinding.viewHeaderMathpid.setHeaderTitleWithText(getString(R.string.WM_04_msg001))
        activityCurrencyHistoryBinding.viewHeaderMathpid.changeAllViewColorWhite()
        activityCurrencyHistoryBinding.viewHeaderMathpid.setHeaderButtonClickListener { _, viewId ->
            when (viewId) {
                R.id.iv_back_btn ->
                    finish()
            }
        }

        // LMS 교사 여부에 따른 버튼 처리
        val lmsTchrYn = viewModel.getLmsTchrYn()
        Timber.d("viewModel.getLmsTchrYn it=$lmsTchrYn")
        // The teacher check runs once during setup, so the market button's visibility does not
        // follow later changes of that flag while the activity lives.
        if (lmsTchrYn) {
            activityCurrencyHistoryBinding.tvGoMarket.visibility = View.GONE
        }

        // RecyclerView 설정
        activityCurrencyHistoryBinding.rvCurrency.apply {
            adapter = currencyHistoryAdapter
            layoutManager = LinearLayoutManager(this@CurrencyHistoryActivity, LinearLayoutManager.VERTICAL, false)

            // The guard keeps a second decoration from being added to the same RecyclerView, whose
            // offsets would otherwise apply again.
            if(itemDecorationCount == 0) {
                addItemDecoration(CurrencyHistoryDecoration(CommonUtil.convertDpToPx(this@CurrencyHistoryActivity, 10), 0, CommonUtil.convertDpToPx(this@CurrencyHistoryActivity, 120)))
            }
        }

        // 탭 클릭 리스너
        activityCurrencyHistoryBinding.tvZeroAll?.setOnClickListener {
            // Each tab click follows one pattern: select the tab in the view model, send the
            // matching log event and set that tab's empty-state text. The list itself is rebuilt
            // by the topButtonLiveData observer. tvZeroAll is nullable in the binding, so when
            // that view is absent no listener is attached.
            viewModel.topButtonClicked(ALL)
            XAPI.CRR_001(javaClass.name, localClassName)
            activityCurrencyHistoryBinding.tvNoHistory.setText(getString(R.string.WM_04_msg016))
        }

        activityCurrencyHistoryBinding.tvFirstEarn.setOnClickListener {
            viewModel.topButtonClicked(EARN)
            XAPI.CRR_001(javaClass.name, localClassName)
            activityCurrencyHistoryBinding.tvNoHistory.setText(getString(R.string.WM_04_msg016))
        }

        activityCurrencyHistoryBinding.tvSecondUsed.setOnClickListener {
            viewModel.topButtonClicked(USED)
            XAPI.CRR_002(javaClass.name, localClassName)
            // The used and purchase tabs have their own empty-state strings, while the all and
            // earn tabs share one.
            activityCurrencyHistoryBinding.tvNoHistory.setText(getString(R.string.WM_04_msg017))
        }

        activityCurrencyHistoryBinding.tvThirdPurchase.setOnClickListener {
            viewModel.topButtonClicked(PURCHASE)
            XAPI.CRR_004(javaClass.name, localClassName)
            activityCurrencyHistoryBinding.tvNoHistory.setText(getString(R.string.WM_04_msg018))
        }

        // 날개 개수 표시
        activityCurrencyHistoryBinding.tvWingCount.setText(viewModel.getWing().toString())
        // Hidden until toolTipOpenLiveData first emits. Its observer then makes the root visible
        // and shows or hides the child views through alpha and translation.
        activityCurrencyHistoryBinding.viewToolTip.clRoot.visibility = View.GONE

        // 툴팁 표시
        viewModel.showTooltip()

        // 툴팁 클릭 리스너
        activityCurrencyHistoryBinding.viewToolTip.ivTooltip.setOnClickListener {
            XAPI.CRR_003(javaClass.name, localClassName)
            // Toggles from the last emitted open state, and opens the tooltip when nothing has
            // been emitted yet. The false second value means the observer posts no auto fade-out.
            viewModel.toolTipOpenLiveData.value?.let {
                viewModel.changeToolTipState(!(it.first), false)
            } ?: run {
                viewModel.changeToolTipState(true, false)
            }
        }

        activityCurrencyHistoryBinding.viewToolTip.ivCurrencyTootipCloseBtn.setOnClickListener {
            viewModel.changeToolTipState(false, false)
        }

        // 마켓 이동 버튼
        activityCurrencyHistoryBinding.tvGoMarket.setOnClickListener {
            XAPI.CRR_004(javaClass.name, localClassName)
            navigationController.navigateToWingPurchaseActivity(WingPurchaseActivity.SubjectType.WING_PURCHASE, "0")
        }

        // FAQ 클릭 처리
        activityCurrencyHistoryBinding.viewToolTip.tvToolTipText.apply {
            // Bold and clickable spans cover the three characters of the first "FAQ" in the
            // tooltip text. LinkMovementMethod is needed for the ClickableSpan to receive taps.
            val spannable = SpannableString.valueOf(text)
            val start = text.indexOf("FAQ")
            val end = start + 3
            spannable.setSpan(StyleSpan(Typeface.BOLD), start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(mClickableSpan, start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            setText(spannable)
            movementMethod = LinkMovementMethod()
        }

        XAPI.CRR_000(javaClass.name, localClassName)
    }

    /**
     * 👁️ LiveData 관찰
     */
    private fun setObserver() {
        with(viewModel) {
            // 에러 처리
            throwableMessageLiveData.observe(this@CurrencyHistoryActivity, EventObserver { message ->
                showApiErrorPopup(message)
            })

            // A CommonDialog is resolved for each message. isCancelable is false, so only its
            // confirm button dismisses it.
            dialogMessageLiveData.observe(this@CurrencyHistoryActivity, EventObserver { message ->
                val dialog: CommonDialog by inject()
                dialog.bindDialogData(message, rightBtnText = getString(R.string.confirm_text)).apply { isCancelable = false }
                    .bindButtonListener(rightBtnListener = {
                        dialog.dismiss()
                    })
                    .show(supportFragmentManager, "CommonDialog")
            })

            // 로딩 처리
            loadingLiveData.observe(this@CurrencyHistoryActivity) { isLoading ->
                activityCurrencyHistoryBinding.viewLoading.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
            }

            // 🔥 데이터 Combine
            combine(
                combine(
                    currencyListLiveData.asFlow(),
                    purchaseListLiveData.asFlow()
                ) { data1, data2 -> Pair(data1, data2)
                },
                priceListNewLiveData.asFlow()
            ) { data1, data2 -> Triple(data1.first, data1.second, data2)
            }
            .asLiveData(Dispatchers.Main)
            .observe(this@CurrencyHistoryActivity) { data ->
                // 🎯 데이터 변경 시 현재 탭 선택 기준 업데이트
                updateUIWithTopButtonLiveDataChanged(viewModel.topButtonLiveData.value ?: ALL)
            }

            // 툴팁 표시
            toolTipOpenLiveData.observe(this@CurrencyHistoryActivity) { openAndFade ->
                activityCurrencyHistoryBinding.viewToolTip.apply {
                    clRoot.visibility = View.VISIBLE
                    // Brought to the front so the tooltip is drawn over its siblings, such as the
                    // list.
                    clRoot.bringToFront()

                    // first means open and second means auto fade. Opening slides each view up 20
                    // px and fades it in over 400 ms. With auto fade, a delayed task slides it
                    // back and fades it out after AUTO_FADE_OUT_TIME. Closing makes the same
                    // reverse move with zero duration, so the views stay VISIBLE but fully
                    // transparent.
                    if (openAndFade.first) {
                        arrayListOf(tvToolTipText, ivNeedle, ivCurrencyTootipCloseBtn).forEach { view ->
                            view.visibility = View.VISIBLE
                            view.animate().translationY(-20f).alpha(1.0f).setDuration(400)
                            if (openAndFade.second) {
                                // 일정 시간 후 닫기
                                Handler(Looper.getMainLooper()).postDelayed({
                                    view.animate().translationY(20f).alpha(0f).setDuration(400)
                                }, AUTO_FADE_OUT_TIME)
                            }
                        }
                    } else {
                        arrayListOf(tvToolTipText, ivNeedle, ivCurrencyTootipCloseBtn).forEach { view ->
                            view.visibility = View.VISIBLE
                            view.animate().translationY(20f).alpha(0f).setDuration(0)
                        }
                    }
                }
            }

            // 사용자 정보 (캐릭터 변경 따라)
            mbrInfoLiveData.observe(this@CurrencyHistoryActivity) { mbrInfo ->
                val characterId = mbrInfo.characterId

                // 🎨 Extension Function 활용
                activityCurrencyHistoryBinding.clRootLayout.setCharacterBackground(this@CurrencyHistoryActivity, characterId)

                // Only the dots' tint follows the character here, while refreshDots decides which
                // dot is visible.
                arrayListOf(
                    activityCurrencyHistoryBinding.ivDotZeroAll,
                    activityCurrencyHistoryBinding.ivDotFirstEarn,
                    activityCurrencyHistoryBinding.ivDotSecondUsed,
                    activityCurrencyHistoryBinding.ivDotThirdPurchase
                ).forEach { view -> view.setCharacterBackgroundTint(this@CurrencyHistoryActivity, characterId) }
            }

            // 🎯 탭 변경 처리
            topButtonLiveData.observe(this@CurrencyHistoryActivity) { type ->
                updateUIWithTopButtonLiveDataChanged(type)
            }

            // 날개 개수 변경
            wingCntLiveData.observe(this@CurrencyHistoryActivity) { wing ->
                activityCurrencyHistoryBinding.tvWingCount.setText(wing ?: "")
            }
        }
    }

    /**
     * 🎨 Dots 새로고침 (탭 변경 시마다 호출)
     */
    private fun refreshDots(tabType: Int) {
        // One dot is visible for a known tab id, and any other value hides all four.
        with(activityCurrencyHistoryBinding) {
            ivDotZeroAll.visibility = if (tabType == ALL) View.VISIBLE else View.GONE
            ivDotFirstEarn.visibility = if (tabType == EARN) View.VISIBLE else View.GONE
            ivDotSecondUsed.visibility = if (tabType == USED) View.VISIBLE else View.GONE
            ivDotThirdPurchase.visibility = if (tabType == PURCHASE) View.VISIBLE else View.GONE
        }
    }

    /**
     * 🎯 탭 변경 시 UI 업데이트
     */
    private fun updateUIWithTopButtonLiveDataChanged(type: Int) {
        // Called from both the tab observer and the combined data observer. It reads the LiveData
        // values at call time, so whichever call comes last shows the latest data.
        refreshDots(type)

        // 🎯 선택된 탭 기준으로 데이터 필터링 후 표시
        when (type) {
            // Earned and used entries come first, then converted purchases, and the whole list is
            // sorted descending by pymntDtStr. For example, 2 earned, 1 used and 1 purchase give 4
            // rows ordered together. Entries with any other tyScnCd are left out. Purchases are
            // still added while the currency list is null.
            ALL -> {
                // 획득 + 사용 + 구매 내역 전체
                val allData = mutableListOf<CurrencyDetailModel>()
                viewModel.currencyListLiveData.value?.let { currencyData ->
                    val accData = currencyData.filter { it.tyScnCd.lowercase() == ACC_STR }
                    val useData = currencyData.filter { it.tyScnCd.lowercase() == USE_STR }
                    allData.addAll(accData)
                    allData.addAll(useData)
                }

                // 구매 내역 변환
                val buyData = convertRegularFormToRepresentation(viewModel.purchaseListLiveData.value, viewModel.priceListNewLiveData.value)
                allData.addAll(buyData)

                // Sorting is skipped for zero or one entry, where it would change nothing.
                if(allData.size > 1) {
                    allData.sortByDescending {
                        it.pymntDtStr
                    }
                }

                activityCurrencyHistoryBinding.clNoHistory.visibility = if (allData.isEmpty()) View.VISIBLE else View.GONE
                updateRecyclerViewByConfigureChanged(allData)
            }
            // While the currency list is still null, EARN and USED leave the adapter and the
            // empty-state view untouched, so the previous tab's rows remain until data arrives.
            EARN -> {
                // 획득 내역만 표시
                viewModel.currencyListLiveData.value?.let { currencyData ->
                    val data = currencyData.filter { it.tyScnCd.lowercase() == ACC_STR }
                    activityCurrencyHistoryBinding.clNoHistory.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                    updateRecyclerViewByConfigureChanged(data)
                }
            }
            USED -> {
                // 사용 내역만 표시
                viewModel.currencyListLiveData.value?.let { currencyData ->
                    val data = currencyData.filter { it.tyScnCd.lowercase() == USE_STR }
                    activityCurrencyHistoryBinding.clNoHistory.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                    updateRecyclerViewByConfigureChanged(data)
                }
            }
            // A null purchase list likewise leaves the view unchanged. A null price list only
            // means amounts that depend on the price lookup come out empty.
            PURCHASE -> {
                // 구매 내역만 표시
                viewModel.purchaseListLiveData.value?.let { purchaseData ->
                    val data = convertRegularFormToRepresentation(purchaseData, viewModel.priceListNewLiveData.value)
                    activityCurrencyHistoryBinding.clNoHistory.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                    updateRecyclerViewByConfigureChanged(data)
                }
            }
        }
    }

    /**
     * 🎨 구매 내역을 표시용 모델로 변환
     */
    private fun convertRegularFormToRepresentation(inputList: List<PurchaseHstModel>?,
                                                   inputList2: List<ProductPriceModelNew>?
    ): List<CurrencyDetailModel> {
        // Each purchase becomes one row typed BUY_STR that carries the member id, product id, a
        // date converted from rgtnDt and a display amount. The remaining fields are blank strings
        // or 0.
        val outputList = mutableListOf<CurrencyDetailModel>()
        inputList?.forEachIndexed { _, purchase ->
            val amount = when {
                // A purchase currency other than empty or "0" takes precedence. KRW gets a fixed
                // prefix character and a grouped integer, so 12000.0 becomes 12,000 where the
                // default locale groups with commas. USD gets a dollar prefix on the raw amount,
                // and any other code uses the model's own formatting.
                !purchase.purchsCurrency.isNullOrEmpty() && purchase.purchsCurrency != "0" -> {
                    when (purchase.purchsCurrency) {
                        "KRW" -> "\uFFE6${String.format("%,3d", purchase.purchsAmount.toDouble().toInt())}"
                        "USD" -> "$${purchase.purchsAmount}"
                        else -> purchase.getFormattedCurrencyAmount()
                    }
                }
                // Without a usable currency, the price list is scanned for the product type. When
                // several products match, the last one wins, and when none match the amount stays
                // empty. The price is formatted with the stored country_vpn_code.
                inputList2 != null -> {
                    var price = ""
                    inputList2.forEach { tempPdt ->
                        if (tempPdt.prductTy == purchase.prductTy) {
                            val countryCode = CommonPreferenceManager().getString("country_vpn_code", "")
                            price = tempPdt.getPriceWithCurrency(countryCode)
                        }
                    }
                    price
                }
                else -> ""
            }

            // The member id falls back to an empty string when the application has none.
            outputList.add(CurrencyDetailModel((applicationContext as MathpidApplication).getSbsceMbrId() ?: "",
                "",
                BUY_STR,
                "",
                purchase.productId,
                0,
                "",
                CommonUtil.getUtcToDate(purchase.rgtnDt),
                amount))
        }
        return outputList
    }

    /**
     * 🎨 RecyclerView 업데이트 (UI용)
     */
    private fun updateRecyclerViewByConfigureChanged(list: List<CurrencyDetailModel>) {
        // Every redraw hands the adapter the whole list for the selected tab.
        currencyHistoryAdapter.updateList(list)
    }

    /**
     * Drawn blue and underlined. A tap on the FAQ text opens customer support with true passed
     * along.
     */
    private val mClickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = getColor(R.color.blue)
            ds.isUnderlineText = true
        }

        override fun onClick(widget: View) {
            navigationController.navigateToCustomerSupportActivity(true)
        }
    }
}
