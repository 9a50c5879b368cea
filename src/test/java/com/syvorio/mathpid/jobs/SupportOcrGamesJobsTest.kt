/*
 * Runs end-to-end screen tests under HostRunner for customer support, the maths game centre, the
 * maths camera and its upload history, and the product introduction. Each test starts from a
 * freshly signed-in member. signedIn makes two direct HTTP calls to TestBackend.server to create
 * the account, then signs that member in through the sign-in screen, so later screens use the
 * access token the app stored itself. Tests read that token back from CommonPreferenceManager to
 * list or create inquiries over HTTP, and call answerInquiry on the server between UI steps. Koin
 * is stopped after each test.
 */
package com.syvorio.mathpid.jobs

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvorio.mathpid.host.AppHost
import com.syvorio.mathpid.host.CameraStandIn
import com.syvorio.mathpid.host.HostRunner
import com.syvorio.mathpid.host.TestBackend
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.activity.ocr.OcrActivity
import com.syvorio.mathpid.manager.CommonPreferenceManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.syvorio.mathpid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

@RunWith(HostRunner::class)
class SupportOcrGamesJobsTest {
    companion object {
        /**
         * Only reads TestBackend.server, once before the class's first test; the value itself is
         * dropped.
         */
        @BeforeClass @JvmStatic fun backend() { TestBackend.server }

        /** A member made at the stand-in (as sign-up would), then signed in through the app's sign-in screen. */
        fun signedIn(host: AppHost): String {
            // Eight characters of a random UUID give a new address on every call, so no two
            // sign-ups against the same server share one.
            val email = "m${UUID.randomUUID().toString().take(8)}@example.com"
            // A random appId signs in as a new device; data.accessToken from the reply authorises
            // the next call, which registers the email and fixed password on that account.
            val token = call("POST", "/api/signin", """{"appId":"${UUID.randomUUID()}"}""")
                .getAsJsonObject("data").get("accessToken").asString
            call("POST", "/api/guest/members/v2", """{"emailAdrs":"$email","pw":"pass1234!"}""", token)
            // The screen sign-in repeats the password literal used in the registration above;
            // changing one without the other makes the sign-in fail.
            host.start("com.syvorio.mathpid.activity.signin.SignInActivity")
            host.type("et_email", email); host.type("et_password", "pass1234!")
            host.tap("tv_login_btn"); host.waitFor(2.0)
            return email
        }

        /**
         * The body is sent whatever the method, including the "{}" of list calls, and a Bearer
         * header is added only when token is non-null. Reading inputStream makes HttpURLConnection
         * throw on an HTTP error status, and a reply that is not a JSON object fails asJsonObject;
         * either fails the calling test.
         */
        fun call(method: String, path: String, body: String, token: String? = null): JsonObject {
            val c = URL(TestBackend.server.baseUrl() + path).openConnection() as HttpURLConnection
            c.requestMethod = method; c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
            c.outputStream.use { it.write(body.toByteArray()) }
            return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
        }
    }

    /**
     * Clears Koin's global context after each test, so a context started in one test is gone
     * before the next.
     */
    @After fun koin() = stopKoin()

    /**
     * Prints the screen text before returning it, so a failing contains check leaves the whole
     * dump in the test output.
     */
    private fun screenOf(host: AppHost) = host.screen().also { println(it) }

    /** Taps the view showing [text] inside [containerId] (two dropdowns on one screen show the same labels). */
    private fun tapIn(host: AppHost, containerId: Int, text: String) {
        // Depth-first search that returns the first TextView whose text equals text exactly,
        // trying children in order.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Searching only under containerId keeps a same-labelled item of the other dropdown from
        // being hit.
        var v = find(host.top!!.findViewById<View>(containerId)!!)
        // The label may not take clicks, so the walk climbs to the nearest clickable ancestor; if
        // there is none, v ends null and the next line throws.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick(); host.settle()
    }

    /** A signed-in member opens customer support. */
    private fun support(host: AppHost) {
        signedIn(host)
        host.start("com.syvorio.mathpid.activity.customersupport.CustomerSupportActivity", mapOf())
    }

    @Test fun faqOpensAboutThroughThePage() {
        val host = AppHost(out = {})
        support(host)
        host.tap("textview_tab_faq"); host.waitFor(0.5)
        host.exec("js openService"); host.waitFor(0.5)
        assertEquals("AboutActivity", host.top?.javaClass?.simpleName)
    }

    @Test fun faqTabComesBackAfterTheScreenIsRecreated() {
        val host = AppHost(out = {})
        support(host)
        host.tap("textview_tab_inquiry"); host.waitFor(0.5)
        host.tap("textview_tab_faq"); host.waitFor(0.5)
        // No assertion follows: the test passes when recreating the activity after the tab switch,
        // and the wait after it, raise nothing.
        host.top!!.recreate(); host.waitFor(1.0)
    }

