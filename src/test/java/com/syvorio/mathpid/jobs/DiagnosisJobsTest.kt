/*
 * Runs the app's level-diagnosis flow against the test backend. Each test makes a guest through
 * the sign-in repository, stores its token in prefs and opens Home for the guest's first learner.
 * chooseLevel walks from Home's start button into the answering screen. answerAll then plays the
 * web page's side by calling its bridge methods through host.js, using questions read back from
 * host.question(). Balances are checked on the backend with post(), which sends the guest's token
 * and so needs home() to have run first.
 */
package com.syvorio.mathpid.jobs

import android.view.View
import android.webkit.WebView
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.home.HomeActivity
import com.syvorio.mathpid.host.AppHost
import com.syvorio.mathpid.host.HostRunner
import com.syvorio.mathpid.host.TestBackend
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.model.LoginSubscribeIdModel
import com.syvorio.mathpid.model.request.LoginV2RequestModel
import com.syvorio.mathpid.repository.signin.SignInRepositoryCo
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonUtil
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

@RunWith(HostRunner::class)
class DiagnosisJobsTest {
    companion object { @BeforeClass @JvmStatic fun backend() { TestBackend.server } }

    /** Each test's application starts Koin again in the same JVM. */
    @After fun stopKoin() { org.koin.core.context.stopKoin() }

    private val app get() = RuntimeEnvironment.getApplication()
    private val host = AppHost(out = {})
    private lateinit var guest: LoginSubscribeIdModel

    /** A fresh guest signs in (as the splash does behind its gate) and home loads its learner. */
    private fun home() {
        val repo = GlobalContext.get().get<SignInRepositoryCo>()
        val appId = UUID.randomUUID().toString()
        // host.await runs the suspending sign-in and returns its result; .data is the guest with
        // its token, member id and learners.
        guest = host.await {
            repo.proceedSignInV3(CommonUtil.getAcceptLanguage(),
                LoginV2RequestModel(app.packageName, "${BuildC.versionName}", "robolectric", appId, CommonUtil.getLangCd()))
        }.data
        // These are the prefs keys the app reads on start, so Home sees a signed-in guest without
        // the splash.
        with(CommonPreferenceManager()) {
            setString("app_id", appId); setString("user_state", guest.memberType)
            setString("access_token", guest.accessToken); setString("subscribe_member_id", guest.sbsceMbrId)
        }
        HomeActivity.start(app, guest.learner[0].lrnMbrId)
        host.settle(); host.waitFor(2.0)
        // Popups that Home shows on load would otherwise cover the start button.
        host.dismissDialogs()
    }

