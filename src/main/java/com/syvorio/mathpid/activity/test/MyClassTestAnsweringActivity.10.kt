package com.syvorio.mathpid.activity.test

import android.content.Context
import android.content.Intent
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.model.LmsResumeHistory
import com.syvorio.mathpid.model.ResumeHistory
import com.syvorio.mathpid.model.ResumeQuestion

open class MyClassTestAnsweringActivity : BaseActivity(), TestAnsweringDelegateCallback,
    TestAnsweringDelegate by TestAnsweringDelegator() {

    /**
     * Each label is what goes out in the subject-type extra, so labels should stay distinct.
     */
    enum class SubjectType(val string: String) {
        AI_OFF_START("AI-OFF"),
        AI_ON_START("AI-ON"),
        OCR_START("수학카메라학습"),
        AI_OFF_RETRY("AI-OFF 복습하기"),
        AI_ON_RETRY("AI-ON 복습하기"),
        OCR_RETRY("수학카메라학습 복습하기"),
        LMS_START("나의 교실"),
        LMS_RETRY("나의 교실 복습하기")
    }

    companion object {
        private const val EXTRA_NATN_CD = "natnCd"
        private const val EXTRA_STG_GRP = "stgGrp"
        private const val EXTRA_RESUME_QST = "resumeQst"
        private const val EXTRA_RESUME_HISTORY = "resumeHst"
        private const val EXTRA_GET_RESUME_DATA = "resume"
        private const val EXTRA_SUBJECT_TYPE = "subjectType"

        //나의 교실 전용 extra
        private const val EXTRA_LMS_TYPE = "lmsType"
        private const val EXTRA_STDNT_SNO = "stdntSno"
        private const val EXTRA_ASGN_SNO = "asgnSno"
        private const val EXTRA_ASGN_DTL_SNO = "asgnDtlSno"

        /**
         * No launch flags are added here or by the callers below, so the context passed in should
         * be an Activity.
         */
        fun createIntent(context: Context) =
            Intent(context, MyClassTestAnsweringActivity::class.java)

        /**
         * The resume overloads start the screen at a saved question and history, and also set the
         * resume flag.
         */
        fun resume(
            context: Context,
            natnCd: String,
            resumeQst: ResumeQuestion,
            resumeHistory: ResumeHistory,
            subjectType: SubjectType,
            lmsType: String? = null
        ) {
            val intent = createIntent(context)
            intent.putExtra(EXTRA_NATN_CD, natnCd)
            intent.putExtra(EXTRA_RESUME_QST, resumeQst)
            // The same key carries a ResumeHistory here and an LmsResumeHistory in the LMS
            // overloads, so the key alone does not tell which type was stored.
            intent.putExtra(EXTRA_RESUME_HISTORY, resumeHistory)
            // Only the resume overloads set this flag; the start entry points leave it absent
            // rather than false.
            intent.putExtra(EXTRA_GET_RESUME_DATA, true)
            // The extra carries the label string, not the enum name, so renaming a constant leaves
            // the sent value unchanged but editing its label does not.
            intent.putExtra(EXTRA_SUBJECT_TYPE, subjectType.string)
            lmsType?.let {
                intent.putExtra(EXTRA_LMS_TYPE, lmsType)
            }
            context.startActivity(intent)
        }

        /**
         * These are the LMS variants: the student, assignment and assignment-detail ids are each
         * written only when non-null.
         */
        fun resume(
            context: Context,
            natnCd: String,
            stdntSno: String?,
            asgnSno: String?,
            asgnDtlSno: String?,
            resumeQst: ResumeQuestion,
            resumeHistory: LmsResumeHistory,
            subjectType: SubjectType,
            lmsType: String? = null
        ) {
            val intent = createIntent(context)
            intent.putExtra(EXTRA_NATN_CD, natnCd)
            // Null ids are left out of the intent instead of being stored, so a reader sees a
            // missing key for each null argument.
            stdntSno?.let { intent.putExtra(EXTRA_STDNT_SNO, stdntSno) }
            asgnSno?.let { intent.putExtra(EXTRA_ASGN_SNO, asgnSno) }
            asgnDtlSno?.let { intent.putExtra(EXTRA_ASGN_DTL_SNO, asgnDtlSno) }
            intent.putExtra(EXTRA_RESUME_QST, resumeQst)
            intent.putExtra(EXTRA_RESUME_HISTORY, resumeHistory)
            intent.putExtra(EXTRA_GET_RESUME_DATA, true)
            intent.putExtra(EXTRA_SUBJECT_TYPE, subjectType.string)
            lmsType?.let {
                intent.putExtra(EXTRA_LMS_TYPE, lmsType)
            }
            context.startActivity(intent)
        }

        fun resume(
            context: Context,
            natnCd: String,
            stgGrp: String,
            resumeQst: ResumeQuestion,
            resumeHistory: ResumeHistory,
            subjectType: SubjectType,
            lmsType: String? = null
        ) {
            val intent = createIntent(context)
            intent.putExtra(EXTRA_NATN_CD, natnCd)
            intent.putExtra(EXTRA_STG_GRP, stgGrp)
            intent.putExtra(EXTRA_RESUME_QST, resumeQst)
            intent.putExtra(EXTRA_RESUME_HISTORY, resumeHistory)
            intent.putExtra(EXTRA_GET_RESUME_DATA, true)
            intent.putExtra(EXTRA_SUBJECT_TYPE, subjectType.string)
            lmsType?.let {
                intent.putExtra(EXTRA_LMS_TYPE, lmsType)
            }
            context.startActivity(intent)
        }

        fun resume(
            context: Context,
            natnCd: String,
            stgGrp: String,
            stdntSno: String?,
            asgnSno: String?,
            asgnDtlSno: String?,
            resumeQst: ResumeQuestion,
            resumeHistory: LmsResumeHistory,
            subjectType: SubjectType,
            lmsType: String? = null
        ) {
            val intent = createIntent(context)
            intent.putExtra(EXTRA_NATN_CD, natnCd)
            intent.putExtra(EXTRA_STG_GRP, stgGrp)
            stdntSno?.let { intent.putExtra(EXTRA_STDNT_SNO, stdntSno) }
            asgnSno?.let { intent.putExtra(EXTRA_ASGN_SNO, asgnSno) }
            asgnDtlSno?.let { intent.putExtra(EXTRA_ASGN_DTL_SNO, asgnDtlSno) }
            intent.putExtra(EXTRA_RESUME_QST, resumeQst)
            intent.putExtra(EXTRA_RESUME_HISTORY, resumeHistory)
            intent.putExtra(EXTRA_GET_RESUME_DATA, true)
            intent.putExtra(EXTRA_SUBJECT_TYPE, subjectType.string)
            lmsType?.let {
                intent.putExtra(EXTRA_LMS_TYPE, lmsType)
            }
            context.startActivity(intent)
        }

        /**
         * The start overloads carry no resume question, history or flag; the overloads without a
         * stage group leave that key unset.
         */
        fun start(context: Context, natnCd: String, subjectType: SubjectType) {
            val intent = createIntent(context)
            intent.putExtra(EXTRA_NATN_CD, natnCd)
            intent.putExtra(EXTRA_SUBJECT_TYPE, subjectType.string)
            context.startActivity(intent)
        }

        fun start(context: Context, natnCd: String, stgGrp: String, subjectType: SubjectType) {
            val intent = createIntent(context)
            intent.putExtra(EXTRA_NATN_CD, natnCd)
            intent.putExtra(EXTRA_STG_GRP, stgGrp)
            intent.putExtra(EXTRA_SUBJECT_TYPE, subjectType.string)
            context.startActivity(intent)
        }

        fun start(
            context: Context,
            natnCd: String,
            stdntSno: String?,
            asgnSno: String?,
            asgnDtlSno: String?,
            lmsType: String,
            subjectType: SubjectType
        ) {
            val intent = createIntent(context)
            intent.putExtra(EXTRA_NATN_CD, natnCd)
            stdntSno?.let { intent.putExtra(EXTRA_STDNT_SNO, stdntSno) }
            asgnSno?.let { intent.putExtra(EXTRA_ASGN_SNO, asgnSno) }
            asgnDtlSno?.let { intent.putExtra(EXTRA_ASGN_DTL_SNO, asgnDtlSno) }
            intent.putExtra(EXTRA_SUBJECT_TYPE, subjectType.string)
            context.startActivity(intent)
        }

        fun start(
            context: Context,
            natnCd: String,
            stgGrp: String,
            stdntSno: String?,
            asgnSno: String?,
            asgnDtlSno: String?,
            lmsType: String,
            subjectType: SubjectType
        ) {
            val intent = createIntent(context)
            intent.putExtra(EXTRA_NATN_CD, natnCd)
            intent.putExtra(EXTRA_STG_GRP, stgGrp)
            stdntSno?.let { intent.putExtra(EXTRA_STDNT_SNO, stdntSno) }
            asgnSno?.let { intent.putExtra(EXTRA_ASGN_SNO, asgnSno) }
            asgnDtlSno?.let { intent.putExtra(EXTRA_ASGN_DTL_SNO, asgnDtlSno) }
            intent.putExtra(EXTRA_LMS_TYPE, lmsType)
            intent.putExtra(EXTRA_SUBJECT_TYPE, subjectType.string)
            context.startActivity(intent)
        }

        /**
         * The stage group is optional here, unlike the other stage-group overloads, and is omitted
         * when null.
         */
        fun startOCR(context: Context, natnCd: String, stgGrp: String?, subjectType: SubjectType) {
            val intent = createIntent(context)
            intent.putExtra(EXTRA_NATN_CD, natnCd)
            stgGrp?.let { intent.putExtra(EXTRA_STG_GRP, stgGrp) }
            // This key is a bare literal, not a companion constant, and only the OCR launch sets
            // it, so other entry points leave it absent.
            intent.putExtra("entryPathCd", "OCR")
            intent.putExtra(EXTRA_SUBJECT_TYPE, subjectType.string)
            context.startActivity(intent)
        }
    }
}
