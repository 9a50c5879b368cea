package com.syvorio.mathpid.activity.test

import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.getXapiGradeValue
import com.syvorio.mathpid.model.MyClassTestAnsweringModel
import com.syvorio.mathpid.model.MyClassTestAnsweringStudyModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject
import timber.log.Timber

open class MyClassTestAnsweringActivity : BaseActivity(), TestAnsweringDelegateCallback, TestAnsweringDelegate {

    private var mSid: String = ""
    private lateinit var mWebView: WebView
    private var mTestStartTime: Long? = null
    private var mTestTotalProgressTimeTimer: Timer? = null
    private var resumeTime = 0L
    private var isLastAnswerCheck: String = ""
    private var mKypdTyCd: String = ""
    private var mJson: JSONObject? = null
    private var mTestJson: JSONObject? = null
    private var mFirstAnswerJson: JSONObject? = null
    private var mTestIndex = 0
    private var mTestMaxCount = 0
    private lateinit var mMyClassTestAnsweringStudyModel: MyClassTestAnsweringStudyModel
    private var isShowChraterAnswerPopup = false
    private var isShownLastProblemPopup = false
    private var isFirstWrongAnswer = false
    private var isAnswerCheckProcess = false
    private var isTimeOverTimerStarted = false
    internal lateinit var mIncorrectWebview: WebView
    override fun runJavaScriptFromOutside(strJavascript: String) {
        runJavaScript(strJavascript)
    }

    private fun runJavaScript(strJavascript: String) {
        // The loading overlay is hidden only when the script callback returns, so it stays up
        // until the page has received the event.
        mWebView.post {
            mWebView.evaluateJavascript(strJavascript) {
                getActivityBinding().viewLoading.visibility = View.GONE
            }
        }
    }

    fun sendSelvasToWeb(json: String) {
        sendRecognitionResultToWeb(this, json, mKypdTyCd)
    }

    private fun setNextQuestionToWeb(data: MyClassTestAnsweringStudyModel) {
        val subjectType = intent.getStringExtra("subjectType") ?: "NA"
        mJson = data.convertToJson(subjectType)
        mTestJson = mJson
        // This throws if kypdTyCd is null; the keypad type is later used to convert handwriting
        // points.
        mKypdTyCd = data.qstInfo.kypdTyCd!!
        // The overlay stays visible until runJavaScript's callback hides it.
        getActivityBinding().viewLoading.visibility = View.VISIBLE
        getActivityBinding().clBgWall.visibility = View.GONE
        runJavaScript(
            """window.dispatchEvent(new CustomEvent('onLearningInfoNext',{"detail": $mJson}));"""
        )
        isAnswerCheckProcess = false                        // 답안 전송 process 취소
        // Each new question restarts the time-over timer.
        isTimeOverTimerStarted = true
        startTimeOverTimer()
    }

    private fun popupAfterProcess() {
        isShowChraterAnswerPopup = false
        isFirstWrongAnswer = false
        // The last-question popup is shown once; the next call for the last question logs and
        // moves on like any other question.
        if (mTestIndex == mTestMaxCount -1 && !isShownLastProblemPopup) {
            isShownLastProblemPopup = true
            getActivityBinding().clPopupBg.visibility = View.GONE
            showLastProblemPopup()
        } else {
            val subjectType = intent.getStringExtra("subjectType") ?: "NA"
            XAPI.LRN_032(
                activityName = this::class.java.name,
                unitNm = mMyClassTestAnsweringStudyModel.qstInfo.stgNm ?: "NA",
                unitCd = mMyClassTestAnsweringStudyModel.qstInfo.stgCd ?: "NA",
                crclncd = intent.getStringExtra("natnCd") ?: "NA",
                users = subjectType,
                grade = getXapiGradeValue(applicationContext) ?: "NA",
                grpId = mMyClassTestAnsweringStudyModel.qstInfo.stgGrp ?: "NA",
                mfcoId = if (mSid.isEmpty()) "NA" else mSid,
                cause = mMyClassTestAnsweringStudyModel.qstInfo.qstDiffcltRt.toString(),
                result = mMyClassTestAnsweringStudyModel.qstInfo.qstInfo ?: "NA",
            )
            getNextTest()
        }
    }

