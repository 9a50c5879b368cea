package com.syvorio.mathpid.activity.test

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.controller.BaseControllerListener
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.common.Common
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.getXapiGradeValue
import com.syvorio.mathpid.model.MyClassTestAnsweringStudyModel
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.setWebPImage
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject
import org.koin.android.ext.android.inject

open class MyClassTestAnsweringActivity : BaseActivity(), TestAnsweringDelegateCallback, TestAnsweringDelegate {

    private lateinit var mMyClassTestAnsweringStudyModel: MyClassTestAnsweringStudyModel
    private lateinit var popupListener: BaseControllerListener<Any>

    lateinit var mIncorrectWebview: WebView

    private var mTestJson: JSONObject? = null

    private var mNatnCd:String? = null
    private var mSid:String = ""                 // 세션아이디

    private var mTestIndex: Int = 0
    private var mTestMaxCount: Int = 0

    private var isFirstWrongAnswer: Boolean = false

    private var isAnswerCheckProcess: Boolean = false
    private var isShowResultPage: Boolean = false

    private var isShowChraterAnswerPopup: Boolean = false
    private var isShowTimeOverPopup: Boolean = false
    private var isShowLastProblemPopup: Boolean = false

    /**
     * Elapsed answering time in ms, advanced 30 per timer tick.
     */
    private var mAnsweringQuestionCurrentTime: Long = 0

    /**
     * Offset added to all three time-over thresholds in checkTimerOver.
     */
    private val fiveMinutesToSeconds: Long = 0
    private var mWaitAnsweringTimer: Timer? = null

    private var mTimeOverLevel: Int = 0

    private var mCharacterId: String? = null

    private fun showAnswerWrongPopup() {
        // Guards against a second call while the popup is still up.
        if(isShowChraterAnswerPopup) return

        isShowChraterAnswerPopup = true
        getActivityBinding().clPopupBg.visibility = View.VISIBLE
        getActivityBinding().tvPopupBottomMessage.visibility = View.VISIBLE

        startSoundPlay(R.raw.lc_05_03_wrong)

        if(isFirstWrongAnswer) {
            getActivityBinding().ivIcon.setImageResource(R.drawable.img_keepgoing)
            getActivityBinding().tvPopupBottomMessage.text = resources.getString(R.string.QZ_keep_going)
            getActivityBinding().tvConfirmBtn.visibility = View.VISIBLE
            getActivityBinding().clAnswerBg.visibility = View.VISIBLE
            // This branch leaves the popup on screen with a confirm button, so the guard is
            // released at once.
            isShowChraterAnswerPopup = false

            try {
                val qstCransr = mTestJson!!.get("qstCransr")
                // For CTS03 only the first ';'-separated answer is sent, e.g. "3;4" gives "3".
                val answer = if(mTestJson!!.get("cransrTyScnCd") == "CTS03") qstCransr.toString().split(";")[0] else qstCransr

                val objJson = JSONObject()
                objJson.put("objctYn",  mTestJson!!.get("objctYn"))
                objJson.put("qstCransr", answer)

                // The postDelayed and post defer the script until after the current UI pass.
                Handler(Looper.getMainLooper()).postDelayed({
                    mIncorrectWebview.post {
                        val activity = this@MyClassTestAnsweringActivity
                        val customEvent = "window.dispatchEvent(new CustomEvent('questionIncorrect',{\"detail\": $objJson}));"
                        activity.mIncorrectWebview.evaluateJavascript(customEvent) {}
                    }
                }, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            isAnswerCheckProcess = false
        }
        else {
            getActivityBinding().ivIcon.setImageResource(R.drawable.img_tryagain)
            getActivityBinding().tvPopupBottomMessage.text = getString(R.string.QZ_try_again)

            // Copy of the current question plus redoYN=Y, sent back so the same question is shown
            // again.
            val objJson = JSONObject()
            mTestJson?.let {
                for (key in it.keys()) {
                    objJson.put(key, it.get(key))
                }
            }
            objJson.put("redoYN", "Y")

            // 1600 ms lets the try-again popup stay visible before it is hidden and answering is
            // re-enabled.
            Handler(Looper.getMainLooper()).postDelayed({
                runJavaScript("window.dispatchEvent(new CustomEvent('onLearningInfoNext',{\"detail\": $objJson}));")

                getActivityBinding().clPopupBg.visibility = View.GONE

                isShowChraterAnswerPopup = false
                isAnswerCheckProcess = false
            }, 1600)
        }
    }

    private fun showLastProblemPopup() {
        if(isShowLastProblemPopup) return

        isShowLastProblemPopup = true
        getActivityBinding().clLastProblemPopupBg.visibility = View.VISIBLE
        getActivityBinding().ivPopupCharacter.setWebPImage(this, Common.loadTestCorrectCharacterImage(this, mCharacterId),true, popupListener)
        getActivityBinding().tvPopupTopMessage.visibility = View.VISIBLE

        // After 1600 ms the popup hides and the normal post-answer flow continues.
        Handler(Looper.getMainLooper()).postDelayed({
            isShowLastProblemPopup = false
            getActivityBinding().clLastProblemPopupBg.visibility = View.GONE
            popupAfterProcess()
        }, 1600)
    }

    private fun showTestCompletePopup() {
        isShowResultPage = true

        // Only screen types 51 and 34 get resized popup art; any other type keeps the layout
        // sizes.
        if(CommonUtil.getScreenType(this) == 51) {
            val layoutParamsCharacter = getActivityBinding().ivCompletePopupCharacter.layoutParams
            layoutParamsCharacter.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 440f, Resources.getSystem().displayMetrics).toInt()
            layoutParamsCharacter.height = ConstraintLayout.LayoutParams.MATCH_PARENT

            val layoutParamsBling = getActivityBinding().ivCompletePopupBling.layoutParams
            layoutParamsBling.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 480f, Resources.getSystem().displayMetrics).toInt()
            layoutParamsBling.height = ConstraintLayout.LayoutParams.MATCH_PARENT

            val layoutParams = getActivityBinding().tvCompletePopupMessage2.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.verticalBias = 0.8F
            getActivityBinding().tvCompletePopupMessage2.layoutParams = layoutParams
        }
        else if(CommonUtil.getScreenType(this) == 34) {
            val layoutParamsCharacter = getActivityBinding().ivCompletePopupCharacter.layoutParams
            layoutParamsCharacter.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 440f, Resources.getSystem().displayMetrics).toInt()
            layoutParamsCharacter.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 720f, Resources.getSystem().displayMetrics).toInt()

