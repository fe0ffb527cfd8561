/*
 * Opens the detail of a customer-reported order whose handler is the signed-in staff member, then
 * taps reserve on its operation bar. The reserve item opens a ConfirmDialog2. Tapping that
 * dialog's cancel button must still post to the order's reserve path, with reserve set to false,
 * so cancelling is sent as a choice to skip.
 */
package com.taltatix.ticket

import android.view.View
import android.widget.TextView
import com.pelmeza.basecore.config.Settings
import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.ticket.feature.detail.WorkOrderDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend
import start.TestBackend.texts

/** The reserve prompt of a customer-reported work order before arrival, from the detail's operation bar. */
@RunWith(RobolectricTestRunner::class)
class WorkOrderReservePromptTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun reservePromptShowsAndItsSkipIsSent() {
        val server = TestBackend.signIn()
        // Matches the handler s1 in the order stubbed below.
        Settings.Account.staffId = "s1"
        // Reported by a customer (informantSubject 1), not yet reserved: the bar offers arrive and reserve.
        server.put("ticket/order/k5", """{"orderVo":{"orderId":"k5","orderNo":"GD-k5","projectId":"p1","orderTypeValue":"2","type":"1",
            "informantSubject":"1","informant":"Lin","phone":"13800000000","remark":"Leaking pipe","address":"Block 3-201",
            "orderStatus":{"name":"","value":"2"},"handlers":[{"staffId":"s1","staffName":"Han Mei","handlerType":"1"}]},"orderRecordVo":[]}""")
        // The reserve post answers true so the call completes.
        server.put("ticket/order/k5/reserve", "true")
        val a = TestBackend.openRoute("WorkOrderDetailActivity", "ticket", mapOf("key_id" to "k5")) as WorkOrderDetailActivity
        // The order number on screen marks the detail as loaded before the bar is read.
        TestBackend.waitUntil { texts(a.window.decorView).any { "GD-k5" in it } }
        val reserve = RuntimeEnvironment.getApplication().getString(R.string.ticket_work_order_operate_reserve)
        Thread.sleep(550) // the bar drops taps within half a second of the last one
        TestBackend.layOut(a.window.decorView)
        val rows = TestBackend.lists(a.mDataBind.operatorLayout).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        // The bar's list needs at least two rows; the message lists the row texts when it has
        // fewer.
        assertTrue(rows.flatMap { texts(it) }.toString(), rows.size >= 2)
        rows.first { reserve in texts(it) }.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val prompt = a.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog2>().single()
        // Cancel, not confirm, is the path under test.
        prompt.requireView().findViewById<TextView>(R.id.mTvCancel).performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/k5/reserve") } }
        val sent = server.requests.first { it.path.endsWith("ticket/order/k5/reserve") }.body
        // Cancelling must send reserve as false rather than send nothing.
        assertTrue(sent, sent.contains("\"reserve\":false"))
    }
}
