/*
 * Covers three features: the detail screen's reporter edit, the acceptance note form, and an order
 * push that shows up in the main screen. The first two tests open an order carrying the reported
 * fields and reach their forms via the base-info edit link or the operations bar, then check the
 * validation toasts. For the reporter, they also check that the edited contact rides in the PUT
 * sent ahead of the delay form's action. The push test starts the app initializer and main
 * activity, hands a message to the push receiver, and follows the resulting card to the detail
 * intent.
 */
package com.taltatix.elevator_ticket

import android.view.View
import androidx.databinding.DataBindingUtil
import com.pelmeza.baseui.binding.BaseListContentBinding
import com.taltatix.elevator_ticket.detail.ElevatorTicketDetailActivity
import com.taltatix.elevator_ticket.dialog.ElevatorTicketReporterInfoDialog
import com.taltatix.elevator_ticket.dialog.RemarkDialog
import com.taltatix.elevator_ticket.dialog.TicketDetailDialog
import app.push.core.PushClient
import app.push.core.PushMessage
import com.blankj.utilcode.util.Utils
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.MainActivity
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.detail
import start.TestBackend.idle
import start.TestBackend.texts

/** The elevator detail's reporter edit and acceptance note, each on the layout its binding is built for; the in-app order push. */
@RunWith(RobolectricTestRunner::class)
class ElevatorTicketLastJobsTest {

    @get:Rule val koin = StopKoin()

    /** An order with its reporter, line, subject and lift set. */
    private val reported = """"informant":"Li Lei","phone":"13800000000","lineValue":"E1","lineName":"Traction","subjectId":"S1","equipmentId":"q1",
        "equipmentName":"Lift A","""

    /**
     * Returns the single fragment of type D. On none or several it fails, listing the fragments
     * and the latest toast to show what the screen reported instead.
     */
    private inline fun <reified D> dialogOf(a: ElevatorTicketDetailActivity): D =
        a.supportFragmentManager.fragments.filterIsInstance<D>().singleOrNull()
            ?: error("no dialog among " + a.supportFragmentManager.fragments + "; toast " + TestBackend.latestToastText())

    @Test
    fun editingTheReporterShowsTheNewContactAndSendsItWithTheNextAction() {
        val a = detail<ElevatorTicketDetailActivity>("r1", "3", reported)
        a.mDataBind.layoutWorkOrderBaseInfo.tvReportPersonEdit.performClick()
        idle()
        val form = dialogOf<ElevatorTicketReporterInfoDialog>(a)
        // The form opens prefilled with the order's current informant.
        assertEquals("Li Lei", form.mViewBinding.reportNameInput.text.toString())
        form.mViewBinding.reportNameInput.setText("Wang Fang")
        form.mViewBinding.reportTelInput.setText("12345")
        form.mViewBinding.confirm.performClick()
        // A five-digit phone is refused with the resource message, and the dialog stays open for
        // the retry below.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_input_correct_phone), TestBackend.latestToastText())
        form.mViewBinding.reportTelInput.setText("13912345678")
        form.mViewBinding.confirm.performClick()
        idle()
        val info = a.mDataBind.layoutWorkOrderBaseInfo
        assertEquals("Wang Fang", info.tvReportUser.text.toString())
        // The new contact is shown on the detail immediately after confirm, before any request is
        // checked.
        assertEquals("13912345678", info.tvReportUserTel.text.toString())
        // The edit goes to the server ahead of the next action (here the delay form's submit).
        Thread.sleep(550)
        TestBackend.layOut(a.window.decorView)
        // The operations bar's first child is a data-bound BaseListContentBinding view; its more
        // control opens a popup holding further operations.
        DataBindingUtil.getBinding<BaseListContentBinding>(a.mDataBind.operatorLayout.getChildAt(0))!!.tvMore.performClick()
        idle()
        // The popup is read from Robolectric's latest popup window and laid out so its lists have
        // child rows.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        TestBackend.layOut(popup)
        val label = RuntimeEnvironment.getApplication().getString(R.string.elevator_ticket_operate_apply_delay)
        // Flattens the rows of every list in the popup and taps the first one whose texts contain
        // the delay label.
        TestBackend.lists(popup).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .first { label in texts(it) }.performClick()
        idle()
        val delay = dialogOf<com.taltatix.elevator_ticket.dialog.DelayApplyDialog>(a)
        delay.mViewBinding.widgetApplyInput.getInputView().setText("Parts on order")
        delay.mViewBinding.etDelayHour.setText("5")
        delay.mViewBinding.tvSubmit.performClick()
        // The delay submit must be preceded by a PUT to the order itself; the body check proves
        // that PUT carries the edited name and phone.
        TestBackend.waitUntil { TestBackend.server.requests.any { it.method == "PUT" && it.path.endsWith("elevator/ticket/order/r1") } }
        val body = TestBackend.server.requests.last { it.method == "PUT" && it.path.endsWith("elevator/ticket/order/r1") }.body
        assertTrue(body, body.contains("\"informant\":\"Wang Fang\"") && body.contains("\"phone\":\"13912345678\""))
    }

