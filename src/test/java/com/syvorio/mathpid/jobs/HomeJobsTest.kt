/*
 * Covers Home and the ways into and out of it, driving the app through AppHost against the test
 * backend. guest() makes a new guest and writes its token, country and learners where the splash
 * would. home() then opens HomeActivity, either by intent or through a push, and closePopups()
 * clears what Home shows on load so that taps reach the drawer. Lines the host prints are kept in
 * lines, so a test can check intents that leave the app. Several helpers are internal because
 * ExitOnBack reuses a HomeJobsTest instance in a separate JVM to watch the process end.
 */
package com.syvorio.mathpid.jobs

import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.exitad.ExitEventActivity
import com.syvorio.mathpid.activity.home.HomeActivity
import com.syvorio.mathpid.enummathpid.PushPathEnum
import com.syvorio.mathpid.host.AppHost
import com.syvorio.mathpid.host.HostRunner
import com.syvorio.mathpid.host.TestBackend
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.database.PurchaseCoDao
import com.syvorio.mathpid.model.LoginSubscribeIdModel
import com.syvorio.mathpid.model.PurchaseModel
import com.syvorio.mathpid.model.PushMessagePathDetail
import com.syvorio.mathpid.model.PushMessageVariable
import com.syvorio.mathpid.model.request.LoginV2RequestModel
import com.syvorio.mathpid.repository.profile.ProfileRepositoryCo
import com.syvorio.mathpid.repository.signin.SignInRepositoryCo
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.variable.GlobalVariable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Assume
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

@RunWith(HostRunner::class)
class HomeJobsTest {
    companion object { @BeforeClass @JvmStatic fun backend() { TestBackend.server } }

    private val app get() = RuntimeEnvironment.getApplication()
    internal val host = AppHost(out = { lines += it })
    private val lines = mutableListOf<String>()
    /**
     * Set by each guest() call, and reused when a purchase row is stored for that app id.
     */
    private var appId = ""

    /** A fresh guest signs in against the stand-in and its token lands in prefs as the splash stores it. */
    internal fun guest(asSignIn: Boolean = false): LoginSubscribeIdModel {
        val repo = GlobalContext.get().get<SignInRepositoryCo>()
        appId = UUID.randomUUID().toString()
        val data = host.await {
            repo.proceedSignInV3(CommonUtil.getAcceptLanguage(),
                LoginV2RequestModel(app.packageName, "${BuildC.versionName}", "robolectric", appId, CommonUtil.getLangCd()))
        }.data
        val prefs = CommonPreferenceManager()
        prefs.setString("app_id", appId)
        prefs.setString("user_state", data.memberType)
        prefs.setString("access_token", data.accessToken)
        // A guest with no location falls back to the country code ZZ.
        prefs.setString("country_vpn_code", data.location?.country_cd ?: "ZZ")
        GlobalContext.get().get<ProfileRepositoryCo>().sendProfileDataToLocal(data.learner)  // as the splash hands on the learners
        // The sign-in screens store the id through the repository, which flags a new member id.
        if (asSignIn) repo.bindSbsceMbrIdToPref(data.sbsceMbrId) else prefs.setString("subscribe_member_id", data.sbsceMbrId)
        return data
    }

    internal fun home(learnerId: String, push: PushMessageVariable? = null) {
        // Without a push, Home starts by intent with the learner id. With a push,
        // HomeActivity.start carries it, and the looper is settled so the routed screen is on top.
        if (push == null) host.start(HomeActivity::class.java.name, mapOf(GlobalVariable.INTENT_LEARNER_ID_FOR_HOME_KEY to learnerId))
        else { HomeActivity.start(app, learnerId, pushVariable = push); host.settle() }
        host.waitFor(2.0)
    }

