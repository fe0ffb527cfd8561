/*
 * Robolectric tests for two operations on the work-order detail screen, each of which must reach
 * its own endpoint. detailTapping signs in as staff s1 and serves one order whose only handler is
 * s1, in a given status. It opens the screen by route and taps one operation by its resource
 * label. Cancelling a delay goes through an InputDialog form. Withdrawing an application goes
 * through a confirmation dialog.
 */
package com.taltatix.ticket

import com.pelmeza.basecore.config.Settings
import com.taltatix.ticket.feature.detail.WorkOrderDetailActivity
import com.taltatix.ticket.workorder.dialog.InputDialog
import org.junit.Rule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import start.TestBackend
import start.TestBackend.idle
import start.TestBackend.texts

/** The detail's cancel-delay note and the withdrawal of a delay application, each to its own call. */
@RunWith(RobolectricTestRunner::class)
class TicketLastJobsTest {

    @get:Rule val koin = StopKoin()

    /** Opens the detail of an order in [status] handled by s1 and taps its only operation, [label]. */
    private fun detailTapping(id: String, status: String, label: Int): WorkOrderDetailActivity {
        val server = TestBackend.signIn()
        // Matches the handler's staffId in the reply below, so the signed-in user is that order's
        // handler.
        Settings.Account.staffId = "s1"
        server.put("ticket/order/$id", """{"orderVo":{"orderId":"$id","orderNo":"GD-$id","projectId":"p1","orderTypeValue":"2","type":"1",
            "remark":"Leaking pipe","address":"Block 3-201","lineValue":"L1","lineName":"Plumbing","subjectId":"S1","elevator":false,
            "orderStatus":{"name":"","value":"$status"},"handlers":[{"staffId":"s1","staffName":"Han Mei","handlerType":"1"}]},"orderRecordVo":[]}""")
        // Opened through the route with the order id under key_id, as other screens open it.
        val a = TestBackend.openRoute("WorkOrderDetailActivity", "ticket", mapOf("key_id" to id)) as WorkOrderDetailActivity
        // Waiting for the order number shows the order reply has been bound before the bar is
        // searched.
        TestBackend.waitUntil { texts(a.window.decorView).any { "GD-$id" in it } }
        Thread.sleep(550) // the bar drops taps that come within half a second of the last one
        // Lays out the bar so that operation rows inside its lists exist as children to search.
        TestBackend.layOut(a.window.decorView)
        // Resolves the label from the string resource, so the match follows the resource text
        // rather than a hard-coded copy.
        val text = RuntimeEnvironment.getApplication().getString(label)
        val bar = a.mDataBind.operatorLayout
        (TestBackend.lists(bar).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.firstOrNull { text in texts(it) }
            ?: TestBackend.viewWithText(bar, text) ?: error("no $text in " + texts(bar))).performClick()
        // Runs pending main-thread work so the dialog opened by the tap is attached before the
        // caller looks for it.
        idle()
        return a
    }

    @Test
    fun cancellingTheDelaySendsTheNoteWithTheUnDelayCall() {
        TestBackend.signIn()
        // With TICKET_UNDELAY a delayed order offers only the cancel-delay operation.
        Settings.Account.menuTree = """[{"menuId":"1","name":"取消延期","code":"TICKET_UNDELAY","children":null}]"""
        val a = detailTapping("d8", "8", R.string.ticket_work_order_operate_cancel_delay)
        // single() fails unless exactly one InputDialog was opened by the tap.
        val form = a.supportFragmentManager.fragments.filterIsInstance<InputDialog>().single()
        form.mViewBinding.applyInput.getInputView().setText("Parts arrived early")
        form.mViewBinding.submitText.performClick()
        val server = TestBackend.server
        // Only a POST to this order's un_delay path ends the wait.
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/d8/un_delay") } }
        // Reads the latest un_delay request in case more than one was recorded.
        assertTrue(server.requests.last { it.path.endsWith("ticket/order/d8/un_delay") }.body.contains("Parts arrived early"))
        // The form must also close once the call has gone out.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is InputDialog } }
    }

    @Test
    fun withdrawingADelayApplicationSendsCancelApply() {
        // This test sets no menu tree, unlike the cancel-delay test.
        val a = detailTapping("d7", "7", R.string.ticket_work_order_operate_cancel_apply)
        // The tap opens a plain dialog rather than a fragment, so Robolectric's latest-dialog
        // lookup finds it.
        val confirm = ShadowDialog.getLatestDialog()
        TestBackend.viewWithText(confirm.window!!.decorView, "确定")!!.performClick()
        val server = TestBackend.server
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/d7/cancel_apply") } }
        // Ensures withdrawing an application does not also send the cancel-delay call.
        assertFalse(server.requests.any { it.path.endsWith("un_delay") })
    }
}
