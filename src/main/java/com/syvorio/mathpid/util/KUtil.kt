/*
 * Gathers start-up tasks for the app: copying bundled assets into private storage, planting a
 * debug log tree, creating the notification channel, configuring ads and crash reporting, and
 * comparing dotted version strings. The tasks share no state except the preference flag that keeps
 * the channel from being rebuilt.
 */
package com.syvorio.mathpid.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.manager.CommonPreferenceManager
import java.io.FileNotFoundException
import java.io.IOException
import timber.log.Timber

object KUtil {
    /**
     * Copies each file under the hdb asset folder to the app's private files directory under its
     * bare name, skipping any already present. A failed listing copies nothing, and a failure on
     * one asset skips only that asset.
     */
    fun copySelvasResourceToStorage() {
        var context = MathpidApplication.instance
        val folderName = "hdb" // asset folder 경로

        val assets: Array<String>? =
            try {
                context.assets.list(folderName)
            } catch (ex: IOException) {
                ex.printStackTrace()
                null
            }
        assets?.forEach { assetName ->
            try {
                val assetPath = "$folderName/$assetName"

                // Opening the private file only probes whether it exists; it is closed at once.
                try {
                    var assetOpenedStream = context.openFileInput(assetName)
                    assetOpenedStream.close()
                } catch (e: FileNotFoundException) { // 파일이 없는 경우에만, 파일을 바이트 배열로 불러와서 다시 만든다.
                    val (buffer, countReadBytes) = context.assets.open(assetPath).use { assetStream ->
                        val size = assetStream.available()
                        val bytes = ByteArray(size)
                        bytes to assetStream.read(bytes)
                    }
                    // A zero-length asset reads 0 bytes, so no file is created and the copy is
                    // retried on every call.
                    if (countReadBytes > 0) {
                        val outputStream =
                            context.openFileOutput(assetName, Context.MODE_PRIVATE)
                        outputStream.use { it.write(buffer) }
                    }
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    }

    fun makeSureTimberPlant() {
        if (BuildC.isDebugging || BuildC.isStage) {
            Timber.plant(TimberDebugTreeKDH())
        }
    }

    fun initNotificationChannel() {
        val context = MathpidApplication.instance
        // The stored flag, not the system, marks that the channel exists. It is written only
        // inside the O branch, so older devices recheck it on each call.
        if (CommonPreferenceManager().getString("NOTIFICATION_CHANNEL", "").isBlank()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // The id of the channel.
                val id = "NOTIFICATION_MATHPID"
                // The user-visible name of the channel.
                val name: CharSequence = "Mathpid"
                // The user-visible description of the channel.
                val description = "Mathpid notification"
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel =
                    NotificationChannel(
                        id,
                        name,
                        importance
                    )
                mChannel.description = description
                mChannel.lightColor = Color.parseColor("#00CBFC")
                mChannel.vibrationPattern = longArrayOf(100, 200, 100, 200)
                mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                mChannel.importance = NotificationManager.IMPORTANCE_HIGH
                mChannel.enableLights(true)
                mChannel.setShowBadge(true)

                // Register the channel with the system. You can't change the importance
                // or other notification behaviors after this.
                notificationManager.createNotificationChannel(mChannel)
                // This runs only after createNotificationChannel returns, so a throw there leaves
                // the flag blank for a retry.
                CommonPreferenceManager().setString("NOTIFICATION_CHANNEL", "DONE")
            }
        }
    }

    fun configureMobileAds() {
        // The initialization completion callback is empty, so nothing waits for the SDK to finish.
        MobileAds.initialize(MathpidApplication.instance) {}

        // Requests are limited to G-rated content and tagged as both under the age of consent and
        // child-directed.
        val requestConfiguration =
            MobileAds.getRequestConfiguration()
                .toBuilder()
                .setMaxAdContentRating("G")
                .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE)
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .build()
        MobileAds.setRequestConfiguration(requestConfiguration)
    }

    fun enableFirebaseCrashlyticsAccordingToPrdReleaseOrNot() {
        // Crash collection is off for stage and debug builds and on for every other build.
        if (BuildC.isStage || BuildC.isDebugging) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        } else {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }
    }

    /**
     * Compares dotted versions part by part from the left and returns at the first difference. For
     * example, 1.10 against 1.9 compares 10 with 9 and gives false, while 1.2 against 1.2.1 pads 0
     * against 1 and gives true. Equal versions return false, and a non-numeric part makes toInt
     * throw NumberFormatException.
     */
    fun localVersionIsLowerThanServerVersion(
        localV: String,
        serverV: String
    ): Boolean {
        val v1 = localV.split('.').map { it.toInt() }
        val v2 = serverV.split('.').map { it.toInt() }

        for ((p1, p2) in zipAll(v1, v2, 0, 0)) {
            if (p1 == p2) {
                continue
            }
            return p1 < p2
        }
        return false
    }

    /**
     * Pairs the two lists by index up to the longer one's length, filling the shorter side with
     * its default, e.g. [1, 2] and [1] with 0, 0 give (1, 1), (2, 0).
     */
    private fun <A, B> zipAll(a: List<A>, b: List<B>, defaultA: A, defaultB: B): List<Pair<A, B>> =
        (0 until maxOf(a.size, b.size)).map { a.getOrElse(it) { defaultA } to b.getOrElse(it) { defaultB } }
}
