package com.syvorio.mathpid.activity.test

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.getXapiGradeValue
import com.syvorio.mathpid.model.MyClassTestAnsweringStudyModel
import com.syvorio.mathpid.model.ResumeHistory
import com.syvorio.mathpid.model.ResumeQuestion
import com.syvorio.mathpid.model.request.MyClassTestAnsweringStudyRequestModel
import com.syvorio.mathpid.util.CommonUtil
import org.json.JSONObject

// This file is one part of a larger activity class. It shows the test-answering
// flow: fetching the next question, starting a resumed test, and exiting.
// Members used here but declared in other parts:
//   private fun getViewModel(): MyClassTestAnsweringActivityViewModel
//   private fun setMaxCountAndIndexWithDisplayCountUI(totCnt: Int, curCnt: Int)
//   fun finished()
//   private fun setNextQuestionToWeb(data: MyClassTestAnsweringStudyModel)
//   private fun getTestOffsetTimeWithResumeTime(): Long
//   private fun startTestTotalProgressTimer()
class MyClassTestAnsweringActivity : BaseActivity(), TestAnsweringDelegateCallback, TestAnsweringDelegate {
    private var mJson: JSONObject? = null
    private var mFirstAnswerJson: JSONObject? = null
    private var isAutoTest = false
    private var isShowChraterAnswerPopup = false
    private var isShowLastProblemPopup = false
    private var isShowTimeOverPopup = false

    // TEST info
    private var mTestIndex = 0
    private var mTestMaxCount = 0
    private var mSid: String = ""

    private lateinit var mMyClassTestAnsweringStudyModel: MyClassTestAnsweringStudyModel
    private var isLastAnswerCheck = ""
    private var noteUsage = ""
    private var exampleUsage = ""

