/*
 * Runs the home screen for one learner and routes every entry point to another screen. start
 * relaunches it as the root of a fresh task. onCreate hands the learner ID and badge condition
 * from the intent to HomeActivityViewModel, and setView attaches click handlers that call
 * NavigationController. setObserver then subscribes to the view model's LiveData, so each server
 * answer redraws the header, start card, math map, game pager and drawer. All of this runs in
 * onCreate, before the first onResume asks the view model for data, and a push payload in the
 * intent is acted on last.
 */
package com.syvorio.mathpid.activity.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.common.Common
import com.syvorio.mathpid.activity.wingPurchase.WingPurchaseActivity
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityHomeBinding
import com.syvorio.mathpid.databinding.ItemHomeGameBinding
import com.syvorio.mathpid.enummathpid.PushPathEnum
import com.syvorio.mathpid.eventbus.EventBus
import com.syvorio.mathpid.fragment.ContainerWebviewFragment
import com.syvorio.mathpid.fragment.CurrencyPopupFragment
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.model.CurrencyDataModel
import com.syvorio.mathpid.model.HomeV3Model
import com.syvorio.mathpid.model.MathpidGameModel
import com.syvorio.mathpid.model.PopupDataModel
import com.syvorio.mathpid.model.PushMessageVariable
import com.syvorio.mathpid.model.event.Badge
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.MathpidGameDataUtil
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.characterColor
import com.syvorio.mathpid.util.safeCollectFlow
import com.syvorio.mathpid.util.setCharacterBackground
import com.syvorio.mathpid.util.setCharacterImage
import com.syvorio.mathpid.util.setLocalImage
import com.syvorio.mathpid.variable.GlobalVariable
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * 홈 화면. 헤더(날개/프리미엄), 학습·진단 시작, 수학 사진기, 두뇌 배틀, 수학 지도, 게임을 보여주고
 * 드로어 메뉴에서 각 화면으로 이동한다.
 */
class HomeActivity : BaseActivity() {