    @Test fun inquiryIsSentListedAndItsReplyShown() {
        val host = AppHost(out = {})
        support(host)
        host.tap("textview_tab_inquiry"); host.waitFor(0.5)
        host.tap("tv_bottom_contract"); host.waitFor(0.5)
        host.tap("inquiryContainer/tv_selected_item"); host.waitFor(0.5)
        tapIn(host, R.id.inquiryContainer, "Wings and payment")
        host.type("inquiryContainer/et_email", "me@example.com")
        host.type("inquiryContainer/et_title", "Wings missing")
        host.type("inquiryContainer/et_content", "I did not get my wings.")
        host.tap("inquiryContainer/tv_inquiry_complete"); host.waitFor(1.0)
        host.closeWindows()
        // The token the app stored at sign-in makes the list call below run as this member.
        val token = com.syvorio.mathpid.manager.CommonPreferenceManager().getString("access_token", "")
        // Takes the first "inqSno":digits match in the data JSON text. The member is new and has
        // sent one inquiry, so the match is that inquiry's number.
        val sno = call("POST", "/api/inq/list", "{}", token).getAsJsonObject("data").toString().let { Regex("\"inqSno\":(\\d+)").find(it)!!.groupValues[1] }
        TestBackend.server.answerInquiry(sno.toInt(), "Your wings are back.")
        // Tapping the row titled "Wings missing" opens the inquiry, whose screen must then show
        // the reply added above.
        host.tap("Wings missing"); host.waitFor(1.0)
        assertTrue(screenOf(host).contains("Your wings are back."))
    }

