/*
 * Drives the profile (learner) screens end to end against the test backend. Member creates an
 * account over HTTP the same way the app does, and each test signs that member in through the real
 * sign-in screen. Tests then tap through AppHost by view id or shown text and check both the top
 * activity and the backend's view of the member. Member.info and id sign in again over the API on
 * every call, so learner and wing checks always read fresh server state. Each test makes its own
 * member with a random email, so tests share only the backend touched in the class setup.
 */
package com.syvorio.mathpid.jobs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.profile.ProfileActivity
import com.syvorio.mathpid.host.AppHost
import com.syvorio.mathpid.host.HostRunner
import com.syvorio.mathpid.host.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.net.HttpURLConnection
import java.net.URL
import com.syvorio.mathpid.repository.signin.SignInRepositoryCo
import com.syvorio.mathpid.util.NavigationController
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import java.util.UUID

/** A member made through the stand-in's HTTP API as the app makes one: a guest sign-in on a device, then sign-up. */
class Member(val email: String = "m${UUID.randomUUID().toString().take(8)}@test.io", val pw: String = "Passw0rd!") {
    /**
     * Initialised before the init block below, because Kotlin runs property initialisers and init
     * blocks in declaration order, and the sign-up call there needs this guest token. A fresh
     * random appId makes each member a new device.
     */
    val token: String = call("POST", "/api/signin", mapOf("appId" to UUID.randomUUID().toString()))
        .getAsJsonObject("data").get("accessToken").asString
    init { call("POST", "/api/guest/members/v2", mapOf("emailAdrs" to email, "pw" to pw, "item4" to "N"), token) }
    /**
     * A getter, not a stored value: each read signs in again through info(), so a call such as
     * addLearner costs two requests.
     */
    val id: String get() = info().get("sbsceMbrId").asString

    fun info(): JsonObject = call("POST", "/api/members/signin", mapOf("emailAdrs" to email, "pw" to pw)).getAsJsonObject("data")
    /**
     * Turns each element of the reply's learner array into an object; this throws if the reply has
     * no such array.
     */
    fun learners() = info().getAsJsonArray("learner").map { it.asJsonObject }
    /**
     * Sends an empty charId and uses the token from construction; the member id comes from a fresh
     * sign-in.
     */
    fun addLearner(name: String) = call("POST", "/api/members/$id/learners/v2", mapOf("mbrNm" to name, "charId" to ""), token)
    fun wings(): Int = call("POST", "/api/crncy/mbrCrncy", emptyMap(), token).getAsJsonObject("data").get("totCrncy").asInt

    /** Signs in on the app's own sign-in screen, which stores the token and ids and navigates on. */
    fun signIn(host: AppHost) {
        host.start("com.syvorio.mathpid.activity.signin.SignInActivity")
        // The 2 s wait lets the sign-in round trip and its navigation finish before callers check
        // the top screen.
        host.type("et_email", email); host.type("et_password", pw); host.tap("tv_login_btn"); host.waitFor(2.0)
    }

    companion object {
        /**
         * Writes the body as JSON for every method, so an empty map goes out as {}. The Bearer
         * header is added only for a non-null token. Reading inputStream throws an IOException on
         * a 4xx or 5xx status, so a refused call fails the test at this point.
         */
        fun call(method: String, path: String, body: Map<String, Any?>, token: String? = null): JsonObject {
            val c = URL(TestBackend.server.baseUrl() + path).openConnection() as HttpURLConnection
            c.requestMethod = method; c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
            c.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
            return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
        }
    }
}

@RunWith(HostRunner::class)
class ProfileJobsTest {
    /**
     * Touches TestBackend.server once before any test, so its setup happens before the first
     * request.
     */
    companion object { @BeforeClass @JvmStatic fun backend() { TestBackend.server } }

    /**
     * Output sent by the host is discarded.
     */
    private val host = AppHost(out = {})
    private fun topName() = host.top?.javaClass?.simpleName

