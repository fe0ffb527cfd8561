/*
 * Runs two ticket screens under Robolectric against the fake backend from TestBackend. Each test
 * signs in, registers canned JSON answers by path with server.put, opens a screen, waits on the
 * view tree or the recorded requests, and then asserts. The detail test checks that the screen
 * fetched its own order and rendered it. The form tests feed chooser answers back through the
 * shadow activity's receiveResult, so the activity's own result handling fills the form as a real
 * picker would.
 */
package com.taltatix.ticket

import android.app.Activity
import android.content.Intent
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.CommunityHouseResponse
import com.taltatix.ticket.feature.repair.AddReportActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** The work-order detail (opened by its route, as the lists open it) and the add-report form. */
@RunWith(RobolectricTestRunner::class)
class TicketDetailReportTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun detailOpenedByRouteShowsTheOrder() {
        val server = TestBackend.signIn()
        // The stub answers the detail fetch with an orderVo and an empty orderRecordVo list. Only
        // the remark and the address are checked below; the other fields make the order complete
        // enough to bind.
        server.put("ticket/order/o1", """{"orderVo":{"orderId":"o1","orderNo":"GD-7001","projectId":"p1","communityName":"North",
            "address":"Block 3-201","informant":"Li Lei","phone":"13800000000","remark":"Leaking pipe under sink","owner":false,
            "orderTypeValue":"2","orderTypeName":"报修","orderStatus":{"name":"待接单","value":"1"},"solutionStatus":false},"orderRecordVo":[]}""")
        // As WorkOrderListFragment/WorkOrderPoolFragment do through RouterApi.goTicketOrderDetailPage.
        val a = TestBackend.openRoute("WorkOrderDetailActivity", "ticket", mapOf("key_id" to "o1", "type" to false))
        // Waiting on the remark makes sure the fetch answer has been bound before the view tree is
        // read again on the next line.
        TestBackend.waitUntil { texts(a.window.decorView).any { "Leaking pipe under sink" in it } }
        val shown = texts(a.window.decorView)
        // The message is the whole list of shown texts, so a failure prints what was actually on
        // screen.
        assertTrue(shown.toString(), shown.any { "Block 3-201" in it })
        // Proves the text came from fetching this order's own path.
        assertTrue(server.requests.any { it.path.endsWith("ticket/order/o1") })
    }

    @Test
    fun addReportSendsWhatWasTyped() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"North"}]""")
        // An empty object as the answer lets the form's POST succeed.
        server.put("ticket/order", "{}")
        // As MyStartWorkOrderListActivity's create button: AddReportActivity.startPage(this, "2", type).
        val a = TestBackend.open(AddReportActivity::class.java) { putExtra("type", "2"); putExtra("key_state", 0) }
        val form = a.mDataBind
        val community = form.chooseCommunityView
        // The form fills in the only community of the only project by itself. Waiting for it means
        // the submitted body can carry projectId and communityId.
        TestBackend.waitUntil { community.secondText == "North" }

        // Address: typed into the address chooser.
        form.reportAddressView.performClick()
        // The click starts a picker for a result. The returned record holds that intent and its
        // request code, which receiveResult needs to route the answer to the form's handler.
        val addressPick = shadowOf(a).nextStartedActivityForResult
        val house = CommunityHouseResponse("b1", "c1", "North", false, "", "", "", "", "p1", "u1")
            .apply { isUseOriginalTextItem = true; inputText = "Block 9-901" }
        shadowOf(a).receiveResult(addressPick.intent, Activity.RESULT_OK, Intent().putExtra("key_bean", house))
        // Line: picked in the common chooser.
        form.reportBelongProfessionView.performClick()
        val linePick = shadowOf(a).nextStartedActivityForResult
        // The bean's value (L3), not its name, is expected in the body.
        shadowOf(a).receiveResult(linePick.intent, Activity.RESULT_OK, Intent().putExtra("key_bean", NameAndValueBean("Plumbing", "L3")))

        form.userNameEdit.setText("Han Mei")
        form.userTelEdit.setText("13900000000")
        form.reportContentEdit.setText("Door lock broken")
        form.submitText.performClick()

        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order") } }
        // The last matching POST is taken, so a repeated submit is checked by its latest body.
        val sent = server.requests.last { it.method == "POST" && it.path.endsWith("ticket/order") }.body
        // These are raw substring checks. The ids are matched with their quoted keys because bare
        // p1 or c1 could occur elsewhere in the body.
        for (v in listOf("Door lock broken", "Han Mei", "13900000000", "Block 9-901", "L3", "\"projectId\":\"p1\"", "\"communityId\":\"c1\"")) {
            assertTrue("$v in $sent", sent.contains(v))
        }
    }

    @Test
    fun rePickingTheSameProjectKeepsTheChosenCommunity() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"North"}]""")
        val a = TestBackend.open(AddReportActivity::class.java) { putExtra("type", "2"); putExtra("key_state", 0) }
        val form = a.mDataBind
        TestBackend.waitUntil { form.chooseCommunityView.secondText == "North" }
        form.chooseCommunityView.performClick()
        // Overrides the auto-filled community with a second one, c2.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("key_bean", NameAndValueBean("South", "c2")))
        form.chooseProjectView.performClick()
        // Picks the project that is already chosen.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("key_bean", NameAndValueBean("Garden", "p1")))
        val end = System.currentTimeMillis() + 2000
        // The condition turns true only after two seconds, so waitUntil acts as a fixed pause
        // here.
        TestBackend.waitUntil { System.currentTimeMillis() > end } // lets a community reload, if any, come back
        // A community reload triggered by the project pick would put the first community back, and
        // this assertion would then fail.
        assertEquals("South", form.chooseCommunityView.secondText)
    }
}
