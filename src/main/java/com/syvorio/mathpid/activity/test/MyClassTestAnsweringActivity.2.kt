package com.syvorio.mathpid.activity.test

import android.graphics.drawable.Animatable
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.BaseAnimationListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.common.AppVersion
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.characterColor
import com.syvorio.mathpid.util.webViewPool
import org.json.JSONObject
import java.util.Locale

class MyClassTestAnsweringActivity : BaseActivity(), TestAnsweringDelegateCallback, TestAnsweringDelegate {

    private var isAnswerCheckProcess = false
    private var isAutoTest = false
    private var isShowChraterAnswerPopup = false
    private var isShowResultPage = false
    private var isTimeOverTimerStarted = false
    private var mAnsweringQuestionCurrentTime: Long = 0L
    private var mJson: JSONObject? = null
    private var mTestMaxCount = 0
    private var mTestIndex = 0
    lateinit var mWebViewUrl: String

    private lateinit var popupListener: BaseControllerListener<Any>
    private lateinit var mWebView: WebView
    private lateinit var mIncorrectWebview: WebView
    private lateinit var mCharacterId : String


    /**
     * The first touch of any kind starts the time-over timer, even a touch that the check below
     * then drops.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if(!isTimeOverTimerStarted) {
            startTimeOverTimer()
        }
        // Block touches while a popup, the result page or an answer check is in progress
        if (isShowChraterAnswerPopup || isShowResultPage || isAnswerCheckProcess) return false
        return super.dispatchTouchEvent(ev)
    }

    private fun setView() {

        getActivityBinding().apply {

            ivCloseBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            tvConfirmBtn.setOnClickListener {

                // Set before the views are hidden, so dispatchTouchEvent drops touches while the
                // incorrect event is pending.
                isAnswerCheckProcess = true
                clPopupBg.visibility = View.GONE
                clAnswerBg.visibility = View.INVISIBLE
                tvConfirmBtn.visibility = View.INVISIBLE
                // The script runs 100 ms later, posted to the answer WebView. popupAfterProcess
                // below runs at once, before the event reaches the page.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        mIncorrectWebview.post {
                            mIncorrectWebview.evaluateJavascript("window.dispatchEvent(new CustomEvent('questionIncorrect',{\"detail\": { objctYn: 'N', qstCransr: '' }}));") { }
                        }
                    }, 100
                )

                popupAfterProcess()
            }
            clAuto.setOnClickListener {
                if (!isAutoTest) {
                    isAutoTest = true
                    tvStart.text = "자동풀기 멈춤"

                    // Auto-solve: submit the stored correct answer for the current question
                    viewModel.apply {
                        try {
                            // Counts "inputArea" occurrences in the question markup. Fewer than
                            // two means a single answer field.
                            val qstCn = mJson!!.getString("qstCn")
                            val regex = Regex("inputArea")
                            val found: Sequence<MatchResult> = regex.findAll(qstCn)
                            val matchCount = found.count()
                            if (matchCount < 2) {
                                if (mJson!!.has("objctYn") && mJson!!["objctYn"] == "N") {
                                    // For objctYn "N", a ';'-separated answer submits only its
                                    // first entry, e.g. "12;twelve" gives "12". Without ';' the
                                    // split has one element and the whole string is used.
                                    val qstCransr = mJson!!.getString("qstCransr").split(";")
                                    val answer =
                                        if (qstCransr.size > 1) qstCransr.first() else mJson!!.getString(
                                            "qstCransr"
                                        )
                                    getCheckAnswer(mJson!!.getString("qstCd"), answer)
                                } else {
                                    getCheckAnswer(
                                        mJson!!.getString("qstCd"),
                                        mJson!!.getString("qstCransr")
                                    )
                                }
                            } else {
                                // With two or more input fields the stored answer is passed
                                // unchanged.
                                getCheckAnswer(
                                    mJson!!.getString("qstCd"),
                                    mJson!!.getString("qstCransr")
                                )
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance()
                                .log("MyClassTestAnswering mJson $mJson")
                        }
                    }
                } else {
                    isAutoTest = false
                    tvStart.text = "문제자동풀기"
                    if (mJson!!.has("objctExmpCn")) {
                        mJson!!.getString("objctExmpCn")
                    }


                    // Milliseconds are truncated to whole seconds, e.g. 12 999 ms gives 12.
                    val seconds = (mAnsweringQuestionCurrentTime / 1000).toInt()


                    val lrnScond = getTestOffsetTimeWithResumeTime() / 1000
                    // mJson is changed in place. This branch is outside the try, so a null mJson
                    // throws here.
                    mJson!!.apply {
                        put("inputTy", "NONE")
                        put("inptTime", seconds.toString())
                        put("slvTime", seconds.toString())
                        put("lrnTotScond", lrnScond.toString())
                        put("overTmYn", "N")
                        put("langCd", CommonUtil.langCd)
                    }
                }
            }
            // The close button starts disabled.
            ivCloseBtn.isEnabled = false
            viewLoading.setBackgroundColor(getColor(R.color.transparent))
            val webViewProviderHelper = webViewPool(this@MyClassTestAnsweringActivity)
            // The pool is restored before obtain, and the obtained WebView is attached to the
            // container before initWebView configures it.
            webViewProviderHelper.restore()
            mWebView = webViewProviderHelper.obtain()
            mWebView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            webViewContainer.addView(mWebView)
            WebView.setWebContentsDebuggingEnabled(true)
            mWebView = initWebView(mWebView)
            mWebViewUrl =
                BuildC.urlPrefix + "/?LOCALE=" + Locale.getDefault().language + "&CHN_CD=GLOBAL01&LAUNCH_TYPE=GLOBAL01"
            loadWebView()

            mIncorrectWebview = answerWebView
            mIncorrectWebview = initIncorrectWebView(mIncorrectWebview)


            Handler(Looper.getMainLooper()).postDelayed({
                // loadWebView already ran above. Each of the two version checks calls it again
                // when its callback runs.
                AppVersion(mIncorrectWebview).checkRun {
                    loadWebView()
                }
            }, 250)



            // Falls back to the default character when member info or its characterId is null.
            var characterId = viewModel.homeRepository.memberInfo?.characterId ?: getString(R.string.character_01)
            mCharacterId = characterId

            val color = characterColor(this@MyClassTestAnsweringActivity, characterId)
            tvConfirmBtn.setBackgroundColor(color)

            Handler(Looper.getMainLooper()).postDelayed({
                AppVersion(mWebView).checkRun {
                    loadWebView()
                }
            }, 250)

            popupListener = object : BaseControllerListener<Any>() {
                override fun onFinalImageSet(id: String, imageInfo: Any?, animatable: Animatable?) {
                    super.onFinalImageSet(id, imageInfo, animatable)

                    // The character is enlarged to 400 dp square only while the last-problem popup
                    // is visible.
                    if(getActivityBinding().clLastProblemPopupBg.visibility == View.VISIBLE) {
                        val layoutParams = getActivityBinding().ivPopupCharacter.layoutParams
                        layoutParams.width = CommonUtil.convertDpToPx(this@MyClassTestAnsweringActivity, 400)
                        layoutParams.height = CommonUtil.convertDpToPx(this@MyClassTestAnsweringActivity, 400)
                        getActivityBinding().ivPopupCharacter.layoutParams = layoutParams
                    }

                    // Popup images must be animated. A null or non-animated animatable makes this
                    // cast throw.
                    val animatedDrawable2 = animatable as AnimatedDrawable2
                    animatedDrawable2.setAnimationListener(object : BaseAnimationListener() {})
                    // Play the popup animation only once
                    animatedDrawable2.animationBackend = LoopCountModifyingBackend(animatedDrawable2.animationBackend, 1)
                    animatable.start()
                }
            }
        }
    }

    private fun setMaxCountAndIndexWithDisplayCountUI(totCnt: Int, curCnt: Int) {
        mTestMaxCount = totCnt
        mTestIndex = curCnt
        // The bar is zero-based while the index is one-based. For example, totCnt 10 and curCnt 3
        // give max 9 and progress 2, so the last question fills the bar.
        getActivityBinding().progressbarTestCount.max = mTestMaxCount - 1
        getActivityBinding().progressbarTestCount.progress = mTestIndex - 1
        getActivityBinding().tvTestCount.text = getString(R.string.tv_test_count, mTestIndex, mTestMaxCount)
    }


}
