package com.taltatix.elevator_ticket

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.pelmeza.baseui.binding.BaseListContentBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.taltatix.elevator_ticket.detail.ElevatorTicketDetailActivity
import com.taltatix.elevator_ticket.dialog.ApplyAddPersonDialog
import com.taltatix.elevator_ticket.dialog.CompleteTicketDialog
import com.taltatix.elevator_ticket.dialog.DelayApplyDialog
import com.taltatix.elevator_ticket.choose.ElevatorTicketChooseDoneLabelActivity
import android.app.Activity
import com.taltatix.elevator_ticket.dialog.ElevatorTicketChooseHandlerDialog
import com.taltatix.elevator_ticket.dialog.HandlerSelectDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** The elevator detail's forms while an order is being repaired (status 3): force close, delay and add assistant. */
@RunWith(RobolectricTestRunner::class)
class ElevatorTicketOperationFormsTest {

    @After
    fun tearDown() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun label(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** Opens the detail of an order under repair by s1, its line, subject and lift already set. */
    private fun detail(id: String): ElevatorTicketDetailActivity {
        val server = TestBackend.signIn()
        Settings.Account.staffId = "s1"
        server.put("elevator/ticket/order/$id", """{"orderRecordVo":[],"orderVo":{"orderId":"$id","orderNo":"DT-$id","projectId":"p1",
            "orderStatus":{"name":"","value":"3"},"solutionStatus":false,"sync":false,"remark":"Lift stuck on 3F","address":"Block 1",
            "lineValue":"E1","lineName":"Traction","subjectId":"S1","equipmentId":"q1","equipmentName":"Lift A",
            "handlers":[{"staffId":"s1","staffName":"Han Mei","handlerType":"1"}]}}""")
        val a = TestBackend.open(ElevatorTicketDetailActivity::class.java) { putExtra("key_id", id) }
        TestBackend.waitUntil { texts(a.window.decorView).any { "DT-$id" in it } }
        return a
    }

    /** Taps the operation with [label] in the bottom bar, or behind its "more" popup (taps within half a second of the last are dropped). */
    private fun tapOperation(a: ElevatorTicketDetailActivity, label: String) {
        Thread.sleep(550)
        val bar = a.mDataBind.operatorLayout
        TestBackend.layOut(a.window.decorView)
        fun rowIn(v: View) = TestBackend.lists(v).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .firstOrNull { label in texts(it) }
        rowIn(bar)?.let { it.performClick(); idle(); return }
        DataBindingUtil.getBinding<BaseListContentBinding>(bar.getChildAt(0))!!.tvMore.performClick()
        idle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        TestBackend.layOut(popup)
        (rowIn(popup) ?: error("no $label in " + texts(bar) + texts(popup))).performClick()
        idle()
    }

    private inline fun <reified D> dialogOf(a: ElevatorTicketDetailActivity): D =
        a.supportFragmentManager.fragments.filterIsInstance<D>().singleOrNull()
            ?: error("no dialog among " + a.supportFragmentManager.fragments + "; toast " + TestBackend.latestToastText())

    private fun sent(path: String) = TestBackend.server.requests.last { it.method == "POST" && it.path.endsWith(path) }.body

    @Test
    fun forceCloseSendsTheReasonAndClosesTheForm() {
        val a = detail("c1")
        tapOperation(a, label(R.string.elevator_ticket_operate_apply_force_close))
        val form = dialogOf<ApplyAddPersonDialog>(a)
        form.mViewBinding.tvSubmit.performClick()
        assertEquals(label(R.string.need_ac_person_reason), TestBackend.latestToastText())
        form.mViewBinding.widgetApplyInput.getInputView().setText("Owner cancelled")
        form.mViewBinding.tvSubmit.performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is ApplyAddPersonDialog } }
        val body = sent("elevator/ticket/order/c1/close")
        assertTrue(body, body.contains("Owner cancelled") && body.contains("\"applyType\":\"4\""))
    }

    @Test
    fun delayFormSendsTheTypedHoursAndTheReason() {
        val a = detail("d1")
        tapOperation(a, label(R.string.elevator_ticket_operate_apply_delay))
        val form = dialogOf<DelayApplyDialog>(a)
        form.mViewBinding.widgetApplyInput.getInputView().setText("Parts on order")
        // The duration is asked for first.
        form.mViewBinding.tvSubmit.performClick()
        assertEquals("请选择延期时长", TestBackend.latestToastText())
        form.mViewBinding.etDelayHour.setText("5")
        form.mViewBinding.tvSubmit.performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "已保存" }
        val body = sent("elevator/ticket/order/d1/delay")
        assertTrue(body, body.contains("Parts on order") && body.contains("\"delayDuration\":\"5\"") && body.contains("\"applyType\":\"3\""))
    }

    @Test
    fun addAssistantSendsTheChosenStaff() {
        val a = detail("p1")
        tapOperation(a, label(R.string.elevator_ticket_operate_apply_add_person))
        val form = dialogOf<HandlerSelectDialog>(a)
        form.mViewBinding.submitText.performClick()
        assertEquals("请选择协助人", TestBackend.latestToastText())
        // The staff chooser posts the ticked people on this channel.
        val handle = WorkOrderHandle.newEmptyHandle().apply { staffId = "s4"; staffName = "Zhao Liu" }
        LiveEventBus.get("work_order_choose_user", List::class.java).post(listOf(handle))
        idle()
        assertTrue(texts(form.mViewBinding.addAssistant).contains("Zhao Liu"))
        form.mViewBinding.applyInput.getInputView().setText("Two people needed")
        form.mViewBinding.submitText.performClick()
        TestBackend.waitUntil { TestBackend.server.requests.any { it.path.endsWith("elevator/ticket/order/p1/add_people") } }
        val body = sent("elevator/ticket/order/p1/add_people")
        assertTrue(body, body.contains("\"staffId\":\"s4\"") && body.contains("\"handlerType\":\"2\"") && body.contains("Two people needed"))
    }

    @Test
    fun transferRefusesTheSignedInStaffAndSendsTheChosenHandler() {
        val a = detail("t1")
        tapOperation(a, label(R.string.elevator_ticket_operate_apply_turn_other))
        val form = dialogOf<ElevatorTicketChooseHandlerDialog>(a)
        fun choose(id: String, name: String) {
            val handle = WorkOrderHandle.newEmptyHandle().apply { staffId = id; staffName = name }
            LiveEventBus.get("work_order_choose_user", List::class.java).post(listOf(handle))
            idle()
        }
        choose("s1", "Han Mei")
        form.mViewBinding.submit.performClick()
        assertEquals("不能转派给自己", TestBackend.latestToastText())
        choose("s5", "Qian Qi")
        form.mViewBinding.applyInput.getInputView().setText("Needs a fitter")
        form.mViewBinding.submit.performClick()
        TestBackend.waitUntil { TestBackend.server.requests.any { it.path.endsWith("elevator/ticket/order/t1/redeploy") } }
        val body = sent("elevator/ticket/order/t1/redeploy")
        assertTrue(body, body.contains("\"staffId\":\"s5\"") && body.contains("\"applyType\":\"1\"") && body.contains("Needs a fitter"))
    }

    @Test
    fun completingAsksForTheTagFromItsChooserThenTheReason() {
        val a = detail("k1")
        tapOperation(a, label(R.string.elevator_ticket_operate_done))
        val form = dialogOf<CompleteTicketDialog>(a)
        form.mViewBinding.mTvSubmit.performClick()
        assertEquals("请选择完工标签", TestBackend.latestToastText())
        // The tag comes from the done-label chooser.
        form.mViewBinding.srlDoneLabel.performClick()
        TestBackend.server.put("elevator/ticket/dictionary/all", """{"ELEVATOR_COMPLETE_LABEL":{"dictionaryId":"d9","code":"C","name":"Label",
            "items":[{"dictionaryItemId":"i7","name":"Repaired","value":"T1"},{"dictionaryItemId":"i8","name":"Replaced","value":"T2"}]}}""")
        val pick = shadowOf(a).nextStartedActivityForResult
        val chooser = TestBackend.start(pick.intent)
        assertTrue(chooser is ElevatorTicketChooseDoneLabelActivity)
        TestBackend.waitUntil { TestBackend.layOut(chooser.window.decorView); texts(chooser.window.decorView).contains("Replaced") }
        TestBackend.lists(chooser.window.decorView).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .first { "Repaired" in texts(it) }.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(chooser).resultIntent)
        idle()
        assertEquals("Repaired", form.mViewBinding.srlDoneLabel.secondText)
        form.mViewBinding.mTvSubmit.performClick()
        assertEquals("请选择具体原因", TestBackend.latestToastText())
    }
}