    @Test fun chooseLearnerFromListGoesHomeForThatLearner() {
        // Sign-up gives one learner and this call adds a second, so sign-in stops at the profile
        // list instead of going home.
        val m = Member(); m.addLearner("Bora")
        m.signIn(host)
        assertEquals("ProfileActivity", topName())
        host.tap("Bora"); host.waitFor(2.0)
        assertEquals("HomeActivity", topName())
        val bora = m.learners().first { it.get("lrnMbrNm").asString == "Bora" }
        // The home intent must carry the backend id of the tapped learner, not the id of the
        // member's first learner.
        assertEquals(bora.get("lrnMbrId").asString, host.top!!.intent.getStringExtra("learner_id_for_home_key"))
    }

    @Test fun pickLearnerInTheSplashProfileSelectGoesHome() {
        val m = Member(); m.addLearner("Bora"); m.signIn(host)
        // SplashActivity can't run past its end-of-service gate: its post-login step is played on
        // another screen with the same fragment container, with the splash's own navigation call.
        host.start("com.syvorio.mathpid.activity.signin.SignInActivity")
        // Koin builds the NavigationController with the current activity as its parameter.
        val nav = GlobalContext.get().get<NavigationController> { parametersOf(host.top!!) }
        // The callback given to the profile-select fragment runs the same home navigation once a
        // learner is picked.
        nav.navigateToProfileSelectFragment { nav.navigateToHomeActivity(it) }; host.waitFor(1.5)
        host.tap("Bora"); host.waitFor(2.0)
        assertEquals("HomeActivity", topName())
        val bora = m.learners().first { it.get("lrnMbrNm").asString == "Bora" }
        assertEquals(bora.get("lrnMbrId").asString, host.top!!.intent.getStringExtra("learner_id_for_home_key"))
    }

    @Test fun addLearnerPaysWingsAndGoesHomeForTheNewLearner() {
        // A new member has a single learner, so this sign-in goes straight home.
        val m = Member(); m.signIn(host)
        host.start("com.syvorio.mathpid.activity.profile.ProfileActivity"); host.waitFor(1.0)
        host.tap("iv_plus_add"); host.waitFor(1.0)
        assertEquals("ProfileCreateActivity", topName())
        host.type("et_profile_name", "Dami"); host.tap("tv_save_btn"); host.waitFor(2.0)
        assertEquals("HomeActivity", topName())
        val dami = m.learners().first { it.get("lrnMbrNm").asString == "Dami" }
        assertEquals(dami.get("lrnMbrId").asString, host.top!!.intent.getStringExtra("learner_id_for_home_key"))
        assertTrue(m.wings() < 3000)  // 3000 paid of 5000; home may have added a badge's wings since
        // 2500 wings are too few for another learner: the wing shop opens for the shortfall.
        host.start("com.syvorio.mathpid.activity.profile.ProfileActivity"); host.waitFor(1.0)
        // With too few wings, the add-profile row leads to the shop instead of the create screen.
        host.tap("cl_add_profile"); host.waitFor(1.0)
        assertEquals("WingPurchaseActivity", topName())
        // The extras are compared as one string, so this passes if any extra key or value contains
        // WING_PURCHASE_LACK.
        assertTrue(host.top!!.intent.extras.toString().contains("WING_PURCHASE_LACK"))
    }

    @Test fun newLearnerGetsTheCharacterChosenInTheList() {
        val m = Member(); m.signIn(host)
        host.start("com.syvorio.mathpid.activity.profile.ProfileActivity"); host.waitFor(1.0)
        host.tap("iv_plus_add"); host.waitFor(1.0)
        host.type("et_profile_name", "Dami")
        host.tap("rv_character_list/cl_detail_root#2")  // the second character
        host.tap("tv_save_btn"); host.waitFor(2.0)
        // The second list item is expected to be stored as CHR_0002.
        assertEquals("CHR_0002", m.learners().first { it.get("lrnMbrNm").asString == "Dami" }.get("characterId").asString)
    }