    @Test
    fun acceptanceAsksForTheNoteThenAPicture() {
        val a = detail<ElevatorTicketDetailActivity>("y1", "11", reported)
        Thread.sleep(550)
        TestBackend.layOut(a.window.decorView)
        val label = RuntimeEnvironment.getApplication().getString(R.string.elevator_ticket_operate_ys)
        // Local helper that finds, under a given root, the first list row showing the acceptance
        // label.
        fun row(v: View) = TestBackend.lists(v).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .first { label in texts(it) }
        row(a.mDataBind.operatorLayout).performClick()
        idle()
        val form = dialogOf<RemarkDialog>(a)
        form.mViewBinding.submit.performClick()
        // The first guard fires because no note was entered.
        assertEquals("请输入验收说明", TestBackend.latestToastText())
        form.mViewBinding.applyInput.getInputView().setText("Runs smoothly")
        form.mViewBinding.submit.performClick()
        // With a note but no picture, the second guard fires; the test stops here without any
        // upload.
        assertEquals("请上传验收图片", TestBackend.latestToastText())
    }

    /** An elevator order push (type 45) arriving while the main screen is open shows the order card; its button opens the detail. */
    @Test
    fun anElevatorOrderPushInTheAppShowsTheCardThatOpensTheDetail() {
        TestBackend.signIn()
        TestBackend.startWorkManager()
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // Runs the initializer only when no Koin context is active, so one left over from signIn
        // is not started twice.
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.waitUntil { main.isResume }
        // Drops intents recorded during main screen setup, so nextStartedActivity below is the one
        // the card starts.
        shadowOf(app).clearNextStartedActivities()
        val message = PushMessage().apply {
            platform = "HONOR"; title = "New elevator order"
            // jumpParam is itself a JSON string nested inside payload, hence the escaped quotes;
            // dataId e45 and orderContent are what the card and detail intent are checked for.
            payload = """{"jumpType":"45","jumpParam":"{\"dataId\":\"e45\",\"orderContent\":\"Lift 2 stuck at 5F\"}"}"""
        }
        // Delivered through the push client's receiver as a notification-arrived callback while
        // the main screen is resumed.
        PushClient.getInstance().getHandler().getPushReceiver().onNotificationMessageArrived(app, message)
        TestBackend.waitUntil { main.supportFragmentManager.fragments.any { it is TicketDetailDialog } }
        val card = main.supportFragmentManager.fragments.filterIsInstance<TicketDetailDialog>().single()
        // The card shows the orderContent taken from the nested jumpParam.
        assertEquals("Lift 2 stuck at 5F", card.mViewBinding.workOrderDescText.text.toString())
        assertEquals("查看详情", card.mViewBinding.takeOrderText.text.toString())
        card.mViewBinding.takeOrderText.performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(ElevatorTicketDetailActivity::class.java.name, detail.component!!.className)
        // The detail is opened with dataId carried as key_id, the extra the detail route reads.
        assertEquals("e45", detail.getStringExtra("key_id"))
    }
}
