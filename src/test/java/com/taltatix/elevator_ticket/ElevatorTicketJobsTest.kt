/*
 * Opens the elevator lists and the order detail through the router by screen name, as the service
 * tiles do, against stubbed endpoints. Each test signs in, stubs the endpoint the screen should
 * call with a one-row page or a detail body, opens the route, and waits for rows or text. It then
 * checks the request path and what is shown. listShows bundles that sequence for the plain list
 * case.
 */
package com.taltatix.elevator_ticket

import android.app.Activity
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.shownRows
import start.TestBackend.texts

/** Elevator work-order jobs, opened through their routes (service tiles) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ElevatorTicketJobsTest {

    @get:Rule val koin = StopKoin()

    /**
     * Routes by screen name within the elevator_ticket module; map carries optional extras such as
     * key_id.
     */
    private fun open(path: String, map: Map<String, Any>? = null): Activity = TestBackend.openRoute(path, "elevator_ticket", map)

    /**
     * A one-row page in the rows, total, limit, pages, current shape that the lists read; both the
     * handled-orders and created-orders lists reuse it.
     */
    private val orders = """{"rows":[{"orderId":"e1","orderNo":"DT-2001","orderTypeName":"Repair","remark":"Lift stuck on 3F",
        "orderStatus":{"name":"Accepted","value":"2"},"address":"Block 1"}],"total":1,"limit":10,"pages":1,"current":1}"""

    @Test
    fun myDealListShowsTheHandledOrders() {
        val server = TestBackend.signIn()
        server.put("elevator/ticket/order/handle/page/v2", orders)
        val a = open("ElevatorMyDealTicketListActivity")
        // shownRows waits until the list has rendered, so the text check below sees the bound row.
        TestBackend.waitUntil { shownRows(a) >= 1 }
        // The dump of all on-screen texts serves as the failure message.
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).any { it.contains("DT-2001") })
    }

    @Test
    fun detailOpensWithTheIdItsCallersPass() {
        val server = TestBackend.signIn()
        server.put("elevator/ticket/order/e1", """{"orderRecordVo":[],"orderVo":{"orderId":"e1","orderNo":"DT-2001",
            "orderStatus":{"name":"Created","value":"1"},"solutionStatus":false,"remark":"Lift stuck on 3F","address":"Block 1"}}""")
        // As the ticket dialog and the message list open it: route with the order id under "key_id".
        val a = open("ElevatorTicketDetailActivity", mapOf("key_id" to "e1"))
        // Waiting for the order number shows that the detail response has been bound.
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("DT-2001") } }
        // Proves the screen built its request path from the key_id extra.
        assertTrue(server.requests.any { it.path.endsWith("elevator/ticket/order/e1") })
        assertTrue(texts(a.window.decorView).any { it.contains("Lift stuck on 3F") })
    }

    @Test
    fun myStartApprovalListShowsTheApplications() {
        val server = TestBackend.signIn()
        server.put("elevator/ticket/audit/apply", """{"rows":[{"id":"a1","orderId":"e1","projectId":"p1","projectName":"Garden Court",
            "auditFlowType":"3","title":"Delay request","content":"Parts on order","status":"0"}],"total":1,"limit":10,"pages":1,"current":1}""")
        val a = open("ElevatorTicketMyStartApprovalListActivity")
        TestBackend.waitUntil { shownRows(a) >= 1 }
        // Only the call is checked here, not the row's texts.
        assertTrue(server.requests.any { it.path.contains("elevator/ticket/audit/apply") })
    }

    /**
     * Signs in, stubs call with json, opens the route, and asserts both that the call was made and
     * that text is shown. The call is matched with contains, so a path fragment is enough.
     */
    private fun listShows(route: String, call: String, json: String, text: String) {
        val server = TestBackend.signIn()
        server.put(call, json)
        val a = open(route)
        TestBackend.waitUntil { shownRows(a) >= 1 }
        assertTrue(server.requests.any { it.path.contains(call) })
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).any { it.contains(text) })
    }

    @Test
    fun myStartListShowsTheCreatedOrders() =
        listShows("ElevatorMyStartTicketListActivity", "elevator/ticket/order/v2", orders, "DT-2001")

    @Test
    fun myDealApprovalListShowsTheApplicationsToHandle() {
        val server = TestBackend.signIn()
        server.put("elevator/ticket/audit/handle", """{"rows":[{"id":"a2","orderId":"e1","projectId":"p1","projectName":"Garden Court",
            "auditFlowType":"4","title":"Force close","content":"Duplicate order","status":"0"}],"total":1,"limit":10,"pages":1,"current":1}""")
        val a = open("ElevatorTicketMyDealApprovalListActivity")
        TestBackend.waitUntil { shownRows(a) >= 1 }
        // As with the applications list, only the request path is asserted.
        assertTrue(server.requests.any { it.path.contains("elevator/ticket/audit/handle") })
    }
}
