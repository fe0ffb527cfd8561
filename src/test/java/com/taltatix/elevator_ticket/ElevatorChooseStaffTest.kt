/*
 * Covers the staff chooser activity in two ways: as the order detail's add-assistant and transfer
 * dialogs launch it, and opened directly in single-choice mode. The two dialog tests open a
 * detail, stub the handler list and open the dialog from the operations bar. They tap its add
 * control and pass the recorded chooser intent to chooseOnTheChooser, which starts it, ticks the
 * first row and confirms. Submitting the dialog must then send a request that names the stubbed
 * staff id. The third test checks that a later pick replaces an earlier one even across a search.
 */
package com.taltatix.elevator_ticket

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.taltatix.elevator_ticket.add.chooseuser.ElevatorTicketChooseUserActivity
import com.taltatix.elevator_ticket.detail.ElevatorTicketDetailActivity
import com.taltatix.elevator_ticket.dialog.ElevatorTicketChooseHandlerDialog
import com.taltatix.elevator_ticket.dialog.HandlerSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend
import start.TestBackend.detail
import start.TestBackend.idle
import start.TestBackend.label
import start.TestBackend.sent
import start.TestBackend.tapOperation

/** The elevator staff chooser, as the add-assistant and transfer forms open it: a person picked on it and confirmed reaches the form's request. */
@RunWith(RobolectricTestRunner::class)
class ElevatorChooseStaffTest {

    @get:Rule val koin = StopKoin()

    /**
     * A bare run of JSON members with a trailing comma, not a whole object, meant to be spliced
     * into the larger detail body that detail() builds.
     */
    private val repairing = """"lineValue":"E1","lineName":"Traction","subjectId":"S1","equipmentId":"q1","equipmentName":"Lift A","""

    /** Opens the chooser [a] asked for, ticks its first person and taps its visible confirm. */
    private fun chooseOnTheChooser(a: Activity) {
        // Robolectric only records started intents, so the chooser the caller asked for is started
        // explicitly from that recorded intent.
        val chooser = TestBackend.start(shadowOf(a).nextStartedActivity)
        TestBackend.waitUntil { TestBackend.rows(chooser.window.decorView) >= 1 }
        TestBackend.tapFirstRow(chooser.window.decorView)
        val confirm = chooser.findViewById<TextView>(R.id.mTvConfirm)
        // The confirm must be shown, laid out with a height and labelled; its text is the failure
        // message, which helps when the control is hidden.
        assertTrue(confirm.text.toString(), confirm.isShown && confirm.height > 0 && confirm.text.isNotEmpty())
        confirm.performClick()
        idle()
        // The chooser finishing after confirm is the sign that it handed back its selection to the
        // caller.
        assertTrue(chooser.isFinishing)
    }

    @Test
    fun addAssistantSendsThePersonChosenOnTheChooser() {
        val a = detail<ElevatorTicketDetailActivity>("p2", "3", repairing)
        // Stubbed after the detail is open but before the chooser loads, so the chooser lists
        // exactly this one entry and the first row is s4.
        TestBackend.server.put("elevator/ticket/order/handler", """[{"staffId":"s4","staffName":"Zhao Liu","staffPhone":"13600000000","handlerType":"2"}]""")
        tapOperation(a, label(R.string.elevator_ticket_operate_apply_add_person))
        // single() fails if the operation opened no dialog of this type or more than one.
        val form = a.supportFragmentManager.fragments.filterIsInstance<HandlerSelectDialog>().single()
        form.mViewBinding.addAssistant.performClick()
        chooseOnTheChooser(a)
        form.mViewBinding.submitText.performClick()
        // Waits for the request path before reading its body, so the assertion does not race the
        // asynchronous submit.
        TestBackend.waitUntil { TestBackend.server.requests.any { it.path.endsWith("elevator/ticket/order/p2/add_people") } }
        assertTrue(sent("elevator/ticket/order/p2/add_people").contains("\"staffId\":\"s4\""))
    }

    @Test
    fun transferSendsThePersonChosenOnTheChooser() {
        val a = detail<ElevatorTicketDetailActivity>("t2", "3", repairing)
        TestBackend.server.put("elevator/ticket/order/handler", """[{"staffId":"s5","staffName":"Qian Qi","staffPhone":"13500000000","handlerType":"1"}]""")
        tapOperation(a, label(R.string.elevator_ticket_operate_apply_turn_other))
        // The transfer operation opens a different dialog class than add-assistant, with its own
        // add and submit controls.
        val form = a.supportFragmentManager.fragments.filterIsInstance<ElevatorTicketChooseHandlerDialog>().single()
        form.mViewBinding.applyAddAssistant.performClick()
        chooseOnTheChooser(a)
        form.mViewBinding.submit.performClick()
        TestBackend.waitUntil { TestBackend.server.requests.any { it.path.endsWith("elevator/ticket/order/t2/redeploy") } }
        assertTrue(sent("elevator/ticket/order/t2/redeploy").contains("\"staffId\":\"s5\""))
    }

    @Test
    fun singleChoiceReturnsOnlyTheLastPickedAfterASearch() {
        TestBackend.signIn()
        TestBackend.server.put("elevator/ticket/order/handler", """[{"staffId":"s4","staffName":"Zhao Liu","staffPhone":"13600000000"},
            {"staffId":"s5","staffName":"Qian Qi","staffPhone":"13500000000"}]""")
        // singleChoose true selects single-choice mode; key_id is given as callers pass it.
        val c = TestBackend.open(ElevatorTicketChooseUserActivity::class.java) { putExtra("key_id", "p1"); putExtra("singleChoose", true) }
        TestBackend.waitUntil { TestBackend.rows(c.window.decorView) >= 2 }
        TestBackend.tapFirstRow(c.window.decorView)   // Zhao Liu
        val search = c.findViewById<EditText>(R.id.searchView)
        // The filter hides the first entry, so the first visible row becomes s5.
        search.setText("Qian")
        TestBackend.tapFirstRow(c.window.decorView)   // Qian Qi, the only row left
        // Clearing the search brings s4 back before confirm, so the result reflects the selection
        // state, not just which rows are visible.
        search.setText("")
        c.findViewById<TextView>(R.id.mTvConfirm).performClick()
        // The data extra holds WorkOrderHandle items; the only id left must be s5, so the second
        // pick replaced the first.
        val chosen = shadowOf(c).resultIntent.extras!!.get("data") as List<*>
        assertEquals(listOf("s5"), chosen.map { (it as WorkOrderHandle).staffId })
    }
}
