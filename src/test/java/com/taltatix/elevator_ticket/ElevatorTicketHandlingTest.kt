package com.taltatix.elevator_ticket

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelmeza.basecore.config.Settings
import android.app.Activity
import android.content.Intent
import com.pelmeza.basecore.entity.NameAndValueBean
import com.taltatix.elevator_ticket.add.ElevatorTicketAddTicketActivity
import com.taltatix.elevator_ticket.detail.ElevatorTicketDetailActivity
import com.taltatix.elevator_ticket.dialog.SimpleApplyAddPersonDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.TestBackend
import start.TestBackend.texts

/** Handling an elevator work order from its detail: accepting it and the forms behind the operations bar. */
@RunWith(RobolectricTestRunner::class)
class ElevatorTicketHandlingTest {

    @After
    fun tearDown() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun label(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** Opens the detail of an order in [status] handled by [handler], with the id its callers pass under "key_id". */
    private fun detail(id: String, status: String, handler: String = "s1", sync: Boolean = false): ElevatorTicketDetailActivity {
        val server = TestBackend.signIn()
        Settings.Account.staffId = "s1"
        server.put("elevator/ticket/order/$id", """{"orderRecordVo":[],"orderVo":{"orderId":"$id","orderNo":"DT-$id","projectId":"p1",
            "orderStatus":{"name":"","value":"$status"},"solutionStatus":false,"sync":$sync,"remark":"Lift stuck on 3F","address":"Block 1",
            "handlers":[{"staffId":"$handler","staffName":"Han Mei","handlerType":"1"}]}}""")
        val a = TestBackend.open(ElevatorTicketDetailActivity::class.java) { putExtra("key_id", id) }
        TestBackend.waitUntil { texts(a.window.decorView).any { "DT-$id" in it } }
        return a
    }

    /** Taps the operation with [label] in the bottom bar (the bar drops taps within half a second of the last). */
    private fun tapOperation(a: ElevatorTicketDetailActivity, label: String) {
        Thread.sleep(550)
        val bar = a.mDataBind.operatorLayout
        TestBackend.layOut(a.window.decorView)
        val row = TestBackend.lists(bar).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .firstOrNull { label in texts(it) }
        if (row != null) row.performClick() else {
            fun find(v: View): View? = when {
                v is TextView && v.text.toString() == label && v.isShown -> v
                v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            (find(bar) ?: error("no $label in " + texts(bar))).performClick()
        }
        idle()
    }

    @Test
    fun acceptButtonAcceptsTheOrderAndSaysSo() {
        val a = detail("e5", "0")
        a.mDataBind.tvTakeOrderImmediate.performClick()
        TestBackend.waitUntil { TestBackend.server.requests.any { it.method == "POST" && it.path.endsWith("elevator/ticket/order/accept/e5") } }
        // The screen's own toast view carries the text.
        TestBackend.waitUntil {
            ShadowToast.getLatestToast()?.view?.let { label(R.string.elevator_ticket_accept_order_success) in texts(it) } == true
        }
    }

    @Test
    fun hangUpFormSendsTheReason() {
        val a = detail("e6", "11")
        tapOperation(a, label(R.string.elevator_ticket_operate_apply_hang_up))
        val form = a.supportFragmentManager.fragments.filterIsInstance<SimpleApplyAddPersonDialog>().single()
        form.mViewBinding.applyInputWidget.getInputView().setText("Waiting for parts")
        form.mViewBinding.submitButton.performClick()
        val server = TestBackend.server
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("elevator/ticket/order/e6/pending") } }
        val sent = server.requests.last { it.path.endsWith("elevator/ticket/order/e6/pending") }.body
        assertTrue(sent, sent.contains("Waiting for parts") && sent.contains("\"applyType\":\"2\""))
        TestBackend.waitUntil { TestBackend.latestToastText() == "已保存" }
    }

    @Test
    fun handlingIsRefusedWithoutReasonEquipmentOrRole() {
        // A hang-up needs its reason.
        val a = detail("e7", "11")
        tapOperation(a, label(R.string.elevator_ticket_operate_apply_hang_up))
        a.supportFragmentManager.fragments.filterIsInstance<SimpleApplyAddPersonDialog>().single().mViewBinding.submitButton.performClick()
        assertEquals(label(R.string.need_apply_reason), TestBackend.latestToastText())
        // An order synced with the equipment register is accepted only with its lift chosen.
        val b = detail("e8", "0", sync = true)
        b.mDataBind.tvTakeOrderImmediate.performClick()
        assertEquals("请选择电梯设备", TestBackend.latestToastText())
        // Only a handler or assistant may accept.
        val c = detail("e9", "0", handler = "s9")
        c.mDataBind.tvTakeOrderImmediate.performClick()
        assertEquals("您不是工单处理人或协助人，无法受理", TestBackend.latestToastText())
        idle()
        assertTrue(TestBackend.server.requests.none { it.method == "POST" })
    }

    @Test
    fun addTicketSendsTheFormWithTheLiftAndItsMaintainer() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"North"}]""")
        // As the "my started" list's create button: ElevatorTicketAddTicketActivity.start(this).
        val a = TestBackend.open(ElevatorTicketAddTicketActivity::class.java)
        val form = a.mDataBind
        TestBackend.waitUntil { form.srlChooseCommunity.secondText == "North" }
        form.etUserName.setText("Han Mei")
        form.etUserTel.setText("13900000000")
        // The line, picked in its chooser.
        form.srlReportBelongProfession.performClick()
        val linePick = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(linePick.intent, Activity.RESULT_OK, Intent().putExtra("key_bean", NameAndValueBean("Traction", "E1")))
        // The lift, picked in the equipment chooser; its maintainer becomes the handler.
        form.clElevatorName.performClick()
        val liftPick = shadowOf(a).nextStartedActivityForResult
        val lift = NameAndValueBean("Lift A", "q1").apply {
            extraBody = """{"equipmentId":"q1","equipmentName":"Lift A","projectId":"p1","communityId":"c1",
                "maintenanceStaffId":"s3","maintenanceStaffName":"Wu Gang","maintenanceStaffPhone":"13600000000"}"""
        }
        shadowOf(a).receiveResult(liftPick.intent, Activity.RESULT_OK, Intent().putExtra("key_bean", lift))
        form.etReportContent.setText("Door does not close")
        form.tvSubmit.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("elevator/ticket/order") } }
        val sent = server.requests.last { it.method == "POST" && it.path.endsWith("elevator/ticket/order") }.body
        for (v in listOf("Door does not close", "Han Mei", "13900000000", "\"lineValue\":\"E1\"", "\"equipmentId\":\"q1\"",
                "\"staffId\":\"s3\"", "\"projectId\":\"p1\"", "\"communityId\":\"c1\"")) assertTrue("$v in $sent", sent.contains(v))
        TestBackend.waitUntil { TestBackend.latestToastText() == "提交成功" && a.isFinishing }
    }
}
