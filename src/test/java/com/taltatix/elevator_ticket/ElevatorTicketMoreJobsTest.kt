/*
 * Drives the elevator work-order screens under Robolectric against a test backend. Each test puts
 * JSON answers for the paths a screen calls, opens the screen by route or by intent with the
 * extras its launcher sets, then waits for the rendered text or the recorded request. Choosers are
 * opened from the add form through chooserOf and answered through pick, so each result flows back
 * into the form's fields. The mark and reserve screens are driven through their bindings and
 * dialogs and judged by the JSON body they post. Answers must be put before the click or open that
 * loads them, and server.requests lets a test check paths, queries and bodies afterwards.
 */
package com.taltatix.elevator_ticket

import android.app.Activity
import android.view.View
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.SubjectBean
import com.taltatix.elevator_ticket.add.ElevatorTicketAddTicketActivity
import com.taltatix.elevator_ticket.mark.ElevatorTicketMarkEquipmentProblemActivity
import com.taltatix.elevator_ticket.reserve.ElevatorTicketReserveArriveActivity
import com.taltatix.elevator_ticket.reserve.dialog.ReserveSmsTemplateDialog
import com.taltatix.elevator_ticket.reserve.dialog.ReserveTimePickerDialog
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.pick
import start.TestBackend.chooserOf
import start.TestBackend.texts

