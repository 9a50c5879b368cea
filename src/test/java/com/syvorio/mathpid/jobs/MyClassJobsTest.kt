/*
 * Exercises My class and the tests reached from it, against the test backend, with AppHost driving
 * taps, typing and the web pages' bridge calls. guest() writes a fresh guest's token into prefs.
 * myClass() then opens Home for that learner and My class over it, optionally after enrolling the
 * learner in a class on the backend. Tests read the fragment in classContainer to tell the course
 * modes apart. Pages are answered by sending back questions from host.question() with answers from
 * the backend's seed file, and popupTime advances the main looper's clock so timed answer popups
 * pass.
 */
package com.syvorio.mathpid.jobs

import android.net.Uri
import android.os.Looper
import android.view.View
import com.google.gson.JsonParser
import java.io.File
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.common.Common
import com.syvorio.mathpid.activity.home.HomeActivity
import com.syvorio.mathpid.fragment.myclass.aioff.AiOffFragment
import com.syvorio.mathpid.fragment.myclass.aion.AiOnFragment
import com.syvorio.mathpid.fragment.myclass.lmsclass.LmsClassFragment
import com.syvorio.mathpid.host.AppHost
import com.syvorio.mathpid.host.HostRunner
import com.syvorio.mathpid.host.TestBackend
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.model.request.LoginV2RequestModel
import com.syvorio.mathpid.repository.signin.SignInRepositoryCo
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

@RunWith(HostRunner::class)
class MyClassJobsTest {
    companion object { @BeforeClass @JvmStatic fun backend() { TestBackend.server } }
    /**
     * Stopping Koin after each test lets the next test's application start it afresh.
     */
    @After fun koin() = org.koin.core.context.stopKoin()

    private val app get() = RuntimeEnvironment.getApplication()
    private val host = AppHost(out = {})

    /** A fresh guest signs in (as the splash does); returns its learner. */
    private fun guest(): String {
        val appId = UUID.randomUUID().toString()
        val data = host.await {
            GlobalContext.get().get<SignInRepositoryCo>().proceedSignInV3(CommonUtil.getAcceptLanguage(),
                LoginV2RequestModel(app.packageName, BuildC.versionName, "robolectric", appId, CommonUtil.getLangCd()))
        }.data
        val prefs = CommonPreferenceManager()
        prefs.setString("app_id", appId); prefs.setString("user_state", data.memberType)
        prefs.setString("access_token", data.accessToken); prefs.setString("subscribe_member_id", data.sbsceMbrId)
        // Only the first learner's id is returned; the token stays in prefs for the app's own
        // calls.
        return data.learner[0].lrnMbrId
    }

    /** A fresh guest's Home loads its info, then Home opens My class. */
    private fun myClass(enrolled: Boolean = false) {
        val lrn = guest()
        if (enrolled) TestBackend.server.enroll(lrn, "CLS0001")
        HomeActivity.start(app, lrn)
        // Home runs first so it loads the learner's info before My class opens over it.
        host.settle(); host.waitFor(2.0)
        host.start("com.syvorio.mathpid.activity.myclass.MyClassActivity")
        host.waitFor(3.0)
    }

    private fun fragment() = (host.top as FragmentActivity).supportFragmentManager.findFragmentById(R.id.classContainer)
    /**
     * Throws if the id is missing on the top screen, which fails the test at that point.
     */
    private fun text(id: Int) = host.top!!.findViewById<TextView>(id)!!.text.toString()

    @Test fun worksheetLinkCarriesEachParameterOnItsOwn() {
        // Worked case: the name "Kim & Lee" holds an ampersand and spaces, and it must come back
        // whole from the name parameter. The address must likewise come back whole from
        // memberemail.
        val url = Uri.parse(Common.callWorkSheet(app, "Kim & Lee", "L1", "MEMBER", "kim@example.com", "S1"))
        assertEquals("Kim & Lee", url.getQueryParameter("name"))
        assertEquals("kim@example.com", url.getQueryParameter("memberemail"))
    }

    @Test fun aiSwitchTurnsTheSelfPacedCourseIntoTheAiCourse() {
        myClass()
        assertTrue(fragment() is AiOffFragment)
        host.tap("tvAI"); host.waitFor(3.0)
        // After the switch the container must hold AiOnFragment; the fragment's string is the
        // message.
        assertTrue(fragment().toString(), fragment() is AiOnFragment)
    }