    companion object {
        /**
         * crncyCnt, typeCd, pageAlias and pushVariable default to null. typeCd wins over pageAlias
         * when both are given: typeCd "PROFILE" with pageAlias "JOIN" puts "PROFILE". A null
         * crncyCnt is still put, so that key is present with a null value.
         */
        fun start(
            activity: Context,
            lrnId: String,
            crncyCnt: String? = null,
            typeCd: String? = null,
            pushVariable: PushMessageVariable? = null,
            pageAlias: String? = null
        ) {
            val intent = Intent(activity, HomeActivity::class.java).apply {
                // Home becomes the task root, so a learner change never stacks a second home.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(GlobalVariable.INTENT_LEARNER_ID_FOR_HOME_KEY, lrnId)
                putExtra(GlobalVariable.INTENT_PROFILE_CRNCY_KEY, crncyCnt)
                // typeCd ("PROFILE") or pageAlias ("JOIN") decides which badge condType is asked.
                putExtra(GlobalVariable.INTENT_HOME_BADGE, typeCd ?: pageAlias)
                // The push extra is added only when present, so onCreate's getParcelableExtra
                // returns null and no push navigation runs.
                pushVariable?.let { putExtra(GlobalVariable.INTENT_PUSH_VARIABLE, it) }
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Inflated on first access, which in onCreate is setContentView, so every later access reads
     * the views that are on screen.
     */
    val activityHomeBinding: ActivityHomeBinding by lazy { ActivityHomeBinding.inflate(layoutInflater) }
    val viewModel: HomeActivityViewModel by lazy(HomeActivityViewModelProvider(this, null, null, HomeActivityViewModelOwner(this), null))
    val commonPreferenceManager: CommonPreferenceManager by lazy(CommonPreferenceManagerInjector(this, null, null))
    private val navigationController: NavigationController by lazy(NavigationControllerInjector(this, null) { parametersOf(this) })
    /**
     * Supplies the fixed game list shown in the home game pager.
     */
    private val mathpidGameDataUtil: MathpidGameDataUtil by inject()

    /**
     * Added in onCreate with this activity as owner. It is created enabled and never disabled
     * here, so the default back action that finishes the activity does not run on home.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (activityHomeBinding.drawerLayoutHome.isDrawerOpen(activityHomeBinding.drawer.root)) {
                activityHomeBinding.drawerLayoutHome.closeDrawer(activityHomeBinding.drawer.root)
                return
            }
            // During the event window the event banner closes the app, otherwise the exit ad.
            val eventResId = viewModel.checkEventPeriod()
            // checkEventPeriod returns -1 when there is no event. Any other value is passed on as
            // the event screen's resource ID.
            if (eventResId != -1) navigationController.navigateExitEventActivity(eventResId)
            else navigationController.navigateExitAdActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityHomeBinding.root)
        Timber.d("HomeActivity onCreate")

        // The OCR result (AUTH=CAMERA) comes back through this launcher.
        navigationController.registerActivityResultLauncher(this)
        // Preloads the banner that ExitAdActivity shows when the user leaves from home.
        CommonUtil.setLoadAdmob(this)

        // A missing extra skips the call. Both extras are read before setView and setObserver run.
        intent.getStringExtra(GlobalVariable.INTENT_LEARNER_ID_FOR_HOME_KEY)?.let { viewModel.sendLearnerIdToLocal(it) }
        intent.getStringExtra(GlobalVariable.INTENT_HOME_BADGE)?.let { viewModel.setMyCondType(it) }

        setView()
        setObserver()

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // The typed getParcelableExtra exists from Android 13 (TIRAMISU). Older versions only have
        // the untyped form, and both branches yield a PushMessageVariable or null.
        val pushVariable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(GlobalVariable.INTENT_PUSH_VARIABLE, PushMessageVariable::class.java)
        } else {
            intent.getParcelableExtra(GlobalVariable.INTENT_PUSH_VARIABLE)
        }
        // Runs last, after the views, observers and back callback are in place.
        pushVariable?.let { movePushPath(it) }
    }

    override fun onResume() {
        super.onResume()
        // The first resume resends stored purchases before the home data; later ones refresh it.
        viewModel.activityOnResumeCalled()
    }

    /** 홈 정보를 요청한다. PurchaseListObserver 와 미전송 구매 재전송 후에 불린다. */
    fun getHomeAndWeeklyData(learnerId: String) {
        viewModel.fetchHomeInfoV3(learnerId)
    }

    /** 드로어의 프로필(캐릭터, 이름, 날개)을 현재 회원 정보로 다시 그린다. */
    fun refreshProfileData() {
        // Returns without drawing while no member info has arrived. The mbrInfoLiveData observer
        // calls this again once it does.
        val mbrInfo = viewModel.mbrInfoLiveData.value ?: return
        activityHomeBinding.drawer.apply {
            ivProfile.setCharacterImage(this@HomeActivity, mbrInfo.characterId, mbrInfo.characterImg)
            tvNickName.text = mbrInfo.mbrNm
            tvWingCount.text = mbrInfo.crncy.toString()
        }
    }

    /**
     * Only attaches listeners and the game pager adapter. A data-dependent choice, such as
     * diagnosis test versus class, is made at click time from the latest homeInfoLiveData value.
     */
    private fun setView() {
        with(activityHomeBinding) {
            viewHomeHeader.ivNavBtn.setOnClickListener { drawerLayoutHome.openDrawer(drawer.root) }
            viewHomeHeader.clCurrencyState.setOnClickListener { navigationController.navigateToCurrencyHistoryActivity() }

            viewHomeTestOrCourseStudy.btnStart.setOnClickListener {
                // Before home info arrives the value is null, which isDiagnosisState counts as
                // diagnosis, so an early tap opens the diagnosis test.
                if (isDiagnosisState(viewModel.homeInfoLiveData.value)) navigationController.navigateToDiagnosisTestActivity()
                else navigationController.navigateToMyClassActivity()
            }
            viewHomeMathCamera.clRoot.setOnClickListener { navigationController.navigateToOcrActivity() }
            // btnStart is nullable in the binding, so it is present only in some layout variants;
            // the safe call skips the others.
            viewHomeMathCamera.btnStart?.setOnClickListener { navigationController.navigateToOcrActivity() }
            viewHomeBrainBattle.clRoot.setOnClickListener { startMathGame("brainbattle") }
            viewMathMap.setOnClickListener { navigationController.navigateToProgressReportActivity() }
            clModerator.setOnClickListener { navigationController.navigateToMyClassActivity(GlobalVariable.CLASS_EXE_GUBUN_MODERATOR) }

            viewRenewHomeGame.tvTitle.setOnClickListener { navigationController.navigateToGameCenterActivity() }
            // The adapter gets the list once at setup. A tap passes the game's googleUrl to
            // openApp, which is resolved inside with(Common).
            viewRenewHomeGame.viewpager2Game.adapter = HomeGameAdapter(mathpidGameDataUtil.getGameList()) { url ->
                with(Common) { openApp(url) }
            }
            viewRenewHomeGame.circleDotIndicator.setViewPager2(viewRenewHomeGame.viewpager2Game)

            with(drawer) {
                ivCloseBtn.setOnClickListener { drawerLayoutHome.closeDrawer(root) }
                btnBadgeQuest.setOnClickListener { navigationController.navigateToBadgeQuestActivity(true) }
                // The picture and the nickname both open the profile in view mode; btnEditProfile
                // opens it in edit mode.
                listOf(ivProfile, tvNickName).forEach { it.setOnClickListener { navigationController.navigateToProfileActivity(isFromHome = true) } }
                btnEditProfile.setOnClickListener { navigationController.navigateToProfileActivity(isFromHome = true, editMode = true) }
                btnGamecenter.setOnClickListener { navigationController.navigateToGameCenterActivity() }
                btnProgressReport.setOnClickListener { navigationController.navigateToProgressReportActivity() }
                btnWing.setOnClickListener {
                    navigationController.navigateToWingPurchaseActivity(WingPurchaseActivity.SubjectType.WING_PURCHASE, "0")
                }
                clBrainBattle.setOnClickListener { startMathGame("brainbattle") }
                clProfessorK.setOnClickListener { startMathGame("professork") }
                clDailyCourse.setOnClickListener { navigationController.navigateToMyClassActivity() }
                clLab.setOnClickListener { navigationController.navigateToDiagnosisTestActivity() }
                clMathCamera.setOnClickListener { navigationController.navigateToOcrActivity() }
                tvAccount.setOnClickListener { navigationController.navigateToAccountActivity() }
                tvAcceptTheTerms.setOnClickListener { showWebPage(GlobalVariable.TERMS_OF_USE_URL) }
                tvConsentOfCollection.setOnClickListener { showWebPage(GlobalVariable.PERSONAL_INFORMATION_URL) }
                tvCustomerSupport.setOnClickListener { navigationController.navigateToCustomerSupportActivity() }
                tvProductIntroduction.setOnClickListener { navigationController.navigateToAboutActivity() }
                tvLoginOut.setOnClickListener {
                    // Guests go to sign-in. For members this calls setUserState, and its result
                    // arrives in userStateLiveData, observed below.
                    if (viewModel.memberOrGuestLiveData.value == GlobalVariable.GUEST) navigationController.navigateToSignInActivity()
                    else viewModel.setUserState(CommonUtil.getAcceptLanguage())
                }
            }
        }
    }

    /**
     * Each LiveData observer is bound to this activity's lifecycle. The EventBus collection runs
     * in lifecycleScope, so it lasts until that scope is cancelled when the activity is destroyed.
     */
    private fun setObserver() {
        viewModel.loadingLiveData.observe(this) {
            activityHomeBinding.viewLoading.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.throwableMessageLiveData.observe(this, EventObserver { showApiErrorPopup(it) })
        viewModel.dialogMessageLiveData.observe(this, EventObserver {
            // A new dialog is created for each message and is dismissed by its single confirm
            // button.
            val commonDialog: CommonDialog by lazy(CommonDialogInjector2(this, null, null))
            commonDialog.bindDialogData(message = it, isTwoButton = false, rightBtnText = getString(R.string.confirm_text))
                .bindButtonListener(rightBtnListener = { commonDialog.dismiss() })
                .show(supportFragmentManager, GlobalVariable.COMMON_DIALOG_TAG)
        })

        // 미전송 구매 내역이 있으면 먼저 재전송하고, 끝나면 홈 정보를 요청한다.
        viewModel.purchaseHostoryLiveData.observe(this, FunctionObserver(PurchaseListObserver(viewModel, this)))
        // Whatever value arrives, a purchase check result sends the home request for the learner
        // ID the view model returns.
        viewModel.purchaseChkLiveData.observe(this) { getHomeAndWeeklyData(viewModel.getLearnerId()) }

        viewModel.homeInfoLiveData.observe(this) { setHomeInfo(it) }
        // Each member update passes the wing count and model back to the view model, stores
        // currency and character on the app object, and redraws the header count, map colour,
        // indicator and drawer profile.
        viewModel.mbrInfoLiveData.observe(this) { mbrInfo ->
            viewModel.sendWings(mbrInfo.crncy)
            viewModel.sendMbrInfoModel(mbrInfo)
            // Stored as text, so readers of app.currency get the string form of crncy.
            app.currency = mbrInfo.crncy.toString()
            app.characterId = mbrInfo.characterId
            activityHomeBinding.viewHomeHeader.tvCurrencyNumber.text = mbrInfo.crncy.toString()
            activityHomeBinding.viewMathMap.setThemeColor(characterColor(mbrInfo.characterId))
            activityHomeBinding.viewRenewHomeGame.circleDotIndicator.setCharacterBackground(this, mbrInfo.characterId)
            refreshProfileData()
        }
        viewModel.lrnCmnInfoLiveData.observe(this, FunctionObserver(LrnCmnInfoObserver(viewModel, this)))
        viewModel.lmsClassLiveData.observe(this, FunctionObserver(LmsClassListObserver(viewModel)))
        // The flag is also stored on the app object. The two header states below are set opposite
        // each other, so exactly one is visible, and any value other than "Y" shows the wing
        // count.
        viewModel.unLimitLiveData.observe(this) { unLimit ->
            app.crncyFreeYn = unLimit
            // 무제한이면 날개 개수 대신 프리미엄 상태를 보여준다.
            activityHomeBinding.viewHomeHeader.clPremiumState.visibility = if (unLimit == "Y") View.VISIBLE else View.GONE
            activityHomeBinding.viewHomeHeader.clCurrencyState.visibility = if (unLimit == "Y") View.GONE else View.VISIBLE
        }
        // The list order is the map order. Progress takes each theme's completion rate, and the
        // current marker is the index of the first theme whose thmaCd equals mathMapNowStudy: for
        // themes A, B, C with B in study it is 1, and -1 when none matches. A non-numeric
        // mathMapXp, such as an empty one, becomes 0 points.
        viewModel.mathMapLiveData.observe(this) { (mathMap, _) ->
            activityHomeBinding.viewMathMap.apply {
                setProgress(mathMap.map { it.learningCompRt })
                setCurrentStudying(mathMap.indexOfFirst { it.thmaCd == viewModel.mathMapNowStudy })
                setPoint(viewModel.mathMapXp.toIntOrNull() ?: 0)
            }
        }

        // 학습자·회원 정보가 저장되면 푸시 동의 팝업 조건을 확인한다.
        viewModel.sendInfoCompleteLiveData.observe(this) {
            if (TripleFirstAndThirdCheck(it)) viewModel.getSbsceMbrIdFromPref()
        }
        viewModel.sbsceMbrIdLiveData.observe(this) {
            // Both checks must hold: the stored flag for a changed or new member ID (false when
            // never stored) and the view model's own check.
            if (commonPreferenceManager.getBoolean(CommonPreferenceManager.IS_MBR_ID_CHANGED_OR_NEW, false)
                && viewModel.isPushPopupCanShow()) {
                navigationController.navigateToPushPopupFragment()
            }
        }

        // Only the guest case sets the drawer label; for members it keeps the layout's text. The
        // guide message is set in both cases.
        viewModel.memberOrGuestLiveData.observe(this) { userState ->
            val isGuest = userState == GlobalVariable.GUEST
            if (isGuest) activityHomeBinding.drawer.tvLoginOut.setText(R.string.MB_01_msg001)
            activityHomeBinding.viewHomeTestOrCourseStudy.tvGuideMessage.setText(
                if (isGuest) R.string.HM_facilitate_guest_first else R.string.HM_facilitate_member_first
            )
        }
        // 로그아웃이 성공하면 스플래시부터 다시 시작한다.
        viewModel.userStateLiveData.observe(this) { signedOut ->
            if (signedOut) navigationController.navigateToSplashActivity()
        }

        // Opens one popup per payment in the badge, in list order, so an empty list opens none.
        viewModel.badgeAcquireLiveData.observe(this, EventObserver { badge ->
            badge.payments.forEach {
                navigationController.navigateToBadgePopupFragment(
                    PopupDataModel(it.titleNm, it.questNm, it.badgeImg, pnt = it.pnt),
                    "badgeEntryDialog", true, false, !viewModel.isFree(), characterId = viewModel.characterId
                )
            }
        })
        // 다른 화면에서 얻은 뱃지(예: 구매 후 PREMIUM)를 요청한다.
        lifecycleScope.launch {
            // Only Badge events are acted on. The request sends the name of the event's type,
            // together with the current learner ID and language codes.
            EventBus.events.collect { event ->
                if (event is Badge) {
                    viewModel.acquireBadge(CommonUtil.getAcceptLanguage(), viewModel.getLearnerId(), CommonUtil.getLangCd(), event.type.name)
                }
            }
        }

        // One observer instance is created and reused for every pmState value the flow emits.
        val noticePmStateObserver = NoticePmStateObserver(this)
        safeCollectFlow(app.pmState) { noticePmStateObserver(it) }
    }

    /**
     * Runs on every home info update. The start label uses the same diagnosis test as the start
     * button. The moderator entry shows only when asgnCnt is above 0, and a null asgnInfo counts
     * as 0. Each crncyGive entry opens its own popup under the same tag, so two entries open two
     * popups.
     */
    private fun setHomeInfo(homeInfo: HomeV3Model) {
        with(activityHomeBinding.viewHomeTestOrCourseStudy) {
            tvStart.setText(if (isDiagnosisState(homeInfo)) R.string.HM_01_msg010_test_start else R.string.HM_01_msg010)
        }
        activityHomeBinding.clModerator.visibility = if ((homeInfo.asgnInfo?.asgnCnt ?: 0) > 0) View.VISIBLE else View.GONE

        // 획득한 날개가 있으면 날개 획득 팝업을 띄운다.
        homeInfo.crncyGive?.forEach {
            CurrencyPopupFragment.newInstance()
                .bindData(CurrencyDataModel(it.itemId, it.pymntSittn, it.pymntCo, it.pnt)) {}
                .show(supportFragmentManager, "currencyPopup")
        }
    }

    /** 아직 학습한 적이 없으면(첫 학습일 없음) 진단 평가를, 아니면 학습(클래스)을 시작한다. */
    private fun isDiagnosisState(homeInfo: HomeV3Model?): Boolean = homeInfo?.lrnCmnInfo?.firLenDt.isNullOrBlank()

    /**
     * Stored IDs that are missing become empty strings. gameStage stays empty until home info has
     * loaded.
     */
    private fun startMathGame(gameType: String) {
        navigationController.navigateToMathGamesStartActivity(
            gameType,
            viewModel.getLearnerId(),
            commonPreferenceManager.getString(CommonPreferenceManager.SECRET_MBR_ID, ""),
            viewModel.homeInfoLiveData.value?.gameStage ?: "",
            commonPreferenceManager.getString(CommonPreferenceManager.COUNTRY_VPN_CODE, ""),
            "android"
        )
    }

    /**
     * Nothing opens while a fragment with this tag is still found. The page address is urlPrefix,
     * then the language part from getLanguageForUrl, then ".html".
     */
    private fun showWebPage(urlPrefix: String) {
        if (supportFragmentManager.findFragmentByTag(GlobalVariable.COMMON_AGREE_DIALOG_TAG) == null) {
            ContainerWebviewFragment.newInstance(urlPrefix + CommonUtil.getLanguageForUrl() + ".html")
                .show(supportFragmentManager, GlobalVariable.COMMON_AGREE_DIALOG_TAG)
        }
    }

    /** 푸시의 path 에 해당하는 화면으로 이동한다. */
    private fun movePushPath(pushVariable: PushMessageVariable) {
        // HOME does nothing because this screen is already home. ASSIGNMENT is the only path that
        // passes the push data on.
        when (pushVariable.path) {
            PushPathEnum.HOME -> Unit
            PushPathEnum.MY_CLASS -> navigationController.navigateToMyClassActivity()
            PushPathEnum.MATH_CAMERA -> navigationController.navigateToOcrActivity()
            PushPathEnum.LEARN_REPORT -> navigationController.navigateToProgressReportActivity()
            PushPathEnum.BATCH_QUEST -> navigationController.navigateToBadgeQuestActivity(true)
            PushPathEnum.ASSIGNMENT -> navigationController.navigateToMyClassActivity(GlobalVariable.CLASS_EXE_GUBUN_PUSH, pushVariable)
        }
    }

    /** 홈 하단 게임 목록(ViewPager2) 어댑터. 열기 버튼은 게임 앱(없으면 스토어)을 연다. */
    private class HomeGameAdapter(
        private val gameList: List<MathpidGameModel>,
        private val onGameClick: (String) -> Unit
    ) : RecyclerView.Adapter<HomeGameAdapter.ViewHolder>() {

        class ViewHolder(val binding: ItemHomeGameBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemHomeGameBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * The click listener is set again on each bind, so a recycled holder opens the game now at
         * its position.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val game = gameList[position]
            holder.binding.ivGameImg.setLocalImage(holder.itemView.context, game.imageResId)
            holder.binding.tvGameName.text = game.gameTitle
            holder.binding.tvGameAge.text = game.gameAge
            holder.binding.tvOpenButton.setOnClickListener { onGameClick(game.googleUrl) }
        }

        override fun getItemCount() = gameList.size
    }
}
