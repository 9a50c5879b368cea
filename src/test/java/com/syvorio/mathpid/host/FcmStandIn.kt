package com.syvorio.mathpid.host

import android.app.Service
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/**
 * Stand-in for Firebase Cloud Messaging on the device's side, which Google Play services play on a
 * phone and which can't be had here: it hands the app's messaging service (found by its
 * MESSAGING_EVENT intent filter, as FCM finds it) a new token or a data message, in the intents that
 * FCM delivers them in, and the Firebase Messaging library in the app calls onNewToken or
 * onMessageReceived as it does on a device.
 */
object FcmStandIn {
    fun token(token: String) = deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token))

    fun message(data: Map<String, String>) = deliver(Intent("com.google.android.c2dm.intent.RECEIVE").apply {
        putExtra("from", "fcm-stand-in")
        putExtra("google.message_id", "0:" + UUID.randomUUID())
        putExtra("google.sent_time", System.currentTimeMillis())
        data.forEach { (k, v) -> putExtra(k, v) }
    })

    private fun deliver(intent: Intent) {
        val app = RuntimeEnvironment.getApplication()
        val name = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
            .firstOrNull()?.serviceInfo?.name ?: error("the app has no messaging service")
        val controller = Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), intent).create()
        (controller.get() as FirebaseMessagingService).handleIntent(intent)
        controller.destroy()
    }
}