    private fun getNextTest() {
        // While any of the three popups is showing, no next question is requested; the call simply
        // returns and leaves all state untouched.
        if (isShowChraterAnswerPopup || isShowTimeOverPopup || isShowLastProblemPopup) {
            return
        }
        // Every later mJson!! relies on this check.
        mJson ?: return

        var objctExmpCn: String? = null
        try {
            if (mJson!!.has("objctExmpCn")) {
                objctExmpCn = mJson!!.getString("objctExmpCn")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().log("getNextTest(objctExmpCn): mJson: $mJson")
        }

        // Auto mode writes made-up timings into mJson before it is read below. For example, a roll
        // of 4 gives inptTime "4" and slvTime "5", and an offset of 95000 ms gives lrnTotScond
        // "95".
        if (isAutoTest) {
            val answerInputTime = (1..10).random()

            /** 문항 풀이 시간 */
            val slvTime = getTestOffsetTimeWithResumeTime()
            mJson!!.put("inputTy", "NONE")
            mJson!!.put("inptTime", answerInputTime.toString())
            mJson!!.put("slvTime", (answerInputTime + 1).toString())
            mJson!!.put("lrnTotScond", (slvTime / 1000).toString())
            mJson!!.put("overTmYn", "N")
            mJson!!.put("langCd", CommonUtil.getLangCd())

            // In auto mode the request carries an empty objctExmpCn rather than null.
            if (objctExmpCn == null) objctExmpCn = ""
        }

        try {
            var inputTy = mJson!!.getString("inputTy")

            var correctAnswer: String? = null
            var firstAnswer: String? = null
            // For a two-part question, both answers are joined with "|", and an empty part becomes
            // "B" (for example "" and "3" give "B|3"). The input types are joined the same way and
            // replace inputTy.
            if (mFirstAnswerJson != null) {
                var firstCorrectAnswer = mFirstAnswerJson!!.getString("qstCransr")
                if (firstCorrectAnswer.isEmpty()) firstCorrectAnswer = "B"
                var secondCorrectAnswer = mJson!!.getString("qstCransr")
                if (secondCorrectAnswer.isEmpty()) secondCorrectAnswer = "B"
                correctAnswer = "$firstCorrectAnswer|$secondCorrectAnswer"

                val firstAnswerInputTy = mFirstAnswerJson!!.getString("inputTy")
                val secondAnswerInputTy = mJson!!.getString("inputTy")
                firstAnswer = "$firstAnswerInputTy|$secondAnswerInputTy"
                inputTy = firstAnswer
            } else {
                // Without a stored first answer, the request always carries "B" as the answer.
                val qstCransr = "B"
                correctAnswer = ""
                if (correctAnswer.isEmpty()) correctAnswer = qstCransr
            }


            /** 총 푼 문제 Index */
            val qstSeCnt = mTestIndex

            /** 문항 풀이 시간 */
            val slvTime = getTestOffsetTimeWithResumeTime()

            /** 문제 고유 키 */
            val commPrdcrPlanId = mSid

            /** 언어 코드 */
            val langCd = CommonUtil.getLangCd()

            /** 학습자 고유 ID */
            val userEchId = getViewModel().homeRepository.learnerId

            /** Nation Code */
            val natnCd = mNatnCd

            // A missing qstCd, slvTime or inptTime throws here. Control then jumps to the catch
            // below, so no request is sent and nothing is reset.
            val qstCd = mJson!!.getString("qstCd")
            val sttsCd = isLastAnswerCheck
            val slvTimeString = mJson!!.getString("slvTime")
            val inptTimeString = mJson!!.getString("inptTime")
            val totTime = (slvTime / 1000).toString()
            val linkDate = CommonUtil.getCurrDate()

            var requestModel = MyClassTestAnsweringStudyRequestModel(
                    commPrdcrPlanId,
                    langCd,
                    userEchId,
                    natnCd,
                    qstSeCnt.toString(),
                    qstCd,
                    correctAnswer,
                    inputTy,
                    sttsCd,
                    slvTimeString,
                    inptTimeString,
                    totTime,
                    null,
                    objctExmpCn,
                    linkDate)

            // The per-question state is cleared only after the request is fully built, so a failed
            // build keeps it for the next try.
            isLastAnswerCheck = ""
            mFirstAnswerJson = null
            noteUsage = "N"
            exampleUsage = "N"
            getViewModel().getNextTestOnVM(requestModel)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("getNextTest: mJson: $mJson")
            FirebaseCrashlytics.getInstance().log("getNextTest: mFirstAnswerJson: $mFirstAnswerJson")
        }
    }

    private var mResumeQst: ResumeQuestion? = null
    private var mResumeHst: ResumeHistory? = null
    private var mNatnCd: String? = null

    private fun startNextTestWithResume() {
        // The total timer starts before the model is built, so a missing resume value still leaves
        // it running.
        startTestTotalProgressTimer()
        val bundle = Bundle()
        (applicationContext as? MathpidApplication)?.firebaseLogEvent("learning_start", bundle)
        // mResumeQst and mResumeHst must both be set before this call, or it throws.
        mMyClassTestAnsweringStudyModel = MyClassTestAnsweringStudyModel("W", mSid, mResumeQst!!, mResumeHst!!)
        startNextTest()
    }

    private fun startNextTestGetTimeString(json: JSONObject?): String {
        var slvMinTime: Int? = null
        try {
            // slvTime is in milliseconds and is reduced to whole seconds here. A null json or a
            // missing key leaves this null, which gives "NA".
            slvMinTime = json?.getInt("slvTime")?.div(1000)
        } catch (e: Exception) {
        }
        return if (slvMinTime == null) {
            "NA"
        } else {
            // Hours are dropped and there is no zero padding. For example, 125000 ms gives "2:5".
            val minute = slvMinTime % 3600 / 60
            val second = slvMinTime % 60
            "$minute:$second"
        }
    }

    private fun startNextTest() {
        val model = mMyClassTestAnsweringStudyModel

        val totQstCt = model.hst.totQstCt
        val curQstCt = model.qstInfo.qstSeq

        // qstSeq must be non-null here, or this throws before anything is logged or shown.
        setMaxCountAndIndexWithDisplayCountUI(totQstCt, curQstCt!!)

        // 접속 시작 - 문제
        val subjectType = intent.getStringExtra("subjectType") ?: "NA"
        val qstInputTy = TestUtil.convertXApiInputType(mJson)

        // 풀이 속도
        val xApiQuizUnit = startNextTestGetTimeString(mJson)

        val xApiQuizLevel = model.qstInfo.qstDiffcltRt.toString()
        val xApiQuizCorrectAnswer = model.qstInfo.qstCransr?.split(";")
        val xApiObjName = javaClass.name
        val xApiGrade = getXapiGradeValue(applicationContext) ?: "NA"
        val xApiElementType = model.qstInfo.stgGrp ?: ""
        val xApiElementNation = mNatnCd
        val xApiElementDesc = model.qstInfo.stgNm ?: ""
        val xApiElementCode = model.qstInfo.stgCd ?: ""
        val xApiPracticeId = model.qstInfo.qstCd ?: ""
        // When qstCransr is null this becomes the string "null", whereas exitActivity reports "0".
        val xApiSelectObjCount = xApiQuizCorrectAnswer?.size.toString()
        val xApiQuizIndex = "$mTestIndex/$mTestMaxCount"
        val xApiNoteYn = noteUsage
        val xApiCorrectCount = mTestIndex.toString()
        val xApiCorrectRate = isLastAnswerCheck
        val xApiQuizResult = if (mSid.isNullOrEmpty()) "NA" else mSid
        val xApiQuizQuestionText = model.qstInfo.qstInfo ?: "NA"
        // getString throws if mJson lacks qstCransr, and that exception is not caught here.
        val xApiQuizAnswerChoice = mJson?.getString("qstCransr") ?: "NA"
        val xApiLearnUseScaffoldings = "NA"

        XAPI.LRN_041(xApiObjName, subjectType, xApiGrade, xApiElementType, xApiElementNation, xApiElementDesc, xApiElementCode, xApiPracticeId, xApiSelectObjCount, xApiQuizIndex, xApiNoteYn, "NA", qstInputTy, xApiCorrectCount, xApiCorrectRate, xApiQuizResult, xApiQuizLevel, xApiQuizQuestionText, xApiQuizAnswerChoice, xApiLearnUseScaffoldings, xApiQuizUnit)

        // 화면에 보여줌
        setNextQuestionToWeb(model)

        // The auto answer is posted 500 ms after the question is handed to the web view.
        if (isAutoTest) {
            Handler(Looper.getMainLooper()).postDelayed({
                val qstCn = mJson!!.getString("qstCn")
                val regex = "inputArea".toRegex()
                // With fewer than two "inputArea" marks and objctYn "N", only the first
                // ";"-separated answer is submitted (for example "3;4" submits "3"). In every
                // other case the whole string is submitted.
                if (regex.findAll(qstCn).count() < 2) {
                    if (mJson!!.has("objctYn") && mJson!!.get("objctYn") == "N") {
                        val correctAnswer = mJson!!.getString("qstCransr")
                        val correctAnswerList = correctAnswer.split(";")
                        var correctAnswer2 = mJson!!.getString("qstCransr")
                        if (correctAnswerList.size > 1) correctAnswer2 = correctAnswerList.first()
                        val qstCd = mJson!!.getString("qstCd")
                        getViewModel().getCheckAnswer(qstCd, correctAnswer2)
                    } else {
                        val correctAnswer = mJson!!.getString("qstCransr")
                        val qstCd = mJson!!.getString("qstCd")
                        getViewModel().getCheckAnswer(qstCd, correctAnswer)
                    }
                } else {
                    val correctAnswer = mJson!!.getString("qstCransr")
                    val qstCd = mJson!!.getString("qstCd")
                    getViewModel().getCheckAnswer(qstCd, correctAnswer)
                }
            }, 500)
        }
    }

    private fun sendTestFinish() {
        // Auto mode is switched off before finished() runs.
        isAutoTest = false
        finished()
    }

    /**
     * Any exception here, including an uninitialized model, is swallowed, and finish() is then
     * skipped.
     */
    private fun exitActivity() {
        // 접속 시작 - 문제
        try {
            val subjectType = intent.getStringExtra("subjectType") ?: "NA"
            val qstInputTy = TestUtil.convertXApiInputType(mJson)
            val model = mMyClassTestAnsweringStudyModel
            // A null answer list counts as 0 choices.
            val xApiQuizCorrectAnswer = model.qstInfo.qstCransr?.split(";") ?: emptyList()
            val xApiQuizLevel = model.qstInfo.qstDiffcltRt.toString()
            val xApiObjName = javaClass.name
            val xApiElementNation = mNatnCd
            val xApiGrade = getXapiGradeValue(applicationContext) ?: "NA"
            val xApiElementType = model.qstInfo.stgGrp ?: "NA"
            val xApiElementDesc = model.qstInfo.stgNm ?: "NA"
            val xApiElementCode = model.qstInfo.stgCd ?: "NA"
            val xApiPracticeId = model.qstInfo.qstCd ?: "NA"
            val xApiSelectObjCount = xApiQuizCorrectAnswer.size.toString()
            val xApiQuizIndex = "$mTestIndex/$mTestMaxCount"
            val xApiNoteYn = noteUsage
            val xApiQuizResult = if (mSid.isNullOrEmpty()) "NA" else mSid
            val xApiQuizQuestionText = model.qstInfo.qstInfo ?: "NA"
            XAPI.LRN_009(xApiObjName, subjectType, xApiElementNation, xApiGrade, xApiElementType, xApiElementDesc, xApiElementCode, xApiPracticeId, xApiSelectObjCount, xApiQuizIndex, xApiNoteYn, "NA", qstInputTy, xApiQuizResult, xApiQuizLevel, xApiQuizQuestionText)

            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