            val layoutParamsBling = getActivityBinding().ivCompletePopupBling.layoutParams
            layoutParamsBling.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 440f, Resources.getSystem().displayMetrics).toInt()
            layoutParamsBling.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 720f, Resources.getSystem().displayMetrics).toInt()

            val layoutParams = getActivityBinding().tvCompletePopupMessage2.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.verticalBias = 0.65F
            getActivityBinding().tvCompletePopupMessage2.layoutParams = layoutParams
        }

        getActivityBinding().clCompletePopupBg.visibility = View.VISIBLE
        getActivityBinding().tvCompletePopupMessage2.text = getString(R.string.QZ_01_01_msg028)

        startSoundPlay(R.raw.lc_05_06)

        // 2500 ms lets the completion popup and sound play before logging and the result page.
        Handler(Looper.getMainLooper()).postDelayed({
            processBeforeShowResultPage()
        }, 2500)
    }

    private fun processBeforeShowResultPage() {

        try {
            val subject = intent.getStringExtra("subjectType") ?: "NA"

            val learningTime = SimpleDateFormat("mm:ss", Locale.getDefault()).format(getTestOffsetTimeWithResumeTime())
            // Float division, e.g. 8 of 10 gives "80.0"; with mTestMaxCount 0 it yields "NaN" or
            // "Infinity" rather than throwing.
            val accuracy = (mTestIndex.toFloat() / mTestMaxCount.toFloat() * 100).toString()

            XAPI.LRN_022(javaClass.name,
                subject,
                mNatnCd,
                mMyClassTestAnsweringStudyModel.qstInfo.stgNm ?: "NA",
                mMyClassTestAnsweringStudyModel.qstInfo.stgCd ?: "NA",
                mTestMaxCount.toString(),
                mTestIndex.toString(),
                getXapiGradeValue(applicationContext) ?: "NA",
                mMyClassTestAnsweringStudyModel.qstInfo.stgGrp ?: "NA",
                learningTime,
                mMyClassTestAnsweringStudyModel.hst.wransrQstCt.toString(),
                accuracy,
                if (mSid.isNotEmpty()) mSid else "NA"
            )
        } catch (e: Exception) {
            // A logging failure is swallowed so the result page is still shown.
            e.printStackTrace()
        }

        val params = Bundle()
        (applicationContext as? MathpidApplication)?.firebaseLogEvent("Learning_complete", params)

        getActivityBinding().clPopupBg.visibility = View.GONE

        showResultPage()
    }

    private fun startTimeOverTimer(waitTime: Long = 0L) {
        // Cancels any running timer and zeroes the elapsed time and level, so each start counts
        // from 0 with a single timer.
        stopTimeOverTimer()

        // Runs on the Timer's own thread, not the main thread; the popup code switches to the UI
        // thread itself.
        mWaitAnsweringTimer = Timer()
        mWaitAnsweringTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                mAnsweringQuestionCurrentTime += 30
                checkTimerOver()
            }
        }, waitTime, 30)
    }

    private fun stopTimeOverTimer() {
        mWaitAnsweringTimer?.cancel()
        mWaitAnsweringTimer = null
        mAnsweringQuestionCurrentTime = 0
        mTimeOverLevel = 0
    }

    private fun checkTimerOver() {

        // Thresholds are in milliseconds, matching the 30 ms tick. With the offset at 0 they are
        // 0, 540000 (9 min) and 600000 (10 min).
        val (valueFirst, valueSecond, valueThird) = Triple(fiveMinutesToSeconds, 540000 + fiveMinutesToSeconds, 60000 + 540000 + fiveMinutesToSeconds)

        // Levels only advance one step per tick and in order, so each warning fires at most once
        // per timer run.
        when(mTimeOverLevel) {
            0 -> {
                // With valueFirst at 0, the first tick (30 ms) already satisfies this.
                if (valueFirst + 1 <= mAnsweringQuestionCurrentTime && mAnsweringQuestionCurrentTime < valueSecond) {
                    mTimeOverLevel = 1
                    showTimeOverPopup()
                }
            }
            1 -> {
                if (valueSecond + 1 <= mAnsweringQuestionCurrentTime && mAnsweringQuestionCurrentTime < valueThird) {
                    mTimeOverLevel = 2

                    showTimeOverPopup()
                }
            }
            2 -> {
                // Reached on the first tick past 600000, i.e. 600030 ms.
                if (valueThird < mAnsweringQuestionCurrentTime) {
                    // Stopping first cancels the timer and resets the level to 0, so
                    // sendTestFinish is not repeated by a later tick.
                    stopTimeOverTimer()
                    sendTestFinish()

                }
            }
        }
    }

    private fun showTimeOverPopup() {
        isShowTimeOverPopup = true

        // The level is set on the timer thread before this is posted; dialogs need the UI thread.
        runOnUiThread {
            when(mTimeOverLevel) {
                1 -> {
                    val message = Html.fromHtml(String.format(getString(R.string.QZ_01_01_msg012)))
                    val dialog: CommonDialog by inject()
                    dialog.bindDialogData(message = message, isCancelable = false, cancelText = "", confirmText = getString(R.string.confirm_text), isSingleButton = true)
                        .bindButtonListener({

                        }, {
                            // The flag is cleared only through the confirm button; the dialog
                            // cannot be cancelled.
                            isShowTimeOverPopup = false
                            dialog.dismiss()
                        })
                        .show(supportFragmentManager, "CommonDialog")

                    startSoundPlay(R.raw.lc_05_15_whistle)
                }
                2 -> {
                    val dialog: CommonDialog by inject()
                    dialog.bindDialogData(getString(R.string.QZ_01_01_msg013), isCancelable = false, cancelText = "", confirmText = getString(R.string.confirm_text), isSingleButton = true)
                        .bindButtonListener({

                        }, {
                            isShowTimeOverPopup = false
                            dialog.dismiss()
                        })
                        .show(supportFragmentManager, "CommonDialog")

                    startSoundPlay(R.raw.lc_05_15_timer)
                }
            }
        }
    }
}
