package com.taltatix.elevator_ticket

import android.app.Activity
import android.content.Intent
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.router.RouterUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        RouterUtils.navigate(app, "ElevatorAllTicketListActivity", "elevator_ticket", null)
        val intent: Intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val a = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).any { "DT-3009" in it } }
        assertTrue(server.requests.any { it.path.endsWith("elevator/ticket/order/all/page") })
    }

    @Test
    fun approvalDetailShowsTheApplication() {
        val server = TestBackend.signIn()
        server.put("elevator/ticket/audit/a1/detail", """{"id":"a1","orderId":"o1","projectId":"p1","projectName":"North Tower",
            "auditFlowType":"3","title":"Extension request","content":"Parts delayed","status":"0"}""")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        val intent = Intent(app, com.taltatix.elevator_ticket.approval.ElevatorTicketApprovalDetailActivity::class.java)
            .putExtra("key_id", "a1").putExtra("key_state", 1)
        val a = Robolectric.buildActivity(com.taltatix.elevator_ticket.approval.ElevatorTicketApprovalDetailActivity::class.java, intent).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).any { "Extension request" in it } }
        assertTrue(texts(a.window.decorView).any { "Parts delayed" in it })
    }
}
