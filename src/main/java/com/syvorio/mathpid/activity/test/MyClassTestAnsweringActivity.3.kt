package com.syvorio.mathpid.activity.test

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.content.res.ResourcesCompat
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.customview.toast.CustomToast
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.getXapiGradeValue
import com.syvorio.mathpid.model.MyClassTestAnsweringStudyModel
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.EventObserver
import org.json.JSONObject
import org.koin.android.ext.android.inject

open class MyClassTestAnsweringActivity: BaseActivity(), TestAnsweringDelegateCallback, TestAnsweringDelegate {

    private lateinit var mWebView : WebView
    private var mTestMaxCount:Int = 0
    private var mTestIndex:Int = 0
    private var mJson:JSONObject? = null
    private var isShowResultPage : Boolean = false
    private var noteUsage: String = ""
    private lateinit var mMyClassTestAnsweringStudyModel: MyClassTestAnsweringStudyModel
    private var isAnswerCheckProcess: Boolean = false
    private var isFirstWrongAnswer: Boolean = false
    private var isLastAnswerCheck: String = ""
    private var mSid: String = ""
    private var mNatnCd: String? = null

    // Wires the view model's live data to the loading view, dialogs, question flow and xAPI logging.
    private fun setObserver() = with(getViewModel()) {
        mWebView.visibility = View.VISIBLE
        loadingLiveData.observe(this@MyClassTestAnsweringActivity){
            if(it){
                getActivityBinding().viewLoading.visibility = View.VISIBLE
            }else{
                getActivityBinding().viewLoading.visibility = View.GONE
            }

        }

        // The resume offset is saved only while the result page is hidden. Once results are shown
        // it is reset to 0, so an error after completion does not resume a finished test.
        throwableMessageLiveData.observe(this@MyClassTestAnsweringActivity, EventObserver {
            if(!isShowResultPage) {
                val offSetTime = getTestOffsetTimeWithResumeTime()
                CommonPreferenceManager().setLong("test_resume_time",offSetTime)
            }else{
                CommonPreferenceManager().setLong("test_resume_time",0L)
            }
            showApiErrorPopup(it)
        })

        dialogMessageLiveData.observe(this@MyClassTestAnsweringActivity, EventObserver {

            val commonDialog: CommonDialog by inject()
            commonDialog.bindDialogData(it, isTwoButton = false, confirmText = getString(R.string.confirm_text))
                .bindButtonListener {
                    commonDialog.dismiss()
                    // This follows the same resume-time rule as the error observer, and it runs
                    // before sendTestFinish and exitActivity.
                    if(!isShowResultPage) {
                        val offSetTime = getTestOffsetTimeWithResumeTime()
                        CommonPreferenceManager().setLong("test_resume_time",offSetTime)
                    }else{
                        CommonPreferenceManager().setLong("test_resume_time",0L)
                    }
                    sendTestFinish()
                    exitActivity()
                }
                .show(supportFragmentManager, "CommonDialog")
        })

        isAnswerCheckProcessLiveData.observe(this@MyClassTestAnsweringActivity){
            isAnswerCheckProcess = it
        }

        myClassTestAnsweringInitLiveData.observe(this@MyClassTestAnsweringActivity) {

            val testType = intent.getStringExtra("subjectType")

            // The toast is shown only to non-free members starting an AI_ON_START test.
            if(crncyFreeYn == "N" && testType == SubjectType.AI_ON_START.getString()){
                CustomToast.createToast(this@MyClassTestAnsweringActivity,ResourcesCompat.getDrawable(resources, R.drawable.icon_all_s_24_wings_solid_toast,null),getString(R.string.QZ_01_03_msg023,"100"))?.show()
            }

            startTestTotalProgressTimer()

            //firebase
            val bundle=Bundle()
            (applicationContext as? MathpidApplication)?.firebaseLogEvent("learning_start", bundle)

            // The question index starts at 1, not 0.
            setMaxCountAndIndexWithDisplayCountUI(it.totQstCt.toInt(),1)

            // This must be assigned before any answer check arrives, because LRN_008 reads it.
            // Until then the lateinit access throws into that observer's catch and the event is
            // not sent.
            mMyClassTestAnsweringStudyModel = it.convertToMyClassTestAnsweringStudyModel()


            setNextQuestionToWebWithInitLiveData(it)

            try {
                val lstTestType = intent.getStringExtra("subjectType") ?: "NA"
                // If either cast fails or crncyList is null, this throws into the catch and
                // LRN_007 is not sent. A missing "CRNCY0039" entry falls back to "100".
                val lstCrncy = (applicationContext as? MathpidApplication)?.crncyList!!["CRNCY0039"] ?: "100"
                // Members with crncyFreeYn "Y" report a fixed label instead of the currency value.
                val myCrncyNm = if((applicationContext as MathpidApplication).crncyFreeYn == "Y") "\ubb34\uc81c\ud55c\ud68c\uc6d0" else lstCrncy
                //sid
                mSid = it.sid
                XAPI.LRN_007(
                        this@MyClassTestAnsweringActivity.javaClass.name,
                        applicationContext.getXapiGradeValue() ?: "NA",
                        it.qstInfo.stgGrp,
                        "NA",
                        lstTestType,
                        mNatnCd,
                        it.qstInfo.stgNm,
                        it.qstInfo.stgCd,
                        it.qstInfo.qstCd,
                        mSid.ifEmpty { "NA" },
                        it.qstInfo.qstDiffcltRt,
                        it.qstInfo.qstInfo,
                        myCrncyNm)
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }

        myClassTestAnsweringStudyLiveData.observe(this@MyClassTestAnsweringActivity){ myClassTestAnsweringStudyModel ->

            //stop answer check timer
            stopTimeOverTimer()

            // On COMPLETE the current model is kept and no next question is started. The complete
            // popup is skipped if the result page is already showing.
            if (myClassTestAnsweringStudyModel.prgsCd == AnsweringQuestionsProgressEnumForNew.COMPLETE.def) {
                if(!isShowResultPage) {
                    getActivityBinding().clPopupBg.visibility = View.GONE
                    showTestCompletePopup()
                }
                return@observe
            }else{
                mMyClassTestAnsweringStudyModel = myClassTestAnsweringStudyModel
                //call next question
                startNextTest()

                getActivityBinding().clPopupBg.visibility = View.GONE
            }

        }

        testAnsweringCheckLiveData.observe(this@MyClassTestAnsweringActivity){ testAnsweringCheckModel ->

            if(isLastAnswerCheck.isEmpty()) isLastAnswerCheck = testAnsweringCheckModel.checkYn
            else isLastAnswerCheck += "|" + testAnsweringCheckModel.checkYn

            try {
                val testType = intent.getStringExtra("subjectType") ?: "NA"
                val input = TestUtil.convertXApiInputType(mJson)
                // A null qstCransr counts as zero answer parts. Otherwise the count is the number
                // of ";" segments, so "3;5" gives 2.
                val incrAnsRtContent = if(mMyClassTestAnsweringStudyModel.qstInfo.qstCransr == null) emptyList<String>()
                else mMyClassTestAnsweringStudyModel.qstInfo.qstCransr!!.split(";")


                XAPI.LRN_008(
                        this@MyClassTestAnsweringActivity.javaClass.name,
                        testType,
                        applicationContext.getXapiGradeValue() ?: "NA",
                        mMyClassTestAnsweringStudyModel.qstInfo.stgGrp ?: "",
                        mNatnCd,
                        mMyClassTestAnsweringStudyModel.qstInfo.stgNm ?: "",
                        mMyClassTestAnsweringStudyModel.qstInfo.stgCd ?: "",
                        mMyClassTestAnsweringStudyModel.qstInfo.qstCd ?: "",
                        incrAnsRtContent.size.toString(),
                        "${mTestIndex}/${mTestMaxCount}",
                        noteUsage,
                        "NA",
                        input,
                        mTestIndex.toString(),
                        isLastAnswerCheck,
                        mSid.ifEmpty { "NA" },
                        mMyClassTestAnsweringStudyModel.qstInfo.qstDiffcltRt.toString(),
                        mMyClassTestAnsweringStudyModel.qstInfo.qstInfo ?: "NA")
            } catch(e:Exception) {
                e.printStackTrace()
            }

            if(testAnsweringCheckModel.checkYn == "Y"){
                showAnswerCorrectPopup()
            }else{
                showAnswerWrongPopup()
                // This is set after the popup and never cleared in this observer, so it stays true
                // after the first wrong answer.
                isFirstWrongAnswer = true
            }
        }

    }

}