    private fun getTestOffsetTime(): Long {
        val testStartTime = mTestStartTime
        return if (testStartTime != null) {
            System.currentTimeMillis() - testStartTime
        } else {
            0
        }
    }

    private fun getTestOffsetTimeWithResumeTime() : Long {
        // resumeTime is added on top, so the clock counts on from a time carried in rather than
        // from zero.
        return getTestOffsetTime() + resumeTime
    }

    private fun setNextQuestionToWebWithInitLiveData(data: MyClassTestAnsweringModel) {
        val subjectType = intent.getStringExtra("subjectType") ?: "NA"
        mJson = data.convertToJson(subjectType)
        mTestJson = mJson
        mKypdTyCd = data.qstInfo.kypdTyCd
        getActivityBinding().viewLoading.visibility = View.VISIBLE
        getActivityBinding().clBgWall.visibility = View.GONE
        runJavaScript(
            """window.dispatchEvent(new CustomEvent('onLearningInfo',{"detail": $mJson}));"""
        )
        isAnswerCheckProcess = false                        // 답안 전송 process 취소
        isTimeOverTimerStarted = true
        startTimeOverTimer()
    }

    private fun startTestTotalProgressTimer() {
        mTestStartTime = System.currentTimeMillis()

        startTestClockTimer()
    }

