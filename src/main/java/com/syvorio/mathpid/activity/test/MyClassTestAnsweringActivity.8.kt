package com.syvorio.mathpid.activity.test

import com.syvorio.mathpid.activity.conceptcheck.ConceptCheckMediaInfo
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.getXapiGradeValue
import com.syvorio.mathpid.manager.setXapiSubjectType
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.MyClassTestAnsweringStudyModel
import com.syvorio.mathpid.model.ResumeQuestion
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonUtil

class MyClassTestAnsweringActivity : BaseActivity(), TestAnsweringDelegateCallback,
    TestAnsweringDelegate {
    private var mStdntSno: String? = null
    private var mAsgnSno: String? = null
    private var mAsgnDtlSno: String? = null
    private var mLmsType: String? = null
    private var mEntryPathCd: String? = null
    private lateinit var mMyClassTestAnsweringStudyModel: MyClassTestAnsweringStudyModel
    private var mStgGrp: String? = null
    private var mSid: String = ""

    private fun showResultPage() {
        // The timer is stopped before navigating so it cannot fire while the result screen opens.
        stopTimeOverTimer()
        // An OCR entry always goes to route 5 with code "LESC05", whatever the subject type.
        if (mEntryPathCd == "OCR") {
            navigationController.navigateToMyClassCompleteActivity(
                CommonUtil.getLangCd(),
                viewModel.homeRepository.learnerId,
                mSid,
                "LESC05",
                viewModel.showDiagnosis,
                5
            )
        } else {
            if (viewModel.showDiagnosis.equals("Y", ignoreCase = true)) {
                val memberInfoV3Model: MemberInfoV3Model? = viewModel.homeRepository.memberInfo
                // A null memberInfo makes this comparison false, so the animation flag is only
                // reset for a loaded member with aiYn "Y".
                if (memberInfoV3Model?.aiYn.equals("Y", ignoreCase = true)) {
                    viewModel.homeRepository.setLevelTestAnimationFinished(false)
                }
            }
            // Only LMS start and retry pass the student and assignment serials. Every other
            // non-OCR entry uses route 0 without them.
            if (intent.getStringExtra("subjectType") == SubjectType.LMS_START.string || intent.getStringExtra(
                    "subjectType"
                ) == SubjectType.LMS_RETRY.string
            ) {
                navigationController.navigateToMyClassCompleteActivity(
                    CommonUtil.getLangCd(),
                    viewModel.homeRepository.learnerId,
                    mSid,
                    "",
                    viewModel.showDiagnosis,
                    6,
                    mStdntSno,
                    mAsgnSno,
                    mAsgnDtlSno,
                    mLmsType
                )
            } else {
                navigationController.navigateToMyClassCompleteActivity(
                    CommonUtil.getLangCd(),
                    viewModel.homeRepository.learnerId,
                    mSid,
                    "",
                    viewModel.showDiagnosis,
                    0
                )
            }
        }
        // The saved resume time is cleared on every completion route, before the activity
        // finishes.
        CommonPreferenceManager().setLong("test_resume_time", 0)
        finished()
        finish()
    }


    /**
     * Requires mMyClassTestAnsweringStudyModel to be initialised before the call, or the lateinit
     * access throws. Does nothing when cncpMeta is null.
     */
    fun callConceptCheck() {
        val commonEventValue = CommonUtil.setCommonEventValues(
            localClassName,
            mMyClassTestAnsweringStudyModel.qstInfo.stgNm ?: "",
            mMyClassTestAnsweringStudyModel.qstInfo.stepNm ?: "",
            mMyClassTestAnsweringStudyModel.qstInfo.stgNm ?: "",
            mMyClassTestAnsweringStudyModel.qstInfo.stgCd ?: ""
        )
        app.setConceptLoggerEventValues(commonEventValue)
        if (mMyClassTestAnsweringStudyModel.qstInfo.cncpMeta != null) {
            // Falls back to the concept meta file on the AWS host when no meta URL is set
            val url: String = mMyClassTestAnsweringStudyModel.qstInfo.cncpMeta
                ?: (BuildC.getUrlAws() + mMyClassTestAnsweringStudyModel.qstInfo.cncpMetaFilePath + mMyClassTestAnsweringStudyModel.qstInfo.cncpMetaFileNm)
            // An empty URL returns before any navigation or logging happens.
            if (url.isEmpty()) return
            val model: ResumeQuestion = mMyClassTestAnsweringStudyModel.qstInfo
            val conceptCheckMediaInfo = ConceptCheckMediaInfo(
                model.stgGrp ?: "",
                model.stgNm ?: "",
                model.cncpMeta ?: "",
                model.stgCd ?: "",
                "NA",
                mStgGrp ?: "NA"
            )
            // The same subject type, "NA" when absent, is stored before navigating and then sent
            // with LRN_010, so both carry the same value.
            val xapiSubjectType = intent.getStringExtra("subjectType") ?: "NA"
            setXapiSubjectType(this, xapiSubjectType)
            navigationController.navigateToConceptCheckActivity(
                url,
                mMyClassTestAnsweringStudyModel.qstInfo.stepNm ?: "",
                mMyClassTestAnsweringStudyModel.qstInfo.stgNm ?: "",
                mMyClassTestAnsweringStudyModel.qstInfo.stgCd ?: "",
                conceptCheckMediaInfo
            )
            val diffcltRt = model.qstDiffcltRt.toString()
            // An empty mSid is sent as "NA" rather than as an empty field.
            XAPI.LRN_010(
                javaClass.name,
                intent.getStringExtra("natnCd") ?: "NA",
                xapiSubjectType,
                model.stgNm ?: "",
                model.stgCd ?: "",
                model.qstCd ?: "",
                getXapiGradeValue(applicationContext) ?: "NA",
                model.stgGrp ?: "",
                if (mSid.isEmpty()) "NA" else mSid,
                diffcltRt,
                model.qstInfo ?: "NA"
            )
        }
    }
}
