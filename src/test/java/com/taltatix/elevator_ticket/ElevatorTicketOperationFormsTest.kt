/*
 * Exercises the forms the elevator order detail opens for an order in status 3. Each test opens
 * the detail through detail with the repairing fields, taps an operation by its label and finds
 * the single dialog that results. Empty submits are checked first by the toast they raise; the
 * filled form is then submitted and sent reads the JSON body posted under the order's path, e.g.
 * elevator/ticket/order/c1/close. Staff picks reach the assistant and transfer dialogs through the
 * work_order_choose_user LiveEventBus channel, posted by the test and settled with idle, while the
 * done label comes back as an activity result the test delivers by hand. Each test uses its own
 * order id so the paths and request counts it checks stay apart.
 */
package com.taltatix.elevator_ticket

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.taltatix.elevator_ticket.detail.ElevatorTicketDetailActivity
import com.taltatix.elevator_ticket.dialog.ApplyAddPersonDialog
import com.taltatix.elevator_ticket.dialog.CompleteTicketDialog
import com.taltatix.elevator_ticket.dialog.DelayApplyDialog
import com.taltatix.elevator_ticket.choose.ElevatorTicketChooseDoneLabelActivity
import android.app.Activity
import com.taltatix.elevator_ticket.dialog.ElevatorTicketChooseHandlerDialog
import com.taltatix.elevator_ticket.dialog.HandlerSelectDialog
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.detail
import start.TestBackend.tapOperation
import start.TestBackend.sent
import start.TestBackend.label
import start.TestBackend.idle
import start.TestBackend.texts

/** The elevator detail's forms while an order is being repaired (status 3): force close, delay and add assistant. */
@RunWith(RobolectricTestRunner::class)
class ElevatorTicketOperationFormsTest {

    @get:Rule val koin = StopKoin()

    /** An order under repair: its line, subject and lift already set. */
    private val repairing = """"lineValue":"E1","lineName":"Traction","subjectId":"S1","equipmentId":"q1","equipmentName":"Lift A","""

    /**
     * Returns the only fragment of type D; when there is none or more than one, it fails listing
     * the fragments present and the latest toast.
     */
    private inline fun <reified D> dialogOf(a: ElevatorTicketDetailActivity): D =
        a.supportFragmentManager.fragments.filterIsInstance<D>().singleOrNull()
            ?: error("no dialog among " + a.supportFragmentManager.fragments + "; toast " + TestBackend.latestToastText())

    @Test
    fun forceCloseSendsTheReasonAndClosesTheForm() {
        // Order c1 in status 3 with the repairing fields; the id reappears in the close path
        // below.
        val a = detail<ElevatorTicketDetailActivity>("c1", "3", repairing)
        tapOperation(a, label(R.string.elevator_ticket_operate_apply_force_close))
        val form = dialogOf<ApplyAddPersonDialog>(a)
        // An empty reason is refused with a toast before anything is sent.
        form.mViewBinding.tvSubmit.performClick()
        assertEquals(label(R.string.need_ac_person_reason), TestBackend.latestToastText())
        form.mViewBinding.widgetApplyInput.getInputView().setText("Owner cancelled")
        form.mViewBinding.tvSubmit.performClick()
        // The dialog closing marks a successful submit, so the body is read only after it is gone.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is ApplyAddPersonDialog } }
        val body = sent("elevator/ticket/order/c1/close")
        // applyType 4 marks the force close; the delay sends 3 and the transfer 1.
        assertTrue(body, body.contains("Owner cancelled") && body.contains("\"applyType\":\"4\""))
    }

