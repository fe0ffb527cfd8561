/*
 * Exercises the work-order handling screens under Robolectric against TestBackend's fake server:
 * grabbing from the pool, taking an order, the dialogs behind the detail's operations, assigning,
 * man-hour confirming and reserving. Most tests open a detail with detail(id, status, extra JSON),
 * tap an operation by its label, find the dialog with dialogOf, fill its views and submit. They
 * then wait for the matching POST in server.requests and check its raw body by substring. Staff
 * picking is simulated by posting on the LiveEventBus channel the picker screen answers on.
 * Validation checks read latestToastText right after the click, so they rely on the refusal being
 * shown synchronously.
 */
package com.taltatix.ticket

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelmeza.basecore.config.Settings
import com.taltatix.ticket.feature.assign.AssignWorkOrderActivity
import com.taltatix.ticket.feature.detail.WorkOrderDetailActivity
import com.taltatix.ticket.feature.mainhour.WorkOrderMainHourConfirmActivity
import com.taltatix.ticket.feature.mainhour.WorkOrderManHourConfirmFragment
import com.taltatix.ticket.feature.mainhour.dialog.ManHourDialog
import com.taltatix.ticket.feature.pool.WorkOrderPoolListActivity
import com.taltatix.ticket.feature.reserve.TicketReserveArriveActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.taltatix.baseui.widget.dialog.ConfirmDialog
import com.taltatix.ticket.feature.reserve.dialog.TimeSlotDialog
import com.taltatix.ticket.workorder.dialog.AddPersonDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderAddPersonDialog2
import com.taltatix.ticket.workorder.dialog.WorkOrderApplyDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderArriveDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderCompleteDialog
import com.taltatix.ticket.workorder.dialog.InputDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderDelayDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderTransferDialog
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
import start.TestBackend.tapOperation
import start.TestBackend.label
import start.TestBackend.idle
import start.TestBackend.texts

/** Handling a work order: grabbing it from the pool, accepting it, and the forms behind the detail's operations. */
@RunWith(RobolectricTestRunner::class)
class TicketHandlingTest {

    @get:Rule val koin = StopKoin()

    /** The kind, line and elevator flag of the orders the detail tests open. */
    private val plain = """"orderTypeValue":"2","type":"1","lineValue":"L1","lineName":"Plumbing","elevator":false,"""

    /** An order the signed-in staff member (s1) handles, in the given status. */
    private fun order(id: String, status: String) = """{"orderVo":{"orderId":"$id","orderNo":"GD-$id","projectId":"p1",
        "orderTypeValue":"2","type":"1","remark":"Leaking pipe","address":"Block 3-201","lineValue":"L1","lineName":"Plumbing",
        "subjectId":"S1","elevator":false,"orderStatus":{"name":"","value":"$status"},
        "handlers":[{"staffId":"s1","staffName":"Han Mei","handlerType":"1"}]},"orderRecordVo":[]}"""

    /**
     * reified lets filterIsInstance test for D at run time, and that in turn requires inline.
     * singleOrNull gives null both when no fragment of type D is attached and when several are.
     * Either case fails with the fragment list and the latest toast, which usually says why a form
     * did not open.
     */
    private inline fun <reified D> dialogOf(a: FragmentActivity): D =
        a.supportFragmentManager.fragments.filterIsInstance<D>().singleOrNull()
            ?: error("no dialog among " + a.supportFragmentManager.fragments + "; toast " + TestBackend.latestToastText())

