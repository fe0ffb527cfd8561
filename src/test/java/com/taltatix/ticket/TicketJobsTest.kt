/*
 * Robolectric tests for the ticket list, approval and subsidy screens. Each test follows the same
 * steps. It calls TestBackend.signIn() and registers a canned JSON reply for each endpoint path
 * with put(). It opens a screen and polls with waitUntil until rows or texts appear. Then it
 * checks what was displayed and the requests the server recorded. Replies must be registered
 * before the screen opens, because each screen loads on start. The approval tests share
 * approvalFromList, which reaches the detail screen by tapping a real list row instead of building
 * the intent by hand.
 */
package com.taltatix.ticket

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.taltatix.ticket.feature.approval.WorkOrderApprovalDetailActivity
import com.taltatix.ticket.feature.approval.dialog.TextInputDialog
import com.taltatix.ticket.feature.approval.mydeal.MyDealWorkOrderApprovalListActivity
import com.taltatix.ticket.feature.approval.mystart.MyStartWorkOrderApprovalListActivity
import com.taltatix.ticket.feature.mainhour.WorkOrderMainHourConfirmActivity
import com.taltatix.ticket.feature.pool.WorkOrderPoolListActivity
import com.taltatix.ticket.feature.subsidy.TicketSubsidyDetailActivity
import com.taltatix.ticket.feature.subsidy.hisotry.TicketSubsidyHistoryRecordActivity
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.shownRows
import start.TestBackend.texts

