/*
 * Shows the list of learner profiles for the signed-in subscriber, and lets the user pick one to
 * go home, edit one, or add a new one. In onCreate the activity reads the launch extras and sets
 * up the views and observers. On each resume it asks the view model to reload the user state,
 * subscriber id and currency. A non-blank subscriber id triggers a profile list refresh, and each
 * new list drives the adapter, the separate last-item slot and the add tile. Taps come back from
 * the adapter through clickedProfileLiveData, which routes to creation, editing or profile
 * selection. When the view model confirms a selection, the activity navigates home.
 */
package com.syvorio.mathpid.activity.profile

import ai.mindhub.zenicog.android.activities.patient.views.decorations.ProfileDecoration
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.wingPurchase.WingPurchaseActivity
import com.syvorio.mathpid.adapter.ProfileRvAdapter
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityProfileBinding
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.PushMessageVariable
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.setCharacterImage
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ProfileActivity : BaseActivity() {
    /**
     * Created on first access in onCreate's setContentView; every view lookup goes through this
     * one binding.
     */
    private val activityProfileBinding by lazy { ActivityProfileBinding.inflate(layoutInflater) }
    private val viewModel: ProfileActivityViewModel by viewModel()
    /**
     * Koin passes this activity as the parameter so the controller can start activities from it.
     */
    private val navigationController: NavigationController by inject { parametersOf(this@ProfileActivity) }
    /**
     * The adapter gets the view model, so taps on its items are reported back to the view model
     * rather than to this activity.
     */
    private val profileRvAdapter: ProfileRvAdapter by lazy { ProfileRvAdapter(viewModel) }

    /**
     * Filled from the "push_variable" extra in onCreate and passed on unchanged when navigating to
     * the home screen.
     */
    private var mPushMessageVariable: PushMessageVariable? = null

    /**
     * Enabled from the start and repeats the header back button: with the header hidden the task
     * moves to the back, otherwise the activity finishes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (activityProfileBinding.viewHeaderMathpid.visibility == View.GONE) {
                moveTaskToBack(true)	// 헤더가 없으면 앱을 백그라운드로 이동
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityProfileBinding.root)

        Timber.d("ProfileActivity onCreate")

        // From API 33 the class-typed getParcelable is used; older versions fall back to the
        // untyped overload. Without extras the field stays null.
        intent.extras?.let { bundle ->
            mPushMessageVariable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("push_variable", PushMessageVariable::class.java)
            } else {
                bundle.getParcelable("push_variable")
            }
        }

        Timber.d("mPushMessageVariable =" + mPushMessageVariable)

        // Sets the view model's edit flag and the dim/pencil overlays before initialize builds the
        // views and registers the observers.
        determineEditMode()
        initialize()

        XAPI.ACC_008(javaClass.name)

        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        viewModel.setActivityJavaClassName(javaClass.name)
    }

    private fun determineEditMode() {
        // A missing extra means false. The same extra is read again in setView, the list observer
        // and changeProfileViewByItemSize instead of being stored.
        val isEditMode = intent.getBooleanExtra("editMode", false)
        Timber.d("determineEditMode isEditMode=$isEditMode")
        if (isEditMode) XAPI.ACC_009(javaClass.name)
        viewModel.setIsEditView(isEditMode)
        determineVisiblityEditView(isEditMode)
    }

    private fun determineVisiblityEditView(isEditMode: Boolean) {
        activityProfileBinding.ivDimBg.visibility = if (isEditMode) View.VISIBLE else View.GONE
        activityProfileBinding.ivPencilEdit.visibility = if (isEditMode) View.VISIBLE else View.GONE
    }

    /**
     * Runs on every return to the screen. A non-blank subscriber id from getSbsceMbrId then
     * reaches the sbsceMbrIdLiveData observer, which reloads the profile list.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getUserStatePref()
        viewModel.getSbsceMbrId()
        viewModel.getCrncyCnt()
    }

    private fun initialize() {
        setView()

        // Hiding the header here is the state that both back handlers check when they choose
        // between moving to the back and finishing.
        intent.extras?.let {
            if (it.getBoolean("no_header")) {
                activityProfileBinding.viewHeaderMathpid.visibility = View.GONE
            }
        }

        setObserver()

        viewModel.deleteStopOnBoardingPref() // 프로필 화면 진입시 온보딩 멈춤 관련 제거
    }

    private fun setView() {
        activityProfileBinding.viewHeaderMathpid.apply {
            // In edit mode the header shows the edit title; otherwise it shows the normal profile
            // title.
            val title = if (intent.getBooleanExtra("editMode", false)) R.string.PR_02_04_msg006 else R.string.PR_02_04_msg000
            setHeaderTitleWithText(getString(title))
            setHeaderButtonClickListener { view, btnId ->
                when (btnId) {
                    R.id.iv_back_btn -> {
                        if (activityProfileBinding.viewHeaderMathpid.visibility == View.GONE) {
                            moveTaskToBack(true)	// 헤더가 없으면 앱을 백그라운드로 이동
                        } else {
                            finish()
                        }
                    }
                }
            }
        }

        activityProfileBinding.rvProfile.apply {
            adapter = profileRvAdapter
            // Two-column vertical grid, with 20dp converted to pixels passed as both decoration
            // arguments.
            val gridLayoutManager = GridLayoutManager(this@ProfileActivity, 2, GridLayoutManager.VERTICAL, false)
            layoutManager = gridLayoutManager
            addItemDecoration(ProfileDecoration(CommonUtil.convertDpToPx(this@ProfileActivity, 20), CommonUtil.convertDpToPx(this@ProfileActivity, 20)))
        }


        val editMode: Boolean = intent.getBooleanExtra("editMode", false)
        // The add tile starts hidden in edit mode; outside edit mode changeProfileViewByItemSize
        // sets it again once the list arrives.
        activityProfileBinding.clAddProfile.visibility = if (editMode) View.GONE else View.VISIBLE
        activityProfileBinding.tvProfileToLearn.text = getString(if (editMode) R.string.PR_01_01_msg007 else R.string.PR_01_01_msg001)

        activityProfileBinding.clAddProfile.setOnClickListener {
            // A null flag counts as "N". Only "Y" skips the currency check and goes straight to
            // profile creation.
            val crncyFree = app.crncyFreeYn ?: "N"
            if (crncyFree == "Y") {
                // If the user state has not loaded yet the value is null and the tap does nothing.
                viewModel.userStateLiveData.value?.let { userState ->
                    XAPI.ACC_015(javaClass.name)
                    goToProfileCreate(userState)
                }
            } else {
                // Null or empty currency becomes "0" before toInt. For example, "2500" is below
                // 3000, so the purchase screen opens with the CRNCY0045 entry, or "3000" when that
                // key is absent.
                var crncyNum = app.currency ?: "0"
                crncyNum = if (crncyNum.isEmpty()) "0" else crncyNum
                if (crncyNum.toInt() < 3000) {
                    val application = applicationContext as? MathpidApplication
                    val crncyList: MutableMap<String, String> = application?.crncyList!!
                    val money = crncyList["CRNCY0045"]
                    navigationController.navigateToWingPurchaseActivity(WingPurchaseActivity.SubjectType.WING_PURCHASE_LACK ,money ?: "3000")
                } else {
                    viewModel.userStateLiveData.value?.let { userState ->
                        XAPI.ACC_015(javaClass.name)
                        goToProfileCreate(userState)
                    }
                }
            }
        }
    }

    private fun setObserver() {
        viewModel.throwableMessageLiveData.observe(this, EventObserver {
            showApiErrorPopup(it)
        })

        viewModel.dialogMessageLiveData.observe(this, EventObserver {
            // A CommonDialog is injected for each event, and the confirm button only dismisses it.
            val commonDialog: CommonDialog by inject()
            val dialog = commonDialog.bindDialogData(
                message = it,
                isTwoButton = false,
                rightBtnText = getString(R.string.confirm_text)
            ).bindButtonListener(rightBtnListener = { commonDialog.dismiss() })
            dialog.show(supportFragmentManager, "CommonDialog")
        })

        viewModel.loadingLiveData.observe(this) { isLoading ->
            if (isLoading) {
                activityProfileBinding.viewLoading.visibility = View.VISIBLE
            } else {
                activityProfileBinding.viewLoading.visibility = View.GONE
            }
        }

        // A null or blank subscriber id skips the refresh, so no profile request is sent before an
        // id exists.
        viewModel.sbsceMbrIdLiveData.observe(this) { sbsceMbrId ->
            if (!sbsceMbrId.isNullOrBlank()) {
                viewModel.refreshProfileList(CommonUtil.acceptLanguage, sbsceMbrId)
            }
        }

        viewModel.profileListLiveData.observe(this) {
            // Each emitted list is saved locally and then handed to the adapter together with the
            // current edit flag.
            viewModel.sendProfileDataToLocal(it)

            val editMode = intent.getBooleanExtra("editMode", false)
            profileRvAdapter.updateList(it, editMode)

            activityProfileBinding.apply {
                // At PROFILE_MAX (5) or more entries, the list's last element also fills the
                // separate clLastItemProfile slot, whose click goes to the same view model handler
                // as the adapter items.
                if (it.size >= PROFILE_MAX) {
                    // 최대 크기 5
                    val item = it.last()

                    clLastItemProfile.visibility = View.VISIBLE
                    clAddProfile.visibility = View.GONE

                    ivProfileLast.setCharacterImage(
                        this@ProfileActivity,
                        item.characterId,
                        item.characterImg
                    )

                    tvLastProfileName.text = item.lrnMbrNm
                    clLastItemProfile.setOnClickListener { viewModel.onClickProfileViewHolder(item) }
                } else {
                    clLastItemProfile.visibility = View.GONE
                }
            }

            changeProfileViewByItemSize(it.size)

            // A new listener is added for each emitted list. It removes itself on the first layout
            // where the list has non-zero width and height, then calls traceStop once.
            activityProfileBinding.rvProfile.let { view ->
                view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                            traceStop("메인 UI")
                        }
                    }
                })
            }
        }

        // 프로필 클릭시 등록화면으로 이동
        viewModel.clickedProfileLiveData.observe(this, EventObserver { model ->
            when {
                // Add-profile taps: guests get a sign-in prompt, the view model's free flag "Y"
                // goes to creation, and any other case checks the app's currency first.
                model.isAddProfile() -> {
                    when {
                        // 비로그인
                        viewModel.userStateLiveData.value == "GUEST" -> {
                            val commonDialog: CommonDialog by inject()
                            val dialog = commonDialog.bindDialogData(
                                message = getString(R.string.PR_01_01_msg004),
                                isTwoButton = true,
                                rightBtnText = getString(R.string.MB_01_msg001),
                                leftBtnText = getString(R.string.close_text),
                            ).bindButtonListener({ commonDialog.dismiss() }, {
                                navigationController.navigateToSignInActivity()
                                commonDialog.dismiss()
                            })
                            dialog.show(supportFragmentManager, "CommonDialog")
                        }
                        viewModel.crncyFreeYn == "Y" -> viewModel.userStateLiveData.value?.let { goToProfileCreate(it) }
                        else -> {
                            val application = applicationContext as? MathpidApplication
                            val crncyNum = application?.currency ?: "0"
                            // An empty string short-circuits before toInt and is treated as below
                            // 3000.
                            if (crncyNum.isEmpty() || crncyNum.toInt() < 3000) {
                                val applicationMath = applicationContext as? MathpidApplication
                                val crncyList = applicationMath?.crncyList!!
                                val money = crncyList["CRNCY0045"] ?: "3000"
                                navigationController.navigateToWingPurchaseActivity(
                                    WingPurchaseActivity.SubjectType.WING_PURCHASE_LACK,
                                    money
                                )
                            } else {
                                viewModel.userStateLiveData.value?.let { goToProfileCreate(it) }
                            }
                        }
                    }
                }
                // In edit mode, tapping a real profile opens the edit screen instead of selecting
                // it.
                viewModel.getIsEditView() -> {
                    goToProfileEdit(model.lrnMbrId)
                }
                else -> goToHome(viewModel.getSbsceMbrIdFromField(), model.lrnMbrId)
            }
        })


        // After navigating, edit mode is switched off in both the view model and the overlays, so
        // a later return shows the normal view.
        viewModel.selectedProfileSentOkLiveData.observe(this) { learnerModel ->
            navigationController.navigateToHomeActivity(learnerModel.lrnMbrId, pushMessageVariable = mPushMessageVariable)
            viewModel.setIsEditView(false)
            determineVisiblityEditView(false)
        }

        // 무제한 회원이면 날개 개수 대신 무제한 아이콘을 표시
        viewModel.userStateLiveData.observe(this) {
            // Guests never see the unlimited icon. For a member, app.crncyFreeYn "Y" hides the
            // wing count and shows the unlimited icon, and any other value shows the count.
            val state = it == "GUEST"
            val showLimitless = if (state) false else app.crncyFreeYn == "Y"
            activityProfileBinding.ivWing.visibility = if (showLimitless) View.GONE else View.VISIBLE
            activityProfileBinding.tvWing.visibility = if (showLimitless) View.GONE else View.VISIBLE
            activityProfileBinding.ivWingUnlimited.visibility = if (showLimitless) View.VISIBLE else View.GONE
        }


        // Only a non-empty total overwrites the app's stored currency; a null or empty result
        // keeps the previous value, which the add-profile checks read.
        viewModel.currencyResultLiveData.observe(this) { data ->
            if (data?.totCrncy?.isNotEmpty() == true) {
                app.currency = data.totCrncy
            }
        }
    }

    /**
     * Sets the add tile outside edit mode from the profile count. For example, 3 profiles hide it,
     * 4 show it, and 5 or more hide it because the last-item slot is used.
     */
    fun changeProfileViewByItemSize(itemSize: Int) {
        intent.apply {
            // This return leaves changeProfileViewByItemSize, so in edit mode the tile keeps the
            // hidden state set in setView.
            if (getBooleanExtra("editMode", false)) return
        }

        when {
            itemSize < PROFILE_MAX -> {
                val oddNumber = itemSize % 2 == 1
                activityProfileBinding.apply {
                    if (oddNumber) {
                        clAddProfile.visibility = View.GONE
                    } else clAddProfile.visibility = View.VISIBLE
                }
            }
            itemSize >= PROFILE_MAX -> {
                // clLastItemProfile 사용 함.
                activityProfileBinding.clAddProfile.visibility = View.GONE
            }
        }
    }

    /**
     * Only "MEMBER" and "GUEST" are handled; any other state string does nothing.
     */
    private fun goToProfileCreate(userStateStr: String) {
        if (userStateStr == "MEMBER") {
            navigationController.navigateToProfileCreateActivity()
        } else if (userStateStr == "GUEST") {
            val commonDialog: CommonDialog by inject()
            val dialog = commonDialog.bindDialogData(
                message = getString(R.string.PR_01_01_msg004),
                isTwoButton = true,
                rightBtnText = getString(R.string.OB_04_msg007),
                leftBtnText = getString(R.string.close_text)
            ).bindButtonListener({ commonDialog.dismiss() }, {
                navigationController.navigateToSignInActivity()
                commonDialog.dismiss()
            })
            dialog.show(supportFragmentManager, "CommonDialog")
        }
    }

    private fun goToHome(sbsceMbrId: String, lrnMbrId: String) {
        viewModel.selectItem(CommonUtil.acceptLanguage, sbsceMbrId, lrnMbrId)
    }

    private fun goToProfileEdit(lrnMbrId: String) {
        // Falls back to 0 when the list has not loaded yet; the current count is passed to the
        // edit screen.
        val sizeNow = viewModel.profileListLiveData.value?.size ?: 0
        navigationController.navigateToProfileEditActivity(lrnMbrId, true, sizeNow)
    }

    companion object {
        /**
         * Number of profiles at which the list switches to the last-item slot and the add tile is
         * hidden.
         */
        const val PROFILE_MAX = 5

        /**
         * Builds the launch intent with the header, origin and edit flags. The push extra is added
         * only when a value is given, so onCreate then reads null.
         */
        fun start(context: Context, isNoHeader : Boolean, isFromHome : Boolean = false, editMode : Boolean = false, pushMessageVariable : PushMessageVariable?=null) {
            val intent = Intent(context, ProfileActivity::class.java).apply {
                putExtra("no_header", isNoHeader)
                putExtra("isFromHome", isFromHome)
                putExtra("editMode", editMode)

                pushMessageVariable?.apply {
                    putExtra("push_variable", pushMessageVariable)
                }
            }
            context.startActivity(intent)
        }
    }
}
