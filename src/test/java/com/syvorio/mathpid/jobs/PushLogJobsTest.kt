/*
 * Checks the push and log paths. A new FCM token is registered with the backend. An incoming
 * message becomes a notification whose tap intent opens the splash with the message's path. The
 * splash's parser refuses an ASSIGNMENT detail with too few fields. Sign-in writes backend log
 * records for the member. Tests that need a session sign in with SupportOcrGamesJobsTest.signedIn.
 */
package com.syvorio.mathpid.jobs

import android.app.NotificationManager
import android.content.Context
import com.syvorio.mathpid.activity.splash.SplashActivity
import com.syvorio.mathpid.host.AppHost
import com.syvorio.mathpid.host.HostRunner
import com.syvorio.mathpid.host.TestBackend
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.model.PushMessageVariable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(HostRunner::class)
class PushLogJobsTest {
    companion object { @BeforeClass @JvmStatic fun backend() { TestBackend.server } }

    /**
     * Stopping Koin after each test keeps one test's injected objects out of the next.
     */
    @After fun koin() = stopKoin()

    @Test fun newTokenIsRegisteredWithConsentFlag() {
        val host = AppHost(out = {})
        SupportOcrGamesJobsTest.signedIn(host)
        val appId = CommonPreferenceManager().getString("app_id", "")
        // The token embeds the app id, so its registration can be looked up by that id and told
        // apart from other tests' tokens.
        host.exec("push token tok-$appId")  // FCM hands the app a new token
        host.waitFor(1.5)
        val reg = TestBackend.server.pushTokens()[appId]
        assertEquals("tok-$appId", reg?.get("token")?.asString)
        assertEquals(CommonPreferenceManager().getString("subscribe_member_id", ""), reg?.get("mbrId")?.asString)
        // Only checks that the consent flag is Y or N; either answer passes.
        assertTrue(reg?.get("permitYn")?.asString in setOf("Y", "N"))
    }

    @Test fun messageShowsNotificationThatOpensSplashAtItsPath() {
        AppHost(out = {}).exec("push message title=\"New class\" body=\"Your teacher set work\" path=ASSIGNMENT path_detail=a;b;c;d")
        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted.
        val n = shadowOf(nm).allNotifications.single()
        assertEquals("NOTIFICATION_MATHPID", n.channelId)
        // savedIntent is the intent inside the notification's PendingIntent, so the target can be
        // read without tapping.
        val intent = shadowOf(n.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, intent.component?.className)
        assertEquals("ASSIGNMENT", intent.getStringExtra("path"))
        assertEquals("a;b;c;d", intent.getStringExtra("path_detail"))
    }

    @Test fun assignmentPathNeedsFourDetailFields() {
        // The method is private, so it is made accessible and called by reflection on a splash
        // instance that is never started.
        val read = SplashActivity::class.java.getDeclaredMethod("getPushMessageVariable", String::class.java, String::class.java)
            .apply { isAccessible = true }
        val splash = SplashActivity()
        assertNotNull((read.invoke(splash, "ASSIGNMENT", "a;b;c;d") as PushMessageVariable).pathDetail)
        // With only three semicolon-separated fields the result is null instead of a
        // PushMessageVariable.
        assertNull(read.invoke(splash, "ASSIGNMENT", "a;b;c"))
    }

    @Test fun signInEventsReachTheXapiLog() {
        // Counts records first, so only those written during this test are searched.
        val before = TestBackend.server.records().size
        val host = AppHost(out = {})
        SupportOcrGamesJobsTest.signedIn(host)
        host.waitFor(1.0)
        val mbrId = CommonPreferenceManager().getString("subscribe_member_id", "")
        // Each later record is matched as text against the member id read from preferences.
        val mine = TestBackend.server.records().drop(before).map { it.toString() }.filter { mbrId in it }
        println(mine)
        assertTrue(mine.isNotEmpty())
    }
}
