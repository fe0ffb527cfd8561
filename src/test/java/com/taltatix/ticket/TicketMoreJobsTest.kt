package com.taltatix.ticket

import android.app.Activity
import com.pelmeza.basecore.config.Settings
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.texts

/** Work-order lists reached from the service tiles (routes), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TicketMoreJobsTest {

    @After
    fun tearDown() = stopKoin()

    private fun open(path: String): Activity = TestBackend.openRoute(path, "ticket")

    private fun shownRows(a: Activity) = TestBackend.rows(a.window.decorView)

    private val orders = """{"rows":[
        {"orderId":"o1","orderNo":"GD-1001","orderTypeValue":"2","remark":"Leaking pipe","address":"Block 3-201"}],
        "total":1,"limit":10,"pages":1,"current":1}"""

    private fun listShows(route: String, call: String) {
        val server = TestBackend.signIn()
        server.put(call, orders)
        val a = open(route)
        TestBackend.waitUntil { shownRows(a) >= 1 }
        assertTrue(server.requests.any { it.path.endsWith(call) })
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).any { "GD-1001" in it })
    }

    @Test
    fun ordersIStartedAreListed() = listShows("MyStartWorkOrderListActivity", "ticket/order/v2")

    @Test
    fun ordersIHandleAreListed() = listShows("MyDealWorkOrderListActivity", "ticket/order/handle/page/v2")

    @Test
    fun allOrdersListShowsTheRepairPageTheMenuGrants() {
        TestBackend.signIn()
        // Only the repair list is granted: one page, of repair orders.
        Settings.Account.menuTree = """[{"menuId":"1","name":"工单","code":"TICKET_REPAIR_LIST","children":null}]"""
        val server = TestBackend.server
        server.put("ticket/order/all/page", orders)
        val a = open("AllWorkOrderListActivity")
        TestBackend.waitUntil { shownRows(a) >= 1 }
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).any { "GD-1001" in it })
    }
}