    @Test
    fun delayFormSendsTheTypedHoursAndTheReason() {
        val a = detail<ElevatorTicketDetailActivity>("d1", "3", repairing)
        tapOperation(a, label(R.string.elevator_ticket_operate_apply_delay))
        val form = dialogOf<DelayApplyDialog>(a)
        // The reason is filled first, so the toast below can only be about the duration.
        form.mViewBinding.widgetApplyInput.getInputView().setText("Parts on order")
        // The duration is asked for first.
        form.mViewBinding.tvSubmit.performClick()
        assertEquals("请选择延期时长", TestBackend.latestToastText())
        // Five hours typed, with no day tag chosen.
        form.mViewBinding.etDelayHour.setText("5")
        form.mViewBinding.tvSubmit.performClick()
        // The waits on the toast and on the dialog closing run together, since both follow the
        // same answer.
        TestBackend.waitUntil { TestBackend.latestToastText() == "已提交超时申请" && a.supportFragmentManager.fragments.none { it is DelayApplyDialog } }
        val body = sent("elevator/ticket/order/d1/delay")
        assertTrue(body, body.contains("Parts on order") && body.contains("\"delayDuration\":\"5\"") && body.contains("\"applyType\":\"3\""))
    }

    @Test
    fun delayFormSendsHoursTypedAfterADayWasPicked() {
        val a = detail<ElevatorTicketDetailActivity>("d3", "3", repairing)
        tapOperation(a, label(R.string.elevator_ticket_operate_apply_delay))
        val form = dialogOf<DelayApplyDialog>(a)
        form.mViewBinding.widgetApplyInput.getInputView().setText("Parts on order")
        // Day tag 1 is ticked before the hours are typed, and the body must still carry the typed
        // 5 as delayDuration.
        form.mViewBinding.flowDayChoose.getChildAt(1).performClick()
        form.mViewBinding.etDelayHour.setText("5")
        form.mViewBinding.tvSubmit.performClick()
        TestBackend.waitUntil { TestBackend.server.requests.any { it.path.endsWith("elevator/ticket/order/d3/delay") } }
        val body = sent("elevator/ticket/order/d3/delay")
        assertTrue(body, body.contains("\"delayDuration\":\"5\""))
    }

    /** The delay form names its duration and hour fields, and its day tags stand apart. */
    @Test
    fun delayFormShowsItsCaptionsAndSeparateDayTags() {
        val a = detail<ElevatorTicketDetailActivity>("d2", "3", repairing)
        tapOperation(a, label(R.string.elevator_ticket_operate_apply_delay))
        val form = dialogOf<DelayApplyDialog>(a)
        listOf(com.taltatix.guanjia.R.string.ticket_delay_duration, com.taltatix.guanjia.R.string.elevator_delay_hour_hint)
            .forEach { TestBackend.seen(form.requireView(), label(it)) }
        val days = form.mViewBinding.flowDayChoose
        // Each tag starts right of where the one before ends, strictly, so neighbouring tags
        // neither touch nor overlap.
        assertTrue(days.getChildAt(1).left > days.getChildAt(0).right && days.getChildAt(2).left > days.getChildAt(1).right)
    }

    @Test
    fun addAssistantSendsTheChosenStaff() {
        val a = detail<ElevatorTicketDetailActivity>("p1", "3", repairing)
        tapOperation(a, label(R.string.elevator_ticket_operate_apply_add_person))
        val form = dialogOf<HandlerSelectDialog>(a)
        // With no assistant chosen, submit is refused with a toast.
        form.mViewBinding.submitText.performClick()
        assertEquals("请选择协助人", TestBackend.latestToastText())
        // The staff chooser posts the ticked people on this channel.
        val handle = WorkOrderHandle.newEmptyHandle().apply { staffId = "s4"; staffName = "Zhao Liu" }
        // The test posts a one-person list itself, as the staff chooser does; idle lets the form's
        // observer take it.
        LiveEventBus.get("work_order_choose_user", List::class.java).post(listOf(handle))
        idle()
        // The chosen person is shown in the assistant area before anything is sent.
        assertTrue(texts(form.mViewBinding.addAssistant).contains("Zhao Liu"))
        form.mViewBinding.applyInput.getInputView().setText("Two people needed")
        form.mViewBinding.submitText.performClick()
        TestBackend.waitUntil { TestBackend.server.requests.any { it.path.endsWith("elevator/ticket/order/p1/add_people") } }
        val body = sent("elevator/ticket/order/p1/add_people")
        // handlerType 2 marks the person as an assistant; the staff id and reason travel in the
        // same body.
        assertTrue(body, body.contains("\"staffId\":\"s4\"") && body.contains("\"handlerType\":\"2\"") && body.contains("Two people needed"))
        // The form closes and the detail loads again.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is HandlerSelectDialog } && TestBackend.server.requests.count { it.path.endsWith("elevator/ticket/order/p1") } >= 2 }
    }

