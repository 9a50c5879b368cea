/*
 * Shows a shared banner ad on an exit screen and ends the whole app process when the user leaves.
 * onCreate inflates the binding and wires the exit label through initialize and setView. It then
 * takes the AdView from CommonUtil.getAdMob, detaches it from any earlier parent and pins it to
 * the bottom of layoutAdview. If there is no ad view, it ends the app at once. Back press, the
 * exit label and the missing-ad path all finish the task's activities, kill the process and call
 * exitProcess.
 */
package com.syvorio.mathpid.activity.exitad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.activity.OnBackPressedCallback

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityExitAdBinding
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.NavigationController

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import kotlin.system.exitProcess

class ExitAdActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }

        private fun createIntent(context: Context): Intent {
            return Intent(context, ExitAdActivity::class.java)
        }
    }
    private val activityLoginBinding: ActivityExitAdBinding by lazy { ActivityExitAdBinding.inflate(layoutInflater) }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishComplete()
        }
    }

    private val navigationController : NavigationController by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) { parametersOf(this) }
    /**
     * Assigned only when getAdMob returns a view; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdView: AdView

    // Activity Lifecycle =================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityLoginBinding.root)
        traceStart("메인 UI")
        initialize()

        // ads
        MobileAds.initialize(this) { }
        // The returned AdView is shared and may still sit in a layout of another screen.
        val adMob = CommonUtil.getAdMob()
        if (adMob != null) {
            try {
                // 기존에 부착되어 있을경우 제거한다.
                if (adMob.parent != null && adMob.parent is ViewGroup) {
                    (adMob.parent as ViewGroup).removeView(adMob)
                }
                mAdView = adMob
                // The zero sizes are overwritten below: full width, wrap-content height, centred
                // at the bottom of the RelativeLayout.
                val params = RelativeLayout.LayoutParams(0, 0)
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                mAdView.layoutParams = params

                val layout = activityLoginBinding.layoutAdview
                layout.addView(mAdView)
            } catch (ex: Exception) {
            }
        }else {
            // finishComplete never returns, so the back callback and the report below are not
            // reached on this path.
            finishComplete()
        }

        // Enabled from construction and tied to this activity's lifecycle, so back runs
        // finishComplete instead of the default pop.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        traceStop("메인 UI")

        XAPI.MNT_002(this::class.java.name, "ca-app-pub-0000000000000000/0000000000")
    }

    /**
     * Finishes this activity and the ones below it in the task, then kills the process;
     * exitProcess is typed Nothing, so no caller continues past it.
     */
    private fun finishComplete() {
        finishAffinity()
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(0)
    }

    // Unit Function =================================================================
    private fun initialize() {
        setView()
    }

    // Logic Function ====================================================================================================
    private fun setView() {
        // Runs the same three termination steps as finishComplete, written inline.
        activityLoginBinding.tvExit.setOnClickListener {
            finishAffinity()
            android.os.Process.killProcess(android.os.Process.myPid())
            exitProcess(0)
        }
    }
}
