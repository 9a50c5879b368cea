/*
 * Helpers for a test screen that map a question's JSON input code to a Korean label, decide
 * whether a question has answer content, play a sound resource, and turn handwritten stroke JSON
 * into text with an injected WritingRecognizer. Both recognizer methods follow the same order:
 * clear ink, set the language from the keypad code, add each stroke's points and end the stroke,
 * recognize, then clear again. The object holds no state of its own.
 */
package com.syvorio.mathpid.activity.test

import android.media.MediaPlayer
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.model.InkModel
import com.syvorio.mathpid.model.StrokeModel
import com.syvorio.mathpid.util.selvas.WritingRecognizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber

object TestUtil {

    fun convertXApiInputType(inputJson: JSONObject?): String {
        var str = "NA"
        inputJson?.apply {
            // "inputTy" wins over "kypdTyCd"; with neither key the code is "NA", which matches no
            // branch, so the result stays "NA", as it does for any unknown code.
            when (if (has("inputTy")) getString("inputTy") else if (has("kypdTyCd")) getString("kypdTyCd") else "NA") {
                "KP01", "KP02", "KP03" -> str = "숫자 키패드"
                "NONE" -> {
                    // "NONE" gives the multiple-choice label only when objctYn is "Y"; otherwise
                    // the result is "NA".
                    if (has("objctYn")) {
                        if (getString("objctYn") == "Y") {
                            str = "객관식"
                        }
                    }
                }
                "notepad", "INP_PEN" -> str = "필기인식"
                "INP_KPD" -> str = "숫자 키패드"
            }
        } ?: run {
            // Reached only when inputJson is null, since apply returns its non-null receiver.
            return "NA"
        }
        return str
    }

    /**
     * Starts as empty, and either check alone can clear it. For example, objctExmpCn "" and
     * qstCransr "\phantom{x}" give true, while qstCransr "3" gives false.
     */
    fun isEmpty(json: JSONObject): Boolean {
        var isEmpty = true
        if (json.has("objctExmpCn")) {
            // The literal text "null" counts as empty here.
            if (json.getString("objctExmpCn").isNotEmpty() && json.getString("objctExmpCn") != "null") {
                isEmpty = false
            }
        }
        if (json.has("qstCransr")) {
            if (!json.getString("qstCransr").contains("\\phantom")) {
                isEmpty = false
            }
        }
        return isEmpty
    }

    fun startSoundPlay(fileResourceId: Int) {
        // The player is created on the IO dispatcher, but its listener and start run on Main.
        // Every exception is swallowed, so a failure plays nothing.
        CoroutineScope(Dispatchers.IO).launch {
            if (fileResourceId == 0) return@launch
            try {
                val mediaPlayer = MediaPlayer.create(MathpidApplication.applicationContext(), fileResourceId)
                withContext(Dispatchers.Main) {
                    // Stops and releases the player once playback ends.
                    mediaPlayer.setOnCompletionListener {
                        try {
                            it.stop()
                            it.release()
                        } catch (e: Exception) {
                        }
                    }
                    try {
                        mediaPlayer.start()
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    fun getRecognizerResult(json: String, kypdTyCd: String): String {
        // KP01 maps to 2048 and KP02 to 512; KP03 and every other code map to 4096.
        var lang = 4096
        lang = when (kypdTyCd) {
            "KP01" -> 2048
            "KP02" -> 512
            "KP03" -> 4096
            else -> 4096
        }
        val mRecognizer by inject<WritingRecognizer>(WritingRecognizer::class.java)
        // Clears any ink already held before the new strokes are added.
        mRecognizer.clearInk()
        mRecognizer.setLanguage(203, lang)
        try {
            // Expects an object whose inks each hold parallel x and y arrays, where x[i] pairs
            // with y[i]. Coordinates are truncated, so 12.7 becomes 12.
            val recognizedData = Gson().fromJson(json, InkModel::class.java)
            for (stroke in recognizedData.inks) {
                for ((i, point) in stroke.x.withIndex()) {
                    mRecognizer.addPoint(point.toFloat().toInt(), stroke.y[i].toFloat().toInt())
                }
                mRecognizer.endStroke()
            }
        } catch (e: Exception) {
            // When parsing fails, the exception is recorded and recognition still runs on whatever
            // points were added before the failure.
            Firebase.crashlytics.recordException(e)
        }
        val result = mRecognizer.recognize()
        mRecognizer.clearInk()
        return result
    }

    /**
     * Works like getRecognizerResult, but the JSON is a bare list of StrokeModel and only the
     * first line of the result is returned.
     */
    fun convertPointsToMathForm(
        json: String,
        kypdTyCd: String
    ): String {
        Timber.tag("JUNE").d(json)
        var lang = 4096
        lang = when (kypdTyCd) {
            "KP01" -> 2048
            "KP02" -> 512
            "KP03" -> 4096
            else -> 4096
        }

        val mRecognizer by inject<WritingRecognizer>(WritingRecognizer::class.java)
        mRecognizer.clearInk()
        mRecognizer.setLanguage(203, lang)
        try {
            val strokeModelType =
                object : TypeToken<List<StrokeModel>>() {}.type // 01. 내부에서 object를 이용하여 TypeToken을 상속받는 객체를 사용(역직렬화될 JSON Class 매핑)
            val recognizedData = Gson().fromJson<List<StrokeModel>>(json, strokeModelType)
            for (stroke in recognizedData) {
                for ((i, point) in stroke.x.withIndex()) {
                    mRecognizer.addPoint(point.toFloat().toInt(), stroke.y[i].toFloat().toInt())
                }
                mRecognizer.endStroke()
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
        val result = mRecognizer.recognize()
        mRecognizer.clearInk()
        Timber.tag("JUNE_WRITE_RECOGNIZER_1").d(result)
        // For example, "x+1\nx+l" returns "x+1".
        val resultArr = result.split("\n")
        Timber.tag("JUNE_WRITE_RECOGNIZER_2").d("$kypdTyCd ${resultArr}")
        return if (resultArr.isNotEmpty()) {
            resultArr[0]
        } else ""
    }

    /**
     * Overwrites the caller's list at answerIndex, which must be a valid index. It then joins
     * every slot with ";" after removing brackets and trimming. For example, ["[a]", " \ge "] with
     * index 0 and "3" gives "3;\gep".
     */
    fun convertMathFormToCleaned(
        qstCransrArray: MutableList<String>,
        answerIndex: Int,
        qstCransr1: String
    ): String {
        qstCransrArray[answerIndex] = qstCransr1
        var qstCransr = ""
        qstCransrArray.forEachIndexed { index, s ->
            if (index > 0) qstCransr += ";"
            var str: String = s
            str = str
                .replace("[", "")
                .replace("]", "")
                .trim()

            // Only a slot that equals a token exactly is rewritten, so "x\ge 2" stays as it is.
            // These are literal backslash texts, not escapes.
            when (str) {
                "\\u003d" -> str = str.replace("\\u003d", "=")
                "\\ge" -> str = str.replace("\\ge", "\\gep")
                "\\gt" -> str = str.replace("\\gt", ">")
                "\\le" -> str = str.replace("\\le", "\\lep")
                "\\lt" -> str = str.replace("\\lt", "<")
                "\\ne" -> str = str.replace("\\ne", "<>")
                else -> {
                }
            }
            qstCransr += str
        }
        // The result can be empty only when the list has one slot that is blank after stripping.
        if (qstCransr.isEmpty()) {
            qstCransr = "B"
        }
        return qstCransr
    }
}
