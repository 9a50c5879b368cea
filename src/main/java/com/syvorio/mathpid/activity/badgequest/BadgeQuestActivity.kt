/*
 * Shows the member's badge groups in a vertical list, with the title and background styled by the
 * member's character. onCreate reads the isFromHome extra, then initialize sets up the views and
 * LiveData observers. onStart asks the view model for the badge list and member info each time the
 * activity becomes visible, and the observers push the results into the adapter and the title. A
 * loading overlay goes on in setView and is cleared the first time the list is measured with a
 * nonzero size. Tapping a badge logs an event and opens a badge popup through the navigation
 * controller.
 */
package com.syvorio.mathpid.activity.badgequest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.R
import com.syvorio.mathpid.adapter.BadgeAdapter
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityBadgeQuestBinding
import com.syvorio.mathpid.listener.OnBadgeListener
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.BadgeDetailModel
import com.syvorio.mathpid.model.BadgeGroupModel
import com.syvorio.mathpid.model.PopupDataModel
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.characterColor
import com.syvorio.mathpid.util.setCharacterBackground
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class BadgeQuestActivity : BaseActivity() {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, BadgeQuestActivity::class.java)
        }

        /**
         * The extra key "isFromHome" must match the key read back in onCreate.
         */
        fun start(context: Context, isFromHome: Boolean) {
            val intent = createIntent(context)
            intent.putExtra("isFromHome", isFromHome)
            context.startActivity(intent)
        }

    }
    /**
     * Stays false when the extra is absent, so a launch through createIntent alone logs BGE_001 in
     * initialize.
     */
    private var isFromHome: Boolean = false
    private val activityBadgeQuestBinding: ActivityBadgeQuestBinding by lazy {
        ActivityBadgeQuestBinding.inflate(layoutInflater)
    }

    // VM
    val viewModel: BadgeQuestActivityViewModel by viewModel()
    private val navigationController: NavigationController by inject { parametersOf(this) }

    // Adapter
    private val badgeAdapter: BadgeAdapter by lazy { BadgeAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityBadgeQuestBinding.root)
        Timber.d("BadgeQuestActivity created")

        if(intent != null && intent.hasExtra("isFromHome")){
            this.isFromHome = intent.getBooleanExtra("isFromHome",false)
        }

        initialize()
    }

    /**
     * Both requests run on every start, so badge and member data are fetched again whenever the
     * activity becomes visible.
     */
    override fun onStart() {
        super.onStart()

        viewModel.fetchBadgeList(CommonUtil.acceptLanguage, viewModel.getLrnMbrId(), CommonUtil.langCd)
        viewModel.getMbrInfo()
    }

    private fun initialize() {

        setView()
        setObserver()
        // BGE_001 is sent only for launches not marked as from home, while BGE_000 below is sent
        // on every initialize.
        if(!isFromHome){
            XAPI.BGE_001(javaClass.name, localClassName)
        }


        val map = mutableMapOf<String, Any?>()
        map.put("소스 화면", app.getLastLayoutName())

        XAPI.BGE_000(javaClass.name, localClassName)
    }


    private fun setView() = with(activityBadgeQuestBinding) {
        // The overlay turned on here is turned off only by the global layout listener registered
        // at the end of setView.
        viewModel.setLoadingOn()
        viewHeaderMathpid.setHeaderTitleWithText(getString(R.string.HM_04_msg009))
        viewHeaderMathpid.changeAllViewColorWhite()

        // 헤더 뷰 클릭리스너
        viewHeaderMathpid.setHeaderButtonClickListener { _, id ->
            when (id) {
                R.id.iv_back_btn -> {
                    finish()
                }
            }
        }

        // 리스트
        rvBadge.adapter = badgeAdapter
        badgeAdapter.onCharacterListener = OnBadgeListener { title, info, imgUrl, pid, bid ->

            var isAcquired = LinkedHashMap<String, String>()

            // A null pid is the only case recorded as not yet acquired ("N"); any non-null pid
            // gives "Y".
            if(pid == null) {
                isAcquired.put("뱃지 획득상태", "N")
            } else {
                isAcquired.put("뱃지 획득상태", "Y")
            }
            isAcquired.put("클릭한 뱃지 정보", title)
            XAPI.BGE_002(this@BadgeQuestActivity.javaClass.name, localClassName)

            //  true : blur 효과 / false: blur 없음
            val hasViewBlur = !viewModel.isFree()

            // The tapped badge's fields pass through unchanged, and isWing carries the blur flag
            // computed from isFree.
            PopupDataModel(title, info, imgUrl, pid, bid).run {
                navigationController.navigateToBadgePopupFragment(this, "Dialog", isWing = hasViewBlur)
            }
        }
        rvBadge.layoutManager = LinearLayoutManager(this@BadgeQuestActivity, RecyclerView.VERTICAL, false)
        // 리스트가 측정되면 로딩 해제
        rvBadge.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Layout passes can run before the list has a size, so the check waits for a
                // nonzero width and height. It then removes the listener so the loading state is
                // cleared only once.
                if (rvBadge.measuredWidth > 0 && rvBadge.measuredHeight > 0) {
                    rvBadge.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    viewModel.setLoadingOff()
                }
            }
        })
    }


    private fun setObserver() {
        viewModel.run {

            // 에러 메세지
            throwableMessageLiveData.observe(this@BadgeQuestActivity, EventObserver { showApiErrorPopup(it) })

            // Dialog 메세지
            dialogMessageLiveData.observe(this@BadgeQuestActivity, EventObserver {
                // Resolved from Koin each time a dialog message event arrives, not when the
                // activity is created.
                val commonDialog: CommonDialog by this@BadgeQuestActivity.inject()
                // The dialog cannot be dismissed by back or an outside tap; only the confirm
                // button closes it.
                commonDialog.bindDialogData(
                    it,
                    rightBtnText = getString(R.string.confirm_text)
                ).apply { isCancelable = false }.bindButtonListener {
                    commonDialog.dismiss()
                }.show(supportFragmentManager, "CommonDialog")
            })

            // 로딩 처리
            loadingLiveData.observe(this@BadgeQuestActivity) {
                if (it) {
                    activityBadgeQuestBinding.viewLoading.visibility = View.VISIBLE
                } else {
                    activityBadgeQuestBinding.viewLoading.visibility = View.GONE
                }
            }

            // 뱃지 정보
            badgeListLiveData.observe(this@BadgeQuestActivity) { groups ->

                traceStart("메인 UI")

                // Only the list is copied here. The group objects are shared with groups, so
                // changing badgeList or complete below also changes the models held by the
                // LiveData.
                val filteredGroups = mutableListOf<BadgeGroupModel>().apply { addAll(groups) }

                // Every badge with itemId "BADGE0003" is dropped from its group. Removal works on
                // a fresh copy that then replaces badgeList, so the list being iterated is never
                // changed during the loop.
                groups.forEachIndexed { index, badgeGroup ->
                    badgeGroup.badgeList?.forEach { badge ->
                        if (badge.itemId == "BADGE0003") {
                            // 리스트 필터링
                            mutableListOf<BadgeDetailModel>().apply {
                                // Not null here, because filteredGroups[index] is the same object
                                // as badgeGroup, whose list is being iterated.
                                addAll(filteredGroups[index].badgeList!!)
                            }.run {
                                remove(badge)
                                filteredGroups[index].badgeList = this
                            }
                            // 카운트 감소 조건
                            if (!badge.pymntDt.isNullOrEmpty()) {
                                // If the removed badge has a payment date, the group's complete
                                // count drops by one. For example, 3 becomes 2, while 0 or a null
                                // count (treated as 0) stays 0, so the count never goes negative.
                                val currentCount = filteredGroups[index].complete ?: 0
                                filteredGroups[index].complete = if (currentCount > 0) currentCount - 1 else currentCount
                            }
                        }
                    }
                }

                badgeAdapter.updateList(filteredGroups)
                val rvBadge = activityBadgeQuestBinding.rvBadge
                rvBadge.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (rvBadge.measuredWidth > 0 && rvBadge.measuredHeight > 0) {
                            rvBadge.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            }

            // 멤버 정보
            mbrInfoLiveData.observe(this@BadgeQuestActivity) {
                // A null characterId leaves the background and the title untouched.
                it.characterId?.let { characterId ->
                    activityBadgeQuestBinding.clRootLayout.setCharacterBackground(this@BadgeQuestActivity, characterId)

                    activityBadgeQuestBinding.tvBadgeQuestTitle.apply {
                        val color = characterColor(characterId)
                        // toHexString of an opaque ARGB color gives eight digits, for example
                        // 0xFF3366CC becomes "ff3366cc". takeLast(6) drops the alpha, giving
                        // "#3366cc" for the HTML markup.
                        val colorHex = Integer.toHexString(color)
                        val formattedColor = "#" + colorHex.takeLast(6)
                        val screenType = CommonUtil.getScreenType(this@BadgeQuestActivity)
                        // A screen type of 51 picks the _land variant of the message, and any
                        // other value uses BG_01_msg001.
                        val messageFormat = if (screenType == 51){
                            getString(R.string.BG_01_msg001_land)
                        } else
                            getString(R.string.BG_01_msg001)
                        // The message string is expected to hold one placeholder that takes the
                        // color code, and the result is then parsed as legacy HTML.
                        text = Html.fromHtml(String.format(messageFormat, formattedColor), Html.FROM_HTML_MODE_LEGACY)
                    }
                }
            }
        }
    }


}
