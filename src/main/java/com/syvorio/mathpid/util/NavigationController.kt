/*
 * Routes every screen change that starts from one BaseActivity. Most methods only forward their
 * arguments to a target activity's static start, startV4, startOCR or resume helper, with the held
 * activity as the context. Some methods instead swap a fragment into the activity's
 * fl_root_for_fragment container through replaceFragment, and two show dialog fragments with the
 * activity's supportFragmentManager. navigateToOcrActivity is the only method that launches for a
 * result, so registerActivityResultLauncher must run first. An OK result then flows into
 * checkResultData, which refreshes HomeActivity and may show a camera-permission snackbar.
 */
package com.syvorio.mathpid.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.about.AboutActivity
import com.syvorio.mathpid.activity.account.AccountActivity
import com.syvorio.mathpid.activity.badgequest.BadgeQuestActivity
import com.syvorio.mathpid.activity.conceptcheck.ConceptCheckActivity
import com.syvorio.mathpid.activity.conceptcheck.ConceptCheckMediaInfo
import com.syvorio.mathpid.activity.currencyhistory.CurrencyHistoryActivity
import com.syvorio.mathpid.activity.customersupport.CustomerSupportActivity
import com.syvorio.mathpid.activity.diagnosis.DiagnosisTestActivity
import com.syvorio.mathpid.activity.exitad.ExitAdActivity
import com.syvorio.mathpid.activity.exitad.ExitEventActivity
import com.syvorio.mathpid.activity.forgotpassword.ForgotPasswordActivity
import com.syvorio.mathpid.activity.home.HomeActivity
import com.syvorio.mathpid.activity.incorrectanswernote.IncorrectAnswerNoteActivity
import com.syvorio.mathpid.activity.leveltestresult.LevelTestResultActivity
import com.syvorio.mathpid.activity.mathgames.MathGamesActivity
import com.syvorio.mathpid.activity.mathgames.MathGamesStartActivity
import com.syvorio.mathpid.activity.myclass.MyClassActivity
import com.syvorio.mathpid.activity.myclasscomplete.MyClassCompleteActivity
import com.syvorio.mathpid.activity.ocr.OcrActivity
import com.syvorio.mathpid.activity.profile.ProfileActivity
import com.syvorio.mathpid.activity.profilecreate.ProfileCreateActivity
import com.syvorio.mathpid.activity.profileedit.ProfileEditActivity
import com.syvorio.mathpid.activity.progressreport.ProgressReportActivity
import com.syvorio.mathpid.activity.quizcomplete.QuizCompleteActivity
import com.syvorio.mathpid.activity.signin.SignInActivity
import com.syvorio.mathpid.activity.signup.SignUpActivity
import com.syvorio.mathpid.activity.splash.SplashActivity
import com.syvorio.mathpid.activity.test.DiagnosisTestAnsweringActivity
import com.syvorio.mathpid.activity.test.MyClassTestAnsweringActivity
import com.syvorio.mathpid.activity.test.QuizTestAnsweringActivity
import com.syvorio.mathpid.activity.test.ReTestAnsweringActivity
import com.syvorio.mathpid.activity.wingPurchase.WingPurchaseActivity
import com.syvorio.mathpid.activity.withdrawal.WithdrawalActivity
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.fragment.BadgeQuestDialogFragment
import com.syvorio.mathpid.fragment.DeleteConfirmFragment
import com.syvorio.mathpid.fragment.SignUpCompleteFragment
import com.syvorio.mathpid.fragment.WingPopupFragment
import com.syvorio.mathpid.fragment.networkerror.NetworkErrorFragment
import com.syvorio.mathpid.fragment.passwordchange.PasswordChangeFragment
import com.syvorio.mathpid.fragment.profileselect.ProfileSelectFragment
import com.syvorio.mathpid.fragment.pushpopup.PushPopupFragment
import com.syvorio.mathpid.fragment.withdrawalcomplete.WithdrawalCompleteFragment
import com.syvorio.mathpid.listener.OnBadgePopupListener
import com.syvorio.mathpid.listener.OnProfileSelectClickListener
import com.syvorio.mathpid.listener.OnWingPopupListener
import com.syvorio.mathpid.listener.PasswordChangeListener
import com.syvorio.mathpid.model.LmsResumeHistory
import com.syvorio.mathpid.model.PopupDataModel
import com.syvorio.mathpid.model.PushMessageVariable
import com.syvorio.mathpid.model.ResumeHistory
import com.syvorio.mathpid.model.ResumeQuestion
import com.syvorio.mathpid.model.response.CorrectAnswer
import com.syvorio.mathpid.model.response.MyClassWrongAnswerModel
import timber.log.Timber
import java.util.ArrayList