    @Test fun learnerInATeachersClassGetsTheAssignmentsWithoutAiSwitch() {
        myClass(enrolled = true)
        assertTrue(fragment().toString(), fragment() is LmsClassFragment)
        // In a teacher's class the AI switch is hidden.
        assertEquals(View.GONE, host.top!!.findViewById<View>(R.id.tvAI)!!.visibility)
    }

    @Test fun choosingAnotherCountryReloadsItsCurriculum() {
        myClass()
        // Waits up to ten seconds, with the check given, for the curriculum to load.
        host.waitFor(10.0) { text(R.id.tvGradeText).endsWith("grade") }
        assertTrue(text(R.id.tvGradeText), text(R.id.tvGradeText).endsWith("grade"))  // the US curriculum's grades
        host.tap("ivNationalFlag"); host.waitFor(1.0)
        // After Korea is chosen, the grade text must mention a semester, checked without regard to
        // case.
        host.tap("btnKorea"); host.waitFor(10.0) { text(R.id.tvGradeText).contains("sem", ignoreCase = true) }
        assertTrue(text(R.id.tvGradeText), text(R.id.tvGradeText).contains("sem", ignoreCase = true))  // Korea's by semester
    }

    @Test fun jumpingToAnotherGradeShowsIt() {
        myClass()
        host.tap("layoutGrade"); host.waitFor(1.0)
        // The grade list must hold a 2nd row titled Second grade; the optional #n allows repeated
        // ids in the dump.
        assertTrue(host.screen(), Regex("\" 2nd \"\\s+tvGradeTitle(#\\d+)? MaterialTextView \"Second grade\"").containsMatchIn(host.screen()))
        // Here host.tap is given the row's text rather than a view id.
        host.tap("Second grade"); host.waitFor(3.0)
        assertEquals("Second grade", text(R.id.tvGradeText))
    }

    @Test fun selfPacedCourseStartsItsNextStage() {
        myClass()
        host.closeWindows()
        // the next stage's card opens expanded with its start button
        host.tap("btnStart"); host.waitFor(2.0)
        // The start button must open the stage's answering screen.
        assertEquals("MyClassTestAnsweringActivity", topName())
    }

    @Test fun aiCourseOffersTheRecommendedStagesForHundredWings() {
        myClass()
        host.tap("tvAI"); host.waitFor(3.0)
        // The recommended course must cost 100 wings and list its stages by tag.
        assertEquals("100", text(R.id.tvWingCnt))
        assertTrue(text(R.id.tvStages), text(R.id.tvStages).contains("#Counting to 10"))
    }

    private fun topName() = host.top?.javaClass?.simpleName

    /** Plays the test page: loads, then hands back each question answered right until the app leaves [screen]. */
    private fun answerAll(screen: String) {
        host.js("onLoadCompleate", listOf()); host.waitFor(1.5)
        // Correct answers are read from the backend's seed file, keyed by question code.
        val answers = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject.getAsJsonObject("questions")
        for (i in 1..10) {
            // Ten rounds bound the loop, and it ends once the given screen leaves the top.
            if (topName() != screen) break
            // the page hands back the question with the learner's answer and its timings
            val q = host.question().put("inputTy", "KEYPAD").put("slvTime", "5").put("inptTime", "2")
            // For example, for a question with qstCd Q0101, the seed's questions.Q0101.qstCransr
            // is the answer sent.
            q.put("qstCransr", answers.getAsJsonObject(q.getString("qstCd")).get("qstCransr").asString)
            host.js("onAnswerSend", listOf(q.toString())); host.waitFor(2.5)
        }
    }

    /** The page hands back the question it shows with the learner's [answer]. */
    private fun send(answer: String) {
        // Each answer reuses the question on screen with the given answer and fixed timings, then
        // waits out the answer popup.
        host.js("onAnswerSend", listOf(host.question().put("qstCransr", answer).put("inputTy", "KEYPAD").put("slvTime", "5").put("inptTime", "2").toString()))
        host.waitFor(2.0); popupTime()
    }

    /** The answer popups' 1600 ms pass on the main looper's clock, however slowly this machine runs. */
    private fun popupTime() {
        // Advancing the looper clock by 1600 ms runs the popups' delayed steps, and the wait after
        // it lets the app react to them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600)); host.waitFor(1.5)
    }

