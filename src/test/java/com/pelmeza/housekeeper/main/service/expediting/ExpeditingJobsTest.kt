/*
 * Covers payment chasing: the PAY page of CommServiceActivity lists rooms in arrears for the first
 * company code. Each pager tab asks /pay with its own payTag, and a post on the refresh channel
 * reloads the list. ExpeditingRoomActivity, opened by houseCode, shows the room's unpaid charges.
 * Its bill button confirms before sending, and its QR button fetches a pay code before starting
 * PropertyFeeScanPayYxActivity. A charge row opens that charge's bills grouped by year and month.
 */
package com.pelmeza.housekeeper.main.service.expediting

import com.pelmeza.housekeeper.main.service.CommServiceActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Shadows.shadowOf
import com.pelmeza.housekeeper.main.service.expediting.share.PropertyFeeScanPayYxActivity
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.texts

/** Payment chasing (tile PAY): rooms in arrears of the first project. */
@RunWith(RobolectricTestRunner::class)
class ExpeditingJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun payListShowsRoomsInArrears() {
        val server = TestBackend.signIn()
        // The company list; its first entry's companyCode P1 is what the pay list asks with.
        server.put("v2/company_code", """[{"companyCode":"P1","companyName":"Garden","staffId":"s1"}]""")
        server.put("pay", """{"current":1,"limit":20,"pages":1,"total":1,"rows":[{"fee":120.5,"houseCode":"h1","houseName":"B1-0101"}]}""")
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "PAY") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("B1-0101") }
        // endsWith("/pay") matches only the list path, not pay/h1 or its sub-paths.
        assertTrue(server.requests.any { it.path.endsWith("/pay") && it.query.contains("companyCode=P1") })
    }

    @Test
    fun eachPayListTabAsksForItsOwnPayTag() {
        val server = TestBackend.signIn()
        server.put("v2/company_code", """[{"companyCode":"P1","companyName":"Garden","staffId":"s1"}]""")
        server.put("pay", """{"current":1,"limit":20,"pages":1,"total":0,"rows":[]}""")
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "PAY") }
        // The first tab's request comes on opening; only the other two tabs are driven below.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("/pay") } }
        // The second and third tabs list the rooms of pay tag 0 and 2.
        val pager = TestBackend.find(a.window.decorView, androidx.viewpager.widget.ViewPager::class.java)!!
        // Tab index 1 must ask with payTag=0 and index 2 with payTag=2.
        for ((tab, tag) in listOf(1 to "payTag=0", 2 to "payTag=2")) {
            pager.currentItem = tab
            TestBackend.waitUntil { server.requests.any { it.path.endsWith("/pay") && it.query.contains(tag) } }
        }
    }

    @Test
    fun payListReloadsOnALaterRefreshEvent() {
        val server = TestBackend.signIn()
        server.put("v2/company_code", """[{"companyCode":"P1","companyName":"Garden","staffId":"s1"}]""")
        server.put("pay", """{"current":1,"limit":20,"pages":1,"total":1,"rows":[{"fee":120.5,"houseCode":"h1","houseName":"B1-0101"}]}""")
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "PAY") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("B1-0101") }
        // B1-0101 has paid since; the list is asked to reload as the company list does.
        server.put("pay", """{"current":1,"limit":20,"pages":1,"total":1,"rows":[{"fee":80.0,"houseCode":"h2","houseName":"B1-0102"}]}""")
        // Posts an empty string on the pay refresh channel; the open list reloads on that event.
        com.jeremyliao.liveeventbus.LiveEventBus.get("channel_pay_refresh_list", String::class.java).post("")
        TestBackend.waitUntil { texts(a.window.decorView).contains("B1-0102") }
        // Compares whole texts, so the old room's name must be gone.
        assertTrue(texts(a.window.decorView).none { it == "B1-0101" })
    }

    @Test
    fun roomShowsItsUnpaidCharges() {
        val server = TestBackend.signIn()
        // One unpaid charge, which the room screen shows as one row.
        server.put("pay/h1", """{"communityName":"Garden","customerName":"Wang Fang","houseName":"B1-0101","houseCode":"h1","customerVos":[],"billIos":[{"fee":120.5,"itemName":"Property fee","itemCode":"f1","startDate":"2026-01","endDate":"2026-03"}]}""")
        // As a row of the pay list opens it.
        val a = TestBackend.open(ExpeditingRoomActivity::class.java) { putExtra("houseCode", "h1") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Wang Fang") }
        assertTrue(texts(a.window.decorView).containsAll(listOf("Garden", "B1-0101")))
        assertEquals(1, TestBackend.rows(a.window.decorView))
    }

    @Test
    fun roomButtonsSendTheBillAndOpenThePayCode() {
        val server = TestBackend.signIn()
        server.put("pay/h1", """{"houseName":"B1-0101","houseCode":"h1","customerName":"Wang Fang","customerVos":[],"billIos":[]}""")
        // Both answers are JSON string bodies.
        server.put("pay/send/h1", "\"sent\"")
        server.put("pay/code/h1", "\"https://pay.example/qr/h1\"")
        val a = TestBackend.open(ExpeditingRoomActivity::class.java) { putExtra("houseCode", "h1") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Wang Fang") }
        // The send-bill button asks first; its OK sends the bill.
        a.findViewById<android.view.View>(com.pelmeza.housekeeper.R.id.bill).performClick()
        // The confirm dialog's view must exist before its OK button can be found.
        TestBackend.waitUntil { (a as FragmentActivity).supportFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        val tip = (a as FragmentActivity).supportFragmentManager.fragments.first { it is DialogFragment }
        // The OK button id comes from the baseui module's R, not the app's.
        tip.requireView().findViewById<android.view.View>(com.pelmeza.baseui.R.id.mTvOk).performClick()
        // Passes only once the send request is logged and an "ok" toast shows.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("pay/send/h1") } && TestBackend.latestToastText() == "ok" }
        // The QR button asks for the pay code and opens the scan-pay page with it.
        a.findViewById<android.view.View>(com.pelmeza.housekeeper.R.id.qrcode).performClick()
        // peekNextStartedActivity looks without removing, so the next line can still take the
        // intent.
        TestBackend.waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        val next = shadowOf(a).nextStartedActivity
        assertEquals(PropertyFeeScanPayYxActivity::class.java.name, next.component!!.className)
        assertTrue(server.requests.any { it.path.endsWith("pay/code/h1") })
    }

    @Test
    fun chargeRowOpensItsBillMonths() {
        val server = TestBackend.signIn()
        server.put("pay/h1", """{"houseName":"B1-0101","houseCode":"h1","customerName":"Wang Fang","customerVos":[],"billIos":[{"fee":120.5,"itemName":"Property fee","itemCode":"f1","startDate":"2026-01","endDate":"2026-03"}]}""")
        // One page of bills: a year group whose month carries its fees and pay tag.
        server.put("pay/h1/bill/f1", """{"current":1,"limit":10,"pages":1,"total":1,"rows":[{"title":"2026","billMonthVos":[{"month":"2026-01","total":120.5,"hasChild":true,
            "payTag":{"code":"0","name":"未缴"},"feeVos":[{"fee":120.5,"feeName":"Property fee","payTag":{"code":"0","name":"未缴"}}]}]}]}""")
        val a = TestBackend.open(ExpeditingRoomActivity::class.java) { putExtra("houseCode", "h1") }
        // Waits for exactly the one charge row before tapping it.
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) == 1 }
        TestBackend.tapFirstRow(a.window.decorView)
        val detail = TestBackend.start(shadowOf(a).nextStartedActivity)
        // The detail is titled with the charge and lists its bills by year, then month.
        TestBackend.waitUntil { texts(detail.window.decorView).contains("2026-01") }
        // The year title is framed by dashes, and "¥120.5" comes from the month's total and fee.
        assertTrue(texts(detail.window.decorView).containsAll(listOf("Property fee", "- 2026 -", "¥120.5", "未缴")))
    }
}
