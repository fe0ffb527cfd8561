package com.taltatix.ticket

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.taltatix.elevator_ticket.detail.ElevatorTicketRecordAdapter
import com.taltatix.guanjia.R
import com.taltatix.ticket.databinding.OrderRecordBinding
import com.taltatix.ticket.workorder.model.OrderRecordAdapter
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
import java.time.Duration

/** The operation timelines of the work-order and elevator work-order details: each row shows its day and time, its dot and its lines. */
@RunWith(RobolectricTestRunner::class)
class TimelineRowsTest {

    @get:Rule val koin = StopKoin()

    private val record = """{"id":"r1","orderId":"o1","nodeTitle":"Accepted","operateName":"Han Mei","audit":false,
        "createdAt":"2024-03-05 14:20:00","orderStatus":{"name":"处理中","value":"2"}}"""

    /** The first row of [a]'s timeline (its adapter of kind [timeline] holding the record), laid out as on a phone. */
    private fun timelineRowOf(a: Activity, timeline: Class<*>): View {
        val find = { TestBackend.lists(a.window.decorView).firstOrNull { timeline.isInstance(it.adapter) && it.adapter!!.itemCount == 1 } }
        TestBackend.waitUntil { find() != null }
        val list = find()!!.also { TestBackend.layOut(it) }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The row's binding applies on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return row
    }

    @Test
    fun workOrderTimelineShowsEachRecordsDayAndTime() {
        val server = TestBackend.signIn()
        server.put("ticket/order/o1", """{"orderVo":{"orderId":"o1","orderNo":"GD-7002","projectId":"p1","address":"Block 3-201",
            "remark":"Leaking pipe","owner":false,"orderTypeValue":"2","orderTypeName":"报修","orderStatus":{"name":"处理中","value":"2"},
            "solutionStatus":false},"orderRecordVo":[$record]}""")
        // As the work-order lists open it through RouterApi.goTicketOrderDetailPage.
        val a = TestBackend.openRoute("WorkOrderDetailActivity", "ticket", mapOf("key_id" to "o1", "type" to false))
        val shown = texts(timelineRowOf(a, OrderRecordAdapter::class.java))
        assertTrue(shown.toString(), shown.containsAll(listOf("03-05", "14:20", "Accepted")))
    }

    @Test
    fun workOrderTimelineShowsTheDotOfItsOnlyRecordAndHidesTheLineBelow() {
        val server = TestBackend.signIn()
        server.put("ticket/order/o1", """{"orderVo":{"orderId":"o1","orderNo":"GD-7002","projectId":"p1","address":"Block 3-201",
            "remark":"Leaking pipe","owner":false,"orderTypeValue":"2","orderTypeName":"报修","orderStatus":{"name":"处理中","value":"2"},
            "solutionStatus":false},"orderRecordVo":[$record]}""")
        val a = TestBackend.openRoute("WorkOrderDetailActivity", "ticket", mapOf("key_id" to "o1", "type" to false))
        val row = timelineRowOf(a, OrderRecordAdapter::class.java)
        assertEquals(View.VISIBLE to View.GONE, row.findViewById<View>(R.id.dotView).visibility to row.findViewById<View>(R.id.lineView).visibility)
    }

    /** Tapping a record's new-order link opens that order's detail, not a phone call. */
    @Test
    fun newOrderLinkOpensThatOrder() {
        val server = TestBackend.signIn()
        server.put("ticket/order/o1", """{"orderVo":{"orderId":"o1","orderNo":"GD-7002","projectId":"p1","address":"Block 3-201",
            "remark":"Leaking pipe","owner":false,"orderTypeValue":"2","orderTypeName":"报修","orderStatus":{"name":"处理中","value":"2"},
            "solutionStatus":false},"orderRecordVo":[${record.replace("\"audit\"", "\"newOrderId\":\"o2\",\"audit\"")}]}""")
        val a = TestBackend.openRoute("WorkOrderDetailActivity", "ticket", mapOf("key_id" to "o1", "type" to false))
        val row = timelineRowOf(a, OrderRecordAdapter::class.java)
        // The router drops the route this screen was just opened by when it comes again within a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        DataBindingUtil.getBinding<OrderRecordBinding>(row)!!.newOrderInfoText.performClick()
        val opened = TestBackend.nextStarted(a)!!
        assertEquals("com.taltatix.ticket.feature.detail.WorkOrderDetailActivity" to "o2", opened.component!!.className to opened.getStringExtra("key_id"))
    }

    /** Tapping a created record's link to the unresolved original order opens that order's detail, not a phone call. */
    @Test
    fun unresolvedOriginalOrderLinkOpensThatOrder() {
        val server = TestBackend.signIn()
        server.put("ticket/order/o1", """{"orderVo":{"orderId":"o1","orderNo":"GD-7002","projectId":"p1","address":"Block 3-201",
            "remark":"Leaking pipe","owner":false,"orderTypeValue":"2","orderTypeName":"报修","orderStatus":{"name":"处理中","value":"2"},
            "solutionStatus":false},"orderRecordVo":[${record.replace("\"value\":\"2\"", "\"value\":\"0\"").replace("\"audit\"", "\"originalOrderId\":\"o0\",\"audit\"")}]}""")
        val a = TestBackend.openRoute("WorkOrderDetailActivity", "ticket", mapOf("key_id" to "o1", "type" to false))
        val reason = DataBindingUtil.getBinding<OrderRecordBinding>(timelineRowOf(a, OrderRecordAdapter::class.java))!!.dealReasonText
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the router's one-second repeat check
        (reason.text as Spanned).getSpans(0, reason.text.length, ClickableSpan::class.java).single().onClick(reason)
        val opened = TestBackend.nextStarted(a)!!
        assertEquals("com.taltatix.ticket.feature.detail.WorkOrderDetailActivity" to "o0", opened.component!!.className to opened.getStringExtra("key_id"))
    }

    @Test
    fun elevatorWorkOrderTimelineShowsEachRecordsDayAndTime() {
        val server = TestBackend.signIn()
        server.put("elevator/ticket/order/e1", """{"orderRecordVo":[${record.replace("o1", "e1")}],"orderVo":{"orderId":"e1",
            "orderNo":"DT-2002","orderStatus":{"name":"处理中","value":"2"},"solutionStatus":false,"remark":"Lift stuck","address":"Block 1"}}""")
        // As the ticket dialog and the message list open it: route with the order id under "key_id".
        val a = TestBackend.openRoute("ElevatorTicketDetailActivity", "elevator_ticket", mapOf("key_id" to "e1"))
        val shown = texts(timelineRowOf(a, ElevatorTicketRecordAdapter::class.java))
        assertTrue(shown.toString(), shown.containsAll(listOf("03-05", "14:20", "Accepted")))
    }
}
