package com.syvorio.mathpid.activity.test

import android.os.Bundle
import android.view.KeyEvent
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.getXapiGradeValue
import com.syvorio.mathpid.model.MyClassTestAnsweringStudyModel
import org.json.JSONObject
import timber.log.Timber

/**
 * Open test-answering screen that acts as its own answering delegate and callback, and reports
 * keypad and practice-pad actions as xAPI statements.
 */
open class MyClassTestAnsweringActivity : BaseActivity() , TestAnsweringDelegateCallback, TestAnsweringDelegate {

    /**
     * An empty value means no sid is known; xAPI calls receive "NA" in that case.
     */
    private var mSid = ""
    private var noteUsage: String? = null
    private lateinit var mMyClassTestAnsweringStudyModel: MyClassTestAnsweringStudyModel

    fun logXApiFromLogAmplitude(data: String) {
        try {
            val jsonData = JSONObject(data)
            // A missing "name" or "type" key throws here or below. The catch then ends the call
            // without logging.
            val logName = jsonData.getString("name")
            // This check runs before the type check, so any event whose space-stripped name
            // matches marks note usage, whatever its type. Nothing shown ever clears the flag.
            if (logName.replace(" ", "").contains("학습연습장") && logName.contains("시작")) noteUsage = "Y"
            if (jsonData.getString("type") == "logEvent" && jsonData.has("name")) {
                // The model is lateinit. If the model is read before assignment, it throws, and
                // the event is silently dropped by the catch.
                val model = mMyClassTestAnsweringStudyModel
                // Names must match exactly, spaces included. Unmatched names log nothing. Null
                // fields and missing extras are sent as "NA". LRN_011 takes grade and stgGrp
                // before natnCd and subjectType, unlike the other calls.
                when (logName) {
                    "학습문항풀이키패드 - 연필" -> XAPI.LRN_012(javaClass.name, model.qstInfo.qstCd ?: "NA", model.qstInfo.stgNm ?: "NA", model.qstInfo.stgCd ?: "NA", intent.getStringExtra("natnCd") ?: "NA", intent.getStringExtra("subjectType") ?: "NA",
                        getXapiGradeValue(applicationContext) ?: "NA", model.qstInfo.stgGrp ?: "NA", mSid.ifEmpty { "NA" }, model.qstInfo.qstDiffcltRt.toString(), model.qstInfo.qstInfo ?: "NA")
                    "학습문항풀이키패드 - undo" -> XAPI.LRN_014(javaClass.name, model.qstInfo.qstCd ?: "NA", model.qstInfo.stgNm ?: "NA", model.qstInfo.stgCd ?: "NA", intent.getStringExtra("natnCd") ?: "NA", intent.getStringExtra("subjectType") ?: "NA",
                        getXapiGradeValue(applicationContext) ?: "NA", model.qstInfo.stgGrp ?: "NA", mSid.ifEmpty { "NA" }, model.qstInfo.qstDiffcltRt.toString(), model.qstInfo.qstInfo ?: "NA")
                    "학습문항풀이키패드 - 지우개" -> XAPI.LRN_011(javaClass.name, model.qstInfo.qstCd ?: "NA", model.qstInfo.stgNm ?: "NA", model.qstInfo.stgCd ?: "NA", getXapiGradeValue(applicationContext) ?: "NA", model.qstInfo.stgGrp ?: "NA",
                        intent.getStringExtra("natnCd") ?: "NA", intent.getStringExtra("subjectType") ?: "NA", mSid.ifEmpty { "NA" }, model.qstInfo.qstDiffcltRt.toString(), model.qstInfo.qstInfo ?: "NA")
                    "학습문항풀이키패드 - 전체지우기" -> XAPI.LRN_013(javaClass.name, model.qstInfo.qstCd ?: "NA", model.qstInfo.stgNm ?: "NA", model.qstInfo.stgCd ?: "NA", intent.getStringExtra("natnCd") ?: "NA", intent.getStringExtra("subjectType") ?: "NA",
                        getXapiGradeValue(applicationContext) ?: "NA", model.qstInfo.stgGrp ?: "NA", mSid.ifEmpty { "NA" }, model.qstInfo.qstDiffcltRt.toString(), model.qstInfo.qstInfo ?: "NA")
                    "학습문항키패드 - 키패드" -> XAPI.LRN_015(javaClass.name, model.qstInfo.qstCd ?: "NA", model.qstInfo.stgNm ?: "NA", model.qstInfo.stgCd ?: "NA", intent.getStringExtra("natnCd") ?: "NA", intent.getStringExtra("subjectType") ?: "NA",
                        getXapiGradeValue(applicationContext) ?: "NA", model.qstInfo.stgGrp ?: "NA", mSid.ifEmpty { "NA" }, model.qstInfo.qstDiffcltRt.toString(), model.qstInfo.qstInfo ?: "NA")


                    "학습연습장 시작" -> XAPI.LRN_016(javaClass.name, model.qstInfo.qstCd ?: "NA", model.qstInfo.stgNm ?: "NA", model.qstInfo.stgCd ?: "NA", intent.getStringExtra("natnCd") ?: "NA", intent.getStringExtra("subjectType") ?: "NA",
                        getXapiGradeValue(applicationContext) ?: "NA", model.qstInfo.stgGrp ?: "NA", mSid.ifEmpty { "NA" }, model.qstInfo.qstDiffcltRt.toString(), model.qstInfo.qstInfo ?: "NA")
                    "학습연습장 - 지우개" -> XAPI.LRN_018(javaClass.name, model.qstInfo.qstCd ?: "NA", model.qstInfo.stgNm ?: "NA", model.qstInfo.stgCd ?: "NA", intent.getStringExtra("natnCd") ?: "NA", intent.getStringExtra("subjectType") ?: "NA",
                        getXapiGradeValue(applicationContext) ?: "NA", model.qstInfo.stgGrp ?: "NA", mSid.ifEmpty { "NA" }, model.qstInfo.qstDiffcltRt.toString(), model.qstInfo.qstInfo ?: "NA")
                    "학습연습장 - 전체지우기" -> XAPI.LRN_020(javaClass.name, model.qstInfo.qstCd ?: "NA", model.qstInfo.stgNm ?: "NA", model.qstInfo.stgCd ?: "NA", intent.getStringExtra("natnCd") ?: "NA", intent.getStringExtra("subjectType") ?: "NA",
                        getXapiGradeValue(applicationContext) ?: "NA", model.qstInfo.stgGrp ?: "NA", mSid.ifEmpty { "NA" }, model.qstInfo.qstDiffcltRt.toString(), model.qstInfo.qstInfo ?: "NA")
                    "학습연습장 - 연필" -> XAPI.LRN_019(javaClass.name, model.qstInfo.qstCd ?: "NA", model.qstInfo.stgNm ?: "NA", model.qstInfo.stgCd ?: "NA", intent.getStringExtra("natnCd") ?: "NA", intent.getStringExtra("subjectType") ?: "NA",
                        getXapiGradeValue(applicationContext) ?: "NA", model.qstInfo.stgGrp ?: "NA", mSid.ifEmpty { "NA" }, model.qstInfo.qstDiffcltRt.toString(), model.qstInfo.qstInfo ?: "NA")
                    "학습연습장 - undo" -> XAPI.LRN_021(javaClass.name, model.qstInfo.qstCd ?: "NA", model.qstInfo.stgNm ?: "NA", model.qstInfo.stgCd ?: "NA", intent.getStringExtra("natnCd") ?: "NA", intent.getStringExtra("subjectType") ?: "NA",
                        getXapiGradeValue(applicationContext) ?: "NA", model.qstInfo.stgGrp ?: "NA", mSid.ifEmpty { "NA" }, model.qstInfo.qstDiffcltRt.toString(), model.qstInfo.qstInfo ?: "NA")

                    "학습연습장 종료" -> XAPI.LRN_017(javaClass.name)

                }



            }
        } catch (e: Exception) {
            // Any failure (bad JSON, missing key, uninitialised model) is printed and swallowed,
            // so logging never interrupts the test.
            e.printStackTrace()
        }
    }

    fun closeConceptCheck() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This marks the saved state so that a recreated instance can detect it in
        // onRestoreInstanceState.
        outState.putBoolean("is_activity_save_instance", true)
        Timber.d("onSaveInstanceState")
        // Elapsed test time is persisted before super runs, under "test_resume_time".
        val time = getTestOffsetTimeWithResumeTime()
        val pref = CommonPreferenceManager()
        pref.setLong("test_resume_time", time)

        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        Timber.d("onRestoreInstanceState")
        val is_instatance = savedInstanceState.getBoolean("is_activity_save_instance");
        // A restored instance always finishes instead of resuming the test. super is still called
        // afterwards.
        if (is_instatance) {
            finish()
        }

        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_CAMERA == keyCode && event != null) {
            // A long press of the camera key returns false without reaching super.
            if (event.isLongPress) {
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }


}
