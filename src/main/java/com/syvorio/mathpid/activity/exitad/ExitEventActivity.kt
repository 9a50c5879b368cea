/*
 * Exit screen that shows an event image from a drawable resource id passed in the intent and ends
 * the app on close or back. start and createIntent put the id under "extra.resource.id". onCreate
 * reads it through checkIntent, picks the link by a stored country code and loads the image with
 * Glide. Tapping the image reports user type and country through XAPI.MNT_004 and opens the link.
 * Close or back finishes the task and kills the process.
 */
package com.syvorio.mathpid.activity.exitad

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityExitEventBinding
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI

import kotlin.system.exitProcess

class ExitEventActivity : BaseActivity() {
    companion object {
        fun start(context: Context, resId: Int) {
            context.startActivity(createIntent(context, resId))
        }

        fun createIntent(context: Context, resId : Int): Intent {
            return Intent(context, ExitEventActivity::class.java).apply {
                putExtra("extra.resource.id", resId)
            }
        }
    }

    private val binding: ActivityExitEventBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityExitEventBinding.inflate(layoutInflater) }

    /**
     * -1 means no image; it stays -1 when the extra is absent.
     */
    private var resId : Int = -1
    /**
     * Default link, replaced in onCreate unless the stored code equals "KR".
     */
    private var returnUrl = "https://findmykids.org/ko/bonus?utm_source=mathpid&utm_medium=app&code=MATHPID7W"

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishAffinity()
            android.os.Process.killProcess(android.os.Process.myPid())
            exitProcess(0)
        }
    }

    // Activity Lifecycle =================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before the resId check below, or the image is never loaded.
        checkIntent()

        // Nothing stored yields "", which is not "KR", so the second link is used; "US" gives the
        // same result.
        if (CommonPreferenceManager().getString("country_vpn_code", "") != "KR") {
            returnUrl = "https://findmykids.org/en/bonus?utm_source=mathpid&utm_medium=app&code=MATHPID7W"
        }

        if (resId > -1) {
            // ContextCompat.getDrawable throws Resources.NotFoundException for an id with no
            // resource.
            val drawable = ContextCompat.getDrawable(applicationContext, resId)
            Glide.with(this).load(drawable).into(binding.eventImage)
        }

        binding.eventImage.setOnClickListener {
            val country = CommonPreferenceManager().getString("country_vpn_code", "")
            // Only the exact value "MEMBER" maps to "USER"; a missing or any other value reports
            // "GUEST".
            val userType = if (CommonPreferenceManager().getString("user_state", "GUEST") == "MEMBER")
                "USER" else "GUEST"
            XAPI.MNT_004(this::class.java.name, userType, country)

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(returnUrl))
            // If no installed activity handles this browsable VIEW intent, startActivity throws
            // ActivityNotFoundException.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intent)
        }

        binding.tvClose.setOnClickListener {
            finishAffinity()
            android.os.Process.killProcess(android.os.Process.myPid())
            exitProcess(0)
        }

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun checkIntent() {
        intent.extras?.let {
            // The -1 default keeps "no image" when extras exist but lack this key.
            resId = it.getInt("extra.resource.id", -1)
        }
    }
}
