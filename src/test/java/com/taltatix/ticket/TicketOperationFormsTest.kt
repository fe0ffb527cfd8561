/*
 * Robolectric tests for the forms behind the work-order detail and approval screens. Most tests
 * open a detail through TestBackend.detail, passing an order id, a status value and extra JSON
 * fields. They tap an operation by its resource label, find the form with dialogOf, fill it in and
 * submit. They then wait for the form to close and read the request body for that order's endpoint
 * with sent. Where a form chains to another screen for a choice, the test catches the started
 * intent and feeds a result back through the shadow activity.
 */
package com.taltatix.ticket

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.taltatix.ticket.feature.approval.WorkOrderApprovalDetailActivity
import com.taltatix.ticket.feature.approval.dialog.ChangeManHourDialog
import com.taltatix.ticket.feature.detail.WorkOrderDetailActivity
import com.pelmeza.basecore.entity.response.ContactListBean
import com.taltatix.ticket.workorder.dialog.MaintenanceUnitChooseDialog
import com.taltatix.ticket.feature.reserve.TicketReserveArriveActivity
import com.taltatix.ticket.feature.reserve.dialog.SmsTemplateDialog
import com.taltatix.ticket.workorder.dialog.ReportDialog
import com.taltatix.ticket.workorder.dialog.TicketRedeployDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderComplainDoneDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderReportDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderWeightDialog
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.detail
import start.TestBackend.tapOperation
import start.TestBackend.tap
import start.TestBackend.sent
import start.TestBackend.label
import start.TestBackend.idle

/** The work-order detail's forms for reports, complaint feedback, work-time appeals and the reporter. */
@RunWith(RobolectricTestRunner::class)
class TicketOperationFormsTest {

    @get:Rule val koin = StopKoin()

    /**
     * Fails with a message listing every attached fragment and the latest toast, so a form that
     * did not open shows whether the screen refused with a toast. Two forms of the same type also
     * fail, since singleOrNull gives null.
     */
    private inline fun <reified D> dialogOf(a: FragmentActivity): D =
        a.supportFragmentManager.fragments.filterIsInstance<D>().singleOrNull()
            ?: error("no dialog among " + a.supportFragmentManager.fragments + "; toast " + TestBackend.latestToastText())

    /** A complaint order (type "1") its handler is completing, with a report already made. */
    private val complaint = """"orderTypeValue":"1","type":"1","reportCount":1,"""

    @Test
    fun reportSendsTheTextAndClosesOnSuccess() {
        // Order r1 in status 3 with the complaint fields.
        val a = detail<WorkOrderDetailActivity>("r1", "3", complaint)
        tapOperation(a, label(R.string.ticket_work_order_operate_report))
        val form = dialogOf<WorkOrderReportDialog>(a)
        form.mViewBinding.applyInputWidget.getInputView().setText("Valve replaced")
        form.mViewBinding.submitButton.performClick()
        // The screen reacts to the answer: it says so and closes the form.
        TestBackend.waitUntil { TestBackend.latestToastText() == "提交成功" && a.supportFragmentManager.fragments.none { it is WorkOrderReportDialog } }
        // sent returns the body recorded for the given path, here the report call of order r1.
        assertTrue(sent("ticket/order/r1/report").contains("Valve replaced"))
    }

