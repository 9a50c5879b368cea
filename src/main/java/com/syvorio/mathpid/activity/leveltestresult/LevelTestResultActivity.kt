/*
 * Shows a level (diagnosis) test result screen and routes the learner onward from it. onCreate
 * reads the test id and optional class, assignment and student ids from the launching Intent,
 * hands them to LevelTestResultViewModel and asks it to fetch the result. Then every LiveData it
 * exposes is observed to fill the progress bar, character colours, curriculum picker, counts and
 * buttons. Button clicks only notify the view model, and its one-shot events come back here to
 * navigate through NavigationController. The entry source and LMS flag stay in the Intent and are
 * read again whenever an observer needs them.
 */
package com.syvorio.mathpid.activity.leveltestresult

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.test.DiagnosisTestAnsweringActivity
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityLevelTestResultBinding
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.PopupDataModel
import com.syvorio.mathpid.model.response.CorrectAnswer
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.characterColor
import com.syvorio.mathpid.util.characterDimColor
import com.syvorio.mathpid.util.gradeProgressThumbResource
import com.syvorio.mathpid.util.gradeProgressTrackResource
import com.syvorio.mathpid.util.gradientBackground
import com.syvorio.mathpid.util.setResultCharacter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class LevelTestResultActivity: BaseActivity() {
    companion object {
        /**
         * Entry sources stored under PARAM_ENTER_FROM; a missing extra reads back as -1, which
         * matches none of them.
         */
        const val ENTER_FROM_DIAGNOSIS_TEST = 0
        const val ENTER_FROM_PROGRESS_REPORT_TEST_RESULT = 1
        const val ENTER_FROM_PROGRESS_REPORT_HISTORY_ITEM = 2
        const val PARAM_IS_LMS = "is_lms"
        const val PARAM_ENTER_FROM = "enter_from"

        fun createIntent(context: Context) =
            Intent(context, LevelTestResultActivity::class.java)

        /**
         * Always stores lrnTmeSn as a non-null Int, so onCreate reads the given value.
         */
        fun start(context: Context, lrnTmeSn: Int, enterFrom: Int, isLms: Boolean) {
            val intent = createIntent(context)
            intent.putExtra("lrnTmeSn", lrnTmeSn)
            intent.putExtra(PARAM_ENTER_FROM, enterFrom)
            intent.putExtra(PARAM_IS_LMS, isLms)
            context.startActivity(intent)
        }

        /**
         * Only non-null ids are put into the Intent, so the matching fields keep their null
         * default in onCreate; a null lrnTmeSn is read back as 0.
         */
        fun start(context: Context, lrnTmeSn: Int?, clsId: String?, stdntSno: String?, enterFrom: Int, isLms: Boolean = false) {
            val intent = createIntent(context)
            intent.putExtra("lrnTmeSn", lrnTmeSn)
            clsId?.let { intent.putExtra("clsId", it) }
            stdntSno?.let { intent.putExtra("stdntSno", it) }
            intent.putExtra(PARAM_ENTER_FROM, enterFrom)
            intent.putExtra(PARAM_IS_LMS, isLms)
            context.startActivity(intent)
        }

        /**
         * Same as the overload above, plus the assignment ids that the LMS retry path passes on to
         * the answering screen.
         */
        fun start(context: Context, lrnTmeSn: Int?, clsId: String?, asgnSno: String?, asgnDtlSno: String?, stdntSno: String?, enterFrom: Int, isLms: Boolean = false) {
            val intent = createIntent(context)
            intent.putExtra("lrnTmeSn", lrnTmeSn)
            clsId?.let { intent.putExtra("clsId", it) }
            asgnSno?.let { intent.putExtra("asgnSno", it) }
            asgnDtlSno?.let { intent.putExtra("asgnDtlSno", it) }
            stdntSno?.let { intent.putExtra("stdntSno", it) }
            intent.putExtra(PARAM_ENTER_FROM, enterFrom)
            intent.putExtra(PARAM_IS_LMS, isLms)
            context.startActivity(intent)
        }
    }

    private val binding by lazy { ActivityLevelTestResultBinding.inflate(layoutInflater) }

    private val viewModel: LevelTestResultViewModel by viewModel()
    /**
     * Its callback is set in setView, and it is filled and highlighted by the curriculums and
     * selectedCurriculum observers.
     */
    val adapter = LevelTestCurriculumAdapter()
    val navigationController: NavigationController by inject { parametersOf(this) }

    /**
     * Filled from the Intent in onCreate; these values are what fetchResult and the LMS retry
     * receive.
     */
    var lrnTmeSn: Int = 0
    var asgnSno: String? = null
    var asgnDtlSno: String? = null
    var clsId: String? = null
    var stdntSno: String? = null

    /**
     * [생명주기] onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Timber.d("LevelTestResultActivity onCreate")

        // These fields must be filled before setBinding, because setBinding passes them straight
        // to fetchResult.
        lrnTmeSn = intent.getIntExtra("lrnTmeSn", 0)
        val p = intent.extras
        if(p != null) {
            // An id overrides its field only when the extra exists, matching the start overloads
            // that skip null ids.
            clsId = if(p.get("clsId") != null) (p.get("clsId") as? String).toString() else clsId
            asgnSno = if(p.get("asgnSno") != null) (p.get("asgnSno") as? String).toString() else asgnSno
            asgnDtlSno = if(p.get("asgnDtlSno") != null) (p.get("asgnDtlSno") as? String).toString() else asgnDtlSno
            stdntSno = if(p.get("stdntSno") != null) (p.get("stdntSno") as? String).toString() else stdntSno
        }

        // Order matters: setBinding sets viewModel.enterFrom, which setObserver reads to decide
        // whether to register badges and currency.
        setBinding()
        setView()
        setObserver()

        XAPI.TST_024(this::class.java.name, this.localClassName)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the Intent changes what later getIntExtra/getBooleanExtra calls in observers
        // see, but the id fields and the fetched data stay as onCreate set them.
        this.intent = intent
    }


    /**
     * [함수] setBinding
     */
    private fun setBinding() {
        // Defaults to -1 when no source was given, so no source-specific branch in the observers
        // applies.
        val enterFrom = intent.getIntExtra(PARAM_ENTER_FROM, -1)
        "enterFrom".lowercase()
        viewModel.enterFrom = enterFrom
        viewModel.lrnTmeSn = lrnTmeSn
        // First fetch, with no curriculum id; the curriculum picker later fetches again with the
        // chosen one.
        viewModel.fetchResult(clsId = clsId, stdntSno = stdntSno)
    }

    /**
     * [함수] setView
     */
    private fun setView() {
        with(binding) {

            // 헤더 설정
            with(viewHeaderMathpid) {
                setHeaderTitleWithText(context.getString(R.string.DT_02_01_msg001))
                changeAllViewColorWhite()
                setHeaderButtonClickListener { _, id ->
                    run {
                        when (id) {
                            R.id.iv_back_btn -> finish()
                        }
                    }
                }
            }
            val isLms = intent.getBooleanExtra(PARAM_IS_LMS, false)
            // The curriculum picker is shown only for LMS entries.
            currSelectButton.isVisible = isLms
            currSelectButtonArea.isVisible = isLms
            currListItems.adapter = adapter
            selectedCurr.setOnClickListener {
                // Enables animation of the container's size change while the dropdown list is
                // shown or hidden.
                currSelectLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
                currListItems.isVisible = currListItems.isVisible.not()
            }
            // Picking a curriculum stores the first two characters of its currId as the country
            // code, refetches with that id and closes the list; currId must be at least two
            // characters long or substring throws.
            adapter.callback = {
                val str = it.currId.substring(0, 2)
                viewModel.mitemNatnCd = str
                viewModel.fetchResult(it.currId, clsId, stdntSno)
                currListItems.isVisible = false
            }

            // Each click only informs the view model; the resulting navigation happens in the
            // matching event observer in setObserver.
            tvCheckTheResultButton.setOnClickListener { viewModel.onCheckResultClicked() }
            tvStartMyClass.setOnClickListener { viewModel.onStartMyClassClicked() }
            tvKeepStudying.setOnClickListener { viewModel.onKeepStudyingClicked() }
            tvRetryLevelTest.setOnClickListener { viewModel.onRetryLevelTestClicked() }
        }
    }

    /**
     * [함수] setObserver
     */
    private fun setObserver() {
        with(viewModel) {
            levelTestProgress.observe(this@LevelTestResultActivity) {
                val enterFrom = intent.getIntExtra(PARAM_ENTER_FROM, -1)
                // The progress bar animates only when the pair's second value is false and the
                // screen was not opened from a history item; for example, (value, false) with
                // enterFrom 0 animates, while enterFrom 2 jumps straight to the value.
                val isAnimatedProgress =
                    (!it.second && enterFrom != ENTER_FROM_PROGRESS_REPORT_HISTORY_ITEM)
                binding.progress.setProgress(it.first, isAnimatedProgress)
            }

            startMyClassEvent.observe(this@LevelTestResultActivity) {
                navigationController.navigateToMyClassActivity()
                finish()
            }

            checkTheResultEvent.observe(this@LevelTestResultActivity) {
                // Copies the current answer list into an ArrayList; when no list has been loaded
                // the note screen gets an empty list.
                val list = ArrayList<CorrectAnswer>()
                viewModel.cransrListData.value?.let { answerList ->
                    answerList.forEach { item ->
                        list.add(item)
                    }
                }
                navigationController.navigateToDignosisIncorrectAnswerNoteActivityV3(list,0)
            }

            keepStudyEvent.observe(this@LevelTestResultActivity) {
                XAPI.TST_026(this@LevelTestResultActivity::class.java.name, this@LevelTestResultActivity.localClassName)
                navigationController.navigateToMyClassActivity()
                finish()
            }

            retryLevelTestEvent.observe(this@LevelTestResultActivity) {
                XAPI.TST_027(this@LevelTestResultActivity::class.java.name, this@LevelTestResultActivity.localClassName)
                if (intent.getBooleanExtra(PARAM_IS_LMS, false)) {
                    // The LMS retry takes the student number from the stored LMS class info, not
                    // from the stdntSno extra, and reuses this screen's assignment ids.
                    navigationController.navigateToDiagnosisTestAnsweringActivityV4(null, viewModel.homeRepository.getLmsClassInfo()?.stdntSno, asgnSno, asgnDtlSno, true, DiagnosisTestAnsweringActivity.SubjectType.LMS_START)
                } else {
                    navigationController.navigateToDiagnosisTestActivity(false)
                }
                // This screen is closed on every retry path, so going back does not return to the
                // old result.
                finish()
            }

            isFirstTest.observe(this@LevelTestResultActivity) {
                val enterFrom = intent.getIntExtra(PARAM_ENTER_FROM, -1)
                // Entries from a history item hide the whole button group and only offer the
                // header back button.
                if (enterFrom == ENTER_FROM_PROGRESS_REPORT_HISTORY_ITEM) {
                    // 리스트에서 넘어온 경우는 전 화면으로 돌아가기만 서비스함.
                    binding.buttonAreaGroup.isVisible = false
                } else {
                    // 레벨테스트 후, 리포트 에서 넘어온 경우
                    val isLms = intent.getBooleanExtra(PARAM_IS_LMS, false)
                    // Otherwise "keep studying" is always hidden, and "start my class" is shown
                    // only outside LMS.
                    binding.tvKeepStudying.isVisible = false
                    binding.tvStartMyClass.isVisible = !isLms
                }
                // The label text depends only on the emitted flag, whichever entry source was
                // used.
                binding.tvStartMyClassText.text = if (it) resources.getText(R.string.DT_02_01_msg011) else resources.getText(
                    R.string.DT_02_01_msg013)
            }

            characterId.observe(this@LevelTestResultActivity) {
                // Skips theming until a character is known; the colours and drawables below all
                // come from the same id.
                if (it == null) return@observe
                binding.ivCharacterAiResult.setResultCharacter(it)
                val color = characterColor(it)

                binding.clRootLayout.setBackgroundColor(color)
                binding.tvCheckTheResultButtonBg.setBackgroundColor(characterDimColor(it))
                binding.tvCheckTheResultButtonText.setTextColor(characterColor(it))
                binding.tvKeepStudyingBg.setBackgroundColor(characterDimColor(it))
                binding.tvKeepStudyingText.setTextColor(characterColor(it))

                binding.tvStartMyClassBg.setBackgroundResource(gradientBackground(it))
                binding.ivRetryLevelTest.setColorFilter(characterColor(it))

                binding.progress.setTrackDrawable(gradeProgressTrackResource(it))
                binding.progress.setThumbAiDrawable(gradeProgressThumbResource(it))
                binding.progress.setThumbAiColor(characterColor(it))
            }

            badgeLiveData.observe(this@LevelTestResultActivity) {
                if(it != null) {
                    val badgePopupData = PopupDataModel(
                        it.titleNm,
                        it.questNm,
                        it.badgeImg,
                        pnt = it.pnt
                    )

                    // The popup gets the inverse of isFree().
                    val isNotFree = !viewModel.isFree()
                    navigationController.navigateToBadgePopupFragment(badgePopupData, "badgeEntryDialog", true,false, isNotFree)
                }
            }

            // Badge and currency registration with the "DGNS" condition runs only when the screen
            // was opened right after a diagnosis test, and it runs on each onCreate that meets
            // that condition.
            if(viewModel.enterFrom == ENTER_FROM_DIAGNOSIS_TEST) {
                viewModel.badgesAndCurrencyReg(
                    acceptLanguage = CommonUtil.getAcceptLanguage(),
                    lrnMbrId = viewModel.homeRepository.learnerId,
                    langCd = CommonUtil.getLangCd(),
                    pymntCnt = 0.toString(),
                    pymntDt = CommonUtil.changeMillisToDateFormat(),
                    badgeCondTypes = listOf("DGNS"),
                    currencyCondTypes = listOf("DGNS"),
                )
            }

            curriculums.observe(this@LevelTestResultActivity) {
                adapter.setData(it)
            }

            selectedCurriculum.observe(this@LevelTestResultActivity) {
                // Keeps the view model's country code in step with the selected curriculum; the
                // title falls back to a name derived from natnCd when there is no label.
                viewModel.mitemNatnCd = it?.natnCd
                binding.textviewCurrTitle.text = it?.label
                    ?: LevelTestCurriculumAdapter.natnCdToString(it?.natnCd, this@LevelTestResultActivity)
                binding.textviewCurrTitle.setCompoundDrawablesWithIntrinsicBounds(
                    LevelTestCurriculumAdapter.natnCdToFlagDrawable(it?.natnCd, this@LevelTestResultActivity),
                    null,
                    null,
                    null
                )
                // Lets the adapter mark the selected row in the dropdown.
                adapter.setSelectedItem(it)
            }

            guideTextData.observe(this@LevelTestResultActivity) {
                // A missing nickname shows as an empty string in this line; the speech bubble text
                // below gets the raw values.
                binding.tvMeasuredByAi.text = resources.getString(R.string.DT_02_01_msg006, it?.nickName ?: "")
                val text = resources.getString(R.string.DT_02_01_msg007, it?.nickName, it?.grade, it?.country, it?.param4())
                binding.tvBubbleCharactersTalking.text = text
            }

            // Study time, not-sure count and correct answers arrive as ready-made strings and are
            // shown as they are.
            studyTime.observe(this@LevelTestResultActivity) {
                binding.tvStudyTimeContent.text = it
            }

            notSureCount.observe(this@LevelTestResultActivity) {
                binding.tvNotSureContent.text = it
            }

            correctAnswers.observe(this@LevelTestResultActivity) {
                binding.tvCorrectAnswerCountAndTotal.text = it
            }

            // Toggles the full-screen loading view while a fetch is running.
            loadingVisible.observe(this@LevelTestResultActivity) {
                binding.loadingProgressView.isVisible = it
            }
            // Null messages are ignored; any other message opens the base class API error popup.
            errorAlertLiveEvent.observe(this@LevelTestResultActivity) { errorMsg ->
                errorMsg?.let { showApiErrorPopup(it) }
            }
        }
    }
}