/** Elevator work-order screens: the all-orders list, an approval, the add form's choosers and the detail's mark/reserve forms. */
@RunWith(RobolectricTestRunner::class)
class ElevatorTicketMoreJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun allOrdersListShowsTheOrders() {
        // The returned backend holds the answers put below and records every request the screen
        // makes.
        val server = TestBackend.signIn()
        // A one-row page: the list must render this order's number, which the wait below looks
        // for.
        server.put("elevator/ticket/order/all/page", """{"rows":[{"orderId":"e9","orderNo":"DT-3009","orderTypeName":"Repair",
            "remark":"Door sensor","orderStatus":{"name":"Created","value":"1"},"address":"Block 4"}],"total":1,"limit":10,"pages":1,"current":1}""")
        // Opened by its route name within the elevator_ticket module rather than by class.
        val a = TestBackend.openRoute("ElevatorAllTicketListActivity", "elevator_ticket")
        // Loading is asynchronous, so the texts are polled until the order number appears instead
        // of being asserted at once.
        TestBackend.waitUntil { texts(a.window.decorView).any { "DT-3009" in it } }
        assertTrue(server.requests.any { it.path.endsWith("elevator/ticket/order/all/page") })
    }

    @Test
    fun approvalDetailShowsTheApplication() {
        val server = TestBackend.signIn()
        // Keyed by the id a1 that key_id passes below, so the screen's request path is
        // elevator/ticket/audit/a1/detail.
        server.put("elevator/ticket/audit/a1/detail", """{"id":"a1","orderId":"o1","projectId":"p1","projectName":"North Tower",
            "auditFlowType":"3","title":"Extension request","content":"Parts delayed","status":"0"}""")
        val a = TestBackend.open(com.taltatix.elevator_ticket.approval.ElevatorTicketApprovalDetailActivity::class.java) {
            // key_id picks the application to load; key_state is passed as the int 1.
            putExtra("key_id", "a1"); putExtra("key_state", 1)
        }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Extension request" in it } }
        // Checked after the wait without polling, since the content comes in the same answer as
        // the title.
        assertTrue(texts(a.window.decorView).any { "Parts delayed" in it })
    }

    /** Waits for the row showing [text] in [a]'s lists and taps it. */
    private fun tapRow(a: Activity, text: String) {
        // Rows exist only after a layout pass, so each poll lays the decor out before reading its
        // texts.
        val decor = a.window.decorView
        TestBackend.waitUntil { TestBackend.layOut(decor); texts(decor).any { text in it } }
        // Collects the children of every list on screen and clicks the first whose texts contain
        // the wanted text; first() throws when no row matches.
        TestBackend.lists(decor).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .first { v -> texts(v).any { text in it } }.performClick()
    }

    /**
     * Service-line dictionary with two items, so picking by name returns that item's value, e.g.
     * Hydraulic gives E2.
     */
    private val dictionary = """{"ELEVATOR_SERVICE_QUALITY_LINE":{"dictionaryId":"d1","code":"L","name":"Line",
        "items":[{"dictionaryItemId":"i1","name":"Traction","value":"E1"},{"dictionaryItemId":"i2","name":"Hydraulic","value":"E2"}]}}"""

    @Test
    fun lineChooserHandsTheLineBackEachTime() {
        // Put before the form opens, because the chooser loads the dictionary as it starts.
        TestBackend.server.put("elevator/ticket/dictionary/all", dictionary)
        // The lambda names the view whose click opens the chooser; the pair returned is the add
        // form and the chooser it started.
        val (form, chooser) = chooserOf<ElevatorTicketAddTicketActivity> { it.mDataBind.srlReportBelongProfession }
        // pick returns the chooser's result intent; its key_bean extra holds the chosen line as a
        // NameAndValueBean.
        val line = pick(form, chooser, "Hydraulic").getSerializableExtra("key_bean") as NameAndValueBean
        assertEquals("E2", line.value)
        assertEquals("Hydraulic", form.mDataBind.srlReportBelongProfession.secondText)
        // Picked again, the chooser lists the lines it cached the first time.
        Thread.sleep(550)
        form.mDataBind.srlReportBelongProfession.performClick()
        // shadowOf(form) records the started-for-result intent instead of launching it, so the
        // test starts the second chooser itself.
        pick(form, TestBackend.start(shadowOf(form).nextStartedActivityForResult.intent), "Traction")
        // The field now shows the second pick, so each returned line overwrites the one before.
        assertEquals("Traction", form.mDataBind.srlReportBelongProfession.secondText)
    }

    @Test
    fun liftChooserHandsTheLiftOfTheCommunityBack() {
        // Equipment answer for community c1; the second lift lacks project and community ids, and
        // picking it must still fill the form.
        TestBackend.server.put("elevator/equipment/list/c1", """[{"equipmentId":"q1","equipmentName":"Lift A","address":"Block 2",
            "projectId":"p1","communityId":"c1"},{"equipmentId":"q2","equipmentName":"Lift B","address":"Block 5"}]""")
        val (form, chooser) = chooserOf<ElevatorTicketAddTicketActivity> { it.mDataBind.clElevatorName }
        pick(form, chooser, "Lift B")
        // The path ends in c1, so the chooser asks for the equipment of the community the add form
        // holds.
        assertTrue(TestBackend.server.requests.any { it.path.endsWith("elevator/equipment/list/c1") })
        assertEquals("Lift B", form.mDataBind.tvElevatorName.text.toString())
        // Name and address both come from the picked row, here Lift B in Block 5.
        assertEquals("Block 5", form.mDataBind.tvElevatorAddress.text.toString())
    }

    @Test
    fun subjectChooserHandsTheThirdLevelSubjectBack() {
        // A three-level tree linked by parentId, s1 to s2 to s3; only the level-3 leaf is picked.
        TestBackend.server.put("elevator/ticket/subject/list", """[
            {"id":"s1","level":1,"name":"Repair","parentId":"0","lineValue":"E1"},
            {"id":"s2","level":2,"name":"Doors","parentId":"s1","lineValue":"E1"},
            {"id":"s3","level":3,"name":"Door sensor","parentId":"s2","lineValue":"E1"}]""")
        val (form, chooser) = chooserOf<ElevatorTicketAddTicketActivity> { it.mDataBind.srlReportSubject }
        // Picking by the leaf's name returns the whole SubjectBean, id s3, and not one of its
        // parents.
        val subject = pick(form, chooser, "Door sensor").getSerializableExtra("key_bean") as SubjectBean
        assertEquals("s3", subject.id)
        // The subject list is requested with projectId=p1 in its query; a null query is read as
        // empty so the check just fails.
        assertTrue(TestBackend.server.requests.any { it.path.endsWith("elevator/ticket/subject/list") && "projectId=p1" in (it.query ?: "") })
        assertEquals("Door sensor", form.mDataBind.srlReportSubject.secondText)
    }

    @Test
    fun handlerChooserHandsTheTickedStaffBack() {
        // Two staff, s3 and s4; only s4 is ticked below.
        TestBackend.server.put("elevator/ticket/order/handler", """[{"staffId":"s3","staffName":"Wu Gang","staffPhone":"13600000000"},
            {"staffId":"s4","staffName":"Li Na","staffPhone":"13700000000"}]""")
        val (form, chooser) = chooserOf<ElevatorTicketAddTicketActivity> { it.mDataBind.tvDealPerson }
        // Ticks the row showing s4's name; the confirm click below then sets the result.
        tapRow(chooser, "Li Na")
        chooser.findViewById<View>(R.id.mTvConfirm).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        // The data extra is a list of WorkOrderHandle whose ids must be exactly [s4], so the
        // unticked s3 stays out.
        val picked = shadowOf(chooser).resultIntent.extras!!.get("data") as List<*>
        assertEquals(listOf("s4"), picked.map { (it as com.pelmeza.basecore.entity.WorkOrderHandle).staffId })
        // The form takes the pick from the chooser's event.
        TestBackend.waitUntil { "Li Na" in form.mDataBind.tvDealPerson.text.toString() }
    }

    @Test
    fun markingAnEquipmentProblemSendsTheChosenTypeAndLevel() {
        val server = TestBackend.signIn()
        com.pelmeza.basecore.config.Settings.Account.userId = "u7"   // a user of its own: the level cache outlives the test
        // Exception record for equipment q1, the id passed under key_id below, with an empty
        // handler list.
        server.put("elevator/task/record/equipment/exception", """{"recordId":"r1","equipmentId":"q1","equipmentNo":"DT-7",
            "equipmentAddress":"Block 2","handlerList":[]}""")
        // Two defect levels; the hint joins a level's name and remark with a full-width colon,
        // which the wait below matches.
        server.put("elevator/task/defect/list", """[{"id":"d1","name":"Minor","value":"1","remark":"Keeps running"},
            {"id":"d2","name":"Severe","value":"3","remark":"Stops service"}]""")
        // Two question types; Noise is qt2, the id the submitted body must carry.
        server.put("elevator/task/ticket/question/list", """[{"id":"qt1","name":"Door fault"},{"id":"qt2","name":"Noise"}]""")
        // As the order detail's "mark defect" operation opens it for a non-inspection order.
        val a = TestBackend.open(ElevatorTicketMarkEquipmentProblemActivity::class.java) {
            putExtra("key_id", "q1"); putExtra("equipmentName", "Lift A"); putExtra("equipmentAddress", "Block 2")
            // orderId e1 comes back as ticketOrderId in the body posted on submit.
            putExtra("dealUser", "Han Mei 13900000000"); putExtra("orderSource", "2"); putExtra("orderId", "e1"); putExtra("canEdit", true)
        }
        val q = a.mDataBind.layoutQuestionType
        // The hint shows the Severe level's name and remark once the levels have loaded.
        TestBackend.waitUntil { "Severe：Stops service" in q.tvDesc.text.toString() }
        q.questionTypeLayout.performClick()
        // The question-type chooser is started from the recorded intent, then Noise is picked in
        // it.
        pick(a, TestBackend.start(shadowOf(a).nextStartedActivityForResult.intent), "Noise")
        assertEquals("Noise", q.tvQuestionType.text.toString())
        // A layout pass gives the level tags their views, so the tag at index 1, Severe with value
        // 3, can be clicked.
        TestBackend.layOut(a.window.decorView)
        q.flawTagFlow.getChildAt(1).performClick()
        // The submit answer is put only now, after every load has been served.
        server.put("elevator/equipment/defect", "true")
        a.mDataBind.tvSubmit.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("elevator/equipment/defect") } }
        val sent = server.requests.last { it.path.endsWith("elevator/equipment/defect") }.body
        // The body must carry the picked question qt2, the level value 3, order e1 and equipment
        // q1.
        for (v in listOf("\"questionId\":\"qt2\"", "\"defectValue\":\"3\"", "\"ticketOrderId\":\"e1\"", "\"equipmentId\":\"q1\""))
            assertTrue("$v in $sent", v in sent)
        // A successful submit finishes the screen, and it must do so with RESULT_OK.
        TestBackend.waitUntil { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
    }

    @Test
    fun markingAnEquipmentWithoutAnEarlierExceptionStillOffersTheLevels() {
        val server = TestBackend.signIn()
        com.pelmeza.basecore.config.Settings.Account.userId = "u8"   // a user of its own: the level cache outlives the test
        // No exception record for this equipment: the stand-in answers data null.
        server.put("elevator/task/defect/list", """[{"id":"d1","name":"Minor","value":"1","remark":"Keeps running"}]""")
        val a = TestBackend.open(ElevatorTicketMarkEquipmentProblemActivity::class.java) {
            putExtra("key_id", "q1"); putExtra("dealUser", "Han Mei 13900000000"); putExtra("orderSource", "2"); putExtra("orderId", "e1")
        }
        TestBackend.waitUntil { "Minor：Keeps running" in a.mDataBind.layoutQuestionType.tvDesc.text.toString() }
    }

    @Test
    fun markingAnEquipmentProblemShowsTheMainHandlerOfTheLastInspection() {
        val server = TestBackend.signIn()
        // handlerType 1 marks the main handler and 2 the assistant; the assistant is listed first
        // here.
        server.put("elevator/task/record/equipment/exception", """{"recordId":"r1","equipmentId":"q1","equipmentAddress":"Block 2",
            "handlerList":[{"staffId":"s4","staffName":"Li Na","staffPhone":"13700000000","handlerType":"2"},
            {"staffId":"s3","staffName":"Wu Gang","staffPhone":"13600000000","handlerType":"1"}]}""")
        val a = TestBackend.open(ElevatorTicketMarkEquipmentProblemActivity::class.java) {
            putExtra("key_id", "q1"); putExtra("dealUser", "Han Mei 13900000000"); putExtra("orderSource", "2"); putExtra("orderId", "e1")
        }
        val dealer = a.mDataBind.srlOrderDealPerson.getRightTextView()
        // The right text starts as the dealUser extra, so the wait ends once the record's handler
        // replaces it.
        TestBackend.waitUntil { dealer.text.toString() != "Han Mei 13900000000" }
        // The assistant listed first is passed over for the main handler.
        assertEquals("Wu Gang 13600000000", dealer.text.toString())
    }

    @Test
    fun confirmingTheReservedArrivalSendsTheReservation() {
        val server = TestBackend.signIn()
        // An existing reservation: reserveAt is its start, timeRange the text shown and remark the
        // note, all expected on screen.
        server.put("elevator/ticket/order/e1/reserve", """{"reserveAt":"2026-12-18 09:00:00","timeRange":"12-18 09:00-10:00","remark":"Call first"}""")
        // As the detail's "confirm arrival" opens it: the order, the informant, and the reservation shown.
        val a = TestBackend.open(ElevatorTicketReserveArriveActivity::class.java) {
            putExtra("key_id", "e1"); putExtra(ElevatorTicketReserveArriveActivity.KEY_USER_NAME, "Han Mei")
            putExtra(ElevatorTicketReserveArriveActivity.KEY_USER_PHONE, "13900000000")
            // KEY_IS_SHOW_DETAIL true makes the screen load and show the reservation answered
            // above.
            putExtra(ElevatorTicketReserveArriveActivity.KEY_IS_SHOW_DETAIL, true)
        }
        // The shown time is the stored timeRange text as it stands, not rebuilt from reserveAt.
        TestBackend.waitUntil { a.mDataBind.tvReserveTime.text.toString() == "12-18 09:00-10:00" }
        // The informant's name and phone come from the extras, the note from the loaded answer.
        assertTrue(texts(a.window.decorView).containsAll(listOf("Han Mei", "13900000000", "Call first")))
        // The same path now answers the POST with true.
        server.put("elevator/ticket/order/e1/reserve", "true")
        a.mDataBind.mTvSubmit.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("elevator/ticket/order/e1/reserve") } }
        val sent = server.requests.last { it.method == "POST" && it.path.endsWith("elevator/ticket/order/e1/reserve") }.body
        // The confirmation resends the loaded reserveAt and sets reserve to true.
        assertTrue(sent, "2026-12-18 09:00:00" in sent && "\"reserve\":true" in sent)
        TestBackend.waitUntil { a.isFinishing }
    }

    /** Opens the reserve screen for order e2 as the detail's "reserve" operation does (a new reservation). */
    private fun reserveScreen() = TestBackend.open(ElevatorTicketReserveArriveActivity::class.java) {
        // Order e2 builds every path in the reserve tests below, e.g.
        // elevator/ticket/order/e2/reserve.
        putExtra("key_id", "e2"); putExtra(ElevatorTicketReserveArriveActivity.KEY_USER_NAME, "Han Mei")
        putExtra(ElevatorTicketReserveArriveActivity.KEY_USER_PHONE, "13900000000")
    }

    @Test
    fun reservingAskForATimeThenSendsTheChosenTimeAndItsSms() {
        val server = TestBackend.signIn()
        val a = reserveScreen()
        // Without a chosen time, submitting and asking for the SMS template each stop at their own
        // toast.
        a.mDataBind.mTvSubmit.performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "请选择预约时间" }
        a.findViewById<View>(R.id.tv_use_sms_template).performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "请先选择预约时间" }
        // Neither refused click reached the server.
        assertTrue(server.requests.none { it.path.contains("elevator/ticket/order/e2/reserve") })
        a.findViewById<View>(R.id.tv_reserve_time_selector).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is ReserveTimePickerDialog } }
        // single() fails if the click opened more than one picker.
        val picker = a.supportFragmentManager.fragments.filterIsInstance<ReserveTimePickerDialog>().single()
        // Tomorrow always offers the 08:00 slot first.
        TestBackend.layOut(picker.mViewBinding.root)
        picker.mViewBinding.dateList.getChildAt(1).performClick()
        TestBackend.layOut(picker.mViewBinding.root)
        picker.mViewBinding.timeList.getChildAt(0).performClick()
        // The shown range is the date, a space, then the slot, so the whole text is kept and
        // reused for the later checks.
        TestBackend.waitUntil { a.mDataBind.tvReserveTime.text.endsWith(" 08:00-09:00") }
        val range = a.mDataBind.tvReserveTime.text.toString()
        // The template answer echoes the range, so the dialog text can be compared exactly.
        server.put("elevator/ticket/order/e2/reserve/template", """{"sms":"Dear Han Mei, we arrive $range"}""")
        a.findViewById<View>(R.id.tv_use_sms_template).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is ReserveSmsTemplateDialog } }
        val sms = a.supportFragmentManager.fragments.filterIsInstance<ReserveSmsTemplateDialog>().single()
        assertEquals("Dear Han Mei, we arrive $range", sms.mViewBinding.tipDesc.text.toString())
        // The template request names the range reserve_at in snake case, unlike the camel-case
        // reserveAt the submit sends.
        assertTrue(server.requests.last { it.path.endsWith("e2/reserve/template") }.body.contains("\"reserve_at\":\"$range\""))
        server.put("elevator/ticket/order/e2/reserve", "true")
        // A typed note must reach the submitted body as well.
        a.mDataBind.mEtRemark.setText("Ring twice")
        a.mDataBind.mTvSubmit.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("elevator/ticket/order/e2/reserve") } }
        val sent = server.requests.last { it.path.endsWith("elevator/ticket/order/e2/reserve") }.body
        // reserveAt is the range's date part plus the slot start with seconds, e.g. a range "D
        // 08:00-09:00" gives "D 08:00:00".
        val start = range.substringBefore(" ") + " 08:00:00"
        for (v in listOf("\"reserve\":true", "\"reserveAt\":\"$start\"", "\"timeRange\":\"$range\"", "Ring twice")) assertTrue("$v in $sent", v in sent)
        // Success raises its toast and finishes the screen; both are awaited together.
        TestBackend.waitUntil { TestBackend.latestToastText() == "提交成功" && a.isFinishing }
    }

    @Test
    fun cancellingTheReservationSendsReserveFalse() {
        val server = TestBackend.signIn()
        // Put before opening, because the skip click posts at once with no time chosen.
        server.put("elevator/ticket/order/e2/reserve", "true")
        val a = reserveScreen()
        // The skip button cancels the reservation.
        a.mDataBind.mTvJump.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("elevator/ticket/order/e2/reserve") } }
        val sent = server.requests.last { it.path.endsWith("elevator/ticket/order/e2/reserve") }.body
        // Skipping posts reserve false and the screen then finishes.
        assertTrue(sent, "\"reserve\":false" in sent)
        TestBackend.waitUntil { a.isFinishing }
    }

    @Test
    fun equipmentInfoShowsTheLift() {
        val server = TestBackend.signIn()
        // Equipment detail answer keyed by q1; the name and number are the texts checked.
        server.put("elevator/equipment/detail/q1", """{"equipmentId":"q1","equipmentName":"Lift A","equipmentNo":"DT-7","address":"Block 2"}""")
        // As its launcher opens it: the equipment id under "key_id".
        val a = TestBackend.open(com.taltatix.elevator_ticket.equipment.ElevatorEquipmentInfoActivity::class.java) { putExtra("key_id", "q1") }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Lift A" in it } }
        // The number comes in the same answer as the name, so it is checked without a further
        // wait.
        assertTrue(texts(a.window.decorView).any { "DT-7" in it })
    }
}
