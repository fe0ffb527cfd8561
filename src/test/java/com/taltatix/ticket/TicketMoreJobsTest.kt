/*
 * Robolectric tests for work-order lists opened by route name and for the chooser screens used by
 * the forms. listShows covers any list whose route and call path are given. It serves one order,
 * waits for a row, and checks both the call and the order number. pick opens a chooser with
 * project p1 and community c1 and taps the row with the given text. It then checks that the
 * chooser finished with RESULT_OK and returns the NameAndValueBean placed under key_bean.
 */
package com.taltatix.ticket

import android.app.Activity
import android.content.Intent
import com.pelmeza.basecore.entity.NameAndValueBean
import com.taltatix.ticket.feature.choose.TicketChooseEquipMaintenanceUnitActivity
import com.taltatix.ticket.feature.choose.TicketChooseEquipmentActivity
import com.pelmeza.basecore.config.Settings
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.shownRows
import start.TestBackend.texts

/** Work-order lists reached from the service tiles (routes), and the forms' choosers, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TicketMoreJobsTest {

    @get:Rule val koin = StopKoin()

    /**
     * Every screen here is opened through the ticket module's routes by name.
     */
    private fun open(path: String): Activity = TestBackend.openRoute(path, "ticket")

    /**
     * One order in a paging envelope, shared by every list test in this class.
     */
    private val orders = """{"rows":[
        {"orderId":"o1","orderNo":"GD-1001","orderTypeValue":"2","remark":"Leaking pipe","address":"Block 3-201"}],
        "total":1,"limit":10,"pages":1,"current":1}"""

    private fun listShows(route: String, call: String) {
        val server = TestBackend.signIn()
        server.put(call, orders)
        val a = open(route)
        TestBackend.waitUntil { shownRows(a) >= 1 }
        // Checks the path by suffix, so any base URL or prefix is accepted.
        assertTrue(server.requests.any { it.path.endsWith(call) })
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).any { "GD-1001" in it })
    }

    @Test
    fun ordersIStartedAreListed() = listShows("MyStartWorkOrderListActivity", "ticket/order/v2")

    @Test
    fun ordersIHandleAreListed() = listShows("MyDealWorkOrderListActivity", "ticket/order/handle/page/v2")

    @Test
    fun allOrdersListShowsTheRepairPageTheMenuGrants() {
        // signIn's return value is not used here; the server is fetched through TestBackend.server
        // after the menu tree is set.
        TestBackend.signIn()
        // Only the repair list is granted: one page, of repair orders.
        Settings.Account.menuTree = """[{"menuId":"1","name":"工单","code":"TICKET_REPAIR_LIST","children":null}]"""
        val server = TestBackend.server
        server.put("ticket/order/all/page", orders)
        val a = open("AllWorkOrderListActivity")
        TestBackend.waitUntil { shownRows(a) >= 1 }
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).any { "GD-1001" in it })
    }

    /** Opens [cls] with the project and community its caller passes, taps the row showing [text] and returns what it hands back. */
    private fun pick(cls: Class<out Activity>, text: String): NameAndValueBean {
        // Supplies the two ids the caller would pass. The tests below find them again in the
        // chooser's request.
        val a = TestBackend.open(cls) { putExtra("KEY_PROJECT_ID", "p1"); putExtra("KEY_COMMUNITY_ID", "c1") }
        val decor = a.window.decorView
        // Lays out each time it polls, since chooser rows only exist after a layout pass.
        TestBackend.waitUntil { TestBackend.layOut(decor); texts(decor).any { text in it } }
        TestBackend.lists(decor).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .first { v -> texts(v).any { text in it } }.performClick()
        // A pick must close the chooser at once.
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        // The picked item comes back as a Serializable under key_bean.
        return shadowOf(a).resultIntent.getSerializableExtra("key_bean") as NameAndValueBean
    }

    @Test
    fun liftChooserOfTheRepairFormHandsTheLiftBack() {
        val server = TestBackend.signIn()
        server.put("patrol/equipment/simple/list", """[{"equipmentId":"q1","equipmentName":"Lift A","address":"Block 2"},
            {"equipmentId":"q2","equipmentName":"Lift B","address":"Block 5"}]""")
        val lift = pick(TicketChooseEquipmentActivity::class.java, "Lift B")
        // Shows the mapping for the picked lift: equipmentId becomes value and address becomes
        // args1, so Lift B yields q2 and Block 5.
        assertEquals("q2", lift.value)
        assertEquals("Block 5", lift.args1)
        val sent = server.requests.single { it.path.endsWith("patrol/equipment/simple/list") }.body
        // The lift chooser sends project, community and elevator true in a JSON body.
        assertTrue(sent, "\"p1\"" in sent && "\"c1\"" in sent && "\"elevator\":true" in sent)
    }

    @Test
    fun maintenanceUnitChooserHandsTheUnitBack() {
        val server = TestBackend.signIn()
        server.put("ticket/maintenance_unit", """[{"id":"u1","maintenanceUnitName":"Otis Service"},{"id":"u2","maintenanceUnitName":"Kone Care"}]""")
        // The unit's id becomes the bean's value, so Kone Care yields u2.
        assertEquals("u2", pick(TicketChooseEquipMaintenanceUnitActivity::class.java, "Kone Care").value)
        // The maintenance-unit chooser passes the ids as query parameters rather than a body. A
        // null query becomes an empty string, so the assertion fails with an empty message.
        val q = server.requests.single { it.path.endsWith("ticket/maintenance_unit") }.query ?: ""
        assertTrue(q, "projectId=p1" in q && "communityId=c1" in q)
    }
}
