/*
 * Implements an inactivity timeout with a java.util.Timer that ticks every second. After ten
 * minutes it shows a one-button dialog whose confirm button exits the app process.
 * registerCheckTimeOverEventReceiver must run first, because the tick that shows the dialog reads
 * the lateinit application. Each checkTimeOverDelegate call cancels the running timer and starts a
 * fresh count from zero; cancelTimeOverDelegate stops timing.
 */
package com.syvorio.mathpid.util

import android.app.Application
import android.content.ComponentCallbacks

import androidx.appcompat.app.AppCompatActivity

import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R

import java.util.Timer
import java.util.TimerTask

import org.koin.android.ext.android.inject

import timber.log.Timber

class AppCheckTimeOverDelegatorImpl : AppCheckTimeOverDelegator {
    private lateinit var mathpidApplication: MathpidApplication
    private var mCurrentActivity: AppCompatActivity? = null
    private var mTimeOverTimer: Timer? = null

    override fun registerCheckTimeOverEventReceiver(eventReceiver: Application) {
        // Throws ClassCastException if the application is not a MathpidApplication.
        this.mathpidApplication = eventReceiver as MathpidApplication
    }

    override fun checkTimeOverDelegate(activity: AppCompatActivity) {
        cancelTimeOverDelegate()
        mCurrentActivity = activity
        mTimeOverTimer = Timer()
        // Local counter captured only by this task, so every new call starts again at 0 ms; 600
        // ticks of 1000 ms reach 600000.
        var currentTime = 0
        mTimeOverTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (mCurrentActivity != null) {
                    currentTime += 1000
                    // Ten minutes without interaction
                    if (currentTime >= 600000) {
                        currentTime = 0
                        // Cancels only this task; the Timer itself stays in mTimeOverTimer until
                        // cancelTimeOverDelegate.
                        cancel()
                        Timber.d("There are no interaction between 10 minutes.")
                        // Timer threads cannot touch views, so the dialog, taken from Koin through
                        // the application, is built and shown on the activity's UI thread.
                        mCurrentActivity?.let { currentActivity ->
                            currentActivity.runOnUiThread {
                                (mathpidApplication as ComponentCallbacks).inject<CommonDialog>().value.bindDialogData(
                                    message = currentActivity.getString(R.string.MESSAGE_msg004),
                                    isTwoButton = false,
                                    leftBtnText = "",
                                    rightBtnText = currentActivity.getString(R.string.confirm_text)
                                ).bindButtonListener(
                                    {},
                                    {
                                        mathpidApplication.exitMathpidProcess()
                                    }
                                ).show(currentActivity.supportFragmentManager, "CommonDialog")
                            }
                        }
                    }
                }
            }
        }, 0L, 1000L)
    }

    override fun cancelTimeOverDelegate() {
        mTimeOverTimer?.cancel()
        mTimeOverTimer = null
    }
}
