/*
 * Groups small helpers for activities: opening another app or its store page, mapping a character
 * id to a bundled image file name, and building the worksheet address with the learner's details
 * as query parameters. Each function stands alone, and none keeps state between calls.
 */
package com.syvorio.mathpid.activity.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.syvorio.mathpid.R
import com.syvorio.mathpid.util.BuildC
import java.net.URLEncoder
import java.util.Locale

object Common {

    /**
     * Returns true only when the package has a launch intent and it was started; otherwise it
     * tries a market: link to the store page and returns false whether or not that link opened.
     */
    fun Context.openApp(packageName: String): Boolean {
        val packageManager: PackageManager = this.packageManager

        return packageManager.getLaunchIntentForPackage(packageName)
            ?.let {
                startActivity(it)
                return true
            }
            ?: run {
                try {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("market://details?id=$packageName")
                    }
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }

                return false
            }
    }

    /**
     * Compares characterId against the string resources character_01 to character_06 in order, so
     * a match depends on the current resource values; an unknown id yields an empty string.
     */
    fun loadTestCorrectCharacterImage(context: Context, characterId: String): String {
        return when (characterId) {
            context.getString(R.string.character_01) -> "pidy_qz_correct.webp"
            context.getString(R.string.character_02) -> "rachael_qz_correct.webp"
            context.getString(R.string.character_03) -> "peter_qz_correct.webp"
            context.getString(R.string.character_04) -> "emma_qz_correct.webp"
            context.getString(R.string.character_05) -> "mia_qz_correct.webp"
            context.getString(R.string.character_06) -> "sophia_qz_correct.webp"
            else -> ""
        }
    }

    /**
     * Uses the same id matching as loadTestCorrectCharacterImage but returns the error image for
     * each of the six characters, or an empty string for any other id.
     */
    fun loadOcrFailResultCharacterImage(context: Context, characterId: String): String {
        return when (characterId) {
            context.getString(R.string.character_01) -> "pidy_oc_error.webp"
            context.getString(R.string.character_02) -> "rachael_oc_error.webp"
            context.getString(R.string.character_03) -> "peter_oc_error.webp"
            context.getString(R.string.character_04) -> "emma_oc_error.webp"
            context.getString(R.string.character_05) -> "mia_oc_error.webp"
            context.getString(R.string.character_06) -> "sophia_oc_error.webp"
            else -> ""
        }
    }

    /**
     * Builds and returns the worksheet URL only; nothing is opened here.
     */
    fun callWorkSheet(context: Context,  learnerName: String, learnerId: String, memberType:String, userEmail:String,stgCd:String, eventValues: Map<String, Any>? = null): String {
        val worksheetUrl = BuildC.urlWorkSheet
        val locale = Locale.getDefault().language
        // Any device language other than Korean, such as "ja", is sent as EN.
        val langCd =  (if (locale.uppercase(Locale.ROOT) == "KO")  "KO" else "EN")
        // Each value is encoded on its own, so the '&' and '=' between parameters stay separators.
        val encode = { value: String -> URLEncoder.encode(value, "utf-8") }
        // Example: learnerName "Ann Lee" becomes Ann+Lee, since URLEncoder applies form encoding;
        // langCd needs no encoding because it is always KO or EN, and z=appBtn is fixed.
        val params ="name=${encode(learnerName)}&lrnMbrId=${encode(learnerId)}&langCd=${langCd}&stgCd=${encode(stgCd)}&memberType=${encode(memberType)}&memberemail=${encode(userEmail)}&z=appBtn"
        val url = "${worksheetUrl}/worksheet?${params}"
        return url
    }
}
