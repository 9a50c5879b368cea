/*
 * Drives a full-screen concept animation. initialize stores the binding and activity, copies the
 * app's logging map, and calls setThemeToUI, setClickListener and setUI in that order. setUI plays
 * an opening sound on a fresh start, loads the Lottie composition from the item's URL through
 * showHideConceptCheck, and starts a 10 ms timer that copies animation progress onto the progress
 * bar. playStatus is shared by the tap, arrow and animation-end handlers; it decides what a
 * background tap does and which label and icon the footer shows. User actions and the composition
 * load send xAPI events, and closing writes the end position and percentage into the copied map.
 */
package com.syvorio.mathpid.activity.conceptcheck

import android.animation.Animator
import android.media.MediaPlayer
import android.view.View
import com.airbnb.lottie.LottieCompositionFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.databinding.ActivityConceptCheckBinding
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.getXapiSubjectType
import com.syvorio.mathpid.model.DailyTopicGradeListUIModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.util.setCharacterBackground
import java.util.Timer
import java.util.TimerTask

/**
 * Has no views until initialize runs; every other method reads parentBinding and parentClass, so
 * none may be called before it.
 */
class ConceptCheckViewModel(val homeRepository: HomeRepositoryCo): BaseViewModel() {
    lateinit var parentClass: ConceptCheckActivity
    lateinit var parentBinding: ActivityConceptCheckBinding
    private var conceptCheckMediaInfo:ConceptCheckMediaInfo? = null
    /**
     * Composition length in milliseconds, set when the composition loads; until then it is 0, so
     * durations logged earlier read 0.
     */
    var conceptDuration = 0.0f
    /**
     * Starts as PLAY and changes through the background tap, the arrows, showHideConceptCheck and
     * the animator end callback.
     */
    private var playStatus = PlayStatus.PLAY
    private lateinit var mediaPlayer:MediaPlayer
    /**
     * Animation progress in the range 0 to 1 saved by saveCurrentProgress; a value above 0 makes
     * setUI skip the opening sound and seek back to it.
     */
    var progressPosition = 0.0f
    lateinit var timer: Timer
    var selectedConceptItem = DailyTopicGradeListUIModel()
    /**
     * Copy of the app-wide logging map, or null if the app had none, in which case every put on it
     * is skipped.
     */
    var conceptLoggerEventValues:MutableMap<String,Any>? = null

    fun initialize(binding:ActivityConceptCheckBinding,
                   parentActivity:ConceptCheckActivity,
                   animationPath:String,
                   animationTitle:String,
                   animationSubTitle:String,
                   xapiIdValue:String,
                   info: ConceptCheckMediaInfo?) {
        parentBinding = binding
        parentClass = parentActivity
        if(parentBinding == null) return
        conceptCheckMediaInfo = info
        // The caller's subtitle is stored as title and the caller's title as rootTitle;
        // showHideConceptCheck reads them in that crossed form.
        selectedConceptItem.lottiePath = animationPath
        selectedConceptItem.title = animationSubTitle
        selectedConceptItem.rootTitle = animationTitle
        selectedConceptItem.stgCd = xapiIdValue
        parentActivity.traceStart()
        parentBinding.imageviewConceptClose.setOnClickListener {
            if(parentClass == null) return@setOnClickListener
            if(::timer.isInitialized) timer.cancel()
            parentClass.finish()
        }
        setThemeToUI()
        setClickListener()
        setUI()
        // toMutableMap builds a new map, so keys added here do not change the app's map.
        if(parentClass.app.conceptLoggerEventValues != null) {
            conceptLoggerEventValues = parentClass.app.conceptLoggerEventValues!!.toMutableMap()
        }
        parentBinding.lottieConceptCheckMain.addLottieOnCompositionLoadedListener {
            // Content length in whole seconds, sent as a string: 45300 ms becomes 45.
            conceptLoggerEventValues?.put("콘텐츠 길이", (it.duration / 1000).toInt().toString())
            conceptDuration = it.duration
            conceptDuration = it.duration
            // Source screen and subject code come from the logging map first, then from the
            // activity name or the media info, then NA.
            XAPI.VID_000(
                parentActivity.javaClass.name,
                (conceptLoggerEventValues?.get("소스 화면") as? String) ?: parentActivity.localClassName,
                parentActivity.getXapiSubjectType() ?: "NA",
                conceptCheckMediaInfo?.subjectNm ?: "NA",
                (conceptLoggerEventValues?.get("소주제코드") as? String) ?: (conceptCheckMediaInfo?.subjectCd ?: "NA"),
                (conceptDuration / 1000).toInt().toString(),
                homeRepository.getMemberInfo()?.currNatnCd ?: "NA",
                conceptCheckMediaInfo?.cursNm ?: "NA",
                conceptCheckMediaInfo?.stgGrp ?: "NA"
            )
        }
    }

    /**
     * Leaves the background unchanged when no member info is available.
     */
    fun setThemeToUI() {
        homeRepository.getMemberInfo()?.let {
            parentBinding.imageviewConceptCheckBackground.setCharacterBackground(parentClass.baseContext, it.characterId)
        }
    }

