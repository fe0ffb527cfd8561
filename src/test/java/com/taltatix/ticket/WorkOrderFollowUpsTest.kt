/*
 * Drives the work-order detail and the send-order form through their views and checks what they
 * post to TestBackend's server. The detail's operation bar keeps the hang-up item inside its more
 * popup, and that item opens an apply form that posts to the order's pending path. A house stubbed
 * as owing shows a banner that starts the fee list for that house. On the send form, people arrive
 * through the choose-user event, and an assistant row that is closed drops that person from the
 * send body.
 */
package com.taltatix.ticket

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.taltatix.baseui.widget.WorkOrderBottomOperatorLayout
import com.taltatix.ticket.feature.assign.AssignWorkOrderActivity
import com.taltatix.ticket.feature.detail.WorkOrderDetailActivity
import com.taltatix.ticket.workorder.dialog.WorkOrderApplyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend
import start.TestBackend.detail
import start.TestBackend.idle
import start.TestBackend.layOut
import start.TestBackend.texts
import start.TestBackend.viewWithText

/** The detail's "more" operations, its arrears banner, and the send-order form's assistant rows. */
@RunWith(RobolectricTestRunner::class)
class WorkOrderFollowUpsTest {

    @get:Rule val koin = StopKoin()

    /**
     * JSON fields for a plain, non-elevator order on line L1 named Plumbing, spliced into order
     * bodies. The trailing comma lets callers append more fields after it, as the house id and
     * subject id below do.
     */
    private val plain = """"orderTypeValue":"2","type":"1","lineValue":"L1","lineName":"Plumbing","elevator":false,"""

    @Test
    fun moreItemOfAnOrderInProgressShowsTheRestAndHangUpSendsItsRequest() {
        // Order m1 in status 3, which this test treats as in progress.
        val a = detail<WorkOrderDetailActivity>("m1", "3", plain)
        val bar = TestBackend.find(a.window.decorView, WorkOrderBottomOperatorLayout::class.java)!!
        // Sleeps past the half-second window in which the bar drops taps, then lays the screen out
        // so the more item has a size.
        Thread.sleep(550)
        layOut(a.window.decorView)
        val more = viewWithText(bar, "更多")!!
        assertTrue(more.isShown && more.width > 0)
        // Hang-up must not be on the bar itself, only behind more.
        assertFalse("申请挂起" in texts(bar))
        more.performClick(); idle()
        // More opens a popup window, not a dialog, so its content is taken from Robolectric's
        // latest popup.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        layOut(popup)
        // Taps the popup row whose texts hold the hang-up label.
        TestBackend.lists(popup).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.first { "申请挂起" in texts(it) }.performClick()
        idle()
        val form = a.supportFragmentManager.fragments.filterIsInstance<WorkOrderApplyDialog>().single()
        form.mViewBinding.applyInputWidget.getInputView().setText("Waiting for parts")
        form.mViewBinding.submitText.performClick()
        // Submitting the reason must post to the order's pending path; waiting for that request is
        // the check.
        TestBackend.waitUntil { TestBackend.server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/m1/pending") } }
    }

    @Test
    fun arrearsBannerOpensTheHousesFeeList() {
        val server = TestBackend.signIn()
        // House H9 is stubbed as owing, and the order below names H9, so the detail shows the
        // arrears banner.
        server.put("pay/v2/called/bill/house/owe/H9", """{"owing":true,"houseId":"H9","houseName":"3-201"}""")
        val a = detail<WorkOrderDetailActivity>("b1", "3", plain + """"houseId":"H9",""")
        TestBackend.shows(a, "房屋有欠费账单，立即查看")
        Thread.sleep(550)
        (viewWithText(a.window.decorView, "房屋有欠费账单，立即查看")!!.parent as View).performClick()
        idle()
        // The banner's parent holds the click, and it must start the fee list with the house id
        // under key_id.
        val next = shadowOf(a).nextStartedActivity!!
        assertTrue(next.component!!.className.endsWith("PropertyFeeLinkedHouseListActivity"))
        assertEquals("H9", next.getStringExtra("key_id"))
    }

    /**
     * Answers the staff chooser without opening it by posting a one-person list on the choose-user
     * bus. The test relies on the form giving that person to the row tapped last.
     */
    private fun choose(staffId: String, name: String, phone: String) {
        val handle = WorkOrderHandle.newEmptyHandle().apply { this.staffId = staffId; staffName = name; staffPhone = phone }
        LiveEventBus.get("work_order_choose_user", List::class.java).post(listOf(handle))
        idle()
    }

    @Test
    fun assistantRowsShowTheirPeopleAndADeletedOneIsNotSent() {
        val server = TestBackend.signIn()
        // Order s7 has status 1 and no handlers. Its line name Plumbing shows on the form once the
        // order has loaded.
        server.put("ticket/order/s7", """{"orderVo":{"orderId":"s7","orderNo":"GD-s7","projectId":"p1",$plain"subjectId":"S1",
            "orderStatus":{"name":"","value":"1"},"handlers":[]},"orderRecordVo":[]}""")
        val a = TestBackend.open(AssignWorkOrderActivity::class.java) { putExtra("key_id", "s7") }
        TestBackend.waitUntil { a.mDataBind.chooseProfessionLine.text.toString() == "Plumbing" }
        // The main handler takes s2 first, so the later picks can only go to assistant rows.
        a.mDataBind.dealPersonName.performClick()
        choose("s2", "Li Lei", "13700000000")
        val list = a.mDataBind.assistantUserList
        // Each pass adds an assistant row, taps its title to ask for a person, and answers with
        // that person; the phone number ends in the id's last digit.
        for ((id, name) in listOf("s3" to "Wang Wu", "s4" to "Zhao Liu")) {
            Thread.sleep(550)
            a.mDataBind.addAssistantUser.performClick(); idle()
            layOut(a.window.decorView)
            list.getChildAt(list.childCount - 1).findViewById<View>(R.id.text_title).performClick()
            choose(id, name, "1360000000" + id.last())
        }
        layOut(a.window.decorView)
        val shown = texts(list).joinToString()
        assertTrue(shown, "Wang Wu" in shown && "Zhao Liu" in shown)
        // Closes the first assistant row, Wang Wu's, leaving Zhao Liu.
        list.getChildAt(0).findViewById<View>(R.id.iv_close).performClick(); idle()
        layOut(a.window.decorView)
        assertFalse(texts(list).joinToString().contains("Wang Wu"))
        Thread.sleep(550)
        a.mDataBind.sendImmediate.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/s7/send") } }
        // The body must name s4 and not s3, so the closed row is gone from the request as well as
        // from the list.
        val sent = server.requests.last { it.path.endsWith("ticket/order/s7/send") }.body
        assertTrue(sent, sent.contains("\"staffId\":\"s4\"") && !sent.contains("\"staffId\":\"s3\""))
    }
}
