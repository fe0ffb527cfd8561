/*
 * Drives the order detail screen's handling actions against a stubbed backend. detail() opens an
 * order by id with a status value and optional extra fields. A test then taps the accept button,
 * or picks a labelled entry from the operations bar with tapOperation. It finds the dialog that
 * the entry adds to the fragment manager, fills and submits it, and waits for the matching request
 * and toast. The refusal test checks that three client-side guards stop their actions before any
 * POST is made. The last test fills and submits the add form.
 */
package com.taltatix.elevator_ticket

import android.app.Activity
import android.content.Intent
import com.pelmeza.basecore.entity.NameAndValueBean
import com.taltatix.elevator_ticket.add.ElevatorTicketAddTicketActivity
import com.taltatix.elevator_ticket.detail.ElevatorTicketDetailActivity
import com.taltatix.elevator_ticket.dialog.SimpleApplyAddPersonDialog
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.TestBackend
import start.TestBackend.detail
import start.TestBackend.tapOperation
import start.TestBackend.label
import start.TestBackend.idle
import start.TestBackend.texts

/** Handling an elevator work order from its detail: accepting it and the forms behind the operations bar. */
@RunWith(RobolectricTestRunner::class)
class ElevatorTicketHandlingTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun acceptButtonAcceptsTheOrderAndSaysSo() {
        // The id e5 reappears in the accept path asserted below, so both must change together.
        val a = detail<ElevatorTicketDetailActivity>("e5", "0")
        a.mDataBind.tvTakeOrderImmediate.performClick()
        // Accept is matched on method and path only; its body is not inspected.
        TestBackend.waitUntil { TestBackend.server.requests.any { it.method == "POST" && it.path.endsWith("elevator/ticket/order/accept/e5") } }
        // The screen's own toast view carries the text.
        TestBackend.waitUntil {
            // Compares against the resource label, not a literal, so changing the resource wording
            // does not break the test.
            ShadowToast.getLatestToast()?.view?.let { label(R.string.elevator_ticket_accept_order_success) in texts(it) } == true
        }
    }

    @Test
    fun hangUpFormSendsTheReason() {
        val a = detail<ElevatorTicketDetailActivity>("e6", "11")
        tapOperation(a, label(R.string.elevator_ticket_operate_apply_hang_up))
        // The hang-up operation opens a SimpleApplyAddPersonDialog as its form; single() fails if
        // none was added.
        val form = a.supportFragmentManager.fragments.filterIsInstance<SimpleApplyAddPersonDialog>().single()
        form.mViewBinding.applyInputWidget.getInputView().setText("Waiting for parts")
        form.mViewBinding.submitButton.performClick()
        val server = TestBackend.server
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("elevator/ticket/order/e6/pending") } }
        val sent = server.requests.last { it.path.endsWith("elevator/ticket/order/e6/pending") }.body
        // The body must carry the typed reason together with applyType 2.
        assertTrue(sent, sent.contains("Waiting for parts") && sent.contains("\"applyType\":\"2\""))
        // Success needs both the literal confirmation toast and the dialog's removal from the
        // fragment manager.
        TestBackend.waitUntil { TestBackend.latestToastText() == "已提交挂起申请" && a.supportFragmentManager.fragments.none { it is SimpleApplyAddPersonDialog } }
    }

    @Test
    fun handlingIsRefusedWithoutReasonEquipmentOrRole() {
        // A hang-up needs its reason.
        val a = detail<ElevatorTicketDetailActivity>("e7", "11")
        tapOperation(a, label(R.string.elevator_ticket_operate_apply_hang_up))
        // Submits with the reason field left empty.
        a.supportFragmentManager.fragments.filterIsInstance<SimpleApplyAddPersonDialog>().single().mViewBinding.submitButton.performClick()
        // The toast is read right after the click, with no wait, so this validation has to run
        // synchronously.
        assertEquals(label(R.string.need_apply_reason), TestBackend.latestToastText())
        // An order synced with the equipment register is accepted only with its lift chosen.
        val b = detail<ElevatorTicketDetailActivity>("e8", "0", """"sync":true,""")
        // Here the extra fields set sync true but give no lift, which is the case the accept guard
        // refuses.
        b.mDataBind.tvTakeOrderImmediate.performClick()
        assertEquals("请选择电梯设备", TestBackend.latestToastText())
        // Only a handler or assistant may accept.
        val c = detail<ElevatorTicketDetailActivity>("e9", "0", handler = "s9")
        c.mDataBind.tvTakeOrderImmediate.performClick()
        assertEquals("您不是工单处理人或协助人，无法受理", TestBackend.latestToastText())
        idle()
        // Across all three refusals, no POST reached the backend.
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
        // Keeping the recorded request intent lets receiveResult answer it with the matching
        // request code.
        val linePick = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(linePick.intent, Activity.RESULT_OK, Intent().putExtra("key_bean", NameAndValueBean("Traction", "E1")))
        // The lift, picked in the equipment chooser; its maintainer becomes the handler.
        form.clElevatorName.performClick()
        val liftPick = shadowOf(a).nextStartedActivityForResult
        val lift = NameAndValueBean("Lift A", "q1").apply {
            extraBody = """{"equipmentId":"q1","equipmentName":"Lift A","projectId":"p1","communityId":"c1",
                "maintenanceStaffId":"s3","maintenanceStaffName":"Wu Gang","maintenanceStaffPhone":"13600000000"}"""
        }
        // Only after this result does the form hold the lift and its maintainer, both of which the
        // body check expects.
        shadowOf(a).receiveResult(liftPick.intent, Activity.RESULT_OK, Intent().putExtra("key_bean", lift))
        form.etReportContent.setText("Door does not close")
        form.tvSubmit.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("elevator/ticket/order") } }
        val sent = server.requests.last { it.method == "POST" && it.path.endsWith("elevator/ticket/order") }.body
        // Each value is checked on its own, with the value and the whole body in the failure
        // message.
        for (v in listOf("Door does not close", "Han Mei", "13900000000", "\"lineValue\":\"E1\"", "\"equipmentId\":\"q1\"",
                "\"staffId\":\"s3\"", "\"projectId\":\"p1\"", "\"communityId\":\"c1\"")) assertTrue("$v in $sent", sent.contains(v))
        // A successful submit shows the literal success toast and finishes the add screen.
        TestBackend.waitUntil { TestBackend.latestToastText() == "提交成功" && a.isFinishing }
    }
}