/** Work-order (ticket) jobs, each opened as its route opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TicketJobsTest {

    /**
     * The rule is applied around every test in the class.
     */
    @get:Rule val koin = StopKoin()

    /**
     * Delegates to TestBackend.open and keeps the concrete activity type, so tests can reach
     * screen-specific members without a cast.
     */
    private fun <A : Activity> open(cls: Class<A>): A = TestBackend.open(cls)

    /**
     * Two orders in a paging envelope (total 2, limit 10, one page). Order o1 is unconfirmed with
     * 90 man-hours and o2 is confirmed with a remark, so each list can show both kinds. The pool
     * and man-hour tests both use it.
     */
    private val orders = """{"rows":[
        {"orderId":"o1","orderNo":"GD-1001","orderTypeValue":"1","remark":"Leaking pipe","address":"Block 3-201","manHour":90,"confirm":false},
        {"orderId":"o2","orderNo":"GD-1002","orderTypeValue":"2","remark":"Broken lamp","address":"Block 5-102","manHour":30,"confirm":true,"confirmRemark":"ok"}],
        "total":2,"limit":10,"pages":1,"current":1}"""

    @Test
    fun poolListsOpenOrders() {
        val server = TestBackend.signIn()
        server.put("ticket/order/pool", orders)
        val a = open(WorkOrderPoolListActivity::class.java)
        // Waits for exactly two rows, so a duplicated or dropped row keeps the wait from
        // succeeding.
        TestBackend.waitUntil { shownRows(a) == 2 }
        // The pool call leaves paging to its defaults: the first page of ten.
        val sent = server.requests.first { it.path.endsWith("ticket/order/pool") }
        // The query string is the failure message, so a mismatch shows what was actually sent. The
        // check is a substring test on the raw query.
        assertTrue(sent.query, sent.query.contains("page=1") && sent.query.contains("limit=10"))
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).any { "GD-1001" in it })
    }

    @Test
    fun manHourConfirmListsOrders() {
        val server = TestBackend.signIn()
        server.put("ticket/order/all/page", orders)
        val a = open(WorkOrderMainHourConfirmActivity::class.java)
        TestBackend.waitUntil { shownRows(a) >= 2 }
        val sent = server.requests.first { it.path.endsWith("ticket/order/all/page") }
        // This screen shares the all-orders page endpoint and is told apart only by
        // showConfirmOrder true in the JSON body, not in the query.
        assertTrue(sent.body, sent.body.contains("\"showConfirmOrder\":true"))
        // GD-1002 is the confirmed order, so confirmed orders must be listed too.
        assertTrue(texts(a.window.decorView).any { "GD-1002" in it })
    }

    @Test
    fun approvalsIHandleAreListed() {
        val server = TestBackend.signIn()
        server.put("ticket/audit/handle", """{"rows":[{"id":"ap1","orderId":"o1","projectId":"p1","auditFlowType":"6","status":"0","title":"Delay","content":"Need two more days","createdName":"Li Lei"}],
            "total":1,"limit":10,"pages":1,"current":1}""")
        val a = open(MyDealWorkOrderApprovalListActivity::class.java)
        TestBackend.waitUntil { shownRows(a) >= 1 }
        // Only the path is checked, which shows the list asked the handle endpoint rather than the
        // apply one.
        assertTrue(server.requests.any { it.path.endsWith("ticket/audit/handle") })
    }

    /** Opens the first approval of the "to handle" list as a row tap does (id under "key_id", state 2). */
    private fun approvalFromList(): WorkOrderApprovalDetailActivity {
        val server = TestBackend.signIn()
        server.put("ticket/audit/handle", """{"rows":[{"id":"ap1","orderId":"o1","projectId":"p1","auditFlowType":"1","status":"0","title":"Transfer","content":"Wrong trade","createdName":"Li Lei"}],
            "total":1,"limit":10,"pages":1,"current":1}""")
        server.put("ticket/audit/ap1/detail", """{"id":"ap1","orderId":"o1","projectId":"p1","projectName":"North Tower","auditFlowType":"1","status":"0",
            "title":"Transfer request","content":"Wrong trade for this job","createdName":"Li Lei","audit":true,"specialData":{"redeployUserName":"Wang Wu"}}""")
        val list = open(MyDealWorkOrderApprovalListActivity::class.java)
        // The layout pass runs inside each poll, because RecyclerView children only exist after
        // layout. The wait ends once any list has at least one child.
        TestBackend.waitUntil { TestBackend.layOut(list.window.decorView); TestBackend.lists(list.window.decorView).any { it.childCount > 0 } }
        TestBackend.lists(list.window.decorView).first { it.childCount > 0 }.getChildAt(0).performClick()
        // The row click only records the intent on the shadow application. TestBackend.start
        // launches it, and the cast fails if the row led to a different screen.
        val a = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) as WorkOrderApprovalDetailActivity
        // The title comes from the ap1 detail reply, not from the list row's shorter title, so
        // seeing it proves the tapped row's id reached the detail call.
        TestBackend.waitUntil { texts(a.window.decorView).any { "Transfer request" in it } }
        return a
    }

    @Test
    fun approvalDetailShowsTheApproval() {
        val a = approvalFromList()
        val shown = texts(a.window.decorView)
        // These three texts come from content, projectName and specialData.redeployUserName of the
        // detail reply, so all three parts of the reply must be bound.
        assertTrue(shown.toString(), shown.any { "Wrong trade for this job" in it } && shown.any { "North Tower" in it } && shown.any { "Wang Wu" in it })
    }

    @Test
    fun approvalPassSendsTheComment() {
        val a = approvalFromList()
        a.mDataBind.operatorLayout.tvPass.performClick()
        // The pass button opens the comment dialog as a fragment. single() below then fails if two
        // were opened.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is TextInputDialog } }
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<TextInputDialog>().single()
        dialog.mViewBinding.descEdit.setText("Agreed")
        dialog.mViewBinding.confirmText.performClick()
        // Waits for the dialog to dismiss before reading the requests, so the pass call has been
        // recorded.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is TextInputDialog } }
        // single() also proves that one confirm produced exactly one pass call for ap1.
        val sent = TestBackend.server.requests.single { it.path.endsWith("ticket/audit/ap1/pass") }
        assertTrue(sent.body, sent.body.contains("\"remark\":\"Agreed\""))
    }

    @Test
    fun approvalsIStartedAreListed() {
        val server = TestBackend.signIn()
        server.put("ticket/audit/apply", """{"rows":[{"id":"ap2","orderId":"o2","projectId":"p1","auditFlowType":"5","status":"1","title":"Pause","content":"Owner away","createdName":"Han Mei"}],
            "total":1,"limit":10,"pages":1,"current":1}""")
        val a = open(MyStartWorkOrderApprovalListActivity::class.java)
        TestBackend.waitUntil { shownRows(a) >= 1 }
        assertTrue(server.requests.any { it.path.endsWith("ticket/audit/apply") })
    }

    @Test
    fun subsidyShowsMonthAmountAndOrders() {
        val server = TestBackend.signIn()
        // This reply carries monthly and amount, which the history test below replaces with
        // totalAmount.
        server.put("ticket/order/subsidy/detail", """{"monthly":"2026年11月","amount":"120.5","staffName":"Han Mei","staffPhone":"13800000000","staffPositions":"Repairer"}""")
        server.put("ticket/order/subsidy/list", """{"rows":[{"orderId":"o1","orderNo":"GD-3001","visitAt":"2026-11-03","remark":"Door lock","subsidyAmount":"15"}],
            "total":1,"limit":10,"pages":1,"current":1}""")
        val a = open(TicketSubsidyDetailActivity::class.java)
        // Staff name and rows come from two separate calls, detail and list, so the wait needs
        // both.
        TestBackend.waitUntil { texts(a.window.decorView).any { "Han Mei" in it } && shownRows(a) >= 1 }
        val shown = texts(a.window.decorView)
        // contains on the list of texts needs one view's whole text to equal the string, unlike
        // the any { in } substring checks elsewhere.
        assertTrue(shown.toString(), shown.contains("11月份补贴金额"))
        assertTrue(shown.toString(), shown.contains("领取补贴 1 单"))
        assertTrue(server.requests.any { it.path.endsWith("ticket/order/subsidy/list") })
    }

    @Test
    fun subsidyHistorySearchesByOrderNumber() {
        val server = TestBackend.signIn()
        server.put("ticket/order/subsidy/detail", """{"totalAmount":"300","staffName":"Han Mei","staffPhone":"13800000000"}""")
        server.put("ticket/order/subsidy/list", """{"rows":[{"orderId":"o1","orderNo":"GD-3001","subsidyAmount":"15"}],"total":1,"limit":10,"pages":1,"current":1}""")
        val a = open(TicketSubsidyHistoryRecordActivity::class.java)
        TestBackend.waitUntil { shownRows(a) >= 1 }
        val search = a.findViewById<EditText>(R.id.search_view)
        search.setText("GD-3001")
        // Fires the keyboard's search action directly, as pressing search on the soft keyboard
        // would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The wait is this test's only check: a list request whose body holds the typed order
        // number.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("ticket/order/subsidy/list") && it.body.contains("GD-3001") } }
    }
}