    /**
     * Only DialogFragments on the top activity count, and that activity must be a FragmentActivity
     * or the cast throws.
     */
    internal fun dialogs() = (host.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()

    /** Closes the popups home shows on load (wings, badges; the badge one comes 500 ms late). */
    internal fun closePopups() { host.waitFor(1.5); host.dismissDialogs(); host.closeWindows() }

    private fun post(path: String, token: String, body: String): String {
        // trimEnd keeps the joined URL to a single slash, whatever the base ends with.
        val c = URL(TestBackend.server.baseUrl().trimEnd('/') + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json"); c.setRequestProperty("Authorization", token)
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    /** The drawer slides in over frames. */
    private fun openDrawer() { host.tap("iv_nav_btn"); host.waitFor(0.6) }

    internal fun topName() = host.top?.javaClass?.simpleName

    @Test fun dashboardShowsStateAndEveryEntryOpensItsScreen() {
        home(guest().learner[0].lrnMbrId)
        closePopups()
        val screen = host.screen()
        // The regex accepts any view class name for the balance text, which must read 5000 for a
        // new guest.
        assertTrue(screen, Regex("tv_currency_number \\w+ \"5000\"").containsMatchIn(screen))
        assertTrue(screen, screen.contains(app.getString(R.string.HM_facilitate_guest_first)))
        assertTrue(screen, screen.contains(app.getString(R.string.HM_01_msg010_test_start)))
        // Each pair is a view reached from the drawer and the simple name of the activity it must
        // open.
        val entries = listOf(
            "view_home_math_camera/btnStart" to "OcrActivity", "viewMathMap" to "ProgressReportActivity",
            "cl_currency_state" to "CurrencyHistoryActivity", "btnBadgeQuest" to "BadgeQuestActivity",
            "btnEditProfile" to "ProfileActivity", "btnGamecenter" to "MathGamesActivity",
            "btnProgressReport" to "ProgressReportActivity", "btnWing" to "WingPurchaseActivity",
            "cl_daily_course" to "MyClassActivity", "cl_lab" to "DiagnosisTestActivity", "cl_math_camera" to "OcrActivity",
            "cl_professor_k" to "MathGamesStartActivity", "cl_brain_battle" to "MathGamesStartActivity",
            "tv_account" to "AccountActivity", "tv_customer_support" to "CustomerSupportActivity",
            "tv_product_introduction" to "AboutActivity", "tv_loginOut" to "SignInActivity")
        for ((id, target) in entries) {
            openDrawer()
            host.tap(id); host.waitFor(1.0)
            // The id is the assert message, so a failure names the entry that went astray.
            assertEquals(id, target, topName())
            // Up to three screens opened on top of Home are finished, so that each entry starts
            // again from Home.
            repeat(3) { if (topName() != "HomeActivity") { host.top!!.finish(); host.settle() } }
            assertEquals(id, "HomeActivity", topName())
            closePopups()
        }
    }

    @Test fun brainBattleFromTheDrawerClosesBackHome() {
        home(guest().learner[0].lrnMbrId)
        closePopups()
        openDrawer()
        host.tap("cl_brain_battle"); host.waitFor(1.0)
        assertEquals("MathGamesStartActivity", topName())
        // The page's closeInAppGame call is issued through host.exec, and the game screen must
        // close back to Home.
        host.exec("js closeInAppGame")
        assertEquals("HomeActivity", topName())
    }

    @Test fun storedUndeliveredPurchaseIsSentAgainAtStart() {
        val g = guest()
        val dao = GlobalContext.get().get<PurchaseCoDao>()
        val tx = "GPA.${UUID.randomUUID()}"
        runBlocking {
            // The stored row's sent flag is "0", so Home's start must find the row and deliver it.
            dao.insertAll(PurchaseModel(tx, "a_inapp_wing_refresh", g.sbsceMbrId, g.learner[0].lrnMbrId, appId,
                "{\"orderId\":\"$tx\",\"purchaseToken\":\"t\"}", "0", "2026-12-01", "USD", "2.99"))
        }
        home(g.learner[0].lrnMbrId)
        // After one start, the flag for this transaction must be "1".
        assertEquals("1", runBlocking { dao.getPurchaseData() }.single { it.transactionId == tx }.resultDataSendYn)
        home(g.learner[0].lrnMbrId)  // the next start sends it again: it stays logged once
        val logged = post("/api/pchrg/hst/list", g.accessToken, "{}")
        // The transaction id must appear exactly once in the backend's purchase list, so the
        // repeat start did not log it twice. The reply serves as the assert message.
        assertEquals(logged, 1, Regex.fromLiteral(tx).findAll(logged).count())
    }

    @Test fun pushConsentPopupSavesTheAnswerOnTheServer() {
        val g = guest(asSignIn = true)
        home(g.learner[0].lrnMbrId)
        closePopups()
        host.tap("tv_dont_allow"); host.waitFor(1.0)
        // Declining the popup must store pushYn as N on the server and remove the popup from the
        // screen.
        assertTrue(post("/api/members/setting/search", g.accessToken, "{}").contains("\"pushYn\":\"N\""))
        assertTrue(!host.screen().contains("tv_dont_allow"))
    }

    @Test fun welcomeWingsPopupShowsOnceAndCloses() {
        home(guest().learner[0].lrnMbrId)
        // Every dialog but the wings popup is dismissed, so the screen dump shows that popup
        // alone.
        dialogs().filter { it.tag != "currencyPopup" }.forEach { it.dismiss() }; host.settle()
        val popup = host.screen()
        // The welcome popup must show +5000.
        assertTrue(popup, Regex("tv_currency_count \\w+ \"\\+5000\"").containsMatchIn(popup))
        host.tap("cl_close"); host.settle()
        assertTrue(dialogs().none { it.tag == "currencyPopup" })
    }

    /** Back on home opens the exit ad, which ends the process when no ad is loaded: run in a JVM of its own. */
    @Test fun backOnHomeEndsTheAppThroughTheExitAd() {
        // Starts a new java process that runs JUnitCore on ExitOnBack with this JVM's classpath.
        // The home.exitChild property is what lets that test run there.
        val child = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "-Drobolectric.usePreinstrumentedJars=false",
            "-Dhome.exitChild=true", "-cp", System.getProperty("java.class.path"), "org.junit.runner.JUnitCore", ExitOnBack::class.java.name)
            .redirectErrorStream(true).start()
        val out = child.inputStream.bufferedReader().readText()
        // Exit code 0 is expected, because JUnitCore exits non-zero when a test fails. The last
        // 3000 characters of the child's output serve as the message.
        assertEquals(out.takeLast(3000), 0, child.waitFor())
        // The shutdown hook's line shows which screen was on top when the child process ended.
        assertTrue(out.takeLast(3000), out.contains("exit on ExitAdActivity"))
    }

    @RunWith(HostRunner::class)
    class ExitOnBack {
        @Test fun backOnHome() {
            // Outside the child JVM the property is unset, so this test is skipped.
            Assume.assumeTrue(System.getProperty("home.exitChild") != null)
            val t = HomeJobsTest()
            // Touching the server starts it and sets the backend property, which the outer class's
            // companion would otherwise do.
            TestBackend.server
            t.home(t.guest().learner[0].lrnMbrId)
            t.closePopups()
            assertEquals("HomeActivity", t.topName())
            // The hook prints the top screen's name when the JVM exits, and the parent reads that
            // line.
            Runtime.getRuntime().addShutdownHook(Thread { println("exit on " + t.topName()) })
            t.host.back()
            t.host.settle()
            // Reaching this line means back did not end the process.
            fail("still running on " + t.topName())
        }
    }

    @Test fun exitEventBannerOpensTheEventPage() {
        home(guest().learner[0].lrnMbrId)
        // Opens the exit event screen over Home with a drawable banner.
        ExitEventActivity.start(host.top!!, R.drawable.fmk_new_en1); host.settle()
        host.tap("eventImage")
        // The tap must produce a VIEW intent that leaves the app, which shows up only in the
        // host's printed lines.
        assertTrue(lines.toString(), lines.any { it.startsWith("-> outside the app: android.intent.action.VIEW https://findmykids.org/") })
    }

    @Test fun termsAndConsentPagesOpenAndClose() {
        home(guest().learner[0].lrnMbrId)
        closePopups()
        for ((id, url) in listOf("tv_accept_the_terms" to GlobalVariable.TERMS_OF_USE_URL, "tv_consent_of_collection" to GlobalVariable.PERSONAL_INFORMATION_URL)) {
            openDrawer()
            host.tap(id); host.settle()
            val page = dialogs().single { it.tag == GlobalVariable.COMMON_AGREE_DIALOG_TAG }
            // The agreement page must load the base URL plus the app's language segment and .html.
            assertEquals(url + CommonUtil.getLanguageForUrl() + ".html",
                shadowOf(page.requireView().findViewById<WebView>(R.id.webview_agreement)).lastLoadedUrl)
            host.tap("iv_back_btn"); host.settle()
            // The page's back button must remove the dialog before the next entry is tried.
            assertTrue(dialogs().none { it.tag == GlobalVariable.COMMON_AGREE_DIALOG_TAG })
        }
    }

    @Test fun pushPathLandsOnItsScreen() {
        val lrn = guest().learner[0].lrnMbrId
        // Enrolling the learner in CLS0001 gives it a class to be routed into.
        TestBackend.server.enroll(lrn, "CLS0001")
        val paths = listOf(
            PushMessageVariable(PushPathEnum.HOME) to "HomeActivity",
            PushMessageVariable(PushPathEnum.MY_CLASS) to "MyClassActivity",
            PushMessageVariable(PushPathEnum.MATH_CAMERA) to "OcrActivity",
            PushMessageVariable(PushPathEnum.LEARN_REPORT) to "ProgressReportActivity",
            PushMessageVariable(PushPathEnum.BATCH_QUEST) to "BadgeQuestActivity",
            PushMessageVariable(PushPathEnum.ASSIGNMENT, PushMessagePathDetail(lrn, "HOME", "101", "1")) to "MyClassActivity")
        for ((push, target) in paths) {
            // Each push starts Home again with that push, so every case begins from a fresh start.
            home(lrn, push)
            // The push path's name is the message if a push lands on the wrong screen.
            assertEquals(push.path.name, target, topName())
        }
    }
}