    @Test fun guestAddingALearnerIsAskedToSignIn() {
        // A guest's sign-in stores its state as SignInActivity / the splash do, through the app's repository.
        val guest = Member.call("POST", "/api/signin", mapOf("appId" to UUID.randomUUID().toString())).getAsJsonObject("data")
        // Writes the guest state, member id and token into preferences, so ProfileActivity reads a
        // guest session without any sign-in screen being shown.
        GlobalContext.get().get<SignInRepositoryCo>().run {
            bindUserStateToPref("GUEST"); bindSbsceMbrIdToPref(guest.get("sbsceMbrId").asString)
            bindAccessTokenToPref(guest.get("accessToken").asString)
        }
        host.start("com.syvorio.mathpid.activity.profile.ProfileActivity"); host.waitFor(1.0)
        host.tap("iv_plus_add"); host.waitFor(0.5)
        // Taps the dialog button found by the text of MB_01_msg001 in the current locale.
        host.tap(host.top!!.getString(R.string.MB_01_msg001)); host.waitFor(0.5)
        assertEquals("SignInActivity", topName())
    }

    /** Opens the edit screen of the member's second learner as ProfileActivity's edit mode does. */
    private fun editSecondLearner(m: Member) {
        m.addLearner("Bora"); m.signIn(host)
        // Edit mode makes a tap on a learner open the editor rather than home.
        ProfileActivity.start(host.top!!, isNoHeader = false, editMode = true); host.waitFor(1.0)
        host.tap("Bora"); host.waitFor(1.0)
        assertEquals("ProfileEditActivity", topName())
    }

    @Test fun editLearnerNicknameIsSaved() {
        val m = Member(); editSecondLearner(m)
        host.type("et_profile_name", "Bori"); host.tap("tv_save_btn"); host.waitFor(2.0)
        // any is used because the member still has its first learner besides the renamed one.
        assertTrue(m.learners().any { it.get("lrnMbrNm").asString == "Bori" })
    }

    /** Opens home's drawer over the popups home shows on load and taps one of its views. */
    private fun fromDrawer(id: String) {
        // Waits for home's load-time popups, then dismisses dialogs and closes extra windows so
        // the drawer button can be tapped.
        host.waitFor(1.5); host.dismissDialogs(); host.closeWindows()
        host.tap("iv_nav_btn"); host.waitFor(0.6); host.tap(id); host.waitFor(1.0)
    }
    /**
     * Counts the learners shown by how often the profile image id appears in the screen dump, one
     * per row.
     */
    private fun learnersShown() = Regex("iv_profile_img").findAll(host.screen()).count()

    @Test fun homeDrawerAddsALearnerAndDeletesOneWithTheRightPassword() {
        val m = Member(); m.signIn(host)
        fromDrawer("tvNickName")
        host.tap("iv_plus_add"); host.waitFor(1.0)
        host.type("et_profile_name", "Dami"); host.tap("tv_save_btn"); host.waitFor(2.0)
        // The sign-up learner plus the one just added.
        assertEquals(2, m.learners().size)
        fromDrawer("btnEditProfile")
        assertEquals(2, learnersShown())
        host.tap("Dami"); host.waitFor(1.0)
        assertTrue(host.screen().contains("cl_delete_root"))
        host.tap("cl_delete_root"); host.waitFor(0.5)
        host.type("et_confirm_password", "Wrong123!"); host.tap("tv_save_btn"); host.waitFor(1.0)
        assertTrue(host.screen().contains("tv_password_not_match_error"))
        // The wrong password deletes nothing on the backend.
        assertEquals(2, m.learners().size)
        host.type("et_confirm_password", m.pw); host.tap("tv_save_btn"); host.waitFor(2.0)
        // Mapping to booleans checks two things at once: exactly one learner is left, and it is
        // not the deleted one. Only [false] passes.
        assertEquals(listOf(false), m.learners().map { it.get("lrnMbrNm").asString == "Dami" })
        assertEquals("ProfileActivity", topName())
        // The list on screen has refreshed to one row as well.
        assertEquals(1, learnersShown())
    }
}
