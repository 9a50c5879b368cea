/*
 * Runs the launch and account flows. These cover the splash view model's version check and guest
 * sign-in, the maintenance notice, and sign-in by email, Google and sign-up. They also cover
 * temporary passwords, password change and sign-out. Two more checks confirm that a non-JSON reply
 * passes the response interceptor untouched and that the launcher process exits with code 0.
 * Members are made over HTTP with member(), and each flow is then driven through AppHost by typing
 * into fields and tapping views by id. Backend settings a test changes, such as the latest version
 * or the maintenance notice, are reset in finally blocks so later tests see them cleared.
 */
package com.syvorio.mathpid.jobs

import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvorio.mathpid.activity.splash.SplashActivityViewModel
import com.syvorio.mathpid.host.AppHost
import com.syvorio.mathpid.host.GoogleSignInStandIn
import com.syvorio.mathpid.host.HostRunner
import com.syvorio.mathpid.host.TestBackend
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.interceptor.CheckResponseInterceptor
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.variable.GlobalVariable
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.UUID
import java.util.concurrent.TimeUnit

@RunWith(HostRunner::class)
class StartAndSignInJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.server }

        const val PW = "Abcd1234!"

        /**
         * POSTs the JSON text with java.net.http and adds a Bearer header only for a non-null
         * token. The body is parsed as a JSON object whatever the status.
         */
        private fun call(path: String, body: String, token: String? = null): JsonObject {
            val request = HttpRequest.newBuilder(URI.create(TestBackend.server.baseUrl() + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body))
            token?.let { request.header("Authorization", "Bearer $it") }
            val text = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
            return JsonParser.parseString(text).asJsonObject
        }

        /** A member signed up on another device (guest sign-in, then sign-up), with [learners] learners. */
        fun member(learners: Int = 1): String {
            val email = "m" + UUID.randomUUID().toString().take(8) + "@test.example"
            val login = call("/api/signin", """{"appId":"${UUID.randomUUID()}"}""").getAsJsonObject("data")
            val token = login.get("accessToken").asString
            call("/api/guest/members/v2", """{"emailAdrs":"$email","pw":"$PW"}""", token)
            // Sign-up gives the first learner, so learners - 1 more are added, named Kid0, Kid1
            // and so on; for 1 or fewer, repeat adds none. Only the email is returned, and the
            // password is always PW.
            repeat(learners - 1) { call("/api/members/${login.get("sbsceMbrId").asString}/learners/v2", """{"mbrNm":"Kid$it"}""", token) }
            return email
        }
    }

    private val host = AppHost(out = {})

    private fun signIn(email: String, pw: String = PW) {
        host.start("com.syvorio.mathpid.activity.signin.SignInActivity")
        host.type("et_email", email)
        host.type("et_password", pw)
        host.exec("tap tv_login_btn")
        // The 2 s wait lets sign-in finish before the caller checks the top screen.
        host.waitFor(2.0)
    }

    private fun top() = host.top?.javaClass?.simpleName

    @Test fun aReplyThatIsNotJsonKeepsItsStatusAndBody() {
        // A bare client with only the app's interceptor, aimed at a path the backend answers with
        // a plain-text 404.
        val client = OkHttpClient.Builder().addInterceptor(CheckResponseInterceptor()).build()
        client.newCall(Request.Builder().url(TestBackend.server.baseUrl() + "/ocr/img/none/none.png").build()).execute().use {
            assertEquals(404, it.code)
            assertEquals("not found", it.body!!.string())
        }
    }

    @Test fun launcherEndsTheProcessAtTheEndOfServiceGate() {
        // Starts HostMain in a separate JVM on this test's classpath, with stderr merged into
        // stdout and stdin reading from /dev/null.
        val process = ProcessBuilder(
            File(System.getProperty("java.home"), "bin/java").path, "-Drobolectric.usePreinstrumentedJars=false",
            "-cp", System.getProperty("java.class.path"), "com.syvorio.mathpid.host.HostMain"
        ).redirectErrorStream(true).redirectInput(ProcessBuilder.Redirect.from(File("/dev/null"))).start()
        // All output is read before waitFor so the child cannot block on a full pipe; readText
        // returns when the child closes its output.
        val output = process.inputStream.bufferedReader().readText()
        // Fails if the process has not ended within 5 minutes.
        assertTrue(process.waitFor(5, TimeUnit.MINUTES))
        // The output is the failure message, so a non-zero exit shows what the launcher printed.
        assertEquals(output, 0, process.exitValue())
        assertFalse(output, output.lines().any { it.startsWith("== ") })
    }

    @Test fun splashChecksTheVersionThenSignsInTheGuestAndLoadsWingsAndPrices() {
        val vm = GlobalContext.get().get<SplashActivityViewModel>()
        // getUUID fills uuidLiveData, which proceedSignIn reads below.
        vm.getUUID()
        vm.checkVersion()
        host.waitFor(1.0)
        assertEquals(false, vm.versionCheckLiveData.value?.first)
        // Raising the latest version makes the same check report true.
        TestBackend.server.setLatestAppVersion("99.0.0")
        try {
            vm.checkVersion()
            host.waitFor(1.0)
            assertEquals(true, vm.versionCheckLiveData.value?.first)
        } finally {
            // Restored even if the assertion fails, so later tests do not see the raised version.
            TestBackend.server.setLatestAppVersion("0.0.1")
        }
        vm.proceedSignIn(CommonUtil.getAcceptLanguage(), RuntimeEnvironment.getApplication().packageName, BuildC.versionName!!,
            "robolectric", vm.uuidLiveData.value!!, CommonUtil.getLangCd())
        host.waitFor(1.0)
        val login = vm.loginResponseLiveData.value!!
        assertEquals("GUEST", login.memberType)
        // the splash's processLoginResponse stores the member and token before the after-login job
        CommonPreferenceManager().run {
            setString("user_state", login.memberType); setString("subscribe_member_id", login.sbsceMbrId)
            setString("access_token", login.accessToken)
        }
        // Passes isNeedToChange from the login reply, or null if there is no reply.
        vm.processLoginAfterJob(vm.loginResponseLiveData.value?.isNeedToChange)
        host.waitFor(1.5)
        assertEquals(true, vm.isDoneProcessLoginAfterJobLiveData.value)
        assertTrue(vm.crncyInfoLiveData.value!!.isNotEmpty())
        assertTrue(vm.productPriceNewLiveData.value!!.isNotEmpty())
    }

    @Test fun maintenanceNoticeStopsTheAppOnItsCurrentScreen() {
        // Today shifted by whole days, as yyyyMMdd; 86,400,000 ms is one day, so day(-1) is
        // yesterday.
        fun day(offset: Int) = java.text.SimpleDateFormat("yyyyMMdd").format(java.util.Date(System.currentTimeMillis() + offset * 86_400_000L))
        val notice = JsonParser.parseString(
            """{"execute_from_day":"${day(-1)}","execute_from_time":"0000","execute_to_day":"${day(1)}","execute_to_time":"2359",
               "title":"Server maintenance","content":"Back soon","frontVersion":"1"}"""
        ).asJsonObject
        TestBackend.server.setPmNotice(notice)
        try {
            host.start("com.syvorio.mathpid.activity.signin.SignInActivity")
            host.waitFor(2.0)
            assertTrue(host.screen(), host.screen().contains("tv_server_stop_info"))
        } finally {
            // An empty object clears the notice for later tests.
            TestBackend.server.setPmNotice(JsonObject())
        }
    }

    @Test fun signInWithEmailAndPasswordGoesHomeOrToTheProfilesAndRefusesAWrongPassword() {
        val email = member()
        signIn(email, "Wrong1234!")
        assertEquals("SignInActivity", top())
        assertTrue(host.screen(), host.screen().contains("The password is incorrect."))
        signIn(email)
        assertEquals("HomeActivity", top())
        // A member with two learners stops at the profile list instead of going home.
        signIn(member(learners = 2))
        assertEquals("ProfileActivity", top())
    }

    @Test fun googleSignInGoesHomeAsTheSameMemberEachTimeAndACancelStays() {
        // The account address is random on each run, so each run is a new Google member.
        GoogleSignInStandIn.install("Gina Park <g${UUID.randomUUID().toString().take(8)}@gmail.com>")
        fun google(): String? {
            host.start("com.syvorio.mathpid.activity.signin.SignInActivity")
            host.exec("tap googleLogin")
            host.waitFor(2.0)
            return top()
        }
        // Cancels the next Google attempt, so the first call stays on sign-in.
        GoogleSignInStandIn.cancelNext = true
        assertEquals("SignInActivity", google())
        assertEquals("HomeActivity", google())
        val member = CommonPreferenceManager().getString("subscribe_member_id", "")
        assertTrue(member.isNotEmpty())
        assertEquals("HomeActivity", google())
        // The third sign-in stores the same member id as the second, so the account is reused
        // rather than made again.
        assertEquals(member, CommonPreferenceManager().getString("subscribe_member_id", ""))
    }

    @Test fun signUpFromSignInAgreesToTheTermsAndGoesHomeAsAMember() {
        val email = "new" + UUID.randomUUID().toString().take(8) + "@test.example"
        // behind the gate the splash has signed the device in as a guest, which the sign-up turns into a member
        val appId = UUID.randomUUID().toString()
        // A guest sign-in with a fresh app id, stored in preferences the way the splash stores it.
        val guest = call("/api/signin", """{"appId":"$appId"}""").getAsJsonObject("data")
        CommonPreferenceManager().run {
            setString("app_id", appId); setString("user_state", "GUEST")
            setString("subscribe_member_id", guest.get("sbsceMbrId").asString); setString("access_token", guest.get("accessToken").asString)
        }
        host.start("com.syvorio.mathpid.activity.signin.SignInActivity")
        host.exec("tap tv_create_account_btn")
        host.waitFor(1.0)
        assertEquals("SignUpActivity", top())
        host.type("et_email_signup", email)
        host.type("et_password_signup", PW)
        host.type("et_nickname_signup", "Nora")
        host.exec("tap cb_full_agreement")
        host.exec("tap tv_account_created")
        host.waitFor(2.0)
        host.exec("tap tv_start_profile")
        host.waitFor(2.0)
        assertEquals("HomeActivity", top())
        // After sign-up, home opens with JOIN as its badge extra.
        assertEquals("JOIN", host.top!!.intent.getStringExtra(GlobalVariable.INTENT_HOME_BADGE))
        // The new credentials then work on the sign-in screen.
        signIn(email)
        assertEquals("HomeActivity", top())
    }

    @Test fun forgotPasswordMailsATemporaryPasswordThatSignsIn() {
        val email = member()
        host.start("com.syvorio.mathpid.activity.signin.SignInActivity")
        host.exec("tap tv_forgot_pw")
        host.type("et_email_for_password_receive", email)
        host.exec("tap tv_receive_btn")
        host.waitFor(2.0)
        // The text of the last mail the backend sent to this address.
        val mail = TestBackend.server.mails().last { it.get("to").asString == email }.get("text").asString
        assertTrue(host.screen().contains("tv_permitted_email_sent_title"))
        host.exec("tap tv_login_in_btn")
        assertEquals("SignInActivity", top())
        // The temporary password is the first run of non-whitespace text that starts with Tmp in
        // the mail.
        signIn(email, Regex("Tmp\\S+").find(mail)!!.value)
        assertEquals("PasswordChangeFragment", host.top!!.supportFragmentManagerFragments())
    }

    /**
     * Simple name of the last fragment in the support fragment manager, or null if there is none;
     * the cast requires a FragmentActivity.
     */
    private fun android.app.Activity.supportFragmentManagerFragments() =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.lastOrNull()?.javaClass?.simpleName

    @Test fun passwordChangeAfterSignInChangesItNowOrPostponesIt() {
        val email = member()
        // With this call in place, sign-in shows the password change fragment, as the assertion
        // below checks.
        TestBackend.server.agePassword(email, 200)
        signIn(email)
        assertEquals("PasswordChangeFragment", host.top!!.supportFragmentManagerFragments())
        host.type("et_current_password", PW)
        host.type("et_new_password", "Newpw5678!")
        host.type("et_new_confirm_password", "Newpw5678!")
        // Confirms, then taps the right button of the dialogs that follow twice, with waits for
        // the change request.
        host.exec("tap tv_confirm_change")
        host.exec("tap tv_right_btn")
        host.waitFor(2.0)
        host.exec("tap tv_right_btn")
        host.waitFor(1.0)
        assertEquals("HomeActivity", top())
        // The new password now signs in.
        signIn(email, "Newpw5678!")
        assertEquals("HomeActivity", top())

        val other = member()
        TestBackend.server.agePassword(other, 200)
        signIn(other)
        // Postpones instead of changing, and the next sign-in of this member goes straight home.
        host.exec("tap tv_after_thirty_days")
        host.exec("tap tv_right_btn")
        host.waitFor(2.0)
        host.exec("tap tv_right_btn")
        host.waitFor(1.0)
        assertEquals("HomeActivity", top())
        signIn(other)
        assertEquals("HomeActivity", top())
    }

    @Test fun signOutFromTheDrawerSignsOutAndRestartsAtTheLauncher() {
        signIn(member())
        assertEquals("HomeActivity", top())
        host.waitFor(1.5)  // home's popups (push consent, wings, badges) close first
        host.dismissDialogs()
        host.closeWindows()
        host.exec("tap iv_nav_btn")
        host.waitFor(1.0)
        // the launcher's end-of-service gate ends the process: the restart is read here, not followed by the host
        host.top!!.findViewById<android.view.View>(com.syvorio.mathpid.R.id.tv_loginOut)!!.performClick()
        val app = RuntimeEnvironment.getApplication()
        var next: android.content.Intent? = null
        // Polls for up to 5 s. Every 50 ms it idles the main looper and peeks at the next started
        // activity, stopping once one is queued.
        val end = System.currentTimeMillis() + 5000
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).peekNextStartedActivity()
        }
        assertEquals("com.syvorio.mathpid.activity.splash.SplashActivity", next?.component?.className)
    }
}