    fun setUI() {
        // The sound plays only on a fresh start, and the completion listener releases the player
        // once it finishes.
        if(progressPosition <= 0.0f) {
            mediaPlayer = MediaPlayer.create(parentClass.baseContext, R.raw.lc_05_02_open)
            mediaPlayer.start()
            mediaPlayer.setOnCompletionListener {
                it.release()
            }
        }
        showHideConceptCheck(true)
        // Waits for the next animation frame, then jumps to the saved position.
        if(progressPosition > 0.0f) {
            parentBinding.lottieConceptCheckMain.postOnAnimation{
                parentBinding.lottieConceptCheckMain.playAnimation()
                parentBinding.lottieConceptCheckMain.progress = progressPosition
            }
        }
        // Timer(false) runs on a non-daemon thread, starting at once and ticking every 10 ms. Each
        // tick posts to the UI thread and scales the 0 to 1 progress by 10000, so 0.25 becomes
        // 2500.
        val newTimer = Timer(false)
        newTimer.schedule(object : TimerTask() {
            override fun run() {
                if(parentClass == null ) return
                parentClass.runOnUiThread{
                    parentBinding.progressbarCheckConcept.progress = (parentBinding.lottieConceptCheckMain.progress * 10000).toInt()
                }
            }
        },0,10)
        // Kept so the close handlers can cancel it; their isInitialized check covers a click
        // before setUI has run.
        timer = newTimer
    }

    /**
     * A later setUI call resumes from the value stored here.
     */
    fun saveCurrentProgress() {
        progressPosition = parentBinding.lottieConceptCheckMain.progress
    }

    /**
     * The footer shows the action a tap would take: pause while playing, play while paused, replay
     * after the end.
     */
    fun changeFooterUI() {
        when(playStatus) {
            PlayStatus.PLAY -> {
                parentBinding.textviewConceptCheckFooter.text = parentClass.baseContext.getString(R.string.BUTTON_msg070)
                parentBinding.imageviewConceptCheckFooter.setBackgroundResource(R.drawable.icon_all_s_24_pause_regular_white)
            }
            PlayStatus.PAUSE -> {
                parentBinding.textviewConceptCheckFooter.text = parentClass.baseContext.getString(R.string.BUTTON_msg071)
                parentBinding.imageviewConceptCheckFooter.setBackgroundResource(R.drawable.icon_all_s_24_play_regular_white)
            }
            PlayStatus.REPLAY -> {
                parentBinding.textviewConceptCheckFooter.text = parentClass.baseContext.getString(R.string.BUTTON_msg072)
                parentBinding.imageviewConceptCheckFooter.setBackgroundResource(R.drawable.icon_all_s_24_replay_regular_white)
            }
        }
    }

