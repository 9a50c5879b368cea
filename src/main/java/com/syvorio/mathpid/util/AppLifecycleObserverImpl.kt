/*
 * Reacts to the start and stop events of a lifecycle owner to enforce a background timeout, follow
 * language changes and pause a periodic check. ON_STOP records in preferences that the app went to
 * the background and when, then stops the application's PM check interval. ON_START reads and
 * resets those values and restarts the whole app if the background period exceeded ten minutes. It
 * reopens the splash screen when the stored language differs from CommonUtil.getLangCd(), then
 * restarts the PM check interval. registerLifecycleOwner must run before any event, since
 * onStateChanged uses the lateinit application.
 */
package com.syvorio.mathpid.util

import android.app.Application
import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.activity.splash.SplashActivity
import com.syvorio.mathpid.manager.CommonPreferenceManager

import java.util.Calendar

import kotlin.system.exitProcess

import org.koin.java.KoinJavaComponent

import timber.log.Timber

class AppLifecycleObserverImpl : AppLifecycleObserver, LifecycleEventObserver {
    private lateinit var mathpidApplication: MathpidApplication
    private val commonPrefManager: CommonPreferenceManager by KoinJavaComponent.inject(CommonPreferenceManager::class.java)

    override fun registerLifecycleOwner(owner: LifecycleOwner, eventReceiver: Application) {
        this.mathpidApplication = eventReceiver as MathpidApplication
        owner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                val isBackgroundState = commonPrefManager.getBoolean("background_state", false)
                val currentTime = Calendar.getInstance().timeInMillis
                val backgroundTime = commonPrefManager.getLong("background_time", 0L)
                // Seconds spent in the background: a stop at 1,000,000 ms and a start at 1,601,000
                // ms give 601, which passes the check below; exactly 600 does not.
                val diff: Long = (currentTime - backgroundTime) / 1000
                // Reset before the decision, so a later start cannot reuse this background period.
                commonPrefManager.setLong("background_time", 0L)
                commonPrefManager.setBoolean("background_state", false)
                // isBackgroundState covers a start with no prior stop, when background_time is 0
                // and diff would be the whole epoch time in seconds.
                if (diff > 600L && isBackgroundState) {
                    Timber.d("diff > 600초 && isBackgroundState=true")
                    // If the application stayed in the background for more than 10 minutes, restart it.

                    // Let's also clear the back stack.
                    val context = mathpidApplication
                    val packageManager = context.packageManager
                    // Create a new Intent to launch the application
                    val mStartActivity = packageManager.getLaunchIntentForPackage(context.packageName)
                    // makeRestartActivityTask clears the existing task so the launcher activity
                    // starts fresh; the !! requires the package to have a launch intent.
                    val mainIntent = Intent.makeRestartActivityTask(mStartActivity!!.component)
                    context.startActivity(mainIntent)
                    // Kill the application
                    exitProcess(0)
                }
                val lang = mathpidApplication.getLanguageCode()
                if (lang != null && lang != CommonUtil.getLangCd())
                {
                    mathpidApplication.setLanguageCode(CommonUtil.getLangCd())
                    // app 언어 변경 시 splash를 띄워주도록 한다.
                    SplashActivity.startFromSetting(mathpidApplication.applicationContext)
                }
                mathpidApplication.startPMCheckInterval()
            }
            Lifecycle.Event.ON_STOP -> {
                // 백그라운드로 이동 할 때 시간, 상태를 저장한다.
                val currentTime = Calendar.getInstance().timeInMillis
                CommonPreferenceManager().setBoolean("background_state", true)
                CommonPreferenceManager().setLong("background_time", currentTime)
                mathpidApplication.stopPMCheckInterval()
            }
            else -> { }
        }
    }
}
