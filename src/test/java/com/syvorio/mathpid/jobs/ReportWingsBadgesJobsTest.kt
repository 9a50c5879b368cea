/*
 * Covers the progress report, wing purchase, wing history and badge quest screens against the test
 * backend. Members come from ProfileJobsTest's Member. Some state is set up straight through the
 * HTTP API, such as a level test or a wing spend, before the screen under test is opened and its
 * views, dialogs and list adapters are read. The purchase test reaches the billing manager's
 * listener by reflection and feeds it an unsigned purchase. It then calls the view model's insert
 * path directly with the same purchase and checks the local database, the backend's purchase
 * history and the popup.
 */
package com.syvorio.mathpid.jobs

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.wingPurchase.WingPurchaseActivity
import com.syvorio.mathpid.billingmodule.BillingManager
import com.syvorio.mathpid.fragment.BadgeQuestDialogFragment
import com.syvorio.mathpid.fragment.WingPopupFragment
import com.syvorio.mathpid.host.AppHost
import com.syvorio.mathpid.host.HostRunner
import com.syvorio.mathpid.host.TestBackend
import com.syvorio.mathpid.manager.database.PurchaseCoDao
import com.syvorio.mathpid.model.PurchaseModel
import com.syvorio.mathpid.util.asHourMin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(HostRunner::class)
class ReportWingsBadgesJobsTest {
    companion object { @BeforeClass @JvmStatic fun backend() { TestBackend.server } }

    private val host = AppHost(out = {})
    private fun topName() = host.top?.javaClass?.simpleName
    /**
     * Assumes the top activity is a FragmentActivity and lists only the dialog fragments of its
     * support fragment manager.
     */
    private fun dialogs() = (host.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
    /**
     * The view must exist or this throws; a list without an adapter counts as 0 rows.
     */
    private fun rows(id: Int) = host.top!!.findViewById<RecyclerView>(id)!!.adapter?.itemCount ?: 0
    private fun purchases(m: Member) = Member.call("POST", "/api/pchrg/hst/list", mapOf("pltfmTy" to "AOS"), m.token).getAsJsonArray("data")
    /**
     * Dismisses the popups shown on arrival, so later taps reach the screen.
     */
    private fun signedIn(): Member = Member().also { it.signIn(host); host.dismissDialogs() }

    /**
     * Reads the lazy delegate behind billingManager by reflection and takes its value, which
     * creates the manager if the activity has not yet done so.
     */
    private fun billing(act: WingPurchaseActivity) = (WingPurchaseActivity::class.java.getDeclaredField("billingManager\$delegate").apply { isAccessible = true }.get(act) as Lazy<*>).value

    /** The learner takes the AI level test through the stand-in's API, as the test screen does, 30 s a question; gives the questions answered. */
    private fun levelTest(m: Member): Int {
        val lrn = m.learners()[0].get("lrnMbrId").asString
        var d = Member.call("POST", "/api/diagnosis/mathpid/initialize/v5", mapOf("lrnMbrId" to lrn, "levelType" to "A", "langCd" to "EN"), m.token).getAsJsonObject("data")
        val sn = d.get("lrnTmeSn").asString
        var n = 0
        // Answers "1" to each question until a reply has no qst object. ++n runs before the
        // multiply, so the reported totals are 30, 60, 90 and so on; with 8 questions the last one
        // sends 240.
        while (d.get("qst")?.isJsonObject == true) d = Member.call("POST", "/api/diagnosis/mathpid/proceed/v5", mapOf("lrnMbrId" to lrn, "lrnTmeSn" to sn,
            "qstCd" to d.getAsJsonObject("qst").get("qstCd").asString, "qstCransr" to "1", "lrnTotScond" to "${30 * ++n}"), m.token).getAsJsonObject("data")
        return n
    }

    @Test fun progressReportShowsStatusAndHistoryItemOpensItsResult() {
        // The test is taken before the app signs in, so the report loads an existing result.
        val m = Member(); val n = levelTest(m); m.signIn(host)
        host.start("com.syvorio.mathpid.activity.progressreport.ProgressReportActivity"); host.waitFor(2.0)
        assertEquals(View.GONE, host.top!!.findViewById<View>(R.id.layout_no_status)!!.visibility)
        // With n questions the total is 30·n seconds. For example, 10 questions give 300 s,
        // formatted by asHourMin as the screen formats it.
        assertEquals((30 * n).asHourMin(host.top!!), host.top!!.findViewById<TextView>(R.id.textview_total_time_body).text.toString())  // times are in seconds
        // Each question took 30 s, so that is the speed shown.
        assertEquals("30s", host.top!!.findViewById<TextView>(R.id.textview_speed_body).text.toString())
        host.tap("textview_tab_history"); host.waitFor(1.0)
        host.tap("layout_item"); host.waitFor(1.0)
        assertEquals("LevelTestResultActivity", topName())
    }

    @Test fun guestIsSentToSignInInsteadOfBuying() {
        // nanoTime makes the app id unique, so each run gets a new guest.
        val guest = Member.call("POST", "/api/signin", mapOf("appId" to "g-${System.nanoTime()}")).getAsJsonObject("data")
        com.syvorio.mathpid.manager.CommonPreferenceManager().run { setString("user_state", "GUEST"); setString("access_token", guest.get("accessToken").asString) }
        host.start("com.syvorio.mathpid.activity.wingPurchase.WingPurchaseActivity", mapOf("subjectType" to "WING_PURCHASE", "stdWingCnt" to "0")); host.waitFor(1.0)
        // Taps buy, then the dialog button found by the text of HM_04_msg017.
        host.tap("tvPurchaseGo"); host.waitFor(0.5); host.tap(host.top!!.getString(R.string.HM_04_msg017)); host.waitFor(1.0)
        assertEquals("SignInActivity", topName())
    }

    @Test fun purchaseIsRefusedUnverifiedAndAVerifiedOneIsLoggedStoredAndShown() {
        val m = signedIn()
        host.start("com.syvorio.mathpid.activity.wingPurchase.WingPurchaseActivity", mapOf("subjectType" to "WING_PURCHASE", "stdWingCnt" to "0")); host.waitFor(2.0)
        // Selects a wing item, then the purchase button.
        host.tap("cl_container_wing_purchase"); host.tap("tvPurchaseGo"); host.waitFor(1.0)
        val act = host.top as WingPurchaseActivity
        // A purchase Play never signed: the signature check with the app's key turns it away.
        val listener = BillingManager::class.java.getDeclaredField("purchasesUpdatedListener").apply { isAccessible = true }.get(billing(act)) as PurchasesUpdatedListener
        val tx = "GPA.${System.nanoTime()}"
        val purchase = Purchase("{\"orderId\":\"$tx\",\"productId\":\"a_inapp_wing_refresh\",\"purchaseToken\":\"tok\",\"purchaseState\":0}", "forged")
        // Response code 0 reports success, so only the signature check can refuse this purchase.
        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(purchase)); host.waitFor(1.0)
        val dao = GlobalContext.get().get<PurchaseCoDao>()
        // Nothing is stored locally and nothing reaches the backend's history.
        assertTrue(runBlocking { dao.getPurchaseData() }.isEmpty())
        assertEquals(0, purchases(m).size())
        // What the app does with a purchase that passed the check.
        act.viewModel.insertPurchaseData(PurchaseModel(tx, "a_inapp_wing_refresh", m.id, act.viewModel.learnerId, "app", purchase.originalJson, "N", "2026-12-17", "USD", "2.99"), purchase)
        host.waitFor(2.0)
        // Exactly one row remains after the send, with its send flag at "1".
        assertEquals("1", runBlocking { dao.getPurchaseData() }.single().resultDataSendYn)
        assertTrue(purchases(m).toString().contains(tx))
        assertTrue(dialogs().any { it is WingPopupFragment })
        // Closing the wing popup finishes the purchase screen.
        host.tap("cl_close"); host.waitFor(1.0)
        assertTrue(act.isFinishing)
    }

