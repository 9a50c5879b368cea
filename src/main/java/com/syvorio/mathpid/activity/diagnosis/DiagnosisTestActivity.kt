/*
 * Hosts the two-page tutorial that comes before a diagnosis test, where the learner picks a level
 * and then starts the test. The pager's scroll callback redraws the footer for the current page,
 * and the view model's live data reports the chosen level, loading state, errors and the start
 * check. The chosen level type is kept in selectedDagnosisLevelType. An empty value means no level
 * is chosen yet, which drives the footer reset on page 1. Starting either opens the answering
 * screen and finishes, or sends the learner to wing purchase when the start check falls short.
 */
package com.syvorio.mathpid.activity.diagnosis

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.test.DiagnosisTestAnsweringActivity
import com.syvorio.mathpid.activity.wingPurchase.WingPurchaseActivity
import com.syvorio.mathpid.adapter.DiagnosisTutorialAdapter
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityDiagnosisTestBinding
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.setCharacterBackground
import com.syvorio.mathpid.util.setOnReactiveClickListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class DiagnosisTestActivity : BaseActivity() {
    companion object {
        private fun createIntent(context: Context) = Intent(context, DiagnosisTestActivity::class.java)

        /**
         * DiagnosisTestActivity 시작
         */
        fun start(context: Context, isMiniDiagnosis: Boolean) = with(createIntent(context)) {
            putExtra("isMiniDiagnosis", isMiniDiagnosis)
            context.startActivity(this)
        }
    }

    private val binding by lazy {
        ActivityDiagnosisTestBinding.inflate(layoutInflater)
    }

    private val viewModel: DiagnosisTestActivityViewModel by viewModel()
    /**
     * Holds the levelType of the item last reported by page3ItemSelectedLiveData. It is passed
     * unchanged to the answering screen, and the empty value is compared against in moveViewPage
     * and setFooterUI.
     */
    private var selectedDagnosisLevelType = ""
    private var isMiniDiagnosis = false

    private val commonPreferenceManager: CommonPreferenceManager by inject()
    private val navigationController: NavigationController by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        this.window.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }

        Timber.d("DiagnosisTestActivity onCreate")

        // Orientation is locked to landscape only when getScreenType returns 51 and to portrait
        // only when it returns 34; any other value leaves the requested orientation untouched.
        if (CommonUtil.getScreenType(baseContext) == 51) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else if (CommonUtil.getScreenType(baseContext) == 34) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        isMiniDiagnosis = false

        setView()
        setObserver()

        updateTooltip()

        XAPI.TST_001(this::class.java.name)

        // Registering with this activity as lifecycle owner ties the callback to the activity, so
        // it is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun setView() {
        // The start button stays disabled until the page3ItemSelectedLiveData observer enables it
        // once a level is picked.
        binding.imageviewFooterPage23Right.isEnabled = false
        setTabletPhoneUI()
        setThemeToUI()
        setFooterClickEvent()
        setViewPager()
        setCloseBtn()
        // The loading view is hidden after setup; from then on only loadingLiveData toggles it.
        binding.viewLoading.visibility = View.GONE
    }

    private fun setTabletPhoneUI() {
        // A screen type of 17 puts the footer guideline at 30% of the width; every other type
        // centres it at 50%.
        if (CommonUtil.getScreenType(baseContext) == 17) {
            binding.leftGuidelineFooterPage23.setGuidelinePercent(0.3f)
        } else {
            binding.leftGuidelineFooterPage23.setGuidelinePercent(0.5f)
        }
    }

    private fun setThemeToUI() {
        // Without member info the method returns here, so the loading background and character
        // backgrounds keep their layout defaults.
        val memberData = viewModel.homeRepository.getMemberInfo() ?: return
        binding.viewLoading.setBackgroundColor(getColor(R.color.transparent))
        binding.layoutFooterPage14.setCharacterBackground(baseContext, memberData.characterId)
        binding.circleIndicatorTutorial.setCharacterBackground(baseContext, memberData.characterId)
    }

    private fun setFooterClickEvent() {
        binding.apply {
            imageviewFooterPage23Right.setOnReactiveClickListener(1500L) {
                Timber.tag("JUNE").d("imageviewFooterPage23Right Click!!!")
                // When the free flag is "Y" the test starts at once; otherwise getCrncyCnt is
                // requested and the start is decided in the learningStartChkLiveData observer.
                if (viewModel.homeRepository.getCrncyFreeYn() == "Y") {
                    lastStartButtonClickedWithFreeYnY()
                } else {
                    viewModel.getCrncyCnt()
                }
            }
            imageviewFooterPage23Left.setOnClickListener {
                XAPI.TST_004(this@DiagnosisTestActivity::class.java.name)

                moveViewPage(false)
            }
            layoutFooterPage14.setOnClickListener {
                moveViewPage(true)
            }
        }
    }

    private fun lastStartButtonClickedWithFreeYnY() {
        navigationController.navigateToDiagnosisTestAnsweringActivityV4(
            selectedDagnosisLevelType,
            isLms = false,
            subjectType = DiagnosisTestAnsweringActivity.SubjectType.AI_ON_START
        )
        // Finishing removes this screen from the back stack, so leaving the answering screen does
        // not return to the tutorial.
        finish()
    }

    private fun moveViewPage(isNext: Boolean) {
        val currentPagerIndex = binding.vpTutorialScreen.currentItem
        // Forward moves one page without a bounds check here, while backward only moves when the
        // current index is at least 1, so on page 0 the back button does nothing after the wing
        // reset.
        if (isNext) binding.vpTutorialScreen.setCurrentItem(currentPagerIndex + 1, true) else {
            // While no level is chosen, going back restores the wing icons for the current free
            // flag and hides the wing area.
            if (selectedDagnosisLevelType == "") {
                determineWingRelatedView(viewModel.homeRepository.getCrncyFreeYn() == "Y")
                binding.clWing.visibility = View.GONE
            }
            if (currentPagerIndex - 1 >= 0) binding.vpTutorialScreen.setCurrentItem(
                currentPagerIndex - 1,
                true
            ) else return
        }
    }

    private fun determineWingRelatedView(showView: Boolean) {
        binding.apply {
            // With showView true (free flag "Y") only the unlimited icon is visible; with false,
            // the wing icon and count show and the unlimited icon is hidden.
            ivWing.visibility = if (!showView) View.VISIBLE else View.GONE
            tvWingCnt.visibility = if (!showView) View.VISIBLE else View.GONE
            ivWingsUnlimited.visibility = if (!showView) View.GONE else View.VISIBLE
        }
    }

    private fun setObserver() {
        viewModel.apply {
            loadingLiveData.observe(this@DiagnosisTestActivity) { isLoad ->
                if (isLoad) {
                    binding.viewLoading.visibility = View.VISIBLE
                } else {
                    binding.viewLoading.visibility = View.GONE
                }
            }

            throwableMessageLiveData.observe(
                this@DiagnosisTestActivity,
                EventObserver { showApiErrorPopup(it) },
            )

            dialogMessageLiveData.observe(
                this@DiagnosisTestActivity,
                EventObserver {
                    // A CommonDialog is injected lazily for each message; the button listener
                    // reads the same Lazy, so it dismisses this dialog instance. isCancelable is
                    // false, so the confirm button is the only way to close it.
                    val dialogLazy = inject<CommonDialog>()
                    val dialog =
                        dialogLazy.value
                            .bindDialogData(
                                message = it,
                                rightBtnText = getString(R.string.confirm_text),
                            ).apply { isCancelable = false }
                            .bindButtonListener { dialogLazy.value.dismiss() }
                    dialog.show(supportFragmentManager, "CommonDialog")
                },
            )

            // 값이 100 이상이면 진단 평가를 시작하고, 아니면 날개 구매 화면으로 이동
            learningStartChkLiveData.observe(
                this@DiagnosisTestActivity,
            ) { isLearningStartChk ->
                if (!isLearningStartChk.isNullOrEmpty() && isLearningStartChk.toInt() >= 100) {
                    // The check string is parsed as an integer, e.g. "120" passes because 120 >=
                    // 100 and opens the answering screen, while "80", an empty string or null
                    // leads to the purchase branch.
                    navigationController.navigateToDiagnosisTestAnsweringActivityV4(
                        selectedDagnosisLevelType,
                        isLms = false,
                        subjectType = DiagnosisTestAnsweringActivity.SubjectType.AI_ON_START,
                    )
                    finish()
                } else {
                    // The amount looked up under "CRNCY0041" in the application's currency list
                    // falls back to "100" when the list has no entry for that key.
                    val crncy =
                        (applicationContext as? MathpidApplication)?.crncyList!!.get(
                            "CRNCY0041",
                        ) ?: "100"

                    navigationController.navigateToWingPurchaseActivity(
                        WingPurchaseActivity.SubjectType.WING_PURCHASE_LACK,
                        crncy,
                    )
                }
            }

            page3ItemSelectedLiveData.observe(
                this@DiagnosisTestActivity,
            ) { (selectedDiagnosisUI, pos) ->
                binding.imageviewFooterPage23Right.isEnabled = true
                binding.clWing.visibility = View.VISIBLE
                binding.textviewFooterPage23Right.text = baseContext.getString(R.string.BUTTON_msg002)
                determineWingRelatedView(viewModel.homeRepository.getCrncyFreeYn() == "Y")

                // Without member info the observer stops here, so the button keeps its default
                // background and text colour, and the selection index and level type keep their
                // previous values.
                val memberData = viewModel.homeRepository.getMemberInfo() ?: return@observe

                binding.imageviewFooterPage23Right.setCharacterBackground(baseContext, memberData.characterId)
                binding.textviewFooterPage23Right.setTextColor(getColor(R.color.white))

                viewModel.page2DiagnosisSelectedIndex = pos

                // Storing the level type makes it non-empty, which later stops setFooterUI and
                // moveViewPage from resetting the wing area and button label.
                selectedDagnosisLevelType = selectedDiagnosisUI.levelType
            }
        }
    }

    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Page 0 and page 1 log different events before finishing; any other index
                // finishes without logging.
                when (binding.vpTutorialScreen.currentItem) {
                    0 -> XAPI.TST_002(this@DiagnosisTestActivity::class.java.name)
                    1 -> XAPI.TST_005(this@DiagnosisTestActivity::class.java.name)
                }
                finish()
            }
        }

    private fun setFooterUI(page: Int) {
        when (page) {
            0 -> {
                binding.layoutFooterPage14.visibility = View.VISIBLE
                binding.layoutFooterPage23.visibility = View.GONE

                binding.textviewFooterPage14.text = baseContext.getString(R.string.DT_01_msg003)
            }
            1 -> {
                binding.layoutFooterPage14.visibility = View.GONE
                binding.layoutFooterPage23.visibility = View.VISIBLE
                // Page 1 resets the wing area and the button label only while no level is chosen,
                // so a selection survives scrolling back and forth.
                if (selectedDagnosisLevelType == "") {
                    binding.apply {
                        clWing.visibility = View.GONE

                        determineWingRelatedView(viewModel.homeRepository.getCrncyFreeYn() == "Y")

                        textviewFooterPage23Right.text = baseContext.getString(R.string.DT_01_msg023)
                    }
                }
            }
        }
    }

    private fun setViewPager() {
        traceStart()

        // The two entries are page indices handed to the adapter, one item per tutorial page.
        val testPageLayouts = ArrayList<Int>().apply {
            add(0)
            add(1)
        }

        binding.vpTutorialScreen.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself the first time the pager has a non-zero size, so
                    // traceStop runs once after traceStart.
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        traceStop()
                    }
                }
            })
        }

        // Both trailing constructor arguments are passed as empty strings.
        val diagnosisTutorialAdapter = DiagnosisTutorialAdapter(testPageLayouts, viewModel, "", "")
        binding.vpTutorialScreen.adapter = diagnosisTutorialAdapter
        binding.vpTutorialScreen.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpTutorialScreen.isUserInputEnabled = true

        binding.circleIndicatorTutorial.setViewPager2(binding.vpTutorialScreen)

        binding.vpTutorialScreen.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // This runs on every scroll frame with the index of the leftmost visible page, so
                // the footer switches as soon as that index changes rather than when the scroll
                // settles.
                setFooterUI(position)
            }
        })
    }

    private fun setCloseBtn() {
        binding.apply {
            ivCloseBtn.setOnClickListener {
                // Mirrors the back callback: it logs the event for the current page and then
                // finishes.
                when (vpTutorialScreen.currentItem) {
                    0 -> XAPI.TST_002(this@DiagnosisTestActivity::class.java.name)
                    1 -> XAPI.TST_005(this@DiagnosisTestActivity::class.java.name)
                }
                finish()
            }
        }
    }

    private fun updateTooltip() {
        // The tooltip key is built per learner by appending the stored learner id to a fixed
        // prefix.
        val lrnId = commonPreferenceManager.getString("preference_lrnid", "")

        val key = "preference_tooltip_shown_my_class_" + lrnId

        val isNewTooltip = commonPreferenceManager.getBoolean(key, true)

        // The flag defaults to true when the key is absent; the first visit writes false, so later
        // reads of this key return false.
        if (isNewTooltip) {
            commonPreferenceManager.setBoolean(key, false)
        }
    }
}
