/*
 * Drives single jobs on several feature screens under Robolectric, each opened the way its own
 * entry point opens it. Every test signs in through TestBackend, stubs the server paths the screen
 * will call, then waits for laid-out text before it taps anything. Tests check either the request
 * the server recorded, by path, query or body, or the intent recorded as the next started
 * activity. rowOpens covers the common case of tapping a list's first row. openOpportunityFromList
 * goes through the opportunity list to reach the detail, and two tab tests share it.
 */
package com.taltatix.quality

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.taltatix.quality.feature.line.QualityTaskContentActivity
import com.taltatix.quality.feature.line.filter.PointGroupFilterDialog
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.texts

/** Jobs of the quality, internal-control, opportunity, bulletin, idle-patrol, meeting and birthday screens, reached from the screens that hold them. */
@RunWith(RobolectricTestRunner::class)
class ModulesBMoreJobsTest {

    /**
     * A JUnit rule, so it wraps every test in this class.
     */
    @get:Rule val koin = StopKoin()

    @Test
    fun taskContentPointGroupFilterKeepsTheChosenGroupsPoints() {
        val server = TestBackend.signIn()
        // The two points sit in different groups, g1 "Gates" and g2 "Halls", so keeping one group
        // should hide the other group's point.
        server.put("quality/v2/t1", """{"taskId":"t1","taskNo":"PZ-303","taskStatus":"2","taskItemList":[
            {"address":"Block 1","taskPoints":[{"taskPointId":"tp1","pointName":"East gate","pointGroupId":"g1","pointGroupName":"Gates"},
                {"taskPointId":"tp2","pointName":"Lobby","pointGroupId":"g2","pointGroupName":"Halls"}]}]}""")
        // As the task list opens it: the task id under "key_id".
        val a = TestBackend.openRoute("QualityTaskContentActivity", "quality", mapOf("key_id" to "t1")) as QualityTaskContentActivity
        // "Lobby" belongs to the group that will be filtered out, so its first appearance marks
        // the full list as loaded.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("Lobby") }
        a.mDataBind.mTvFilter.performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is PointGroupFilterDialog && it.view != null } }
        val filter = a.supportFragmentManager.fragments.first { it is PointGroupFilterDialog }.requireView()
        // The message passed first is the dialog's full text list, so a failure shows what was
        // listed.
        assertTrue(texts(filter).toString(), texts(filter).containsAll(listOf("Gates", "Halls")))
        // The user picks the "Gates" tag and confirms.
        (filter.findViewById<com.zhy.view.flowlayout.TagFlowLayout>(R.id.mTagPointGroup).getChildAt(0)).performClick()
        // The tag tapped first is assumed to be "Gates", the first group in the stub.
        filter.findViewById<View>(R.id.confirmTv).performClick()
        // The wait ends once "Lobby" is gone; the next assertion then checks that the kept group's
        // point is still shown.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); !texts(a.window.decorView).contains("Lobby") }
        assertTrue(texts(a.window.decorView).contains("East gate"))
    }

    @Test
    fun internalFormListFilterSendsTheChosenLineAndFormTypes() {
        // QualityFilterSteps.project stubs the project data the filters use; the stubbed page
        // reply is shared by the list request.
        val server = TestBackend.signIn(); QualityFilterSteps.project(server)
        server.put("quality/control/form/query/page", QualityFilterSteps.page)
        server.put("quality/control/form/category/query/list", """[{"categoryId":"k1","categoryName":"Hygiene"}]""")
        // As the service grid's tile opens it.
        val a = TestBackend.openRoute("QualityInternalFormListActivity", "quality_internal") as FragmentActivity
        val filter = QualityFilterSteps.fragment<com.taltatix.quality_internal.feature.form.filter.QualityFormFilterFragment>(a.supportFragmentManager)
        // The list's first page request is awaited, so the filter acts on a screen that has
        // loaded.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/control/form/query/page") } }
        filter.requireView().findViewById<View>(R.id.mTvLine).performClick()
        // Each chooser opens in the filter's child fragment manager, which is where pickFirst
        // looks.
        TestBackend.pickFirst(filter.childFragmentManager)
        // The form types are those of the chosen line.
        filter.requireView().findViewById<View>(R.id.mTvFormType).performClick()
        TestBackend.pickFirst(filter.childFragmentManager)
        // The form-type list is requested with the chosen line, so it is the line that scopes the
        // types; "L1" is the value the first pick is expected to send.
        assertTrue(server.requests.last { it.path.endsWith("form/category/query/list") }.body.contains("\"lineValue\":\"L1\""))
        // "Hygiene" comes from the category stub, so it appearing means that reply reached the
        // filter.
        assertTrue(texts(filter.requireView()).contains("Hygiene"))
        // confirmAndSent confirms the filter and returns the body sent to the page path; the
        // chosen category shows up as the id list ["k1"].
        val sent = QualityFilterSteps.confirmAndSent(server, filter, "quality/control/form/query/page")
        assertTrue(sent, "\"lineValue\":\"L1\"" in sent && "\"categoryIds\":[\"k1\"]" in sent)
    }

    @Test
    fun opportunityAttachmentTabDeletesTheFileAfterItsConfirmation() {
        val server = TestBackend.signIn()
        // One attachment row, "f7", which the test later expects in the delete request's body.
        server.put("project_life/business_opportunity/file/page", """{"rows":[{"fileId":"f7","fileName":"site-plan.pdf","fileUrl":"http://x/site-plan.pdf","createdName":"Zhou Min"}],"total":1}""")
        // The delete path replies with a JSON null.
        server.put("project_life/business_opportunity/file/delete", "null")
        val d = openOpportunityFromList()
        // Tab index 4 is the one the test expects to show the attachment list.
        d.findViewById<com.google.android.material.tabs.TabLayout>(com.taltatix.business_opportunity.R.id.tabLayout).getTabAt(4)!!.select()
        TestBackend.waitUntil { TestBackend.layOut(d.window.decorView); texts(d.window.decorView).contains("site-plan.pdf") }
        val files = d.supportFragmentManager.fragments.first { it is com.taltatix.business_opportunity.feature.detail.attachement.BusinessOpportunityFileFragment }
        val del = files.requireView().findViewById<View>(com.taltatix.business_opportunity.R.id.tvDel)
        // The delete control is expected to be visible because the signed-in staff id set by
        // openOpportunityFromList matches the row's reporter.
        assertTrue(del.visibility == View.VISIBLE)
        del.performClick()
        // The confirmation opens in the file fragment's child manager, not the activity's.
        val confirm = QualityFilterSteps.fragment<com.taltatix.baseui.widget.dialog.ConfirmDialog2>(files.childFragmentManager)
        confirm.requireView().findViewById<View>(com.taltatix.business_opportunity.R.id.mTvConfirm).performClick()
        // The request must use the DELETE method; its body is then checked for the file id.
        TestBackend.waitUntil { server.requests.any { it.method == "DELETE" && it.path.endsWith("business_opportunity/file/delete") } }
        assertTrue(server.requests.last { it.path.endsWith("file/delete") }.body.contains("f7"))
        // After the delete, the file's name must disappear from the tab.
        TestBackend.waitUntil { TestBackend.layOut(d.window.decorView); !texts(d.window.decorView).contains("site-plan.pdf") }
    }

    @Test
    fun taskContentPointTapOpensThatPointsCheck() {
        val server = TestBackend.signIn()
        // projectId is given at task level, and the test expects it in the parameter passed to the
        // next screen.
        server.put("quality/v2/t1", """{"taskId":"t1","taskNo":"PZ-304","taskStatus":"2","projectId":"p1","taskItemList":[
            {"address":"Block 1","taskPoints":[{"taskPointId":"tp1","pointName":"East gate","pointGroupId":"g1"}]}]}""")
        val a = TestBackend.openRoute("QualityTaskContentActivity", "quality", mapOf("key_id" to "t1")) as QualityTaskContentActivity
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("East gate") }
        // The point row inside the address group.
        TestBackend.lists(a.window.decorView, nested = true).first { it.id == R.id.rv_point && (it.adapter?.itemCount ?: 0) > 0 }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Robolectric only records the started intent here, so the test reads its extras without
        // launching the next screen.
        val next = org.robolectric.Shadows.shadowOf(a).nextStartedActivity
        assertTrue(next.component!!.className.endsWith("QualityTaskDetailActivity"))
        // getSerializableExtra(String) is deprecated on newer Android versions, hence the
        // suppression.
        @Suppress("DEPRECATION")
        val param = next.getSerializableExtra("key_bean") as com.taltatix.quality.entity.QualityTaskEditPointLocalParam
        // The parameter gathers values from three levels of the reply: taskId and projectId from
        // the task, address from the item group and taskPointId from the point.
        assertTrue(param.taskId == "t1" && param.taskPointId == "tp1" && param.address == "Block 1" && param.projectId == "p1")
    }

    @Test
    fun bulletinFormSampleRowShowsTheSpokenExample() {
        val server = TestBackend.signIn()
        com.pelmeza.basecore.config.Settings.Account.appProjectList = ""
        server.put("project", """[{"projectId":"p1","projectName":"Garden","name":"Garden"}]""")
        // Only verbalExample is expected on the sample row; writtenExample is not checked.
        server.put("information/bulletin/example", """{"verbalExample":"Report who, where and what happened","writtenExample":"Lift 2 stopped"}""")
        // As the bulletin list's add button opens it.
        val a = TestBackend.openRoute("EditInformationBulletinActivity", "bulletin") as FragmentActivity
        // The sample row shows a fixed label with the spoken example appended to it.
        TestBackend.waitUntil { texts(a.window.decorView).contains("查看示例：Report who, where and what happened") }
        a.findViewById<View>(com.taltatix.bulletin.R.id.mLayoutSample).performClick()
        // The sample opens as a ContentDialog in the activity's fragment manager, and the dialog
        // must repeat the spoken example.
        val dialog = QualityFilterSteps.fragment<com.taltatix.bulletin.feature.edit.dialog.ContentDialog>(a.supportFragmentManager)
        assertTrue(texts(dialog.requireView()).contains("Report who, where and what happened"))
    }

    @Test
    fun idlePatrolDoneTabListsTheMonthsTasksAndATaskOpensItsPatrol() {
        val server = TestBackend.signIn()
        // An empty tree reply, so only the task page stub supplies rows.
        server.put("idle/task/tree/list", "[]")
        server.put("idle/task/page", """{"rows":[{"taskId":"t9","houseId":"h9","houseName":"3-2-202","status":"1","finishAt":"2024-05-03 10:00:00","startAt":"2024-05-01 09:00:00"}],
            "total":1,"limit":10,"pages":1,"current":1}""")
        // As the "my patrols" tile routes to it.
        val a = TestBackend.openRoute("IdleHousePatrolListActivity", "idle", mapOf("type" to false))
        // One layout pass gives the state list its view holders before position 1 is looked up.
        TestBackend.layOut(a.window.decorView)
        // The "已巡检" state tab.
        TestBackend.lists(a.window.decorView).first { it.id == com.taltatix.idle.IdleResIds.Id.stateList }
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Tapping the second state tab sends a page request whose body has "status":"1", matching
        // the stubbed row's status.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("idle/task/page") && it.body.contains("\"status\":\"1\"") } }
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("3-2-202") }
        // nested = true also searches lists inside other lists; the one with a TaskAdapter and
        // rows holds the tasks.
        TestBackend.lists(a.window.decorView, nested = true).first { it.adapter is com.taltatix.idle.feature.patrol.tasklist.TaskAdapter && it.adapter!!.itemCount > 0 }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = org.robolectric.Shadows.shadowOf(a).nextStartedActivity
        assertTrue(next.component!!.className.endsWith("IdleHousePatrolDetailActivity"))
        // The row's taskId, not its houseId, is passed under "key_id".
        assertTrue(next.getStringExtra("key_id") == "t9")
    }

    /** Opens [path] of [module] as its tile routes to it, waits for [shown], taps the first row and returns the screen it starts. */
    private fun rowOpens(path: String, module: String, shown: String): android.content.Intent {
        val a = TestBackend.openRoute(path, module)
        // Each pass lays out again, since rows appear only after the stubbed page is bound.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).any { shown in it } }
        // Picks the first list whose own texts contain [shown], so a screen with several lists
        // resolves to the one holding the row.
        TestBackend.lists(a.window.decorView).first { l -> texts(l).any { shown in it } }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The intent is only recorded, so callers inspect its component and extras.
        return org.robolectric.Shadows.shadowOf(a).nextStartedActivity
    }

    @Test
    fun idleCorrectTaskRowOpensItsCorrection() {
        val server = TestBackend.signIn()
        server.put("idle/correct_task/page", """{"rows":[{"taskItemId":"c1","houseName":"3-1-201","correctRequired":"Repaint the wall"}],"total":1,"limit":10,"pages":1,"current":1}""")
        // The correction detail receives the row's taskItemId "c1".
        val next = rowOpens("IdleHouseCorrectTaskListActivity", "idle", "Repaint the wall")
        assertTrue(next.component!!.className.endsWith("IdleHouseCorrectTaskDetailActivity") && next.getStringExtra("key_id") == "c1")
    }

    @Test
    fun idleSpecialApplyRowOpensItsApply() {
        val server = TestBackend.signIn()
        // auditStatus "0" is passed as given; only applyTypeName is used to find the row.
        server.put("idle/special/apply/apply/page", """{"rows":[{"applyId":"ap1","applyTypeName":"Owner stays","auditStatus":"0"}],"total":1,"limit":10,"pages":1,"current":1}""")
        val next = rowOpens("IdlePatrolSpecialApplyListActivity", "idle", "Owner stays")
        // The apply detail receives the row's applyId "ap1".
        assertTrue(next.component!!.className.endsWith("IdleSpecialApplyDetailActivity") && next.getStringExtra("key_id") == "ap1")
    }

    @Test
    fun meetingAuditRowOpensItsAudit() {
        val server = TestBackend.signIn()
        server.put("meeting/audit", """{"rows":[{"id":"a1","auditId":"au1","creator":"Chen","roomName":"Lotus Hall","subject":"Budget review","auditStatus":"0",
            "startAt":"2024-05-01 09:00:00","endAt":"2024-05-01 10:00:00"}],"total":1,"limit":10,"pages":1,"current":1}""")
        // The row text joins the creator with a fixed suffix, so "Chen" alone would also match;
        // the full text pins the list.
        val next = rowOpens("MeetingRoomAuditListActivity", "meeting", "Chen提交的会议室申请")
        // The audit detail gets auditId "au1", not the row's id "a1".
        assertTrue(next.component!!.className.endsWith("MeetingRoomAuditDetailActivity") && next.getStringExtra("key_id") == "au1")
    }

    @Test
    fun birthdayCancelApprovalRowOpensItsApprovalPage() {
        val server = TestBackend.signIn()
        server.put("blessing/task/page", """{"rows":[{"taskId":"7","number":"BW-007","userName":"Zhang San","houseDisplayName":"Block 1-101",
            "staffName":"Wu","approvalStatus":"0","bpmnUrl":"http://127.0.0.1/bpmn/7"}],"total":1,"limit":10,"pages":1,"current":1}""")
        val next = rowOpens("BirthdayWishCancelApprovalListActivity", "birthday_wish", "BW-007")
        // This row opens a web page, not a native detail: the row's bpmnUrl is passed under
        // "web_url".
        assertTrue(next.component!!.className.endsWith("AgentWebActivity") && next.getStringExtra("web_url") == "http://127.0.0.1/bpmn/7")
    }

    @Test
    fun meetingBookingRowOpensItsRecord() {
        val server = TestBackend.signIn()
        server.put("meeting/apply", """{"rows":[{"id":"o1","auditNo":"SP009","roomName":"Lotus Hall","subject":"Budget review","creator":"Chen","auditStatus":"0",
            "meetingStatus":"0","startAt":"2030-01-02 09:00:00","endAt":"2030-01-02 09:30:00","bookDateDay":"2030-01-02","status":0}],"total":1,"limit":10,"pages":1,"current":1}""")
        // Opened by class rather than by route, with no extras.
        val a = TestBackend.open(com.taltatix.meeting.feature.record.MyMeetingRoomOrderHistoryActivity::class.java)
        // The wait keys on the status text the test expects this row to show.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).any { "待审批" in it } }
        // The list is found by its adapter type, MeetingRoomOrderHistoryAdapter.
        TestBackend.lists(a.window.decorView).first { it.adapter is com.taltatix.meeting.feature.record.MeetingRoomOrderHistoryAdapter }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = org.robolectric.Shadows.shadowOf(a).nextStartedActivity
        // The record detail receives the row's id "o1".
        assertTrue(next.component!!.className.endsWith("MeetingRoomRecordDetailActivity") && next.getStringExtra("key_id") == "o1")
    }

    /** Opens the opportunity list as the service grid does and starts the detail its row opens; the signed-in user reported it. */
    private fun openOpportunityFromList(): FragmentActivity {
        // Uses the server of the current sign-in, so callers must sign in first; the stubs added
        // here sit next to the caller's own.
        val server = TestBackend.server
        TestBackend.startWorkManager()
        // Set to "st1" so the signed-in user matches the row's reportStaffId.
        com.pelmeza.basecore.config.Settings.Account.staffId = "st1"
        val row = """{"opportunityId":"o1","opportunityName":"Harbour tower","opportunityStatus":"1","reportStaffId":"st1","reportStaffName":"Zhou Min","handlerStaffName":"Li Wei"}"""
        server.put("project_life/business_opportunity/page", """{"rows":[$row],"total":1}""")
        // The detail path ends with the opportunity id and returns the same row, so list and
        // detail agree.
        server.put("project_life/business_opportunity/detail/o1", row)
        val list = TestBackend.openRoute("BusinessOpportunityListActivity", "business_opportunity")
        // Exactly one row must be drawn before the first row is tapped.
        TestBackend.waitUntil { TestBackend.rows(list.window.decorView) == 1 }
        TestBackend.tapFirstRow(list.window.decorView)
        // The started intent is read from the application shadow and launched through
        // TestBackend.start to get the detail screen.
        val d = TestBackend.start(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity) as FragmentActivity
        // "Li Wei", the handler name, appearing means the detail reply has been bound.
        TestBackend.waitUntil { texts(d.window.decorView).any { "Li Wei" in it } }
        return d
    }

    @Test
    fun opportunityOwnershipTabListsTheHandoversOfTheOpportunity() {
        val server = TestBackend.signIn()
        server.put("project_life/business_opportunity/ascription/page", """{"rows":[{"newHandlerName":"Sun Li","remark":"Moved to the east team","createdName":"Zhou Min","opportunityStatus":"1"}],"total":1}""")
        val d = openOpportunityFromList()
        // Tab index 5 is the one the test expects to list the handovers.
        d.findViewById<com.google.android.material.tabs.TabLayout>(com.taltatix.business_opportunity.R.id.tabLayout).getTabAt(5)!!.select()
        // The person who made the change is shown after a fixed label, here "Zhou Min".
        TestBackend.waitUntil { TestBackend.layOut(d.window.decorView); texts(d.window.decorView).containsAll(listOf("Sun Li", "Moved to the east team", "操作人：Zhou Min")) }
        // The handover page is requested with the opportunity id "o1" in its query string.
        assertTrue(server.requests.any { it.path.endsWith("business_opportunity/ascription/page") && it.query.contains("opportunityId=o1") })
    }
}
