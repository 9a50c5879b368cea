/*
 * Registers refreshed push tokens with the server and turns incoming data messages into system
 * notifications. When no subscribed member id is stored, onNewToken saves the token under
 * push_token_id. Otherwise it sends the app id, token, platform, permission flag and member id on
 * an IO coroutine, and clears the stored token once the response is a DefaultResponseModel.
 * onMessageReceived builds a notification that opens SplashActivity with the message's path
 * extras. When an image URL is present, it adds a picture that getBitmapfromUrl fetches
 * synchronously.
 */
package com.syvorio.mathpid.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.splash.SplashActivity
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.PushMessageRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.util.MyObjectUtil

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class WjFirebaseMessagingService : FirebaseMessagingService() {
    private val retrofitManager: RetrofitManagerCo by lazy {
        RetrofitManagerCo()
    }

    override fun onNewToken(token: String) {
        val memberId = CommonPreferenceManager().getString("subscribe_member_id", "")
        Timber.d("onNewToken token=-$token mbrId=$memberId")

        when {
            memberId.isEmpty() -> {
                // Kept so it can be registered later; the branch below clears this key only after
                // a successful server response.
                CommonPreferenceManager().setString("push_token_id", token)
                super.onNewToken(token)
                Timber.e("mbrId가 없어서 나중에 token을 등록합니다.")
                return
            }
        }

        val permitYn = if (NotificationManagerCompat.from(this).areNotificationsEnabled()) "Y" else "N"
        val appId = CommonPreferenceManager().getString("app_id", "")

        // Fire-and-forget: onNewToken returns and calls super without waiting for the registration
        // result.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                retrofitManager.pushMessage.let { pushMessageService ->
                    PushMessageRequestModel(appId, token, "Android", permitYn, memberId).let {
                        pushMessageService.registerToken(it)
                    }.let {
                        try {
                            // Any other response type throws here and is only logged, so
                            // push_token_id is left as it was.
                            it as DefaultResponseModel
                            Timber.d("WjFirebaseMessagingService registerToken result: response= $it")
                            // 서버 등록에 성공하면 초기화
                            CommonPreferenceManager().setString("push_token_id", "")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Timber.d("WjFirebaseMessagingService error e.message=${e.localizedMessage}")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.d("WjFirebaseMessagingService error e.message=${e.localizedMessage}")
            }
        }
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.d("Push onMessageReceived = ${remoteMessage.data}")

        val title: String? = remoteMessage.data["title"]
        val body: String? = remoteMessage.data["body"]
        // A missing image key becomes the string "null", which replace turns into "", the value
        // that skips the picture below.
        val imageUrl: String = remoteMessage.data["image"].toString().replace("null", "")
        val path: String? = remoteMessage.data["path"]
        val pathDetail: String? = remoteMessage.data["path_detail"]

        Timber.d("title=$title, body=$body, imageUrl=$imageUrl")
        Timber.d("path=$path, pathDetail=$pathDetail, ")

        val context = this // 또는 다른 Context 객체를 사용하십시오.
        val intent = Intent(context, SplashActivity::class.java).apply {
            // If a SplashActivity is already on top of the task, these flags clear the activities
            // above it and deliver the intent to it instead of creating another.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("path", path) // path
            putExtra("path_detail", pathDetail) // path_detail
        }

        // Serves as both the PendingIntent request code and the notification id; distinct values
        // stop one message's notification and extras from replacing another's.
        val notificationUniqueId = MyObjectUtil.getNextInt()
        // The flags are separate bits, so adding them equals or-ing them; FLAG_UPDATE_CURRENT
        // refreshes the extras of a matching PendingIntent, and FLAG_IMMUTABLE is required on
        // Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(context, notificationUniqueId, intent, FLAG_UPDATE_CURRENT + FLAG_IMMUTABLE)

        var notificationBuilder = NotificationCompat.Builder(context, "NOTIFICATION_MATHPID")
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.drawable.app_icon)
            .setColor(ResourcesCompat.getColor(applicationContext.resources, R.color.colorNotification, null))
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVibrate(longArrayOf(0L))
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(pendingIntent)
            .setOngoing(false)
            .setAutoCancel(true)

        // Blocks until the download ends; a null bitmap from a failed fetch is passed to the style
        // and the large icon as is.
        if (imageUrl != "") {
            val bitmap = getBitmapfromUrl(imageUrl)
            notificationBuilder = notificationBuilder
                .setStyle(NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap))
                .setLargeIcon(bitmap)
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //푸시알림을 보내준다
        notificationManager.notify(notificationUniqueId, notificationBuilder.build())
    }

    /**
     * Closes the stream and disconnects in every case. Returns null on any exception, including a
     * malformed URL, and also when the bytes cannot be decoded.
     */
    private fun getBitmapfromUrl(imageUrl: String): Bitmap? {
        return try {
            val url = URL(imageUrl)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()

                val input: InputStream = connection.inputStream
                input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