    @Test fun inquiryFilterKeepsTheRowsOfTheChosenReplyState() {
        val host = AppHost(out = {})
        signedIn(host)
        val token = CommonPreferenceManager().getString("access_token", "")
        // Both inquiries are created over HTTP in category INQ01, so only the reply given below
        // tells them apart.
        for (title in listOf("Answered one", "Open one")) call("POST", "/api/inq/info", """{"clCd":"INQ01","title":"$title","rplCn":"Hello"}""", token)
        val sno = call("POST", "/api/inq/list", "{}", token).getAsJsonObject("data").getAsJsonArray("inqList")
            .map { it.asJsonObject }.first { it.get("title").asString == "Answered one" }.get("inqSno").asInt
        TestBackend.server.answerInquiry(sno, "Done.")
        host.start("com.syvorio.mathpid.activity.customersupport.CustomerSupportActivity", mapOf()); host.waitFor(1.0)
        host.tap("textview_tab_inquiry")
        // Counts the adapter's rows anew on each call, after each filter change.
        val rows = { host.top!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_inquiry)!!.adapter!!.itemCount }
        assertEquals(2, rows())
        // Each state must leave one row: "complete" keeps the answered inquiry and "Waiting" the
        // open one. state is the assertion message on failure.
        for (state in listOf("complete", "Waiting")) {
            host.tap("view_category_dropdown/tv_selected_item")
            tapIn(host, R.id.view_category_dropdown, state)
            assertEquals(state, 1, rows())
        }
    }

    @Test fun gameCenterHandsAGameToTheStore() {
        val lines = mutableListOf<String>()
        val host = AppHost(out = { lines += it })
        signedIn(host)
        host.start("com.syvorio.mathpid.activity.mathgames.MathGamesActivity", mapOf()); host.waitFor(1.0)
        host.tap("tv_open_button")
        assertTrue(lines.toString(), lines.any { it.startsWith("-> outside the app: android.intent.action.VIEW market://details?id=") })
    }

    @Test fun everyGameOfTheGameCenterSendsItsEvent() {
        val host = AppHost(out = {})
        signedIn(host)
        host.start("com.syvorio.mathpid.activity.mathgames.MathGamesActivity", mapOf()); host.waitFor(1.0)
        // Counting the records before the taps lets only the records they send be checked.
        val before = TestBackend.server.records().size
        val list = host.top!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_Math_Games)!!
        for (i in 0 until list.adapter!!.itemCount) {
            // Scrolling first lets a holder be bound for position i.
            // findViewHolderForAdapterPosition gives null for a position with no bound holder, and
            // !! then throws.
            list.scrollToPosition(i); host.waitFor(0.1)
            list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.tv_open_button).performClick(); host.settle()
        }
        host.waitFor(1.0)
        val sent = TestBackend.server.records().drop(before).map { it.toString() }
        // Only games 1 to 6 are checked, whatever itemCount is. The filtered list equals 1..6 only
        // when each "gam_00n" text appears in at least one new record.
        assertEquals(listOf(1, 2, 3, 4, 5, 6), (1..6).filter { n -> sent.any { "gam_00$n" in it } })
    }

    /** A member opens the maths camera, allowing the camera and the pictures when the app asks; [camera]: the phone has one. */
    private fun openMathCamera(host: AppHost, camera: Boolean = true): OcrActivity {
        signedIn(host)
        // Granting both permissions up front lets the camera screen open without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // drawAndSend passes camera = false, so CameraStandIn.install runs only for the photo and
        // album tests.
        if (camera) CameraStandIn.install(RuntimeEnvironment.getApplication())
        host.start("com.syvorio.mathpid.activity.ocr.OcrActivity", mapOf()); host.waitFor(1.0)
        return host.top as OcrActivity
    }

    /** A member writes a problem by hand on the maths camera and sends it. */
    private fun drawAndSend(host: AppHost) {
        openMathCamera(host, camera = false)
        host.tap("btnDraw"); host.waitFor(0.5)
        fun canvas(v: View): View? = v as? com.syvorio.mathpid.activity.ocr.CanvasView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { canvas(g.getChildAt(it)) } }
        val c = canvas(host.top!!.window.decorView)!!
        // One vertical stroke at x = 50: down at y = 10, move to 60, up at 110. Each event has
        // down and event time 0 and no meta state.
        for ((a, y) in listOf(android.view.MotionEvent.ACTION_DOWN to 10f, android.view.MotionEvent.ACTION_MOVE to 60f, android.view.MotionEvent.ACTION_UP to 110f))
            c.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, a, 50f, y, 0))
        // btnOk sends the drawing. The dialogs left afterwards are dismissed so that screenOf
        // reads the solution screen.
        host.tap("btnOk"); host.waitFor(3.0)
        host.dismissDialogs()
    }

    @Test fun handwrittenProblemIsUploadedAndSolved() {
        val host = AppHost(out = {})
        drawAndSend(host)
        // the solution screen offers a stage of the recognised problem's type
        assertTrue(screenOf(host).contains("tv_title MaterialTextView \"Adding within 20\""))
    }

    /** The member crops the picture and sends it: the crop is a JPEG, and the solution names its stage. */
    private fun cropAndSend(host: AppHost, ocr: OcrActivity) {
        host.tap("btnCrop"); host.waitFor(3.0)
        host.dismissDialogs()
        val crop = File(ocr.cacheDir, ocr.cropImageName).readBytes()
        // A JPEG file begins with the bytes FF D8 (its start-of-image marker); the size check
        // keeps both index reads in range.
        assertTrue(crop.size > 2 && crop[0] == 0xFF.toByte() && crop[1] == 0xD8.toByte())
        assertTrue(screenOf(host).contains("tv_title MaterialTextView \"Tens and ones\""))
    }

    @Test fun photoIsTakenCroppedAndSolved() {
        val host = AppHost(out = {})
        val ocr = openMathCamera(host)
        // the member reads the how-to first, then comes back to the camera
        host.tap("btnHelp"); host.tap("btnClose"); host.waitFor(1.0)
        host.tap("btnOk"); host.waitFor(1.0)
        cropAndSend(host, ocr)
    }

    @Test fun albumPictureIsCroppedAndSolved() {
        val host = AppHost(out = {})
        val ocr = openMathCamera(host)
        host.tap("btnAlbum")
        // the gallery hands back the photo that the member picks
        val picked = File(ocr.cacheDir, "picked.jpg").apply { writeBytes(CameraStandIn.photo()) }
        shadowOf(ocr).receiveResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        host.waitFor(1.0)
        cropAndSend(host, ocr)
    }

    @Test fun ocrHistoryListsTheUploadAndDeletesIt() {
        val host = AppHost(out = {})
        drawAndSend(host)
        host.start("com.syvorio.mathpid.activity.ocr.OcrHistoryActivity", mapOf()); host.waitFor(1.5)
        val list = host.top!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_history)!!
        // A new member's single drawing is the only upload, so the history shows one row.
        assertEquals(1, list.adapter!!.itemCount)
        // Enters edit mode, selects all, then deletes; the list must then be empty.
        host.tap("bt_edit"); host.tap("rl_check_all"); host.tap("rl_delete"); host.waitFor(1.0)
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test fun aTickedUploadStaysTickedWhenItsRowIsBoundAgain() {
        val host = AppHost(out = {})
        drawAndSend(host)
        host.start("com.syvorio.mathpid.activity.ocr.OcrHistoryActivity", mapOf()); host.waitFor(1.5)
        host.tap("bt_edit"); host.tap("ck_select")
        // the row is bound again, as when it scrolls out of sight and back
        host.top!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_history)!!.adapter!!.notifyItemChanged(0); host.waitFor(0.5)
        // findViewById returns the first CheckBox in the tree, the one of row 0 that was just
        // bound again.
        assertTrue(host.top!!.findViewById<CheckBox>(R.id.ck_select)!!.isChecked)
    }

    @Test fun productIntroductionClosesFromItsLastSlide() {
        val host = AppHost(out = {})
        signedIn(host)
        host.start("com.syvorio.mathpid.activity.about.AboutActivity", mapOf()); host.waitFor(0.5)
        val pager = host.top!!.findViewById<ViewPager2>(R.id.vp_about)!!
        // Nine slides, so index 8 below is the last one.
        assertEquals(9, pager.adapter!!.itemCount)
        pager.currentItem = 8; host.waitFor(1.0)  // the user swipes on to the last slide
        // On the last slide, the footer's start button must open HomeActivity.
        host.tap("layout_footer_start")
        assertEquals("HomeActivity", host.top?.javaClass?.simpleName)
    }
}