    fun setClickListener() {
        parentBinding.imageviewConceptClose.setOnClickListener {
            if(::timer.isInitialized) timer.cancel()
            showHideConceptCheck(false)
            // Turns the bar value back into a fraction of the duration, in seconds: 60000 ms with
            // the bar at 2500 gives 15.
            val endPosition = ((conceptDuration * (parentBinding.progressbarCheckConcept.progress / 10000.0f)) / 1000).toInt()
            conceptLoggerEventValues?.put("학습종료위치", endPosition)
            // Integer division turns the 0 to 10000 scale into whole percent, so 2567 becomes 25.
            conceptLoggerEventValues?.put("진행 percentage", parentBinding.progressbarCheckConcept.progress / 100)
            parentClass.finish()
        }
        parentBinding.imageviewConceptCheckLeftArrow.setOnClickListener {
            // moveAnimation always calls playAnimation, so the status and footer are set to PLAY
            // first, even from PAUSE or REPLAY.
            playStatus = PlayStatus.PLAY
            changeFooterUI()
            moveAnimation(false)
            XAPI.VID_001(
                parentClass.javaClass.name,
                parentClass.localClassName,
                conceptCheckMediaInfo?.subjectNm ?: "NA",
                conceptCheckMediaInfo?.subjectCd ?: "NA",
                (conceptDuration / 1000).toInt().toString(),
                homeRepository.getMemberInfo()?.currNatnCd ?: "NA",
                parentClass.getXapiSubjectType() ?: "NA",
                conceptCheckMediaInfo?.cursNm ?: "NA",
                conceptCheckMediaInfo?.stgGrp ?: "NA"
            )
        }
        parentBinding.imageviewConceptCheckRightArrow.setOnClickListener {
            playStatus = PlayStatus.PLAY
            changeFooterUI()
            moveAnimation(true)
            XAPI.VID_002(
                parentClass.javaClass.name,
                parentClass.localClassName,
                conceptCheckMediaInfo?.subjectNm ?: "NA",
                conceptCheckMediaInfo?.subjectCd ?: "NA",
                (conceptDuration / 1000).toInt().toString(),
                homeRepository.getMemberInfo()?.currNatnCd ?: "NA",
                parentClass.getXapiSubjectType() ?: "NA",
                conceptCheckMediaInfo?.cursNm ?: "NA",
                conceptCheckMediaInfo?.stgGrp ?: "NA"
            )
        }
        // A tap moves PLAY to PAUSE and logs VID_003, moves PAUSE back to PLAY without a log, and
        // from REPLAY resumes and logs VID_004.
        parentBinding.imageviewConceptCheckBackground.setOnClickListener {
            if(playStatus == PlayStatus.PLAY) {
                playStatus = PlayStatus.PAUSE
                parentBinding.lottieConceptCheckMain.pauseAnimation()
                XAPI.VID_003(
                    parentClass.javaClass.name,
                    parentClass.localClassName,
                    conceptCheckMediaInfo?.subjectNm ?: "NA",
                    conceptCheckMediaInfo?.subjectCd ?: "NA",
                    (conceptDuration / 1000).toInt().toString(),
                    homeRepository.getMemberInfo()?.currNatnCd ?: "NA",
                    parentClass.getXapiSubjectType() ?: "NA",
                    conceptCheckMediaInfo?.cursNm ?: "NA",
                    conceptCheckMediaInfo?.stgGrp ?: "NA"
                )
            }
            else if(playStatus == PlayStatus.PAUSE) {
                playStatus = PlayStatus.PLAY
                parentBinding.lottieConceptCheckMain.resumeAnimation()
            }
            else {
                playStatus = PlayStatus.PLAY
                parentBinding.lottieConceptCheckMain.resumeAnimation()
                XAPI.VID_004(
                    parentClass.javaClass.name,
                    parentClass.localClassName,
                    conceptCheckMediaInfo?.subjectNm ?: "NA",
                    conceptCheckMediaInfo?.subjectCd ?: "NA",
                    (conceptDuration / 1000).toInt().toString(),
                    homeRepository.getMemberInfo()?.currNatnCd ?: "NA",
                    parentClass.getXapiSubjectType() ?: "NA",
                    conceptCheckMediaInfo?.cursNm ?: "NA",
                    conceptCheckMediaInfo?.stgGrp ?: "NA"
                )
            }
            changeFooterUI()
        }
        parentBinding.lottieConceptCheckMain.addAnimatorListener(object :Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }
            // Marks the end, so the next background tap takes the REPLAY branch and the footer
            // offers replay.
            override fun onAnimationEnd(animation: Animator) {
                playStatus = PlayStatus.REPLAY
                changeFooterUI()
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * Playback states read by changeFooterUI and by the background tap handler.
     */
    enum class PlayStatus{ PLAY, PAUSE, REPLAY}

    fun writeCompleteXAPILog() {
        val status = PlayStatus.REPLAY
    }

    fun moveAnimation(isFoward: Boolean) {
        // Progress runs from 0 to 1, and the target is not clamped here, so going back from 0.05
        // asks for -0.05.
        val currentProgress = parentBinding.lottieConceptCheckMain.progress
        // Each arrow moves 10 percent.
        // Example: 0.35 forward becomes 0.45.
        val moveProgress = 0.1f
        val targetProgress = if(isFoward) (currentProgress + moveProgress) else (currentProgress - moveProgress)
        parentBinding.lottieConceptCheckMain.playAnimation()
        parentBinding.lottieConceptCheckMain.progress = targetProgress
        // Updates the bar at once instead of waiting for the next timer tick.
        parentBinding.progressbarCheckConcept.progress = (parentBinding.lottieConceptCheckMain.progress * 10000).toInt()
    }

    fun showHideConceptCheck(isNeedToShow: Boolean) {
        // Only true has an effect; it resets the status to PLAY, shows the layout and starts the
        // load, while false leaves the views as they are.
        if(isNeedToShow) {
            playStatus = PlayStatus.PLAY
            changeFooterUI()
            parentBinding.layoutConceptMain.visibility = View.VISIBLE
            if(selectedConceptItem == null) return
            // Loads the composition from the URL asynchronously; a failure is logged to
            // Crashlytics with the path and ends the activity.
            val compositionTask = LottieCompositionFactory.fromUrl(parentClass, selectedConceptItem.lottiePath)
            compositionTask.addFailureListener{
                FirebaseCrashlytics.getInstance().log("failure lottie animation : ${selectedConceptItem.lottiePath}")
                parentClass.finish()
            }
            // On success the composition is attached and started, and the titles are filled, with
            // rootTitle in the subtitle view and title in the title view.
            compositionTask.addListener {composition ->
                if(composition != null) {
                    // Merge paths must be enabled on the view for compositions that use them to
                    // render.
                    parentBinding.lottieConceptCheckMain.enableMergePathsForKitKatAndAbove(true)
                    parentBinding.lottieConceptCheckMain.setComposition(composition)
                    parentBinding.lottieConceptCheckMain.playAnimation()
                    parentBinding.textviewConceptCheckSubtitle.text = selectedConceptItem.rootTitle
                    parentBinding.textviewConceptCheckTitle.text = selectedConceptItem.title
                }
            }
        }
    }
}