    @Test
    fun doneFeedbackSendsTheRemarkAndClosesTheForm() {
        val a = detail<WorkOrderDetailActivity>("f1", "3", complaint)
        tapOperation(a, label(R.string.ticket_work_order_operate_done_feedback))
        val form = dialogOf<WorkOrderComplainDoneDialog>(a)
        form.mViewBinding.widgetApplyInput.getInputView().setText("Customer satisfied")
        form.mViewBinding.tvSubmit.performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is WorkOrderComplainDoneDialog } }
        // The feedback endpoint gets the remark typed into the form.
        assertTrue(sent("ticket/order/f1/feedback").contains("Customer satisfied"))
    }

    @Test
    fun workTimeAppealSendsTheReasonAsApplicationFive() {
        // Order w1 in status 11 with 60 man-hours and weight 1.5.
        val a = detail<WorkOrderDetailActivity>("w1", "11", """"orderTypeValue":"2","type":"1","manHour":60,"weight":"1.5",""")
        tapOperation(a, label(R.string.ticket_work_order_operate_apply_work_time))
        val form = dialogOf<WorkOrderWeightDialog>(a)
        // Without a reason the appeal is refused.
        form.mViewBinding.submitButton.performClick()
        // The refusal toast must equal the appeal hint resource exactly.
        assertTrue(TestBackend.latestToastText() == label(R.string.work_order_appeal_hint))
        form.mViewBinding.applyInputWidget.getInputView().setText("Took two visits")
        form.mViewBinding.submitButton.performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is WorkOrderWeightDialog } }
        val body = sent("ticket/order/w1/complain")
        // The appeal goes to the complain endpoint, and applyType 5 marks it as an appeal.
        assertTrue(body, body.contains("Took two visits") && body.contains("\"applyType\":\"5\""))
    }

    @Test
    fun editedReporterIsSavedWithTheNextReport() {
        val a = detail<WorkOrderDetailActivity>("i1", "3", complaint + """"informant":"Wang Wu","phone":"13800000000",""")
        // Pauses over half a second before the first tap, the interval within which the detail's
        // operation bar drops taps.
        Thread.sleep(550)
        a.mDataBind.layoutWorkOrderBaseInfo.tvReportPersonEdit.performClick()
        idle()
        val form = dialogOf<ReportDialog>(a)
        form.mViewBinding.reportNameInput.setText("Li Lei")
        // Three digits, which the form must refuse as a phone number.
        form.mViewBinding.reportTelInput.setText("123")
        form.mViewBinding.confirmButton.performClick()
        // A phone that is not a mobile number is refused.
        assertTrue(TestBackend.latestToastText() == label(R.string.report_tel_error_tip))
        form.mViewBinding.reportTelInput.setText("13911112222")
        form.mViewBinding.confirmButton.performClick()
        idle()
        // A valid mobile number closes the form without a separate wait.
        assertTrue(a.supportFragmentManager.fragments.none { it is ReportDialog })
        tapOperation(a, label(R.string.ticket_work_order_operate_report))
        dialogOf<WorkOrderReportDialog>(a).mViewBinding.run {
            applyInputWidget.getInputView().setText("Called the new contact")
            submitButton.performClick()
        }
        TestBackend.waitUntil { TestBackend.server.requests.any { it.path.endsWith("ticket/order/i1/report") } }
        // The PUT on the order is read only after the report call has been recorded. It must carry
        // both the new name and the new phone.
        val update = TestBackend.server.requests.last { it.method == "PUT" && it.path.endsWith("ticket/order/i1") }.body
        assertTrue(update, update.contains("Li Lei") && update.contains("13911112222"))
    }

    @Test
    fun adjustingTheHoursOfACompletionApprovalSendsTheNewWeight() {
        val server = TestBackend.signIn()
        // The audit reply carries manHour 60 and weight 1.5 in specialData, which seed the adjust
        // form.
        server.put("ticket/audit/h1/detail", """{"id":"h1","orderId":"o1","projectId":"p1","auditFlowType":"5","status":"0","title":"Completion",
            "content":"Done","audit":true,"specialData":{"manHour":"60","weight":"1.5"}}""")
        // As the "to handle" list's row does: id under "key_id", state 2 (operate).
        val a = TestBackend.open(WorkOrderApprovalDetailActivity::class.java) { putExtra("key_id", "h1"); putExtra("key_state", 2) }
        // The adjust button shows only after the detail reply has been bound.
        TestBackend.waitUntil { a.mDataBind.operatorLayout.tvAdjustWorkTime.isShown }
        a.mDataBind.operatorLayout.tvAdjustWorkTime.performClick()
        idle()
        val form = dialogOf<ChangeManHourDialog>(a)
        // Tapping plus once steps the weight from 1.5 to 1.6, so the step is 0.1.
        form.mViewBinding.cmlAdjustWeight.findViewById<View>(R.id.mIvPlus).performClick()
        form.mViewBinding.confirmText.performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "提交成功" && a.supportFragmentManager.fragments.none { it is ChangeManHourDialog } }
        val body = sent("ticket/audit/h1/adjust_work_hour")
        // The new weight is sent as the string 1.6.
        assertTrue(body, body.contains("\"changeWeight\":\"1.6\""))
    }

    @Test
    fun functionalOrderIsTransferredToTheStaffPickedInTheContacts() {
        // Order x1 in status 2, with type 2 and a line.
        val a = detail<WorkOrderDetailActivity>("x1", "2", """"orderTypeValue":"2","type":"2","lineValue":"L1","lineName":"Plumbing",""")
        tapOperation(a, label(R.string.ticket_work_order_operate_apply_turn_other))
        val form = dialogOf<TicketRedeployDialog>(a)
        form.mViewBinding.submitText.performClick()
        // Submitting with no staff picked is refused with a toast and sends nothing.
        assertTrue(TestBackend.latestToastText() == "请选择转派人")
        // The contacts page hands the picked staff back as its result.
        form.mViewBinding.addAssistantLayout.performClick()
        // Captures the contacts intent the form started, so a result can be answered to it.
        val pick = shadowOf(a).nextStartedActivityForResult
        val staff = ContactListBean.StaffBean().apply { staffId = "s6"; staffName = "Sun Ba"; departmentId = "d2"; departmentName = "Works" }
        // Returns one staff member under key_item_list, as the contacts page would.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("key_item_list", arrayListOf(staff)))
        idle()
        form.mViewBinding.applyInput.getInputView().setText("Belongs to works")
        form.mViewBinding.submitText.performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is TicketRedeployDialog } }
        val body = sent("ticket/order/x1/function/redeploy")
        // The staff id goes out as redeployUserId, together with the staff member's department id
        // and the typed reason.
        assertTrue(body, body.contains("\"redeployUserId\":\"s6\"") && body.contains("\"departmentId\":\"d2\"") && body.contains("Belongs to works"))
    }

    @Test
    fun notifyingTheMaintenanceUnitSendsTheOrdersUnitAndTheNote() {
        // The order already names unit m1 and has not yet been notified.
        val a = detail<WorkOrderDetailActivity>("n1", "2", """"orderTypeValue":"2","type":"1","lineValue":"L1","lineName":"Plumbing","elevator":true,
            "equipmentId":"q1","equipmentName":"Lift A","elevatorEquipment":true,"maintenanceUnitId":"m1","maintenanceUnitName":"Lift Care","notification":false,""")
        tapOperation(a, label(R.string.ticket_notify_maintenance_unit))
        val form = dialogOf<MaintenanceUnitChooseDialog>(a)
        // The form is prefilled with the order's unit name.
        assertTrue(form.mViewBinding.elevatorMaintenanceOrgNameText.text.toString() == "Lift Care")
        form.mViewBinding.applyInputWidget.getInputView().setText("Door fault, please come")
        form.mViewBinding.submitText.performClick()
        TestBackend.waitUntil { TestBackend.server.requests.any { it.path.endsWith("ticket/order/n1/notify/maintenance_unit") } }
        // Once the unit is notified the form closes.
        TestBackend.waitUntil(5_000) { a.supportFragmentManager.fragments.none { it is MaintenanceUnitChooseDialog } }
        val body = sent("ticket/order/n1/notify/maintenance_unit")
        // The body carries the order's unit id m1, not one chosen in the form.
        assertTrue(body, body.contains("\"maintenanceUnitId\":\"m1\"") && body.contains("Door fault, please come"))
    }

    @Test
    fun smsTemplateOfTheReservationIsFetchedAndShown() {
        val server = TestBackend.signIn()
        server.put("ticket/order/k2/reserve", """{"reserveAt":"2026-12-18 09:00:00","timeRange":"12-18 09:00-10:00"}""")
        server.put("ticket/order/k2/reserve/template", """{"sms":"Dear Li Lei, we arrive 12-18 09:00-10:00"}""")
        // As the detail's "reserved" operation opens it, in detail mode.
        val a = TestBackend.open(TicketReserveArriveActivity::class.java) {
            putExtra("key_id", "k2"); putExtra("key_user_name", "Li Lei"); putExtra("key_user_phone", "13800000000")
            // Opens the reservation screen in detail mode.
            putExtra(TicketReserveArriveActivity.KEY_IS_SHOW_DETAIL, true)
        }
        a.findViewById<View>(R.id.mTvSendSms).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is SmsTemplateDialog } }
        val shown = dialogOf<SmsTemplateDialog>(a).mViewBinding.tipDescText.text.toString()
        // The dialog text must equal the sms field of the template reply exactly.
        assertTrue(shown, shown == "Dear Li Lei, we arrive 12-18 09:00-10:00")
        // The template is fetched with a POST.
        assertTrue(server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/k2/reserve/template") })
    }

    @Test
    fun elevatorOrderIsCompletedWithTheTroubleTypeTimeTagAndReason() {
        val a = detail<WorkOrderDetailActivity>("e1", "3", """"orderTypeValue":"2","type":"1","elevator":true,""")
        val server = TestBackend.server
        // Registered before the form opens, since reasons are asked for only after a tag is
        // chosen.
        server.put("ticket/label/reason/list", """[{"id":"R7","name":"Worn belt"}]""")
        tapOperation(a, label(R.string.ticket_work_order_operate_done))
        val form = dialogOf<com.taltatix.ticket.workorder.dialog.CompleteWorkOrderDialog>(a)
        // The trouble type and the tag come back from the common chooser.
        fun choose(v: View, name: String, value: String) {
            v.performClick(); idle()
            val pick = shadowOf(a).nextStartedActivityForResult
            val bean = com.pelmeza.basecore.entity.NameAndValueBean(name, value).apply { args1 = "D$value" }
            shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("key_bean", bean)); idle()
        }
        choose(form.mViewBinding.elevatorTroubleType, "Door fault", "T1")
        form.mViewBinding.doneTime.performClick(); idle()
        // Accepts the time picker's preset value. Because of that, arriveAt is checked below only
        // for presence, not for its value.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "确定"); idle()
        choose(form.mViewBinding.doneLabel, "Repaired", "G1")
        form.mViewBinding.reason.performClick()
        // The reason selector is a child fragment of the form. The wait also needs its view, so
        // its rows can be tapped.
        TestBackend.waitUntil { form.childFragmentManager.fragments.any { it is com.taltatix.baseui.widget.dialog.SearchSelectDialog && it.view != null } }
        TestBackend.tapFirstRow(form.childFragmentManager.fragments.first { it is com.taltatix.baseui.widget.dialog.SearchSelectDialog }.requireView())
        // The field's second text shows the reason's name once the first row is picked.
        TestBackend.waitUntil { form.mViewBinding.reason.getSecondText() == "Worn belt" }
        form.mViewBinding.submitText.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/e1/complete") } }
        val sent = sent("ticket/order/e1/complete")
        // Type T1 and tag G1 are the chooser values, and R7 is the id of the reason row. The
        // arriveAt entry ends at its opening quote, so any time matches.
        assertTrue(sent, listOf("\"elevatorRepairValue\":\"T1\"", "\"tagValue\":\"G1\"", "\"completeTagReasonId\":\"R7\"", "\"arriveAt\":\"").all { it in sent })
        // The reasons were asked for the chosen tag's dictionary item.
        assertTrue(server.requests.last { it.path.endsWith("ticket/label/reason/list") }.body.contains("DG1"))
    }
}