    @Test fun wingHistoryListsAllEarnedUsedAndPurchased() {
        val m = signedIn()
        // Spends wings on item CRNCY0046 through the API, so the used tab has one entry.
        Member.call("PUT", "/api/crncy/use", mapOf("lrnMbrId" to m.learners()[0].get("lrnMbrId").asString, "itemId" to "CRNCY0046"), m.token)
        host.start("com.syvorio.mathpid.activity.currencyhistory.CurrencyHistoryActivity"); host.waitFor(2.0)
        // Taps each tab in turn and reads the list size right after each tap.
        val counts = listOf("tv_zero_all", "tv_first_earn", "tv_second_used", "tv_third_purchase").map { host.tap(it); rows(R.id.rv_currency) }
        val earned = Member.call("POST", "/api/crncy/history/v2", mapOf("tyScnCd" to "ACC"), m.token).getAsJsonArray("data").size()
        // All shows every earned entry plus the one spend; earned matches the backend's ACC
        // history; used is 1; purchased is 0. With 3 earned entries the expected list is [4, 3, 1,
        // 0].
        assertEquals(listOf(earned + 1, earned, 1, 0), counts)
        // %,3d groups thousands, so a total of 4500 appears as 4,500.
        assertTrue(host.screen().contains(String.format("%,3d", m.wings())))
    }

    @Test fun badgePopupAfterSignInLeadsToTheQuestBoardAndItsDetail() {
        val m = Member(); m.signIn(host)
        // Polls for up to 5 s and stops early once the badge dialog is present.
        host.waitFor(5.0) { dialogs().any { it is BadgeQuestDialogFragment } }  // home asks for its badges once its data is in
        assertTrue(dialogs().any { it is BadgeQuestDialogFragment })
        // The other popups are dismissed and the host settled, so the tap reaches the badge
        // dialog's button.
        dialogs().filter { it !is BadgeQuestDialogFragment }.forEach { it.dismiss() }; host.settle()
        host.tap("cl_move_btn"); host.waitFor(2.0)
        assertEquals("BadgeQuestActivity", topName())
        assertTrue(rows(R.id.rv_badge) > 0)
    }
}
