/*
 * Ties each screen to the application object. It optionally locks portrait orientation, records
 * the current activity and last layout name, and calls checkTimeOver on create, resume and every
 * touch, cancelling it on pause. Subclasses whose isRequireLeanerID returns true are finished on
 * resume when no learner id is stored. A touch outside a focused EditText hides the keyboard.
 */
package com.syvorio.mathpid.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.manager.CommonPreferenceManager

import timber.log.Timber

open class BaseActivity:AppCompatActivity() {
    lateinit var app : MathpidApplication

    override fun onDestroy() {
        val layoutName = localClassName
        app.lastLayoutName = layoutName
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(resources.getBoolean(R.bool.portrait_only)){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The app property is lateinit, so it must be set here before onResume, onPause or
        // dispatchTouchEvent use it.
        app = applicationContext as MathpidApplication
        app.checkTimeOver(this)

    }

    open fun isRequireLeanerID() :Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()

        if(isRequireLeanerID() && isEmptyLeanerID()){
            Timber.e( "CommonPreferenceManager.PREF_LRN_ID_KEY가 존재하지 않음.." +
                    " this.localClassName=${this.localClassName}")
            // finish() does not end this method, so the time check and current-activity assignment
            // below still run for an activity that is finishing.
            finish()
        }

        app.checkTimeOver(this)
        app.mCurrentActivity = this
    }

    /**
     * 학습자 아이디가 없는 경우...는 현재 화면에는 진입할 수 없게 처리하기 위함.
     */
    private fun isEmptyLeanerID(): Boolean {
        val preferenceManager = CommonPreferenceManager()
        // Reads the stored learner id with an empty default, so a missing key and a
        // whitespace-only value both count as empty.
        return preferenceManager.getString("preference_lrnid","").isBlank()
    }

    override fun onPause() {
        app.mCurrentActivity = this
        app.cancelTimeOver()

        val layoutName = localClassName

        app.lastLayoutName = layoutName
        super.onPause()
    }

     fun showApiErrorPopup(message: String) {
        var newMessage = message
        // Replaces each literal backslash-n pair in the message with a real line break before the
        // app shows it.
        newMessage = newMessage.replace("\\n", "\n")
        app.showApiErrorPopup(newMessage)
    }

     fun showForceUpdatePopup(message: String) {
        app.showForceUpdatePopup(message)
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val view = currentFocus

        if (view != null && ev != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && view is EditText && !view.javaClass?.name?.startsWith("android.webkit")!!) {
            val scrcoords = IntArray(2)
            view.getLocationOnScreen(scrcoords)
            // Maps the raw screen touch into the view's parent coordinates. For a view with left
            // 10 that sits at screen x 110, a touch at rawX 50 gives 50 + 10 - 110 = -50. That is
            // left of the view, so the keyboard is hidden.
            val x = ev.rawX + view.left - scrcoords[0]
            val y = ev.rawY + view.top - scrcoords[1]
            if (x < view.left || x > view.right || y < view.top || y > view.bottom) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow((this.window.decorView.applicationWindowToken), 0)
            }
        }

        app.checkTimeOver(this)
        return super.dispatchTouchEvent(ev)
    }

    fun traceStart(postFix: String = "") {
        println("traceStart $postFix")
    }

    fun traceStop(postFix: String = "") {
        println("traceStop $postFix")
    }
}