    private fun startTestClockTimer() {
        // The old timer is cancelled first, so calling this twice never leaves two tasks updating
        // the clock.
        stopTestClockTimer()
        mTestTotalProgressTimeTimer = Timer()
        // timer task - 화면에 시간을 표시합니다.
        // Ui Thread 내부에서 실행되도록 runOnUiThread로 감싸줍니다.
        val tt = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    val format = SimpleDateFormat("mm:ss", Locale.getDefault())

                    val strTime = format.format(getTestOffsetTimeWithResumeTime())
                    getActivityBinding().tvProgressTime.text = strTime
                }
            }
        }
        // The clock is refreshed every 250 ms, so the seconds shown lag by at most a quarter
        // second.
        mTestTotalProgressTimeTimer?.scheduleAtFixedRate(tt, 0, 250)
    }

    private fun stopTestClockTimer() {
        mTestTotalProgressTimeTimer?.cancel()
        mTestTotalProgressTimeTimer = null
    }

    private fun nextProcess(json: JSONObject) {
        if (json.has("keypadType") && json.get("keypadType") == "notepad" && (json.has("points"))) {
            try {
                val points = json.getJSONArray("points")
                Timber.tag("JUNE_JSON").d(points.toString())

                val responsePointArray = TestUtil.convertPointsToMathForm(points.toString(), mKypdTyCd)

                // mJson and mTestJson point to the same JSONObject, so the put below also changes
                // the answer that the incorrect-answer popup later reads from mTestJson.
                val qstCransrList = (mJson!!.get("qstCransr") as String).split(";")
                val mutableQstCransrList = qstCransrList.toMutableList()

                // A missing or non-Int answerIndex falls back to group 0.
                val groupId = try {
                    (mJson?.get("answerIndex") as? Int) ?: 0
                } catch (e: Exception) {
                    0
                }

                val finalResult = TestUtil.convertMathFormToCleaned(mutableQstCransrList, groupId, responsePointArray)

                Timber.d("nextProcess finalResult=$responsePointArray, qstCransr=${finalResult}")
                mJson!!.put("qstCransr", finalResult)
                // mFirstAnswerJson only follows answers given before the first wrong one;
                // popupAfterProcess clears the flag for the next question.
                if (!isFirstWrongAnswer) {
                    mFirstAnswerJson = mJson
                }
                getViewModel().getCheckAnswer(mJson!!.getString("qstCd"), finalResult)

            } catch (e: Exception) {
                getViewModel().getCheckAnswer(json.getString("qstCd"), json.getString("qstCransr"))
            }
        } else {
            getViewModel().getCheckAnswer(json.getString("qstCd"), json.getString("qstCransr"))
        }
    }

    private fun startSoundPlay(fileResourceId: Int) {
        TestUtil.startSoundPlay(fileResourceId)
    }

    private fun showAnswerCorrectPopup() {
        // This guard keeps a repeated correct result from starting a second popup and a second
        // 1600 ms move to the next question.
        if (isShowChraterAnswerPopup) return
        isShowChraterAnswerPopup = true
        getActivityBinding().clPopupBg.visibility = View.VISIBLE

        getActivityBinding().ivIcon.setImageResource(R.drawable.img_goodjob)
        getActivityBinding().tvPopupBottomMessage.visibility = View.VISIBLE
        getActivityBinding().tvPopupBottomMessage.text = this.resources.getString(R.string.QZ_excellent)

        startSoundPlay(R.raw.lc_05_03_correct)

        // 일정 시간 후 팝업 미표시 및 다음 문제 이동을 진행합니다.
        Handler(Looper.getMainLooper()).postDelayed({
            popupAfterProcess()
            isAnswerCheckProcess = false            // 답안 전송 process 취소
        }, 1600)
    }

    companion object {
        /**
         * Fewer than three wrong answers: the page shows its empty-answer popup, and answer
         * checking is re-enabled only after that script returns. Three or more: the correct answer
         * is shown with a confirm button.
         */
        private fun getNextTestInformationCallback(isWrongAnswerCount: Int, activity: MyClassTestAnsweringActivity, field: Lazy<CommonDialog>, ) {

            field.value.dismiss()
            if (isWrongAnswerCount < 3) {
                val checkHandler = Handler(Looper.getMainLooper())
                checkHandler.postDelayed({
                    activity.mIncorrectWebview.post {
                        activity.mIncorrectWebview.evaluateJavascript("window.dispatchEvent(new CustomEvent('onEmptyAnswerPopupEvent',{\"detail\": \"\"}));"){
                            activity.isAnswerCheckProcess = false
                        }
                    }
                }, 0)
            } else {
                activity.getActivityBinding().clPopupBg.visibility = View.VISIBLE
                activity.getActivityBinding().ivIcon.setImageResource(R.drawable.img_keepgoing)
                activity.getActivityBinding().tvPopupBottomMessage.text = activity.resources.getString(R.string.QZ_keep_going)
                activity.getActivityBinding().tvPopupBottomMessage.visibility = View.VISIBLE
                activity.getActivityBinding().tvConfirmBtn.visibility = View.VISIBLE
                activity.getActivityBinding().clAnswerBg.visibility = View.VISIBLE

                try {
                    // Results build up as a pipe-separated list, e.g. "" becomes "N", and "N"
                    // becomes "N|N".
                    activity.isLastAnswerCheck = if (activity.isLastAnswerCheck.isEmpty()) "N" else "${activity.isLastAnswerCheck}|N"

                    var qstCransr = (activity.mTestJson?.get("qstCransr") ?: "")
                    // For CTS03 only the first ";"-separated part is shown, e.g. "3;4" is shown as
                    // "3".
                    if ((activity.mTestJson?.get("cransrTyScnCd") ?: "") == "CTS03") {
                        qstCransr = qstCransr.toString().split(";")[0]
                    }

                    val dataJson = JSONObject()
                    dataJson.put("objctYn", activity.mTestJson?.get("objctYn") ?: "")
                    dataJson.put("qstCransr", qstCransr)

                    val checkHandler = Handler(Looper.getMainLooper())
                    checkHandler.postDelayed(
                        {
                            val eventStr = "window.dispatchEvent(new CustomEvent('questionIncorrect',{\"detail\": "+ dataJson +"}));"
                            activity.mIncorrectWebview.post {
                                activity.mIncorrectWebview.evaluateJavascript(eventStr){}
                            }
                        }, 0
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This is reset outside the try, so a JSON error cannot leave answer checking
                // blocked.
                activity.isAnswerCheckProcess = false
            }
        }
    }
}
