package com.taltatix.elevator_ticket

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.texts

/** The all-orders list of elevator work orders, opened through its route, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ElevatorTicketMoreJobsTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun allOrdersListShowsTheOrders() {
        val server = TestBackend.signIn()
        server.put("elevator/ticket/order/all/page", """{"rows":[{"orderId":"e9","orderNo":"DT-3009","orderTypeName":"Repair",
            "remark":"Door sensor","orderStatus":{"name":"Created","value":"1"},"address":"Block 4"}],"total":1,"limit":10,"pages":1,"current":1}""")
        val a = TestBackend.openRoute("ElevatorAllTicketListActivity", "elevator_ticket")
        TestBackend.waitUntil { texts(a.window.decorView).any { "DT-3009" in it } }
        assertTrue(server.requests.any { it.path.endsWith("elevator/ticket/order/all/page") })
    }

    @Test
    fun approvalDetailShowsTheApplication() {
        val server = TestBackend.signIn()
        server.put("elevator/ticket/audit/a1/detail", """{"id":"a1","orderId":"o1","projectId":"p1","projectName":"North Tower",
            "auditFlowType":"3","title":"Extension request","content":"Parts delayed","status":"0"}""")
        val a = TestBackend.open(com.taltatix.elevator_ticket.approval.ElevatorTicketApprovalDetailActivity::class.java) {
            putExtra("key_id", "a1"); putExtra("key_state", 1)
        }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Extension request" in it } }
        assertTrue(texts(a.window.decorView).any { "Parts delayed" in it })
    }
}
