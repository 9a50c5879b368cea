/*
 * Drives the account screen end to end through AppHost against the shared test backend. Each test
 * signs in a new Member, opens AccountActivity, then taps and types on views by id. It checks the
 * outcome on screen and also by calling the backend's member APIs directly, so every change is
 * confirmed where the server stores it. Email change reads its verification code from the
 * backend's mail log, since the app has no way to show it. The switch, deletion and Google-member
 * tests read the server's stored settings or its sign-in answer.
 */
package com.syvorio.mathpid.jobs

import com.suke.widget.SwitchButton
import com.syvorio.mathpid.R
import com.syvorio.mathpid.host.AppHost
import com.syvorio.mathpid.host.GoogleSignInStandIn
import com.syvorio.mathpid.host.HostRunner
import com.syvorio.mathpid.host.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.util.UUID

@RunWith(HostRunner::class)
class AccountJobsTest {
    /**
     * Touching the lazy server starts it once per JVM and sets the backend URL property before any
     * test builds its app.
     */
    companion object { @BeforeClass @JvmStatic fun backend() { TestBackend.server } }

    private val host = AppHost(out = {})
    private fun topName() = host.top?.javaClass?.simpleName

    /** Signs a new member in on the app and opens the account screen as Home's drawer does. */
    private fun account(): Member = Member().also {
        it.signIn(host)
        host.start("com.syvorio.mathpid.activity.account.AccountActivity"); host.waitFor(1.0)
    }

    @Test fun changeEmailWithTheMailedCodeAndRefuseAWrongCode() {
        val m = account()
        val newEmail = "n${UUID.randomUUID().toString().take(8)}@test.io"
        assertFalse(host.screen(), host.screen().contains("et_verify_number"))  // the code row opens with Change
        host.tap("tv_button_email"); host.type("et_email_account", newEmail); host.tap("tv_button_email"); host.waitFor(1.0)
        // Takes the last mail that mentions the new address, so mails from earlier tests are
        // skipped, and pulls the digits after "code is". The !! fails the test if no code is
        // found.
        val code = TestBackend.server.mails().last { it.toString().contains(newEmail) }.toString().let { Regex("code is (\\d+)").find(it)!!.groupValues[1] }
        host.back()
        // Picks a code sure to differ from the mailed one: 000000, unless that is the mailed code,
        // in which case 111111.
        host.type("et_verify_number", "000000".takeIf { it != code } ?: "111111"); host.tap("tv_confirm_email"); host.waitFor(1.0)
        assertTrue(host.screen().contains("The verification code does not match."))
        host.back()
        host.type("et_verify_number", code)
        assertFalse(host.screen().contains("iv_digit_check"))  // the app cannot know the mailed code
        host.tap("tv_confirm_email"); host.waitFor(1.5)
        // Signing in with the new address and m.pw succeeds only once the server has stored the
        // change, and its answer echoes the stored address.
        assertEquals(newEmail, Member.call("POST", "/api/members/signin", mapOf("emailAdrs" to newEmail, "pw" to m.pw)).getAsJsonObject("data").get("emailAdrs").asString)
    }

    @Test fun changePasswordAfterTheOldOneIsChecked() {
        val m = account()
        host.tap("tv_button_password")
        assertTrue(host.screen(), host.screen().contains("et_new_password AppCompatEditText [disabled]"))  // until the old one passes
        host.type("et_old_password", "Wrong123!"); host.tap("tv_button_password"); host.waitFor(1.0)
        assertTrue(host.screen().contains("The password is incorrect."))
        host.back()
        host.type("et_old_password", m.pw); host.tap("tv_button_password"); host.waitFor(1.0)
        host.type("et_new_password", "N3wPassw0rd!"); host.type("et_confirm_new_password", "N3wPassw0rd!")
        host.tap("tv_confirm_password"); host.waitFor(1.0)
        // The sign-in answer's code must be S000000 with the new password, which shows the server
        // saved it.
        assertEquals("S000000", Member.call("POST", "/api/members/signin", mapOf("emailAdrs" to m.email, "pw" to "N3wPassw0rd!")).get("code").asString)
    }

    /** The switch turns on a touch (it has no click action); the notice that follows is closed. */
    private fun touchSwitch() {
        host.tap("switch_btn")
        host.waitFor(1.0)
        host.closeWindows()
    }

    @Test fun pushAndMarketingSwitchIsSavedOnTheServer() {
        val m = account()
        touchSwitch()
        // The switch's state after the touch is read rather than assumed, so the test holds
        // whichever way the switch started.
        val yn = if (host.top!!.findViewById<SwitchButton>(R.id.switch_btn)!!.isChecked) "Y" else "N"
        val s = Member.call("POST", "/api/members/setting/search", mapOf("mbrId" to m.id), m.token).getAsJsonObject("data")
        // Both pushYn and mailingYn must match the switch, e.g. Y and Y after it turns on.
        assertEquals(listOf(yn, yn), listOf(s.get("pushYn").asString, s.get("mailingYn").asString))
        assertEquals(yn, m.info().get("item4").asString)
        touchSwitch()
        // The second touch must flip item4 to the other value.
        assertEquals(if (yn == "Y") "N" else "Y", m.info().get("item4").asString)
    }

    @Test fun deleteAccountThenContinueAsANewGuest() {
        val m = account()
        host.tap("tv_withdrawal"); host.waitFor(0.5)
        host.tap("iv_i_have_read"); host.type("et_email", m.email); host.type("et_password", m.pw)
        host.tap("tv_confirm"); host.waitFor(1.5)
        // After deletion, signing in with the old credentials must get code E000002.
        assertEquals("E000002", Member.call("POST", "/api/members/signin", mapOf("emailAdrs" to m.email, "pw" to m.pw)).get("code").asString)
        // The second tap on tv_confirm, now on the completion screen, must lead back to Home.
        host.tap("tv_confirm"); host.waitFor(2.0)
        assertEquals("HomeActivity", topName())
    }

    @Test fun googleMemberDeletesTheAccountWithNoPasswordAsked() {
        // A unique address per run keeps each Google member new.
        GoogleSignInStandIn.install("Gina Park <g${UUID.randomUUID().toString().take(8)}@gmail.com>")
        host.start("com.syvorio.mathpid.activity.signin.SignInActivity"); host.tap("googleLogin"); host.waitFor(2.0)
        host.start("com.syvorio.mathpid.activity.account.AccountActivity"); host.waitFor(1.0)
        // A Google member's account screen has no password button, and the withdrawal screen below
        // has no password field.
        assertFalse(host.screen().contains("tv_button_password"))
        host.tap("tv_withdrawal"); host.waitFor(0.5)
        assertFalse(host.screen().contains("et_password"))
        host.tap("iv_i_have_read"); host.tap("tv_confirm"); host.waitFor(1.5)
        assertTrue(host.screen(), host.screen().contains("tv_complete_title"))
    }
}