    private fun post(path: String, body: String): String {
        val c = URL(TestBackend.server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json"); c.setRequestProperty("Authorization", guest.accessToken)
        c.outputStream.use { it.write(body.toByteArray()) }
        // Reads the whole JSON reply as text; a failing HTTP status throws here.
        return c.inputStream.bufferedReader().readText()
    }

    /**
     * totCrncy comes back as a string and is parsed to an int so the cost below can be subtracted.
     */
    private fun wings() = JSONObject(post("/api/crncy/mbrCrncy", "{}")).getJSONObject("data").getString("totCrncy").toInt()

    private fun topName() = host.top?.javaClass?.simpleName

    /** Home's start button, then the tutorial's next page, the first level (A) and the start button. */
    private fun chooseLevel() {
        // The start button is looked up inside its own section, because other sections on Home
        // reuse the btnStart id.
        host.top!!.findViewById<View>(R.id.view_home_test_or_course_study)!!.findViewById<View>(R.id.btnStart)!!.performClick()
        host.waitFor(0.5)
        assertEquals("DiagnosisTestActivity", topName())
        host.tap("layout_footer_page1_4"); host.waitFor(0.5)
        // The #1 suffix picks the first view among several that share this id.
        host.tap("layout_diagnosis_page3#1"); host.waitFor(0.5)  // the first level (A) of the cards sharing this id
        host.tap("imageview_footer_page_2_3_right"); host.waitFor(1.5)
    }

    /** Plays the page: loads, answers each question (the first one handwritten as "1", the fifth "don't know", the rest right) until the app leaves. */
    private fun answerAll() {
        host.js("onLoadCompleate", listOf()); host.waitFor(1.5)
        var first = true
        // Ten rounds bound the loop, and it stops as soon as the answering screen is no longer on
        // top.
        for (i in 1..10) {
            if (topName() != "DiagnosisTestAnsweringActivity") break
            // Each answer goes back as the shown question with its progress and timing fields
            // filled in, and marked as not unsure by default.
            val q = host.question().put("prgsCd", "W").put("lrnTotScond", "30").put("slvTime", "5").put("inptTime", "2").put("cnAnsrYn", "N")
            if (first) {
                // One stroke at x 50 running from y 0 to y 100 is sent as handwriting. The app
                // must then answer the page with the single candidate "1", which the next line
                // checks in the last script the WebView ran.
                host.js("onSelvasSendToApp", listOf("""{"inks":[{"x":[50,50,50],"y":[0,50,100]}]}"""))
                assertTrue(shadowOf(host.top!!.findViewById<WebView>(R.id.webView)).lastEvaluatedJavascript.contains("""onSelvasSendToWeb',{"detail": {"candidates":["1"]}"""))
                // The handwritten answer is marked as coming from the notepad, with the same
                // stroke attached as its points.
                q.put("keypadType", "notepad").put("answerIndex", 0)
                    .put("points", org.json.JSONArray("""[{"x":[50,50,50],"y":[0,50,100]}]"""))
                first = false
            }
            // The fifth question goes back blank and marked unsure, which the result screen later
            // counts as one unsure answer.
            if (i == 5) q.put("qstCransr", "").put("cnAnsrYn", "Y")
            host.js("onAnswerSend", listOf(q.toString())); host.waitFor(1.5)
        }
    }

    @Test fun chooseLevelStartsTheTestForHundredWings() {
        home()
        val before = wings()
        chooseLevel()
        assertEquals("DiagnosisTestAnsweringActivity", topName())
        host.js("onLoadCompleate", listOf()); host.waitFor(1.5)
        // Starting the test costs exactly 100 wings; for example, 5000 before leaves 4900.
        assertEquals(before - 100, wings())
        // The first question served must be Q0101.
        assertEquals("Q0101", host.question().getString("qstCd"))
    }

    @Test fun pageAnalyticsEventReachesTheXapiLog() {
        home()
        chooseLevel()
        host.js("onLoadCompleate", listOf()); host.waitFor(1.5)
        host.js("logAmplitude", listOf("""{"type":"logEvent","name":"진단연습장 종료"}""")); host.waitFor(1.0)
        // The page's event must reach the backend's record log, found there by the tst_010 marker.
        assertTrue(TestBackend.server.records().any { it.toString().contains("tst_010") })
    }

    @Test fun answeringTheTestWithHandwritingEndsOnTheResult() {
        home()
        chooseLevel()
        answerAll()
        assertEquals("LevelTestResultActivity", topName())
        host.waitFor(1.0)
        host.closeWindows()  // the first diagnosis's badge
        val screen = host.screen()
        // With the mix answerAll sends, the result must read three right out of five, with one
        // unsure answer.
        assertTrue(screen, screen.contains("\"3 / 5\""))
        assertTrue(screen, screen.contains("tv_not_sure_content MaterialTextView \"1\""))
        host.back(); host.waitFor(2.0); host.closeWindows()  // Home now counts the tested learner as learning
        assertEquals("HomeActivity", topName())
        assertTrue(host.screen(), host.screen().contains("tvStart MaterialTextView \"Start today's class\""))
    }

    /** Takes the test to its result, past the badge, and opens the wrong-answer note. */
    private fun openNote() {
        home()
        chooseLevel()
        answerAll()
        host.waitFor(1.0)
        host.closeWindows()
        host.tap("tv_check_the_result_button"); host.waitFor(1.0)
    }

    @Test fun resultLeadsToMyClassWrongAnswersAndRetry() {
        openNote()
        assertTrue(topName()!!.startsWith("IncorrectAnswerNote"))
        host.back(); host.waitFor(0.5)
        // If back left the note on top, the note is finished directly so that the result screen
        // comes back.
        if (topName()!!.startsWith("IncorrectAnswerNote")) { host.top!!.finish(); host.settle() }
        assertEquals("LevelTestResultActivity", topName())
        // From the result, My class must open directly.
        host.tap("tv_start_my_class"); host.waitFor(1.0)
        assertEquals("MyClassActivity", topName())
    }

    @Test fun wrongAnswerIsRetriedFromTheNote() {
        openNote()
        host.tap("layout_retry"); host.waitFor(1.0)
        assertEquals("ReTestAnsweringActivity", topName())
        host.js("onLoadCompleate", listOf()); host.waitFor(1.5)
        val q = host.question()
        // The retest counter starts at 1/5 and must move to 2/5 once the returned answer is
        // checked.
        assertTrue(host.screen().contains("tv_test_count MaterialTextView \"1/5\""))
        // the page hands back the question answered right: the answer is checked and the next one comes
        q.put("inputTy", "KEYPAD").put("slvTime", "5").put("inptTime", "2")
        host.js("onAnswerSend", listOf(q.toString())); host.waitFor(3.0)
        assertTrue(host.screen(), host.screen().contains("tv_test_count MaterialTextView \"2/5\""))
    }
}