    @Test
    fun poolGrabAcceptsTheOrderAndOpensItsDetail() {
        val server = TestBackend.signIn()
        // A single-row page; the paging fields are included so the list reads a complete page.
        server.put("ticket/order/pool", """{"rows":[{"orderId":"p7","orderNo":"GD-7007","orderTypeValue":"2","address":"Block 7"}],
            "total":1,"limit":10,"pages":1,"current":1}""")
        val a = TestBackend.open(WorkOrderPoolListActivity::class.java)
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) == 1 }
        // Lays the views out so the list has a child view for getChildAt(0) below.
        TestBackend.layOut(a.window.decorView)
        val row = TestBackend.lists(a.window.decorView).first().getChildAt(0)
        // The row's first operation button is the one clicked to grab the order.
        row.findViewById<View>(R.id.mTvOperator1).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("ticket/order/p7/receive") } }
        // After the answer the pool reloads and the grabbed order's detail opens.
        TestBackend.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WorkOrderDetailActivity::class.java.name, next.component!!.className)
        // The grabbed order's id travels as the key_id extra.
        assertEquals("p7", next.getStringExtra("key_id"))
    }

    @Test
    fun takeOrderButtonAcceptsTheOrderAndSaysSo() {
        // Without the TICKET_SEND grant a new order shows the take-order button.
        val a = detail<WorkOrderDetailActivity>("t1", "0", plain)
        val server = TestBackend.server
        a.mDataBind.tvTakeOrderImmediate.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("ticket/order/t1/receive") } }
        // Compares the toast with the string resource itself, so the check does not depend on the
        // locale's wording.
        TestBackend.waitUntil { TestBackend.latestToastText() == label(R.string.work_order_accept_order_success) }
    }

    @Test
    fun delayFormSendsTheHoursAndTheReason() {
        // A status of "3" is what these detail tests use when they reach the delay, done and
        // hang-up operations.
        val a = detail<WorkOrderDetailActivity>("d1", "3", plain)
        val server = TestBackend.server
        tapOperation(a, label(R.string.ticket_work_order_operate_apply_delay))
        val form = dialogOf<WorkOrderDelayDialog>(a)
        form.mViewBinding.delayHourEdit.setText("5")
        form.mViewBinding.applyInputWidget.getInputView().setText("Parts on order")
        form.mViewBinding.submitText.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/d1/delay") } }
        val sent = server.requests.last { it.path.endsWith("ticket/order/d1/delay") }.body
        // applyType "3" marks the delay, while the transfer below sends "1". delayDuration must
        // carry the typed hours as a string.
        assertTrue(sent, sent.contains("\"delayDuration\":\"5\"") && sent.contains("Parts on order") && sent.contains("\"applyType\":\"3\""))
        // The answer closes the form.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is WorkOrderDelayDialog } }
    }

    @Test
    fun delayFormSendsHoursTypedAfterADayWasPicked() {
        val a = detail<WorkOrderDetailActivity>("d2", "3", plain)
        val server = TestBackend.server
        tapOperation(a, label(R.string.ticket_work_order_operate_apply_delay))
        val form = dialogOf<WorkOrderDelayDialog>(a)
        // Picks the second preset in the day list before typing. The check below shows that hours
        // typed afterwards are still what gets sent.
        form.mViewBinding.dayChooseFlow.getChildAt(1).performClick()
        form.mViewBinding.delayHourEdit.setText("5")
        form.mViewBinding.applyInputWidget.getInputView().setText("Parts on order")
        form.mViewBinding.submitText.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/d2/delay") } }
        val sent = server.requests.last { it.path.endsWith("ticket/order/d2/delay") }.body
        assertTrue(sent, sent.contains("\"delayDuration\":\"5\""))
    }

    /** Turning the phone while the delay form is open: the re-created form has no order or submit listener, so it closes. */
    @Test
    fun delayFormClosesWhenTheScreenIsRecreated() {
        val first = detail<WorkOrderDetailActivity>("d4", "3", plain)
        // Builds a controller with the same extras, so the very same screen can be recreated
        // through it. c.get() is read fresh each time because recreate swaps the instance.
        val c = TestBackend.build(WorkOrderDetailActivity::class.java) { putExtras(first.intent) }
        TestBackend.waitUntil { texts(c.get().window.decorView).any { "GD-d4" in it } }
        tapOperation(c.get(), label(R.string.ticket_work_order_operate_apply_delay))
        // Fails here if the form did not open, so the assertion after recreate cannot pass
        // vacuously.
        dialogOf<WorkOrderDelayDialog>(c.get())
        c.recreate()
        // Lets the re-created screen and its restored fragments settle before the fragment list is
        // read.
        idle()
        assertTrue(c.get().supportFragmentManager.fragments.none { it is WorkOrderDelayDialog })
    }

    /** The staff picker's answer: it posts the chosen people on this channel and closes. */
    private fun choose(staffId: String, name: String, phone: String = "") {
        // Starts from an empty handle so that only the staff fields the forms read are set.
        val handle = WorkOrderHandle.newEmptyHandle().apply { this.staffId = staffId; staffName = name; staffPhone = phone }
        // The forms listen on this key, and a post under any other key reaches nothing.
        LiveEventBus.get("work_order_choose_user", List::class.java).post(listOf(handle))
        // Runs the observers before the caller goes on to submit.
        idle()
    }

    @Test
    fun transferSendsTheChosenHandlerAndClosesTheForm() {
        val a = detail<WorkOrderDetailActivity>("r1", "2", plain)
        val server = TestBackend.server
        tapOperation(a, label(R.string.ticket_work_order_operate_apply_turn_other))
        val form = dialogOf<WorkOrderTransferDialog>(a)
        form.mViewBinding.addAssistantLayout.performClick()
        // nextStartedActivity also takes the picker's intent off the queue. The class is named by
        // string because the test does not import it.
        assertEquals("com.taltatix.baseui.comm.chooseuse.WorkOrderChooseUserActivity",
            shadowOf(a).nextStartedActivity.component!!.className)
        choose("s2", "Li Lei")
        form.mViewBinding.applyInput.getInputView().setText("Night shift")
        form.mViewBinding.submitText.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/r1/redeploy") } }
        val sent = server.requests.last { it.path.endsWith("ticket/order/r1/redeploy") }.body
        // The chosen staffId, the typed reason and applyType "1" must all be in the one body.
        assertTrue(sent, sent.contains("\"staffId\":\"s2\"") && sent.contains("Night shift") && sent.contains("\"applyType\":\"1\""))
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is WorkOrderTransferDialog } }
    }

    @Test
    fun handlingFormsRefuseWhatTheyCannotSend() {
        val a = detail<WorkOrderDetailActivity>("v1", "2", plain)
        val server = TestBackend.server
        // Location was granted before (else a permission tip comes first).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
        // Arriving needs a photo or video of the site.
        tapOperation(a, label(R.string.ticket_work_order_operate_arrive))
        dialogOf<WorkOrderArriveDialog>(a).mViewBinding.submitText.performClick()
        assertEquals("请拍摄到场照片/视频", TestBackend.latestToastText())
        // A transfer needs someone to take the order, and not oneself.
        tapOperation(a, label(R.string.ticket_work_order_operate_apply_turn_other))
        val transfer = dialogOf<WorkOrderTransferDialog>(a)
        transfer.mViewBinding.submitText.performClick()
        assertEquals("请选择转派人", TestBackend.latestToastText())
        // s1 is the signed-in staff member and the order's own handler, so choosing s1 triggers
        // the refusal to transfer to oneself.
        choose("s1", "Han Mei")
        transfer.mViewBinding.submitText.performClick()
        assertEquals("不能转派给自己", TestBackend.latestToastText())
        // A delay needs its length.
        tapOperation(a, label(R.string.ticket_work_order_operate_apply_delay))
        dialogOf<WorkOrderDelayDialog>(a).mViewBinding.submitText.performClick()
        assertEquals("请选择延期时长", TestBackend.latestToastText())
        // Flushes pending work, so a POST sent late would still be recorded before the check.
        idle()
        // No POST of any kind was made by the three refused forms.
        assertTrue(server.requests.none { it.method == "POST" })
    }

    @Test
    fun completingNeedsATagAndAFailedAcceptShowsTheServersMessage() {
        val a = detail<WorkOrderDetailActivity>("c1", "3", plain)
        tapOperation(a, label(R.string.ticket_work_order_operate_done))
        // Submitted without choosing a completion tag.
        dialogOf<WorkOrderCompleteDialog>(a).mViewBinding.submitButton.performClick()
        assertEquals("请选择完工标签", TestBackend.latestToastText())

        // A second order with status "0", which makes the detail show the take-order button.
        TestBackend.server.put("ticket/order/c2", order("c2", "0"))
        val b = TestBackend.open(WorkOrderDetailActivity::class.java) { putExtra("key_id", "c2") }
        TestBackend.waitUntil { texts(b.window.decorView).any { "GD-c2" in it } }
        // A failing answer: code 500, result false and a message. The test expects that message to
        // be shown as a toast.
        TestBackend.server.put("ticket/order/c2/receive", """{"code":500,"result":false,"message":"已被他人接单"}""")
        b.mDataBind.tvTakeOrderImmediate.performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "已被他人接单" }
    }

    @Test
    fun manHourConfirmSendsTheRowsRemark() {
        val server = TestBackend.signIn()
        // manHour 90 with confirm false, so the row offers its confirm operation.
        server.put("ticket/order/all/page", """{"rows":[{"orderId":"m1","orderNo":"GD-8001","orderTypeValue":"2","manHour":90,
            "weight":"1","confirm":false}],"total":1,"limit":10,"pages":1,"current":1}""")
        val a = TestBackend.open(WorkOrderMainHourConfirmActivity::class.java)
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        TestBackend.layOut(a.window.decorView)
        // The screen holds more than one list; the first one with children is the visible page's.
        val row = TestBackend.lists(a.window.decorView).first { it.childCount > 0 }.getChildAt(0)
        row.findViewById<View>(R.id.mTvOperate).performClick()
        idle()
        // Only the resumed page fragment is on screen. The confirm dialog is opened from that
        // page's child fragment manager, not the activity's.
        val page = a.supportFragmentManager.fragments.filterIsInstance<WorkOrderManHourConfirmFragment>().first { it.isResumed }
        val form = page.childFragmentManager.fragments.filterIsInstance<ManHourDialog>().single()
        form.mViewBinding.applyInputWidget.getInputView().setText("Checked on site")
        form.mViewBinding.submitTv.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/m1/confirm") } }
        assertTrue(server.requests.last { it.path.endsWith("ticket/order/m1/confirm") }.body.contains("Checked on site"))
        // The confirm's success toast is the text the server call shows on success.
        TestBackend.waitUntil { TestBackend.latestToastText() == "提交成功" }
    }

    @Test
    fun assignSendsTheChosenHandlerAndNote() {
        val server = TestBackend.signIn()
        // An order with status "1" whose line (L1, Plumbing) the assign screen copies into its
        // form.
        server.put("ticket/order/s5", order("s5", "1"))
        // As the pool's and the detail's send buttons: AssignWorkOrderActivity.start(activity, orderId).
        val a = TestBackend.open(AssignWorkOrderActivity::class.java) { putExtra("key_id", "s5") }
        // Waiting until the line is filled from the fetched order means the send below carries
        // lineValue.
        TestBackend.waitUntil { a.mDataBind.chooseProfessionLine.text.toString() == "Plumbing" }
        a.mDataBind.sendImmediate.performClick()
        // Submitting with no handler chosen is refused with a toast.
        assertEquals("请选择处理人", TestBackend.latestToastText())
        a.mDataBind.dealPersonName.performClick()
        assertEquals("com.taltatix.baseui.comm.chooseuse.WorkOrderChooseUserActivity",
            shadowOf(a).nextStartedActivity.component!!.className)
        choose("s2", "Li Lei", "13700000000")
        a.mDataBind.sendDesc.setText("Urgent, owner at home")
        Thread.sleep(550) // the button drops a second tap within half a second
        a.mDataBind.sendImmediate.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/s5/send") } }
        val sent = server.requests.last { it.path.endsWith("ticket/order/s5/send") }.body
        // The picked handler's id and phone, the note and the order's lineValue must all appear in
        // the body.
        for (v in listOf("\"staffId\":\"s2\"", "13700000000", "Urgent, owner at home", "\"lineValue\":\"L1\"")) assertTrue("$v in $sent", sent.contains(v))
        // Success both shows the toast and finishes the screen.
        TestBackend.waitUntil { TestBackend.latestToastText() == "指派成功" && a.isFinishing }
    }

    @Test
    fun reserveScreenSkipsTheVisitButWillNotBookWithoutATime() {
        val server = TestBackend.signIn()
        // A bare true is the answer to the reserve POST.
        server.put("ticket/order/k1/reserve", "true")
        // As the detail's reserve prompt: TicketReserveArriveActivity.start(this, orderId, informant, phone).
        val a = TestBackend.open(TicketReserveArriveActivity::class.java) {
            putExtra("key_id", "k1"); putExtra("key_user_name", "Li Lei"); putExtra("key_user_phone", "13800000000")
        }
        // The informant's name from the extras must appear as a whole text on screen.
        assertTrue(texts(a.window.decorView).contains("Li Lei"))
        a.mDataBind.tvSubmit.performClick()
        assertEquals("请选择预约时间", TestBackend.latestToastText())
        // Skipping posts reserve false without needing a time.
        a.mDataBind.tvJump.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/k1/reserve") } }
        assertTrue(server.requests.last { it.path.endsWith("ticket/order/k1/reserve") }.body.contains("\"reserve\":false"))
        TestBackend.waitUntil { TestBackend.latestToastText() == "提交成功" && a.isFinishing }
    }

    @Test
    fun unHangingUpSendsTheNoteToTheUnPendingCall() {
        TestBackend.signIn()
        // With TICKET_UNPENDING a suspended order offers only the un-hang-up operation.
        Settings.Account.menuTree = """[{"menuId":"1","name":"解挂","code":"TICKET_UNPENDING","children":null}]"""
        // A status of "6" is the suspended order the operation is offered for.
        val a = detail<WorkOrderDetailActivity>("u1", "6", plain)
        val server = TestBackend.server
        tapOperation(a, label(R.string.ticket_work_order_operate_unpending))
        val form = dialogOf<InputDialog>(a)
        form.mViewBinding.applyInput.getInputView().setText("Owner is back")
        form.mViewBinding.submitText.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/u1/un_pending") } }
        assertTrue(server.requests.last { it.path.endsWith("ticket/order/u1/un_pending") }.body.contains("Owner is back"))
        // Both the toast and the closed form are awaited together, since either can arrive first.
        TestBackend.waitUntil { TestBackend.latestToastText() == "已解挂" && a.supportFragmentManager.fragments.none { it is InputDialog } }
    }

    @Test
    fun hangUpForceCloseAndAddPersonEachCloseTheirOwnForm() {
        val a = detail<WorkOrderDetailActivity>("h1", "3", plain)
        val server = TestBackend.server
        tapOperation(a, label(R.string.ticket_work_order_operate_apply_hang_up))
        val hangUp = dialogOf<WorkOrderApplyDialog>(a)
        hangUp.mViewBinding.applyInputWidget.getInputView().setText("Waiting for parts")
        hangUp.mViewBinding.submitText.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/h1/pending") } }
        // Each form's closing is awaited before the next operation, so every step starts from a
        // detail with no form left open.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is WorkOrderApplyDialog } }

        tapOperation(a, label(R.string.ticket_work_order_operate_apply_force_close))
        val close = dialogOf<AddPersonDialog>(a)
        close.mViewBinding.widgetApplyInput.getInputView().setText("Duplicate order")
        close.mViewBinding.tvSubmit.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/h1/close") } }
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is AddPersonDialog } }

        tapOperation(a, label(R.string.ticket_work_order_operate_apply_add_person))
        val add = dialogOf<WorkOrderAddPersonDialog2>(a)
        val helper = WorkOrderHandle.newEmptyHandle().apply { staffId = "s3"; staffName = "Wang Wu" }
        // Answers on the same channel as choose, without a phone number.
        LiveEventBus.get("work_order_choose_user", List::class.java).post(listOf(helper))
        idle()
        add.mViewBinding.submitTv.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/h1/add_people") } }
        // The helper's staffId must reach the add-people body.
        assertTrue(server.requests.last { it.path.endsWith("ticket/order/h1/add_people") }.body.contains("\"staffId\":\"s3\""))
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is WorkOrderAddPersonDialog2 } }
    }

    @Test
    fun reserveScreenBooksTheChosenTime() {
        val server = TestBackend.signIn()
        server.put("ticket/order/k2/reserve", "true")
        val a = TestBackend.open(TicketReserveArriveActivity::class.java) {
            putExtra("key_id", "k2"); putExtra("key_user_name", "Li Lei"); putExtra("key_user_phone", "13800000000")
        }
        a.findViewById<View>(R.id.mLayoutSelectTime).performClick()
        idle()
        val picker = dialogOf<TimeSlotDialog>(a)
        // Tomorrow always offers the 08:00 slot first.
        TestBackend.layOut(picker.mViewBinding.root)
        picker.mViewBinding.rvDate.getChildAt(1).performClick()
        // The time list is rebuilt for the picked date, so it is laid out again before its first
        // slot is clicked.
        TestBackend.layOut(picker.mViewBinding.root)
        picker.mViewBinding.rvTime.getChildAt(0).performClick()
        idle()
        // Only the ending is checked, because the date part changes from day to day.
        assertTrue(a.mDataBind.tvReserveTime.text.toString(), a.mDataBind.tvReserveTime.text.endsWith(" 08:00-09:00"))
        a.mDataBind.etRemark.setText("Ring twice")
        a.mDataBind.tvSubmit.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/k2/reserve") } }
        val sent = server.requests.last { it.path.endsWith("ticket/order/k2/reserve") }.body
        // The slot start is sent with seconds, as " 08:00:00", together with reserve true and the
        // remark.
        assertTrue(sent, sent.contains("\"reserve\":true") && sent.contains(" 08:00:00") && sent.contains("Ring twice"))
        TestBackend.waitUntil { TestBackend.latestToastText() == "提交成功" && a.isFinishing }
    }

    @Test
    fun arrivingWithoutLocationFirstShowsThePermissionTip() {
        // No location grant in this test, so arriving asks first.
        val a = detail<WorkOrderDetailActivity>("v2", "2", plain)
        tapOperation(a, label(R.string.ticket_work_order_operate_arrive))
        val arrive = dialogOf<WorkOrderArriveDialog>(a)
        idle()
        // The tip is a ConfirmDialog in the arrive form's own child fragment manager.
        val tip = arrive.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        // Matches the tip's exact wording.
        assertEquals("到场操作需要定位权限，是否允许？", tip.mViewBinding.contentTv.text.toString())
    }

    @Test
    fun arrivingWithLocationLooksUpTheAddressOfTheFix() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val a = detail<WorkOrderDetailActivity>("v3", "2", plain)
        // Stub for the address lookup; the fix below should trigger it.
        TestBackend.server.put("home/regeo_address", """{"formattedAddress":"1 Garden Road"}""")
        tapOperation(a, label(R.string.ticket_work_order_operate_arrive))
        dialogOf<WorkOrderArriveDialog>(a)
        idle()
        // The time is set to now, so the simulated fix is current.
        val fix = android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 31.2; longitude = 121.5; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).simulateLocation(fix)
        // The fix's coordinates go to the backend's address lookup.
        TestBackend.waitUntil { TestBackend.server.requests.any { it.path.endsWith("home/regeo_address") && it.query.contains("latitude=31.") } }
    }

    @Test
    fun hangUpRetriedAfterARefusalSendsItsPictureOnce() {
        val a = detail<WorkOrderDetailActivity>("r1", "3", plain)
        val server = TestBackend.server
        // The upload answers with a single file and its URL, which the hang-up body should
        // reference.
        server.put("ticket/upload", """[{"name":"site.jpg","url":"https://files.test/site.jpg"}]""")
        // The first hang-up attempt fails with a server message.
        server.put("ticket/order/r1/pending", """{"code":500,"result":false,"message":"Try later"}""")
        tapOperation(a, label(R.string.ticket_work_order_operate_apply_hang_up))
        val form = dialogOf<WorkOrderApplyDialog>(a)
        val photo = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "hang.png")
        // Writes a real 40x30 PNG to the cache, so the form has an actual file to upload.
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        form.mViewBinding.picChooseWidget.setChoosePic(mutableListOf(photo.path))
        form.mViewBinding.applyInputWidget.getInputView().setText("Waiting for parts")
        form.mViewBinding.submitText.performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "Try later" }
        // From now on the pending call succeeds.
        server.put("ticket/order/r1/pending", """{}""")
        form.mViewBinding.submitText.performClick()
        // Waits for the second POST, which the retry sends.
        TestBackend.waitUntil { server.requests.count { it.method == "POST" && it.path.endsWith("ticket/order/r1/pending") } == 2 }
        val sent = TestBackend.sent("ticket/order/r1/pending")
        // Splitting on the URL yields one more piece than it has occurrences. One occurrence gives
        // 2 pieces, so 2 - 1 = 1; a URL added again on the retry would give 3 - 1 = 2 and fail.
        assertEquals(sent, 1, sent.split("https://files.test/site.jpg").size - 1)
    }
}
