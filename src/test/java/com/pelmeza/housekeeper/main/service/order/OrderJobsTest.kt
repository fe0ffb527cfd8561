/*
 * Covers delivery orders against the fake backend: the free-delivery list, an order's detail with
 * and without packages, and the state labels the list derives from the after-sale, refund and
 * state fields. It also covers the pick-up reminder screen. Each test signs in, stubs the
 * endpoints the screen calls, opens the screen and polls with waitUntil until the expected text
 * appears. It then checks the requests the server recorded.
 */
package com.pelmeza.housekeeper.main.service.order

import android.content.Intent
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.service.order.freedelivery.FreeDeliveryActivity
import com.pelmeza.housekeeper.main.service.order.logistics.PickUpRemindActivity
import android.widget.TextView
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.guanjia.R
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.TestBackend
import start.TestBackend.texts

/** Delivery orders (tile ORDER): the order list and one order's detail. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun freeDeliveryListShowsOrders() {
        val server = TestBackend.signIn()
        server.put("yx/order/v2", """{"rows":[{"orderId":"o1","name":"Wang Fang","mobile":"13900000000","orderTime":"2026-01-02","state":20,"afterService":1,"refund":1,"packageType":0,"items":[]}],"total":1}""")
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        val a = Robolectric.buildActivity(FreeDeliveryActivity::class.java, Intent(app, FreeDeliveryActivity::class.java)).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("Wang Fang") } }
        // The list's first request asks for type 1, the same type that FreeDeliveryJobsTest
        // expects the restored page to keep.
        assertTrue(server.requests.any { it.path.contains("yx/order/v2") && it.query.contains("type=1") })
    }

    @Test
    fun orderDetailShowsTheOrderAndItsPackages() {
        val server = TestBackend.signIn()
        server.put("yx/order/o1", """{"orderId":"o1","userName":"Wang Fang","phone":"13900000000","houseLocation":"B1-0101","orderPrice":"12.50","orderTime":"2026-01-02","state":20,"stateStr":"waiting","packageType":0,"afterService":1,"itemVos":[],"itemVoList":[[{"itemId":"g1","itemName":"Rice 5kg","itemNum":1,"itemPhotoUrl":"","itemPrice":"12.50","jdOrderId":"jd1"}]]}""")
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        val a = Robolectric.buildActivity(OrderDetailActivity::class.java,
            Intent(app, OrderDetailActivity::class.java).putExtra("orderId", "o1")).setup().get()
        // Waiting on the house location shows that the detail answer has been bound before the
        // package list is counted.
        TestBackend.waitUntil { texts(a.window.decorView).contains("B1-0101") }
        // itemVoList holds one inner list with one item, so the package list has exactly one
        // entry.
        assertEquals(1, a.findViewById<RecyclerView>(R.id.packageList).adapter!!.itemCount)
    }

    @Test
    fun orderDetailWithNoPackagesStillShows() {
        val server = TestBackend.signIn()
        // itemVoList is empty here: the detail must still bind and show the house location with no
        // packages to list.
        server.put("yx/order/o2", """{"orderId":"o2","userName":"Li Ming","phone":"13900000001","houseLocation":"B2-0202","orderPrice":"0","orderTime":"2026-01-03","state":20,"packageType":0,"afterService":1,"itemVos":[],"itemVoList":[]}""")
        val a = TestBackend.open(OrderDetailActivity::class.java) { putExtra("orderId", "o2") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("B2-0202") }
    }

    @Test
    fun orderStateLabelsFollowAfterSaleRefundAndState() {
        val server = TestBackend.signIn()
        // Builds one list row from the shared fields plus the given extra fields; ids a, b and c
        // give names Na, Nb and Nc.
        fun row(id: String, extra: String) = """{"orderId":"$id","name":"N$id","mobile":"1","orderTime":"t","packageType":0,"items":[],$extra}"""
        // Rows a and b differ only in isFreeDelivery, and row c keeps state 30 but has refund 2
        // instead of 1, so each row should get a different label.
        server.put("yx/order/v2", """{"rows":[${row("a", "\"afterService\":1,\"refund\":1,\"state\":30,\"isFreeDelivery\":1")},${row("b", "\"afterService\":1,\"refund\":1,\"state\":30,\"isFreeDelivery\":0")},${row("c", "\"afterService\":1,\"refund\":2,\"state\":30")}],"total":3}""")
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        val a = Robolectric.buildActivity(FreeDeliveryActivity::class.java, Intent(app, FreeDeliveryActivity::class.java)).setup().get()
        // Na is the first row's name, so this wait only shows that the answer arrived, not that
        // every row is laid out.
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("Na") } }
        TestBackend.layOut(a.window.decorView) // the list holds the screen's height left: lay it out tall enough for every row
        val shown = texts(a.window.decorView)
        // State 30: shipped for free delivery, awaiting receipt otherwise; a running refund overrides the state.
        assertTrue(shown.toString(), shown.containsAll(listOf("已发货", "待收货", "退款中")))
    }

    @Test
    fun pickUpRemindSendsTheReminder() {
        val server = TestBackend.signIn()
        // The one order sits in noRemind, not remind, so the screen lists it as not yet reminded
        // and its reminder button is active.
        server.put("yx/order/jd-scan", """{"jdDeliveryOrderId":"jd9","remind":[],"noRemind":[{"jdOrderId":"jd9","name":"Li Ming","mobile":"13900000001","notifyPickup":2,"items":[{"itemId":"g1","itemName":"Rice 5kg","itemNum":"1","itemPrice":"12.50","jdOrderId":"jd9"}]}]}""")
        server.put("yx/order/remind", "{}")
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        // As ScanOrderHelper opens it for a scanned delivery order number.
        val a = Robolectric.buildActivity(PickUpRemindActivity::class.java,
            Intent(app, PickUpRemindActivity::class.java).putExtra(PickUpRemindActivity.KEY_JD_ORDER_ID, "jd9")).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).contains("jd9") }
        // A not-yet-reminded row: customer, partial-arrival notice.
        TestBackend.waitUntil { texts(a.window.decorView).contains("Li Ming 13900000001") }
        assertTrue(texts(a.window.decorView).contains("部分到货"))
        a.findViewById<TextView>(R.id.mPickUpTv).performClick()
        // The button text changing shows that the reminder call came back; the request check after
        // it confirms that the call carried the scanned delivery order id.
        TestBackend.waitUntil { a.findViewById<TextView>(R.id.mPickUpTv).text == "已提醒取货" }
        assertTrue(server.requests.any { it.path.contains("yx/order/remind") && it.query.contains("jdDeliveryOrderId=jd9") })
    }
}