    @Test
    fun transferRefusesTheSignedInStaffAndSendsTheChosenHandler() {
        val a = detail<ElevatorTicketDetailActivity>("t1", "3", repairing)
        tapOperation(a, label(R.string.elevator_ticket_operate_apply_turn_other))
        val form = dialogOf<ElevatorTicketChooseHandlerDialog>(a)
        // Posts one staff pick on the chooser channel and lets it settle, as the staff chooser
        // does.
        fun choose(id: String, name: String) {
            val handle = WorkOrderHandle.newEmptyHandle().apply { staffId = id; staffName = name }
            LiveEventBus.get("work_order_choose_user", List::class.java).post(listOf(handle))
            idle()
        }
        // s1 is refused as the signed-in staff; the later pick replaces it.
        choose("s1", "Han Mei")
        form.mViewBinding.submit.performClick()
        assertEquals("不能转派给自己", TestBackend.latestToastText())
        choose("s5", "Qian Qi")
        form.mViewBinding.applyInput.getInputView().setText("Needs a fitter")
        form.mViewBinding.submit.performClick()
        TestBackend.waitUntil { TestBackend.server.requests.any { it.path.endsWith("elevator/ticket/order/t1/redeploy") } }
        val body = sent("elevator/ticket/order/t1/redeploy")
        // The transfer posts the new handler s5, applyType 1 and the reason.
        assertTrue(body, body.contains("\"staffId\":\"s5\"") && body.contains("\"applyType\":\"1\"") && body.contains("Needs a fitter"))
        // At least two detail loads: one on opening and one more after the transfer succeeds.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is ElevatorTicketChooseHandlerDialog } && TestBackend.server.requests.count { it.path.endsWith("elevator/ticket/order/t1") } >= 2 }
    }

    @Test
    fun completingAsksForTheTagFromItsChooserThenTheReason() {
        val a = detail<ElevatorTicketDetailActivity>("k1", "3", repairing)
        tapOperation(a, label(R.string.elevator_ticket_operate_done))
        val form = dialogOf<CompleteTicketDialog>(a)
        // Without a done tag, submit is refused with a toast.
        form.mViewBinding.mTvSubmit.performClick()
        assertEquals("请选择完工标签", TestBackend.latestToastText())
        // The tag comes from the done-label chooser.
        form.mViewBinding.srlDoneLabel.performClick()
        // Put after the click but before the chooser is started below, so its load still finds the
        // labels.
        TestBackend.server.put("elevator/ticket/dictionary/all", """{"ELEVATOR_COMPLETE_LABEL":{"dictionaryId":"d9","code":"C","name":"Label",
            "items":[{"dictionaryItemId":"i7","name":"Repaired","value":"T1"},{"dictionaryItemId":"i8","name":"Replaced","value":"T2"}]}}""")
        // The intent is kept because receiveResult needs it to match the result to the request.
        val pick = shadowOf(a).nextStartedActivityForResult
        val chooser = TestBackend.start(pick.intent)
        assertTrue(chooser is ElevatorTicketChooseDoneLabelActivity)
        // The wait is on Replaced, the second item, so every row is in place before one is
        // clicked.
        TestBackend.waitUntil { TestBackend.layOut(chooser.window.decorView); texts(chooser.window.decorView).contains("Replaced") }
        TestBackend.lists(chooser.window.decorView).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .first { "Repaired" in texts(it) }.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        // Robolectric does not carry results back by itself, so the chooser's result is handed to
        // the detail.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(chooser).resultIntent)
        idle()
        assertEquals("Repaired", form.mViewBinding.srlDoneLabel.secondText)
        form.mViewBinding.mTvSubmit.performClick()
        // With the tag set, the next check is the reason, which raises its own toast.
        assertEquals("请选择具体原因", TestBackend.latestToastText())
    }
}