/**
 * 화면 이동 책임을 담당하는 클래스입니다.
 *
 */
class NavigationController(private val activity: BaseActivity) {

    /**
     * Read once at construction, so every fragment swap goes through the manager of the
     * constructor's activity, not the activity later given to registerActivityResultLauncher.
     */
    private val fragmentManager = activity.supportFragmentManager
    /**
     * replaceFragment puts every fragment into this container, so the host activity's layout must
     * contain a view with this id.
     */
    private val containerId = R.id.fl_root_for_fragment
    /**
     * Assigned only by registerActivityResultLauncher. If navigateToOcrActivity runs before that,
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * AndroidX requires registerForActivityResult to be called before the activity reaches
     * STARTED, so call this while the activity is being created. The callback uses this
     * parameter's activity, which can differ from the constructor's.
     */
    fun registerActivityResultLauncher(activity: BaseActivity) {
        activityResultLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK results reach checkResultData; canceled or other codes are
                // dropped. result.data may be null here, and checkResultData allows for that.
                checkResultData(activity, result.data)
            }
        }
    }

    fun navigateToSplashActivity() {
        SplashActivity.startFromSetting(activity)
    }

    /**
     * Swaps the network error screen into the fragment container, replacing whatever fragment was
     * shown there.
     */
    fun navigateToNetworkErrorFragment() {
        replaceFragment(NetworkErrorFragment.newInstance())
    }

    fun navigateToAccountActivity() {
        AccountActivity.start(activity)
    }

    fun navigateToSignInActivity() {
        SignInActivity.start(activity)
    }

    fun navigateToSignUpActivity() {
        SignUpActivity.start(activity)
    }

    /**
     * The short parameter names are mapped to the factory's named arguments, so nickNm becomes
     * nickname and adRcv stays adRcv.
     */
    fun navigateToSignUpCompleteFragment(nickNm: String, adRcv: Boolean) {
        replaceFragment(SignUpCompleteFragment.newInstance(adRcv = adRcv, nickname = nickNm))
    }

    fun navigateToForgotPasswordActivity() {
        ForgotPasswordActivity.start(activity)
    }

    /**
     * gotoMarket defaults to false, so a plain call opens the history screen without the market
     * option.
     */
    fun navigateToCurrencyHistoryActivity(gotoMarket: Boolean = false) {
        CurrencyHistoryActivity.start(activity, gotoMarket)
    }

    /**
     * The only navigation that expects a result. It needs the launcher, so
     * registerActivityResultLauncher must have run earlier.
     */
    fun navigateToOcrActivity() {
        val intent = Intent(activity, OcrActivity::class.java)
        // Lets OcrActivity add its own extras to the intent; this has to happen before launch,
        // because the intent is handed over as it stands at that point.
        OcrActivity.forActivityLauncherPutExtra(intent)
        activityResultLauncher.launch(intent)
    }

    /**
     * All four optional values are passed on by position in this same order, so a reorder on
     * either side would swap the three Boolean flags without a compile error.
     */
    fun navigateToProfileActivity(isNoHeader: Boolean = false, isFromHome: Boolean = false, editMode: Boolean = false,pushVariable: PushMessageVariable? = null) {
        ProfileActivity.start(activity, isNoHeader, isFromHome, editMode,pushVariable)
    }

    /**
     * The index argument is forwarded under the name count.
     */
    fun navigateToMyClassIncorrectAnswerNoteActivity(
        resultItems: ArrayList<MyClassWrongAnswerModel>,
        index: Int,
        stgGrp: String?
    ) {
        IncorrectAnswerNoteActivity.startMyClass(
            context = activity,
            resultItems = resultItems,
            count = index,
            stgGrp = stgGrp
        )
    }

    /**
     * Same as the MyClass variant but for CorrectAnswer items; index keeps its own name here.
     */
    fun navigateToDignosisIncorrectAnswerNoteActivityV3(resultItems: ArrayList<CorrectAnswer>, index: Int) {
        IncorrectAnswerNoteActivity.startDiagnosisV3(
            context = activity,
            resultItems = resultItems,
            index = index
        )
    }

    fun navigateToWithdrawalActivity() {
        WithdrawalActivity.start(activity)
    }

    fun navigateToWithdrawalCompleteFragment() {
        replaceFragment(WithdrawalCompleteFragment.newInstance())
    }

    fun navigateExitAdActivity() {
        ExitAdActivity.start(activity)
    }

    /**
     * resId is passed through unchanged; this class does not check it.
     */
    fun navigateExitEventActivity(resId: Int) {
        ExitEventActivity.start(activity, resId)
    }

    /**
     * Shows the badge dialog with the caller's tag through the activity's fragment manager. The
     * click lambda uses a safe call, so with the default null listener a button click does nothing
     * here. isLocked and isWing default to true, and isButtonShowing defaults to false.
     */
    fun navigateToBadgePopupFragment(popupDataModel: PopupDataModel,
                                    tag: String,
                                    isButtonShowing: Boolean = false,
                                    isLocked: Boolean = true,
                                    isWing: Boolean = true,
                                    onBadgePopupListener : OnBadgePopupListener? = null,
                                     characterId: String? = null) {
        BadgeQuestDialogFragment.newInstance()
            .bindData(characterId,
                popupDataModel,
                {
                    onBadgePopupListener?.onBadgePopupClick()
                },
                isButtonShowing,
                isLocked,isWing)
            .apply {
                // Inside apply, this is the dialog fragment, which has its own activity property.
                // The this@NavigationController qualifier makes show use the controller's
                // activity.
                dialog?.setCanceledOnTouchOutside(false)
                show(this@NavigationController.activity.supportFragmentManager, tag)
            }
    }

    /**
     * Same pattern as the badge popup: type and wing go into bindData, and the trailing lambda
     * calls the optional listener only when it is non-null.
     */
    fun navigateToWingPopupFragment(type: String, wing: String, tag: String, onWingPopupListener : OnWingPopupListener? = null) {
        WingPopupFragment.newInstance()
            .bindData(type, wing
                ) {
                    onWingPopupListener?.onWingPopupClick()
                }
            .apply {
                dialog?.setCanceledOnTouchOutside(false)
                show(this@NavigationController.activity.supportFragmentManager, tag)
            }
    }

    /**
     * listSize is passed before isCreate, which is the reverse of this method's own parameter
     * order; both have defaults, so isCreate may be null and listSize may be -1.
     */
    fun navigateToProfileEditActivity(lrnMbrId: String, isCreate: Boolean? = null, listSize: Int = -1) {
        Timber.d("navigateToProfileEditActivity lrnMbrId=$lrnMbrId isCreate=$isCreate listSize=$listSize")
        ProfileEditActivity.start(activity, lrnMbrId, listSize, isCreate)
    }

    fun navigateToProfileCreateActivity() {
        ProfileCreateActivity.start(activity)
    }

    fun navigateToHomeActivity(learnerId: String,
                               crncyCnt: String? = null,
                               from: String? = null,
                               pushMessageVariable: PushMessageVariable? = null,
                               pageAlias: String? = null
                               ) {
        // from is forwarded as typeCd. All arguments except learnerId are optional and may be
        // null.
        HomeActivity.start(
            activity = activity,
            lrnId = learnerId,
            crncyCnt = crncyCnt,
            typeCd = from,
            pushVariable = pushMessageVariable,
            pageAlias = pageAlias
        )
    }

    /**
     * Both arguments default to null and are forwarded by position as given.
     */
    fun navigateToMyClassActivity( gubun: String? =null ,  pushVariable: PushMessageVariable? = null) {
        MyClassActivity.start(activity, gubun, pushVariable)
    }

    /**
     * Several of these arguments are String? and are forwarded by position, so their order must
     * stay aligned with LevelTestResultActivity.start. For example, swapping asgnSno and
     * asgnDtlSno would still compile.
     */
    fun navigateToLevelTestResultActivity(lrnTmeSn: Int?, clsId: String?, asgnSno: String?, asgnDtlSno: String?,
            stdntSno: String?, enterFrom: Int, isLms: Boolean) {
        LevelTestResultActivity.start(activity, lrnTmeSn, clsId, asgnSno, asgnDtlSno,
            stdntSno, enterFrom, isLms)
    }

    /**
     * Named arguments are used, so the forwarding does not depend on this method's parameter
     * order. showDiagnosis defaults to an empty string, and the LMS fields default to null.
     */
    fun navigateToMyClassCompleteActivity(langCd: String,
                                          lrnMbrId :String,
                                          sid: String?,
                                          lrnEntyScnCd :String,
                                          showDiagnosis:String = "",enterFrom: Int,
                                          stdntSno: String? = null,
                                          asgnSno: String? = null,
                                          asgnDtlSno: String? = null,
                                          lmsType: String? = null,
                                          stgGrp:String? = null ) {
        MyClassCompleteActivity.start(
            context = activity,
            langCd = langCd,
            lrnMbrId = lrnMbrId,
            sid = sid,
            showDiagnosis = showDiagnosis,
            enterFrom = enterFrom,
            lrnEntyScnCd = lrnEntyScnCd,
            stdntSno = stdntSno,
            asgnSno = asgnSno,
            asgnDtlSno = asgnDtlSno,
            lmsType =lmsType,
            stgGrp = stgGrp
        )
    }

    fun navigateToQuizCompleteActivity(langCd: String,
                                       lrnMbrId :String,
                                       stdntSno : String,
                                       asgnSno : String,
                                       asgnDtlSno : String,
                                       enterFrom : Int? = null
                                       ) {
        // The target's parameter is spelled enterForm; enterFrom is passed into it and may be
        // null.
        QuizCompleteActivity.start(
            context = activity,
            langCd = langCd,
            lrnMbrId = lrnMbrId,
            stdntSno = stdntSno,
            asgnSno = asgnSno,
            asgnDtlSno = asgnDtlSno,
            enterForm = enterFrom
        )
    }

    fun navigateToProgressReportActivity() {
        ProgressReportActivity.start(activity)
    }

    fun navigateToAboutActivity() {
        AboutActivity.start(activity)
    }

    /**
     * isMiniDiagnosis defaults to false, so a plain call opens the regular diagnosis test screen.
     */
    fun navigateToDiagnosisTestActivity(isMiniDiagnosis: Boolean = false) {
        DiagnosisTestActivity.start(activity, isMiniDiagnosis)
    }

    /**
     * The three LMS identifiers default to null, but isLms and subjectType have no defaults and
     * must always be given.
     */
    fun navigateToDiagnosisTestAnsweringActivityV4(levelType: String?,
                                                   stdntSno: String? = null,
                                                   asgnSno: String? = null,
                                                   asgnDtlSno: String?= null,
                                                   isLms: Boolean,
                                                   subjectType: DiagnosisTestAnsweringActivity.SubjectType) {
        DiagnosisTestAnsweringActivity.startV4(context = activity,
            levelType = levelType,
            stdntSno = stdntSno,
            asgnSno = asgnSno,
            asgnDtlSno = asgnDtlSno,
            isLms = isLms,
            subjectType = subjectType)
    }

    /**
     * The stgGrp null check picks the overload. For example, stgGrp = null calls start(activity,
     * natnCd, subjectType), while stgGrp = "X" calls the four-argument overload with stgGrp.
     */
    fun navigateToMyClassTestAnsweringStart(natnCd: String,
                                            stgGrp: String?,
                                            subjectType: MyClassTestAnsweringActivity.SubjectType) {
        if (stgGrp == null) {
            MyClassTestAnsweringActivity.start(activity, natnCd, subjectType)
        } else {
            MyClassTestAnsweringActivity.start(activity, natnCd, stgGrp, subjectType)
        }
    }

    /**
     * LMS form of the start call above. It uses the same null check on stgGrp to choose between
     * the overloads with and without stgGrp, and always forwards the three LMS identifiers and
     * lmsType.
     */
    fun navigateToMyClassTestAnsweringStart(natnCd: String,
                                            stgGrp: String?,
                                            stdntSno: String?,
                                            asgnSno: String?,
                                            asgnDtlSno: String?,
                                            lmsType: String,
                                            subjectType: MyClassTestAnsweringActivity.SubjectType) {
        if (stgGrp == null) {
            MyClassTestAnsweringActivity.start(context = activity,
                natnCd = natnCd,
                stdntSno = stdntSno,
                asgnSno = asgnSno,
                asgnDtlSno = asgnDtlSno,
                lmsType = lmsType,
                subjectType = subjectType)
        } else {
            MyClassTestAnsweringActivity.start(context = activity,
                natnCd = natnCd,
                stgGrp = stgGrp,
                stdntSno = stdntSno,
                asgnSno = asgnSno,
                asgnDtlSno = asgnDtlSno,
                lmsType = lmsType,
                subjectType = subjectType)
        }
    }

    /**
     * Unlike the other start methods, this one does no null check; stgGrp goes to startOCR as it
     * is, even when null.
     */
    fun navigateToMyClassTestAnsweringStartOCR(natnCd: String,
                                               stgGrp: String?,
                                               subjectType: MyClassTestAnsweringActivity.SubjectType) {
        MyClassTestAnsweringActivity.startOCR(activity, natnCd, stgGrp, subjectType)
    }

    /**
     * Resumes an unfinished test from saved question and history data. When stgGrp is null, the
     * resume overload without stgGrp is chosen; otherwise the overload that carries it.
     */
    fun navigateToMyClassTestAnsweringResume(natnCd: String,
                                             stgGrp: String?,
                                             resumeQst: ResumeQuestion,
                                             resumeHst: ResumeHistory,
                                             subjectType: MyClassTestAnsweringActivity.SubjectType,
                                             lmsType: String?) {
        if (stgGrp == null) {
            MyClassTestAnsweringActivity.resume(activity, natnCd, resumeQst, resumeHst, subjectType)
        } else {
            MyClassTestAnsweringActivity.resume(activity, natnCd, stgGrp, resumeQst, resumeHst, subjectType)
        }
    }

    /**
     * LMS resume takes an LmsResumeHistory rather than a ResumeHistory, which is how Kotlin tells
     * this overload apart. The stgGrp null check again picks the target overload, and lmsType is
     * forwarded in both branches.
     */
    fun navigateToMyClassTestAnsweringResume(natnCd: String,
                                             stgGrp: String?,
                                             stdntSno: String?,
                                             asgnSno: String?,
                                             asgnDtlSno: String?,
                                             resumeQst: ResumeQuestion,
                                             resumeHst: LmsResumeHistory,
                                             subjectType: MyClassTestAnsweringActivity.SubjectType,
                                             lmsType: String? = null) {
        if(stgGrp == null) {
            MyClassTestAnsweringActivity.resume(context = activity,
                natnCd = natnCd,
                stdntSno = stdntSno,
                asgnSno = asgnSno,
                asgnDtlSno = asgnDtlSno,
                resumeQst = resumeQst,
                resumeHistory = resumeHst,
                subjectType = subjectType,
                lmsType = lmsType)
        } else {
            MyClassTestAnsweringActivity.resume(context = activity,
                natnCd = natnCd,
                stgGrp = stgGrp,
                stdntSno = stdntSno,
                asgnSno = asgnSno,
                asgnDtlSno = asgnDtlSno,
                resumeQst = resumeQst,
                resumeHistory = resumeHst,
                subjectType = subjectType,
                lmsType = lmsType)
        }
    }

    /**
     * Quiz tests need all three identifiers as non-null strings, unlike the MyClass variants,
     * where they are nullable.
     */
    fun navigateToQuizTestAnsweringStart(stdntSno: String,
                                         asgnSno: String,
                                         asgnDtlSno: String,
                                         subjectType: QuizTestAnsweringActivity.SubjectType) {
        QuizTestAnsweringActivity.start(context = activity,
            stdntSno = stdntSno,
            asgnSno = asgnSno,
            asgnDtlSno = asgnDtlSno,
            subjectType = subjectType)
    }

    /**
     * Resuming a quiz uses the same identifiers plus the saved question and LmsResumeHistory.
     */
    fun navigateToQuizTestAnsweringResume(stdntSno: String,
                                          asgnSno: String,
                                          asgnDtlSno: String,
                                          resumeQst: ResumeQuestion,
                                          resumeHst: LmsResumeHistory,
                                          subjectType: QuizTestAnsweringActivity.SubjectType) {
        QuizTestAnsweringActivity.resume(context = activity,
            stdntSno = stdntSno,
            asgnSno = asgnSno,
            asgnDtlSno = asgnDtlSno,
            resumeQst = resumeQst,
            resumeHistory = resumeHst,
            subjectType = subjectType)
    }

    /**
     * Re-test over MyClass wrong answers; index is forwarded unchanged with the list, and this
     * class does not check its range.
     */
    fun navigateToMyClassReTestAnsweringActivity(lrnEntyScnCd: String,
                                                 stgCd: String,
                                                 list: ArrayList<MyClassWrongAnswerModel>,
                                                 index: Int) {
        ReTestAnsweringActivity.startMyClass(context = activity, lrnEntyScnCd = lrnEntyScnCd,
            stgCd = stgCd, list = list,
            index = index)
    }

    /**
     * Diagnosis counterpart of the method above, taking CorrectAnswer items instead of
     * MyClassWrongAnswerModel.
     */
    fun navigateToDiagnosisReTestAnsweringActivity(lrnEntyScnCd: String, stgCd: String,
            list: ArrayList<CorrectAnswer>, index: Int
    ) {
        ReTestAnsweringActivity.startDiagnosis(context = activity, lrnEntyScnCd = lrnEntyScnCd,
            stgCd = stgCd, list = list, index = index)
    }

    fun navigateToBadgeQuestActivity(isFromHome: Boolean) {
        BadgeQuestActivity.start(activity, isFromHome)
    }

    fun navigateToCustomerSupportActivity() {
        CustomerSupportActivity.start(activity)
    }

    /**
     * This overload passes moveFAQ on; the overload without arguments calls the one-argument
     * start.
     */
    fun navigateToCustomerSupportActivity(moveFAQ: Boolean) {
        CustomerSupportActivity.start(activity, moveFAQ)
    }

    /**
     * All five values are forwarded by position, and four of them are Strings, so their order must
     * match ConceptCheckActivity.start exactly.
     */
    fun navigateToConceptCheckActivity(animationPath:String,
                                   animationTitle:String,
                                   animationSubTitle:String,
                                   xapiIdValue :String,
                                   info: ConceptCheckMediaInfo?) {
        ConceptCheckActivity.start(activity,animationPath,animationTitle,animationSubTitle,xapiIdValue,info)
    }

    fun navigateToWingPurchaseActivity(subjectType: WingPurchaseActivity.SubjectType, stdWingCnt: String) {
        WingPurchaseActivity.start(activity, subjectType, stdWingCnt)
    }

    /**
     * moveToAct defaults to null. The other values are forwarded by position after a fixed third
     * argument that callers cannot set.
     */
    fun navigateToMathGamesStartActivity(gameType: String,
                                         lrnMbrId: String,
                                         sbsceMbrId: String,
                                         gameStage: String,
                                         cntryCd:String,
                                         osType:String,
                                         moveToAct: String? = null) {
        MathGamesStartActivity.start(activity, gameType, "", lrnMbrId, sbsceMbrId,
            gameStage,cntryCd,osType,moveToAct)
    }

    /**
     * Despite the method name, this opens MathGamesActivity.
     */
    fun navigateToGameCenterActivity() {
        MathGamesActivity.start(activity)
    }

    fun navigateToPushPopupFragment() {
        replaceFragment(PushPopupFragment.newInstance())
    }

    /**
     * The listener is set after replaceFragment on the same instance. Because commit only
     * schedules the transaction, the fragment has not yet run its lifecycle when the listener is
     * attached.
     */
    fun navigateToPasswordChangeFragment(passwordChangeListener: PasswordChangeListener) {
        val fragment = PasswordChangeFragment.newInstance()
        replaceFragment(fragment)
        fragment.setChangeListener(passwordChangeListener)
    }

    /**
     * Same ordering as the password change screen: create, swap in, then attach the click listener
     * to that instance.
     */
    fun navigateToProfileSelectFragment(onProfileSelectClickListener: OnProfileSelectClickListener) {
        val fragment = ProfileSelectFragment.newInstance()
        replaceFragment(fragment)
        fragment.setChangeListener(onProfileSelectClickListener)
    }

    fun navigateToDeleteConfirmFragment() {
        replaceFragment(DeleteConfirmFragment.newInstance())
    }

    /**
     * replace removes every fragment currently in the container before adding the new one. No back
     * stack entry is added, so the back button does not return to the previous fragment.
     */
    private fun replaceFragment(fragment: Fragment) {
        val transaction = fragmentManager.beginTransaction()
            .replace(containerId, fragment)
        // commit() throws IllegalStateException once the manager has saved its state. In that case
        // commitAllowingStateLoss is used, and the change may be lost if the activity is later
        // restored.
        if (fragmentManager.isStateSaved) {
            transaction.commitAllowingStateLoss()
        } else {
            transaction.commit()
        }
    }

    /**
     * Acts only when the given activity is a HomeActivity; for any other activity an OK result is
     * ignored.
     */
    private fun checkResultData(activity:AppCompatActivity, data: Intent?) {
        if(activity is HomeActivity) {
            // Runs on every OK result from the launcher, whether or not data holds the camera
            // flag.
            activity.refreshProfileData()
            // With null data, the safe call yields null, the comparison is false and no snackbar
            // appears. Only an AUTH extra equal to CAMERA shows it.
            if(data?.getStringExtra("AUTH") == "CAMERA") {
                // Anchored to android.R.id.content, the root content view of the activity, and
                // shown for LENGTH_LONG.
                Snackbar.make(activity.findViewById(android.R.id.content), activity
                    .getString(R.string.permission_camera_deny), Snackbar.LENGTH_LONG).run {
                    val layoutParams = view.layoutParams
                    // The cast requires the snackbar view's layout params to be
                    // FrameLayout.LayoutParams; otherwise a ClassCastException is thrown before
                    // the action is set.
                    view.layoutParams = (layoutParams as FrameLayout.LayoutParams)
                    // The action opens the system app details settings page, which is chosen by a
                    // package: URI built from BuildC.packageName.
                    setAction(activity.getString(R.string.setting)) {
                        activity.startActivity(Intent(android.provider.Settings
                            .ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + BuildC.packageName)))
                    }
                    show()
                }
            }

        }
    }
}