    @Test fun stageScoresTheFirstTriesAndItsNoteListsJustTheMissedQuestions() {
        myClass()
        host.closeWindows()
        host.tap("btnStart"); host.waitFor(2.0)
        host.js("onLoadCompleate", listOf()); host.waitFor(1.5)
        send("5")  // right at once
        send("9"); send("8")  // right at the second try
        send("2"); send("4"); host.tap("tvConfirmBtn"); host.waitFor(2.0); popupTime()  // wrong twice
        // Only first tries score: 5 is right, 9 misses before 8, and 2 and 4 both miss, so the
        // result is 1 of 3.
        assertEquals("MyClassCompleteActivity", topName())
        host.closeWindows()
        assertTrue(host.screen(), host.screen().contains("tv_correct_percent MaterialTextView \"1/3\""))
        host.tap("tv_wrong_answer"); host.waitFor(1.0)
        host.js("onLoadCompleate", listOf()); host.waitFor(1.0)
        // The note must list the two questions that were not right on the first try.
        assertEquals(2, host.top!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview_tab)!!.adapter!!.itemCount)
        assertTrue(host.screen(), host.screen().contains("textview_question MaterialTextView \"Q. Write the next number.\""))
    }

    @Test fun signingUpWithTheClassEmailPutsTheLearnerInTheTeachersClass() {
        guest()
        host.start("com.syvorio.mathpid.activity.signin.SignInActivity")
        host.tap("tv_create_account_btn"); host.waitFor(1.0)
        host.type("et_email_signup", "class1a@example.com"); host.type("et_password_signup", "Abcd1234!"); host.type("et_nickname_signup", "Nora")
        host.tap("cb_full_agreement"); host.tap("tv_account_created"); host.waitFor(2.0)
        host.tap("tv_start_profile"); host.waitFor(2.0)
        host.dismissDialogs(); host.closeWindows()
        // Home shows the class's assignments, which open the class
        assertEquals(View.VISIBLE, host.top!!.findViewById<View>(R.id.cl_moderator)!!.visibility)
        // Tapping the assignment card must open My class with the class fragment.
        host.tap("cl_moderator"); host.waitFor(3.0)
        assertTrue(fragment().toString(), fragment() is LmsClassFragment)
    }

    @Test fun solvingTheAiStageEndsOnItsResult() {
        myClass()
        host.tap("tvAI"); host.waitFor(3.0)
        // a guide balloon shows over the course; the start button lies under it
        host.top!!.findViewById<View>(R.id.btnStart1)!!.performClick(); host.waitFor(2.0)
        assertEquals("MyClassTestAnsweringActivity", topName())
        answerAll("MyClassTestAnsweringActivity")
        assertEquals("MyClassCompleteActivity", topName())
        host.waitFor(1.0)
        assertTrue(host.screen(), host.screen().contains("tv_title MaterialTextView \"First stage\""))  // the stage's badge
        assertFalse(host.top!!.findViewById<View>(R.id.tv_ai_on_start)!!.isShown)  // AI is on already
    }

    @Test fun conceptCheckFromAStageQuestionPlaysAndLogsWhereItEnded() {
        myClass()
        host.tap("tvAI"); host.waitFor(3.0)
        host.top!!.findViewById<View>(R.id.btnStart1)!!.performClick(); host.waitFor(2.0)
        host.js("onLoadCompleate", listOf()); host.waitFor(1.5)
        // The page's concept check call must open ConceptCheckActivity. Back must return to the
        // answering screen, and the backend records must then include vid_005.
        host.js("callConceptCheck", listOf()); host.waitFor(2.0)
        assertEquals("ConceptCheckActivity", topName())
        host.back(); host.waitFor(1.0)
        assertEquals("MyClassTestAnsweringActivity", topName())
        assertTrue(TestBackend.server.records().any { it.toString().contains("vid_005") })
    }

    @Test fun assignedQuizIsTakenToItsResult() {
        myClass(enrolled = true)
        host.closeWindows()
        // The tab is tapped by the text of its string resource.
        host.tap(app.getString(R.string.MC_03_01_msg003)); host.waitFor(0.5)
        host.tap("btnStart"); host.waitFor(2.0)
        assertEquals("QuizTestAnsweringActivity", topName())
        answerAll("QuizTestAnsweringActivity")
        assertEquals("QuizCompleteActivity", topName())
        host.waitFor(1.0)
        host.dismissDialogs()
        // All four quiz questions, answered from the seed, must count as right.
        assertTrue(host.screen(), host.screen().contains("tv_correct_percent MaterialTextView \"4 / 4\""))
    }
}
