/*
 * Covers the fee-collection jobs one screen at a time. List screens open through routes via
 * open(). Detail and form screens are built with Robolectric from an intent carrying key_id or
 * key_bean. Report screens receive a report bean. Each test signs in, puts the answers the screen
 * will request, then either waits for rows or text to appear, or fills a form and inspects the
 * last body sent to the endpoint. findText, clickable and rowOf find views by text; usersLoaded
 * waits for house users; pickPicture feeds a file path into a screen's picture adapter.
 */
package com.taltatix.feecollection

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import com.pelmeza.housekeeper.AppInitializer
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.taltatix.feecollection.feature.task.reserve.record.detail.FeeCollectionReserveRecordDetailActivity
import com.taltatix.feecollection.feature.task.calledrecord.FeeCollectionAddCalledRecordActivity
import com.taltatix.guanjia.R
import com.zhy.view.flowlayout.TagFlowLayout
import android.widget.EditText
import org.junit.Assert.assertEquals
import com.pelmeza.basecore.config.Settings
import com.taltatix.feecollection.feature.task.detail.FeeCollectionTaskDetailActivity
import com.google.gson.Gson
import com.taltatix.baseui.widget.wheelpicker.entity.DatimeEntity
import com.taltatix.baseui.widget.wheelpicker.widget.DatimeWheelLayout
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskDetailBean
import com.taltatix.feecollection.feature.company.reserve.FeeCollectionCompanyAddReserveActivity
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.taltatix.feecollection.feature.task.apply.record.start.detail.FeeCollectionSpecialApplyStartRecordDetailActivity
import com.taltatix.feecollection.feature.task.assistant.receive.detail.FeeCollectionAssistantReceiveDetailActivity
import com.taltatix.feecollection.entity.FeeCollectionTaskHouseInfoBean
import com.taltatix.baseui.widget.CommTitleLayout
import com.taltatix.feecollection.feature.company.reserve.detail.FeeCollectionCompanyReserveDetailActivity
import com.taltatix.feecollection.feature.task.apply.add.FeeCollectionAddSpecialApplyActivity
import com.taltatix.baseui.widget.WorkOrderApplyInputWidget
import com.taltatix.feecollection.feature.company.follow.FeeCollectionCompanyAddOtherFollowActivity
import com.taltatix.feecollection.feature.company.mark.FeeCollectionCompanyMarkReasonActivity
import com.taltatix.feecollection.feature.company.plan.FeeCollectionCompanyTaskPaymentPlanListActivity
import com.taltatix.feecollection.feature.task.record.FeeCollectionTaskRecordListActivity
import com.taltatix.feecollection.feature.task.reserve.FeeCollectionCalledReserveActivity
import com.taltatix.feecollection.feature.task.lawsuit.FeeCollectionLawSuitActivity
import com.taltatix.feecollection.feature.company.follow.record.FeeCollectionCompanyFollowListActivity
import start.TestBackend
import start.TestBackend.shows
import start.TestBackend.report
import start.TestBackend.find
import com.taltatix.feecollection.feature.task.aisuggest.FeeCollectionAiSuggestActivity
import start.TestBackend.texts

/** Fee collection jobs, opened from the service tab's routes against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeeCollectionJobsTest {

    @get:Rule val koin = StopKoin()

    /**
     * Every route used here belongs to the feecollection group. map supplies the extras as
     * key-value pairs, or none when null.
     */
    private fun open(path: String, map: Map<String, Any>? = null) = TestBackend.openRoute(path, "feecollection", map)

    @Test
    fun reserveRemindersListMyReservations() {
        val server = TestBackend.signIn()
        server.put("collection/reserve/staff/list",
            """{"rows":[{"reserveId":"r1","houseName":"3-2-101","userName":"Li Lei","reserveAt":"2026-12-20 10:00"}],"total":1}""")
        // type true selects the staff's own reservations, which come from the staff list endpoint.
        // The project-wide test below shows the other branch.
        val a = open("FeeCollectionReserveRecordListActivity", mapOf("type" to true))
        // rows counts list rows in the window's tree. At least one means the single answer row has
        // bound.
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).any { it.contains("3-2-101") })
    }

    @Test
    fun allReservationsAreListedForTheChosenProject() {
        val server = TestBackend.signIn()
        // Two projects are offered, so every reserve request carrying projectId=p1 shows that the
        // first project is chosen by default.
        server.put("project", """[{"projectId":"p1","projectName":"North Park"},{"projectId":"p2","projectName":"South Park"}]""")
        server.put("collection/reserve/project/list",
            """{"rows":[{"reserveId":"r2","houseName":"5-1-202","userName":"Wu Hai","reserveAt":"2026-12-21 15:00"}],"total":1}""")
        // type false selects the project-wide reservation list, which needs a project before it
        // can ask.
        val a = open("FeeCollectionReserveRecordListActivity", mapOf("type" to false))
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).any { it.contains("5-1-202") })
        // The first project is chosen by default; the staff's own list is not asked for.
        assertTrue(server.requests.filter { it.path.endsWith("reserve/project/list") }.all { it.query.orEmpty().contains("projectId=p1") })
        assertTrue(server.requests.none { it.path.endsWith("reserve/staff/list") })
        // The filter button opens the project drawer (it threw while the layout had no end drawer).
        assertTrue(find(a.window.decorView, CommTitleLayout::class.java)!!.getTvRight().performClick())
    }

    @Test
    fun myTasksShowTheCommunityArrearsOfThePropertyFee() {
        val server = TestBackend.signIn()
        // Water is listed first, so ending up with f1 shows that the default fee item is not
        // simply the first position.
        server.put("collection/manage/house/fee/item/list", """[{"feeItemId":"f2","feeItemName":"Water"},{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/manage/statistic/community", """{"totalOweAmount":"300.00","oweFeeHouseCount":"1","totalTaskCount":"1","unfinishedTaskCount":"1",
            "houses":[{"unitName":"Block 3","children":[{"floor":"2","children":[{"houseId":"h1","houseName":"3-2-101","taskId":"t1"}]}]}]}""")
        val a = open("FeeCollectionTaskActivity")
        // Waiting for the household-count fragment ensures the statistic has been drawn before the
        // full summary text is compared.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("statistic/community") } && texts(a.window.decorView).any { it.contains("共1户") } }
        // The property fee item is chosen by default and sent with the statistic request.
        assertTrue(server.requests.last { it.path.endsWith("statistic/community") }.body.contains("\"feeItemId\":\"f1\""))
        // In the bracketed summary, the owing rooms, collection tasks and unfinished tasks match
        // oweFeeHouseCount, totalTaskCount and unfinishedTaskCount.
        shows(a, "【共1户，欠费房间1个，催收任务1个，未完成任务1个】")
    }

    @Test
    fun allTasksShowTheDefaultProjectsFirstCommunity() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"North Park"}]""")
        server.put("project/p1/community", """[{"communityId":"cm1","communityName":"Garden A"}]""")
        server.put("collection/manage/community/fee/item/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/manage/statistic", """{"oweFeeHouseCount":"2","totalTaskCount":"2","unfinishedTaskCount":"1",
            "houses":[{"unitName":"Block 1","children":[{"children":[{"houseId":"h1","houseName":"1-1-101","taskId":"t1"},{"houseId":"h2","houseName":"1-1-102","taskId":"t2"}]}]}]}""")
        val a = open("FeeCollectionAllTaskActivity")
        // With two owing houses and two tasks but unfinishedTaskCount 1, the counts differ, so two
        // swapped fields would change the expected text.
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("【共2户，欠费房间2个，催收任务2个，未完成任务1个】") } }
        val sent = server.requests.last { it.path.endsWith("collection/manage/statistic") }.body
        // The statistic body must carry the id picked from each earlier answer: the first project
        // p1, its first community cm1, and the fee item f1.
        assertTrue(sent, sent.contains("\"projectId\":\"p1\"") && sent.contains("\"communityId\":\"cm1\"") && sent.contains("\"feeItemId\":\"f1\""))
    }

    @Test
    fun reserveDetailShowsACancelledReservation() {
        val server = TestBackend.signIn()
        // cancel true marks the reservation as cancelled. The detail must show the cancelled label
        // alongside the category name.
        server.put("collection/reserve/detail/r1", """{"reserveId":"r1","houseName":"3-2-101","userName":"Li Lei","reserveCategoryName":"Visit","cancel":true}""")
        val app = RuntimeEnvironment.getApplication()
        // The activity is built directly rather than routed, so Koin is started here only when
        // sign-in left no context.
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // As the reserve list's item opens it: the reserve id under "key_id".
        val intent = Intent(app, FeeCollectionReserveRecordDetailActivity::class.java).putExtra("key_id", "r1")
        // Robolectric's setup() runs create, start, postCreate, resume and visible, so the
        // detail's load has started before the wait below.
        val a = Robolectric.buildActivity(FeeCollectionReserveRecordDetailActivity::class.java, intent).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("3-2-101") } }
        shows(a, "已取消")
        shows(a, "Visit")
    }

    @Test
    fun specialApplyRecordsListMyApplications() {
        val server = TestBackend.signIn()
        server.put("collection/special/apply/page/my", """{"rows":[{"applyId":"p1","houseName":"3-2-101","applyAt":"2026-12-01","auditStatus":"0"}],"total":1}""")
        val a = open("FeeCollectionSpecialApplyStartRecordListActivity")
        // The row count is awaited first because the list binds only after its page answer
        // arrives.
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        shows(a, "3-2-101")
    }

    @Test
    fun specialApplyAuditListsApplicationsToReview() {
        val server = TestBackend.signIn()
        server.put("collection/special/apply/page/leader", """{"rows":[{"applyId":"p1","houseName":"3-2-101","applyName":"Wang Fang","auditStatus":"0"}],"total":1}""")
        // The audit list reads the leader page endpoint. Its rows have the same shape as the
        // user's own applications but come from a different path.
        val a = open("FeeCollectionSpecialApplyReceiveRecordListActivity")
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        shows(a, "Wang Fang")
    }

    @Test
    fun assistRequestsListThoseIAskedFor() {
        val server = TestBackend.signIn()
        server.put("collection/assist/list", """{"rows":[{"assistId":"s1","houseName":"3-2-101","ownerName":"Li Lei","replyName":"Zhao Min"}],"total":1}""")
        // Requests the user created come from assist/list. This screen must show the replier's
        // name, a field only those rows carry.
        val a = open("FeeCollectionAssistantCreateListActivity")
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        shows(a, "Zhao Min")
    }

    @Test
    fun assistRequestsToMeAreListedForTheLeader() {
        val server = TestBackend.signIn()
        server.put("collection/assist/leader/list", """{"rows":[{"assistId":"s1","houseName":"3-2-101","createdName":"Sun Li","remark":"Owner abroad"}],"total":1}""")
        // Requests addressed to the leader come from assist/leader/list. This screen shows the
        // request's remark.
        val a = open("FeeCollectionAssistantReceiveListActivity")
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        shows(a, "Owner abroad")
    }

    /** The form's house-user part holds the users the stand-in gave (its submit checks them first). */
    private fun usersLoaded(a: Activity) = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<com.taltatix.feecollection.feature.house.user.HouseUserFragment>().any { it.hasUsersInHouse() }

    /**
     * Builds the follow-up form for task t1 and house h1, then waits for its two result tags.
     * Callers put the house-users answer before calling, because the form's submit checks those
     * users.
     */
    private fun followUpForm(server: apiserver.ApiServer): Activity {
        server.put("collection/task/progress/result/t1", """[{"name":"Promised to pay","value":"pr1"},{"name":"Refused","value":"pr2"}]""")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // As the task detail's "add follow-up" opens it: task id under "key_id", house id under "KEY_HOUSE_ID".
        val intent = Intent(app, FeeCollectionAddCalledRecordActivity::class.java).putExtra("key_id", "t1").putExtra("KEY_HOUSE_ID", "h1")
        // setup() takes the form through resume, so the result and house-user requests are sent
        // before the tag wait.
        val a = Robolectric.buildActivity(FeeCollectionAddCalledRecordActivity::class.java, intent).setup().get()
        // childCount 2 matches the two progress results put above, one tag each.
        TestBackend.waitUntil { (a.findViewById<TagFlowLayout>(R.id.tfl_tags)?.childCount ?: 0) == 2 }
        return a
    }

    @Test
    fun followUpSendsWhatWasTypedAndTheChosenResult() {
        val server = TestBackend.signIn()
        server.put("contacts/v2/house/h1/user", """[{"userId":"u1","realName":"Li Lei","phone":"13800000000"}]""")
        server.put("collection/task/add/progress", "true")
        val a = followUpForm(server)
        // Submit checks for house users first, so the test waits until the house-user fragment
        // reports that it has them.
        TestBackend.waitUntil { usersLoaded(a) }
        a.findViewById<EditText>(R.id.et_remark).setText("Owner will pay on Friday")
        // Tag 0 is the first result, pr1, the id the body must carry.
        a.findViewById<TagFlowLayout>(R.id.tfl_tags).getChildAt(0).performClick()
        a.findViewById<View>(R.id.btn_submit_task_detail_remark).performClick()
        // isFinishing turns true once a successful submit closes the form. The success toast is
        // read only after that.
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.last { it.path.endsWith("collection/task/add/progress") }.body
        assertTrue(sent, sent.contains("Owner will pay on Friday") && sent.contains("\"progressResultId\":\"pr1\"") && sent.contains("\"taskId\":\"t1\""))
        assertEquals("提交成功", TestBackend.latestToastText())
    }

    @Test
    fun aRefusedFollowUpShowsTheServerMessageAndStaysOpen() {
        val server = TestBackend.signIn()
        server.put("contacts/v2/house/h1/user", """[{"userId":"u1","realName":"Li Lei"}]""")
        // A body with result false and a message makes the submit fail. The form must toast that
        // message and stay open.
        server.put("collection/task/add/progress", """{"code":500,"result":false,"message":"Task already closed"}""")
        val a = followUpForm(server)
        TestBackend.waitUntil { usersLoaded(a) }
        a.findViewById<EditText>(R.id.et_remark).setText("Called again")
        // Tag 1 chooses pr2. Any result would do here, since the server refuses the submit
        // regardless.
        a.findViewById<TagFlowLayout>(R.id.tfl_tags).getChildAt(1).performClick()
        a.findViewById<View>(R.id.btn_submit_task_detail_remark).performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "Task already closed" }
        assertTrue(!a.isFinishing)
    }

    @Test
    fun followUpChecksContentThenResultBeforeSending() {
        val server = TestBackend.signIn()
        server.put("contacts/v2/house/h1/user", """[{"userId":"u1","realName":"Li Lei"}]""")
        val a = followUpForm(server)
        TestBackend.waitUntil { usersLoaded(a) }
        val submit = a.findViewById<View>(R.id.btn_submit_task_detail_remark)
        // The first tap has neither content nor a result, so the content prompt comes first. The
        // second tap has content, so it reaches the result prompt. Neither tap may send the
        // progress request.
        submit.performClick()
        assertEquals("请输入跟进内容", TestBackend.latestToastText())
        a.findViewById<EditText>(R.id.et_remark).setText("Called, no answer")
        submit.performClick()
        assertEquals("请选择跟进结果", TestBackend.latestToastText())
        assertTrue(server.requests.none { it.path.endsWith("collection/task/add/progress") })
    }

    @Test
    fun followUpIsRefusedForAHouseWithoutUsers() {
        val server = TestBackend.signIn()
        // An empty user list leaves the house without users. That prompt wins even though the
        // remark is filled and no result is chosen.
        server.put("contacts/v2/house/h1/user", "[]")
        val a = followUpForm(server)
        // The wait is on the users request itself, because usersLoaded would never turn true for
        // an empty list.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("house/h1/user") } }
        a.findViewById<EditText>(R.id.et_remark).setText("Called")
        a.findViewById<View>(R.id.btn_submit_task_detail_remark).performClick()
        assertEquals("请先维护房产业户信息", TestBackend.latestToastText())
    }

    /** As the service tab's report tiles pass it: a request with the tile's scope level and that level as style. */

    @Test
    fun completeRateRankingShowsTheRankedProjects() {
        val server = TestBackend.signIn()
        server.put("collection/scope/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/task/report/complete_rate/sort/list", """[{"name":"North Park","taskCount":"12","completeTaskCount":"6","completeRate":"0.5"}]""")
        // report(3) carries scope level 3, which the sort request must repeat together with the
        // only fee item, f1.
        val a = open("FeeCollectionProjectSortDataActivity", mapOf("key_bean" to report(3)))
        shows(a, "North Park")
        val sent = server.requests.last { it.path.endsWith("complete_rate/sort/list") }.body
        assertTrue(sent, sent.contains("\"scopeLevel\":3") && sent.contains("\"feeItemId\":\"f1\""))
        shows(a, "任务数量：12")
    }

    @Test
    fun personalLawReportNamesUnnamedRowsAfterTheSignedInStaff() {
        val server = TestBackend.signIn()
        // staffName is set after sign-in so that the report, once loaded, can name its unnamed row
        // after the signed-in staff.
        Settings.Account.staffName = "Zhou Yi"
        server.put("collection/scope/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        // The single detail row has an empty name. That is the row the staff name must fill.
        server.put("collection/task/law/statistic", """{"lawAmount":"100","lawCount":"1","normalAmount":"300","normalCount":"2","totalAmount":"400","totalCount":"3",
            "details":[{"id":"d1","name":"","lawCount":"1","normalCount":"2","totalCount":"3","lawAmount":"100","normalAmount":"300","totalAmount":"400"}]}""")
        val a = open("FeeCollectionFeeOwingDataActivity", mapOf("key_bean" to report(5)))
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("Zhou Yi") } }
        assertTrue(server.requests.last { it.path.endsWith("collection/task/law/statistic") }.body.contains("\"scopeLevel\":5"))
    }

    @Test
    fun taskDetailShowsTheHouseItsArrearsAndOpensTheFollowUp() {
        val server = TestBackend.signIn()
        server.put("collection/task/detail/t1", """{"taskId":"t1","houseId":"h1","projectName":"North Park","houseName":"3-2-101","levelName":"Level 2",
            "ownerName":"Li Lei","totalFee":"300.00","currentFee":"100.00","historyFee":"200.00","collectionStaffName":"Zhou Yi",
            "collectionLevelMustTaskVos":[{"itemName":"催费记录跟进","itemValue":"FOLLOW_PROGRESS","finish":false}]}""")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // As a house in the task list opens it.
        val intent = Intent(app, FeeCollectionTaskDetailActivity::class.java).putExtra("key_id", "t1")
            .putExtra(FeeCollectionTaskDetailActivity.KEY_HOUSE_ID, "h1").putExtra(FeeCollectionTaskDetailActivity.KEY_FEE_ITEM_NAME, "物业费")
        // KEY_HOUSE_ID and KEY_FEE_ITEM_NAME are the detail activity's own constants, so this
        // intent stays in step if their values change.
        val a = Robolectric.buildActivity(FeeCollectionTaskDetailActivity::class.java, intent).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("3-2-101") } }
        // totalFee is shown after a label and two spaces, while historyFee appears with only the
        // yuan suffix.
        shows(a, "共计  300.00元")
        shows(a, "200.00元")
        TestBackend.layOut(a.window.decorView)
        // Position 0 is the one must-do item, the follow-up record. Clicking it starts the
        // add-called-record form with the task id under key_id.
        a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mTodoRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(FeeCollectionAddCalledRecordActivity::class.java.name, next.component!!.className)
        assertEquals("t1", next.getStringExtra("key_id"))
    }

    @Test
    fun companyTaskPoolShowsItsTaskCounts() {
        val server = TestBackend.signIn()
        // One row with status 1 and contractStatus 1. The pending-confirmation and in-progress
        // texts checked below are what the row shows for these values.
        server.put("company/returned/task/statistic", """{"totalTaskCount":"4","returnedTaskCount":"2","taskAppVoPage":{"rows":[{"taskId":"c1",
            "taskName":"Mall rent arrears","status":"1","returnedFee":"1200","partyAName":"Chen Bo","partyAPhone":"13900000000","contractStatus":"1"}],"total":1}}""")
        val a = open("FeeCollectionCompanyTaskActivity")
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("(共4个，需催款2个)") } && texts(a.window.decorView).any { it.contains("Mall rent arrears") } }
        // The pool pages its list, and its first load must ask for page=1 in the query.
        assertTrue(server.requests.any { it.path.endsWith("company/returned/task/statistic") && it.query.orEmpty().contains("page=1") })
        shows(a, "待回款确认")
        // Party A's name and phone are joined by a single space in one text view.
        shows(a, "Chen Bo 13900000000")
        shows(a, "进行中")
        // A tap on the row opens the task's detail with its id.
        (findText(a.window.decorView, "Mall rent arrears")!!.parent.parent.parent as View).performClick()
        // The tap above goes to the view three parents above the title text, the row's clickable
        // root in this item layout. The started intent must name the company detail activity and
        // carry c1.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.taltatix.feecollection.feature.company.detail.FeeCollectionCompanyTaskDetailActivity", next.component!!.className)
        assertEquals("c1", next.getStringExtra("key_id"))
    }

    /** A reload whose statistic has no levels shows the empty tip instead of the level legend of the load before. */
    @Test
    fun companyTaskPoolDropsTheLevelLegendWhenAReloadHasNoLevels() {
        val server = TestBackend.signIn()
        server.put("company/returned/task/statistic", """{"totalTaskCount":"1","returnedTaskCount":"1",
            "taskLevelStatisticVos":[{"levelId":"lv1","levelName":"Urgent","percent":"100"}],"taskAppVoPage":{"rows":[],"total":0}}""")
        // The route result is cast to the concrete activity to reach its binding and its view
        // model.
        val a = open("FeeCollectionCompanyTaskActivity") as com.taltatix.feecollection.feature.company.FeeCollectionCompanyTaskActivity
        // Two requests are the screen's and the list's first loads. The wait also needs every
        // view-model job to have finished, so a late first answer cannot redraw the legend after
        // the statistic is replaced.
        val legend = a.mDataBind.chartTipList
        // The screen and its list each load page 1: both answers are in before the statistic changes.
        TestBackend.waitUntil { TestBackend.layOut(legend); texts(legend).contains("Urgent") && server.requests.size == 2 &&
            a.getViewModel().viewModelScope.coroutineContext.job.children.none { it.isActive } }
        // The new answer for the same path has an empty level list, so the next statistic load
        // returns no levels.
        server.put("company/returned/task/statistic", """{"totalTaskCount":"0","returnedTaskCount":"0","taskLevelStatisticVos":[],"taskAppVoPage":{"rows":[],"total":0}}""")
        // A search from the box reloads the statistic.
        a.mDataBind.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("(共0个，需催款0个)") } }
        TestBackend.layOut(legend)
        // After the reload, the legend must no longer hold the level from the first load.
        assertTrue(texts(legend).toString(), "Urgent" !in texts(legend))
    }

    @Test
    fun taskLevelReportShowsEachLevelWithItsTaskCount() {
        val server = TestBackend.signIn()
        server.put("collection/scope/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        // Here taskCount arrives as a JSON number rather than a string, and it is shown after the
        // full-width colon as 7.
        server.put("collection/task/report/task_level/list", """{"pieChartDatas":[{"taskLevelId":"l1","taskLevelName":"Level 1","taskCount":7,"taskLevelColor":"#FF0000"}],
            "taskLevelDetails":[{"name":"North Park","taskLevelName":"Level 1","taskCount":7,"billingAgeDesc":"3-6 months","completeRate":"0.5","taskLevelColor":"#FF0000"}]}""")
        val a = open("FeeCollectionTaskLevelDataReportsActivity", mapOf("key_bean" to report(1)))
        shows(a, "North Park")
        shows(a, "任务数：7")
        // Any request to keeper/manager_area fails the test. The report must load from the
        // fee-item scope alone.
        assertTrue(server.requests.none { it.path.contains("keeper/manager_area") })
    }

    @Test
    fun specialApplyDetailShowsARejectedStopApplicationWithItsDeadline() {
        val server = TestBackend.signIn()
        // Type 4 with validDays and validDeadline, and auditStatus 2 with auditRemark, are the
        // fields behind the day count, deadline, rejected label and reason checked below.
        server.put("collection/special/apply/detail/p1", """{"applyId":"p1","houseName":"3-2-101","type":"4","validDays":"30","validDeadline":"2027-01-16",
            "auditStatus":"2","auditRemark":"Missing contract copy"}""")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // As an item of "my applications" opens it: the apply id under "key_id".
        val intent = Intent(app, FeeCollectionSpecialApplyStartRecordDetailActivity::class.java).putExtra("key_id", "p1")
        val a = Robolectric.buildActivity(FeeCollectionSpecialApplyStartRecordDetailActivity::class.java, intent).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("3-2-101") } }
        // Type 4: a validity in days and its deadline; status 2: rejected with the reason.
        shows(a, "30天")
        shows(a, "2027-01-16")
        shows(a, "审批驳回")
        shows(a, "Missing contract copy")
    }

    @Test
    fun leaderRepliesToAnAssistRequest() {
        val server = TestBackend.signIn()
        server.put("collection/assist/detail/s1", """{"assistId":"s1","houseName":"3-2-101","createdName":"Sun Li","remark":"Owner abroad"}""")
        // The reply endpoint answers true, which lets the screen report success.
        server.put("collection/assist/reply", "true")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // As an item of the leader's assist list opens it: the assist id under "key_id".
        val intent = Intent(app, FeeCollectionAssistantReceiveDetailActivity::class.java).putExtra("key_id", "s1")
        val a = Robolectric.buildActivity(FeeCollectionAssistantReceiveDetailActivity::class.java, intent).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("Owner abroad") } }
        val submit = a.findViewById<View>(R.id.mTvSubmit)
        // An empty reply is refused with a toast before any request is made.
        submit.performClick()
        assertEquals("请输入回复内容", TestBackend.latestToastText())
        a.findViewById<EditText>(R.id.mEtRemark).setText("I will call the owner tomorrow")
        submit.performClick()
        // The success toast is awaited because the reply request runs after the click returns.
        TestBackend.waitUntil { TestBackend.latestToastText() == "提交成功" }
        val sent = server.requests.last { it.path.endsWith("collection/assist/reply") }.body
        assertTrue(sent, sent.contains("\"assistId\":\"s1\"") && sent.contains("I will call the owner tomorrow"))
    }

    @Test
    fun reasonReportAddsTheUnmarkedShareToTheClassifiedReasons() {
        val server = TestBackend.signIn()
        server.put("collection/scope/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        // allAmount 1000.00 against reason totals of 800.50 leaves 199.50 that no reason covers.
        // The report is expected to list that gap as unmarked, though this test checks only the
        // label.
        server.put("collection/task/reason/statistic", """{"allAmount":"1000.00","totalAmount":"800.50","totalCount":"5",
            "reasons":[{"reasonId":"r1","reasonName":"Hardship","reasonAmount":"800.50","reasonCount":"5"}],
            "entries":[{"id":"e1","name":"North Park","amount":"1000.00","count":"5","percentage":"40"}]}""")
        val a = open("FeeCollectionTaskReasonActivity", mapOf("key_bean" to report(2)))
        shows(a, "North Park")
        shows(a, "任务数量：5")
        shows(a, "未标记原因")
    }

    @Test
    fun calledHistoryListsTheTasksFollowUps() {
        val server = TestBackend.signIn()
        server.put("collection/task/progress/t1", """[{"progressId":"g1","content":"Owner promised to pay","createdAt":"2026-12-10 09:30:00","collectionStaffName":"Zhou Yi","sync":false}]""")
        // As the task detail's "history" opens it: the house info with the task id under "key_bean".
        val house = FeeCollectionTaskHouseInfoBean().apply { taskId = "t1"; houseId = "h1"; houseName = "3-2-101" }
        // Only the task id in the key_bean feeds the history path, progress/t1, while the house
        // fields come along in the same bean.
        val a = open("FeeCollectionTaskCalledHistoryActivity", mapOf("key_bean" to house))
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 && texts(a.window.decorView).any { it.contains("Owner promised to pay") } }
    }

    @Test
    fun companyReservationSendsTypeDescriptionAndPickedTime() {
        val server = TestBackend.signIn()
        // Two reserve types are offered. The second, rt2, is the one chosen below.
        server.put("company/returned/reserve/list", """[{"id":"rt1","name":"Visit"},{"id":"rt2","name":"Call"}]""")
        server.put("company/returned/reserve/add", "true")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // As the company task detail's "reserve" opens it: the task detail under "key_bean".
        val task = Gson().fromJson("""{"taskId":"c1","taskName":"Mall rent arrears","levelName":"Level 1"}""", FeeCollectionCompanyTaskDetailBean::class.java)
        val intent = Intent(app, FeeCollectionCompanyAddReserveActivity::class.java).putExtra("key_bean", task)
        val a = Robolectric.buildActivity(FeeCollectionCompanyAddReserveActivity::class.java, intent).setup().get()
        val types = a.findViewById<RecyclerView>(R.id.reserveTypeList)
        // The type list binds its two rows only after the answer arrives. Clicks before then would
        // find no child.
        TestBackend.waitUntil { types.childCount == 2 }
        // Save with nothing filled in is refused on the type first.
        a.findViewById<View>(R.id.saveButton).performClick()
        assertEquals("请选择预约类型", TestBackend.latestToastText())
        types.getChildAt(1).performClick()
        a.findViewById<EditText>(R.id.input).setText("Meet the finance manager")
        // With a type and text but no time, save is refused on the time.
        a.findViewById<View>(R.id.saveButton).performClick()
        assertEquals("请选择预约时间", TestBackend.latestToastText())
        a.findViewById<View>(R.id.reserveTime).performClick()
        val picker = ShadowDialog.getLatestDialog()
        // Tomorrow at 10:30 local time is a future moment for the picker. It reaches the body as
        // that day followed by 10:30:00.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 30) }
        // setDefaultValue moves all the picker wheels to the chosen moment at once. The confirm
        // tap then reads that value.
        find(picker.window!!.decorView, DatimeWheelLayout::class.java)!!.setDefaultValue(DatimeEntity.target(tomorrow))
        val ok = findText(picker.window!!.decorView, "确定")!!
        ok.performClick()
        a.findViewById<View>(R.id.saveButton).performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.last { it.path.endsWith("company/returned/reserve/add") }.body
        // The day is formatted with the same pattern as the body's date part, so the check holds
        // whatever day the test runs.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(tomorrow.time)
        assertTrue(sent, sent.contains("\"taskId\":\"c1\"") && sent.contains("\"reserveCategoryId\":\"rt2\"")
            && sent.contains("Meet the finance manager") && sent.contains("$day 10:30:00"))
        assertEquals("提交成功", TestBackend.latestToastText())
    }

    @Test
    fun companyReservationsAndAbnormalityAppliesListTheirRows() {
        val server = TestBackend.signIn()
        // Three list screens, each with its own endpoint. The loop opens each screen and waits for
        // a text that only its own row carries.
        server.put("company/returned/reserve/staff/list", """{"rows":[{"reserveId":"cr1","reserveCategoryName":"Visit","taskName":"Mall rent arrears","cancel":true}],"total":1}""")
        server.put("abnormality/apply/page/leader", """{"rows":[{"abnormalityId":"a1","taskName":"Office rent","applyName":"Wang Fang","auditStatus":"0"}],"total":1}""")
        server.put("abnormality/apply/page/my", """{"rows":[{"abnormalityId":"a2","taskName":"Shop rent","auditStatus":"2"}],"total":1}""")
        for ((path, text) in listOf("FeeCollectionCompanyReserveRecordListActivity" to "Mall rent arrears",
                "FeeCollectionCompanyReceiveSpecialApplyListActivity" to "Wang Fang", "FeeCollectionCompanyStartSpecialApplyListActivity" to "Shop rent")) {
            val a = open(path)
            TestBackend.waitUntil { texts(a.window.decorView).any { it.contains(text) } }
            // After the text shows, each screen must also count at least one row, so text found
            // outside the list does not pass on its own.
            assertTrue(path, TestBackend.rows(a.window.decorView) >= 1)
        }
    }

    @Test
    fun cancellingACompanyReservationSendsTheCancelCall() {
        val server = TestBackend.signIn()
        // The answer marks the reservation neither cancelled nor out of time, which is the state
        // in which the test taps cancel.
        server.put("company/returned/reserve/detail/cr1", """{"reserveId":"cr1","taskId":"c1","reserveCategoryName":"Visit","taskName":"Mall rent arrears","cancel":false,"outTime":false,"surplusTime":60}""")
        server.put("company/returned/reserve/cancel/cr1", "true")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // As the company reserve list's item opens it: the reserve id under "key_id".
        val intent = Intent(app, FeeCollectionCompanyReserveDetailActivity::class.java).putExtra("key_id", "cr1")
        val a = Robolectric.buildActivity(FeeCollectionCompanyReserveDetailActivity::class.java, intent).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("Mall rent arrears") } }
        // The task name opens the company task's detail.
        a.findViewById<View>(R.id.tv_task_name).performClick()
        val task = shadowOf(app).nextStartedActivity
        assertEquals("com.taltatix.feecollection.feature.company.detail.FeeCollectionCompanyTaskDetailActivity", task.component!!.className)
        assertEquals("c1", task.getStringExtra("key_id"))
        a.findViewById<View>(R.id.tv_cancel).performClick()
        // Cancel asks for confirmation in a dialog. Only the dialog's confirm text sends the
        // cancel call.
        findText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "取消预约成功" }
        assertTrue(server.requests.any { it.path.endsWith("company/returned/reserve/cancel/cr1") })
    }

    /**
     * Opens the detail of a rejected type-4 application for task t1, with one attachment and a
     * remark, and waits until the rejection reason shows. Callers put any further answers before
     * calling.
     */
    private fun rejectedApply(server: apiserver.ApiServer): Activity {
        server.put("collection/special/apply/detail/p1", """{"applyId":"p1","taskId":"t1","houseName":"3-2-101","type":"4","validDays":"30",
            "attachments":["http://127.0.0.1/a.jpg"],"remark":"Sold, buyer not moved in","auditStatus":"2","auditRemark":"Missing contract copy"}""")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        val intent = Intent(app, FeeCollectionSpecialApplyStartRecordDetailActivity::class.java).putExtra("key_id", "p1")
        val a = Robolectric.buildActivity(FeeCollectionSpecialApplyStartRecordDetailActivity::class.java, intent).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("Missing contract copy") } }
        return a
    }

    @Test
    fun aRejectedApplyIsResubmittedWithWhatWasTyped() {
        val server = TestBackend.signIn()
        server.put("collection/special/apply/update", "true")
        val detail = rejectedApply(server)
        detail.findViewById<View>(R.id.mTvReSubmit).performClick()
        // The resubmit tap starts the apply form. That intent is read from the application and
        // started with TestBackend.start.
        val a = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // The form is prefilled from the rejected application, which shows once its remark text
        // appears.
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("Sold, buyer not moved in") } }
        // For this type, edit_content holds the validity in days. 45 replaces the earlier 30 and
        // must reach the body as validDays "45".
        a.findViewById<EditText>(R.id.edit_content).setText("45")
        a.findViewById<EditText>(R.id.edit_note).setText("Contract copy attached")
        a.findViewById<View>(R.id.btnNext).performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.last { it.path.endsWith("collection/special/apply/update") }
        // The application id travels in the query, while the edited fields travel in the body,
        // where the type stays 4.
        assertTrue(sent.body, sent.query.orEmpty().contains("applyId=p1") && sent.body.contains("Contract copy attached")
            && sent.body.contains("\"validDays\":\"45\"") && sent.body.contains("\"type\":\"4\""))
    }

    @Test
    fun theApplyDetailLeadsToItsCollectionTask() {
        val a = rejectedApply(TestBackend.signIn())
        // The ok button starts the collection task detail with the application's task id.
        // shadowOf(a) reads the intents started by this activity.
        a.findViewById<View>(R.id.ok).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(FeeCollectionTaskDetailActivity::class.java.name, next.component!!.className)
        assertEquals("t1", next.getStringExtra("key_id"))
    }

    @Test
    fun terminatingARejectedApplySendsTheReason() {
        val server = TestBackend.signIn()
        server.put("collection/special/apply/terminated", "true")
        val a = rejectedApply(server)
        a.findViewById<View>(R.id.mTvTerminalFlow).performClick()
        // The terminate action shows a dialog holding a WorkOrderApplyInputWidget. The wait ends
        // once that widget is in the latest dialog.
        TestBackend.waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it, WorkOrderApplyInputWidget::class.java) } != null }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        find(dialog, WorkOrderApplyInputWidget::class.java)!!.getInputView().setText("Owner paid in full")
        // clickable skips the whole input widget, so the first clickable text it finds is the
        // dialog's own button.
        clickable(dialog)!!.performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.last { it.path.endsWith("collection/special/apply/terminated") }.body
        assertTrue(sent, sent.contains("\"applyId\":\"p1\"") && sent.contains("Owner paid in full"))
    }

    @Test
    fun aNewWhiteListApplyAsksForItsTypeFirst() {
        val server = TestBackend.signIn()
        // A category exists, but none is ticked before next. The form refuses with the type prompt
        // and sends nothing.
        server.put("collection/apply/category/list", """[{"id":"c1","name":"VIP","deadline":"6"}]""")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // As the task detail's "special apply" opens it: the house info under "key_bean".
        val house = FeeCollectionTaskHouseInfoBean().apply { taskId = "t1"; houseId = "h1"; houseName = "3-2-101" }
        val intent = Intent(app, FeeCollectionAddSpecialApplyActivity::class.java).putExtra("key_bean", house)
        val a = Robolectric.buildActivity(FeeCollectionAddSpecialApplyActivity::class.java, intent).setup().get()
        a.findViewById<View>(R.id.btnNext).performClick()
        assertEquals("请选择白名单类型", TestBackend.latestToastText())
        assertTrue(server.requests.none { it.path.endsWith("collection/special/apply/add") })
    }

    /** The dialog's button: the clickable text outside the input widget. */
    private fun clickable(v: View): View? = if (v is WorkOrderApplyInputWidget) null else if (v is android.widget.TextView && v.hasOnClickListeners()) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    /** A company task as its detail screen hands it on: the detail bean under "key_bean". */
    private fun companyTask(json: String = "") = Gson().fromJson("""{"taskId":"c1","taskName":"Mall rent arrears","levelName":"Level 1",
        "processPoint":"1","contractVo":{"contractStatus":"1"}$json}""", FeeCollectionCompanyTaskDetailBean::class.java)

    /**
     * Builds a screen directly from an intent with one serializable extra, starting Koin first
     * when no context exists, and runs it through setup().
     */
    private fun <A : Activity> openWith(cls: Class<A>, key: String, value: java.io.Serializable): A {
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        return Robolectric.buildActivity(cls, Intent(app, cls).putExtra(key, value)).setup().get()
    }

    @Test
    fun companyOtherFollowUpSendsTheTypedRecord() {
        val server = TestBackend.signIn()
        server.put("company/returned/task/add/progress", "true")
        // The company task detail's "更新其他跟进" action.
        val a = openWith(FeeCollectionCompanyAddOtherFollowActivity::class.java, "key_bean", companyTask())
        // companyTask() with no extra JSON gives contractStatus 1. The form shows that status and
        // sends it back with the record.
        shows(a, "进行中")
        val submit = a.findViewById<View>(R.id.mTvSubmit)
        submit.performClick()
        assertEquals("请输入跟进记录", TestBackend.latestToastText())
        a.findViewById<EditText>(R.id.etInput).setText("Finance will pay next week")
        submit.performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.last { it.path.endsWith("company/returned/task/add/progress") }.body
        assertTrue(sent, sent.contains("\"taskId\":\"c1\"") && sent.contains("Finance will pay next week") && sent.contains("\"contractStatus\":\"1\""))
    }

    @Test
    fun companyMarkReasonSendsTheChosenCategoryAndReasons() {
        val server = TestBackend.signIn()
        // The reasons path ends with the category id k1, so reasons are requested only after the
        // category row is tapped.
        server.put("company/returned/task/reason/category/list", """[{"categoryId":"k1","categoryName":"Cash flow"}]""")
        server.put("company/returned/task/reason/k1", """[{"reasonId":"rs1","reasonName":"Budget late"},{"reasonId":"rs2","reasonName":"Dispute"}]""")
        server.put("company/returned/task/mark/reason", "true")
        // The company task detail's "标记欠费原因" item.
        val a = openWith(FeeCollectionCompanyMarkReasonActivity::class.java, "key_bean", companyTask())
        shows(a, "Mall rent arrears")
        val types = a.findViewById<RecyclerView>(R.id.mRvFeeType)
        TestBackend.waitUntil { types.childCount == 1 }
        types.getChildAt(0).performClick()
        val reasons = a.findViewById<RecyclerView>(R.id.mRvFeeReason)
        TestBackend.waitUntil { reasons.childCount == 2 }
        // Only the second reason, rs2, is tapped, so reasonIds must hold just that id.
        reasons.getChildAt(1).performClick()
        a.findViewById<EditText>(R.id.mEtInput).setText("Tenant disputes the service fee")
        a.findViewById<View>(R.id.button_confirm).performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.last { it.path.endsWith("company/returned/task/mark/reason") }.body
        assertTrue(sent, sent.contains("\"taskId\":\"c1\"") && sent.contains("\"reasonCategoryId\":\"k1\"")
            && sent.contains("\"reasonIds\":[\"rs2\"]") && sent.contains("Tenant disputes the service fee"))
    }

    @Test
    fun companyPaymentPlansListTheTasksPlans() {
        val server = TestBackend.signIn()
        // planFee 1200 with returnedFee 200 and returnedStatus 1 is shown as a partial return. The
        // plan date is shown in the year-month-day form with Chinese units.
        server.put("company/returned/task/c1/plan", """[{"planId":"pl1","planName":"Q1 rent","planFee":"1200","returnedFee":"200","returnedStatus":1,
            "planReturnedDate":"2026-03-31 00:00:00","serviceStartDate":"2026-01-01 00:00:00","serviceEndDate":"2026-03-31 00:00:00"}]""")
        // The company task detail's "all plans".
        val a = openWith(FeeCollectionCompanyTaskPaymentPlanListActivity::class.java, "key_bean", companyTask())
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 && texts(a.window.decorView).any { it.contains("Q1 rent") } }
        shows(a, "部分回款")
        shows(a, "2026年03月31日")
        shows(a, "Mall rent arrears")
    }

    @Test
    fun theHousesTaskRecordsListEachTaskWithItsState() {
        val server = TestBackend.signIn()
        // Two tasks: t0 has state 5 and a finish day, t1 has state 2. The screen shows the
        // finished label, that day, and the legal-collection label for them.
        server.put("collection/task/house/history/h1", """[{"taskId":"t0","feeItemName":"物业费","totalFee":"860","taskState":"5","finishAt":"2026-06-30"},
            {"taskId":"t1","feeItemName":"Water","totalFee":"120","taskState":"2"}]""")
        // As the task detail's "task records" opens it: the house info under "key_bean".
        val house = FeeCollectionTaskHouseInfoBean().apply { taskId = "t1"; houseId = "h1"; houseName = "3-2-101" }
        val a = openWith(FeeCollectionTaskRecordListActivity::class.java, "key_bean", house)
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 2 && texts(a.window.decorView).any { it.contains("860") } }
        shows(a, "3-2-101")
        shows(a, "已完成")
        shows(a, "2026-06-30")
        shows(a, "法催中")
    }

    @Test
    fun aCallReservationSendsTheChosenTypeTimeAndRemark() {
        val server = TestBackend.signIn()
        server.put("collection/reserve/category/list", """[{"name":"Visit","value":"v1"},{"name":"Call back","value":"v2"}]""")
        server.put("collection/reserve/add", "true")
        // As the task detail's "reserve" opens it: the house info under "key_bean", no reserve id.
        val house = FeeCollectionTaskHouseInfoBean().apply { taskId = "t1"; houseId = "h1"; houseName = "3-2-101"; levelName = "Level 2"; levelColor = "#FF0000" }
        val a = openWith(FeeCollectionCalledReserveActivity::class.java, "key_bean", house)
        shows(a, "提交预约")
        val tags = find(a.window.decorView, TagFlowLayout::class.java)!!
        TestBackend.waitUntil { tags.childCount == 2 }
        val submit = a.findViewById<View>(R.id.mTvSubmit)
        submit.performClick()
        // With no time picked, this form refuses on the time before the type, which is the reverse
        // of the company reservation form's order.
        assertEquals("请选择预约时间", TestBackend.latestToastText())
        a.findViewById<View>(R.id.mTvReserveTime).performClick()
        val picker = ShadowDialog.getLatestDialog()
        // 9:15 tomorrow reaches the body as that day followed by 09:15:00, zero-padded.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 15) }
        find(picker.window!!.decorView, DatimeWheelLayout::class.java)!!.setDefaultValue(DatimeEntity.target(tomorrow))
        findText(picker.window!!.decorView, "确定")!!.performClick()
        submit.performClick()
        assertEquals("请选择预约类型", TestBackend.latestToastText())
        tags.getChildAt(1).performClick()
        a.findViewById<EditText>(R.id.edit_text).setText("Owner back from abroad")
        submit.performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.last { it.path.endsWith("collection/reserve/add") }.body
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(tomorrow.time)
        assertTrue(sent, sent.contains("\"taskId\":\"t1\"") && sent.contains("\"reserveCategoryId\":\"v2\"")
            && sent.contains("Owner back from abroad") && sent.contains("$day 09:15:00"))
    }

    @Test
    fun aLawsuitForATaskWithoutAHouseAsksForTheHouseUsersOnSave() {
        TestBackend.signIn()
        // An empty houseId is the case in which save stops at the house-users prompt.
        val house = FeeCollectionTaskHouseInfoBean().apply { taskId = "t1"; houseId = ""; houseName = "3-2-101" }
        val a = openWith(FeeCollectionLawSuitActivity::class.java, "key_bean", house)
        a.findViewById<View>(R.id.mTvSave).performClick()
        assertEquals("请先维护房产业户信息", TestBackend.latestToastText())
    }

    @Test
    fun aSelfFiledLawsuitAsksForTheCaseNumberAndSendsIt() {
        val server = TestBackend.signIn()
        server.put("contacts/v2/house/h1/user", """[{"userId":"u1","realName":"Li Lei"}]""")
        server.put("collection/task/take/lega", "true")
        // As the task detail's "lawsuit" opens it: the house info under "key_bean", filed by ourselves.
        val house = FeeCollectionTaskHouseInfoBean().apply { taskId = "t1"; houseId = "h1"; houseName = "3-2-101" }
        val a = openWith(FeeCollectionLawSuitActivity::class.java, "key_bean", house)
        TestBackend.waitUntil { usersLoaded(a) }
        // The self-filed group's "file suit" option shows the case number box.
        a.findViewById<android.widget.RadioButton>(R.id.mRbLawsuitNo).performClick()
        // The radio button clicked above reveals the case number box. Saving without a number must
        // stop at the case number prompt.
        val submit = a.findViewById<View>(R.id.mTvSave)
        submit.performClick()
        assertEquals("请输入案号", TestBackend.latestToastText())
        a.findViewById<EditText>(R.id.mEtRemark).setText("(2026) Civil 123")
        submit.performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.last { it.path.endsWith("collection/task/take/lega") }.body
        // Self filing sends lawType 1 and filing a suit sends lawsuitType 2, with the typed case
        // number in the body.
        assertTrue(sent, sent.contains("\"taskId\":\"t1\"") && sent.contains("\"lawType\":\"1\"") && sent.contains("\"lawsuitType\":\"2\"")
            && sent.contains("(2026) Civil 123"))
    }

    @Test
    fun companyFollowRecordsListTheTasksFollowUps() {
        val server = TestBackend.signIn()
        server.put("company/returned/task/progress/c1", """[{"progressId":"g1","taskId":"c1","itemName":"Reserve","content":"Met the finance manager",
            "createdAt":"2026-12-10 09:30:00","sync":false,"syncHouseId":"","syncHouseName":""}]""")
        // The company task detail's follow-up "more".
        val a = openWith(FeeCollectionCompanyFollowListActivity::class.java, "key_bean", companyTask())
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 && texts(a.window.decorView).any { it.contains("Met the finance manager") } }
        shows(a, "2026-12-10 09:30:00")
    }

    private fun findText(v: View, text: String): View? = if (v is android.widget.TextView && v.text.toString() == text) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findText(g.getChildAt(it), text) } }

    @Test
    fun companyTaskDetailShowsTheTaskAndOpensItsFollowUps() {
        val server = TestBackend.signIn()
        server.put("company/returned/task/detail/c1", """{"taskId":"c1","taskName":"Mall rent arrears","levelName":"Level 1","partyAName":"Chen Bo",
            "partyAPhone":"13900000000","processPoint":"1","currentPlanFee":"1200","levelTaskVos":[],"contractVo":{"contractStatus":"1","projectName":"North Park"}}""")
        server.put("company/returned/task/progress/c1", "[]")
        // As a row of the company task pool opens it.
        val a = TestBackend.open(com.taltatix.feecollection.feature.company.detail.FeeCollectionCompanyTaskDetailActivity::class.java) { putExtra("key_id", "c1") }
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("Mall rent arrears") } }
        shows(a, "Level 1")
        shows(a, "Chen Bo 13900000000")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The follow-up "more" opens the task's follow records.
        a.findViewById<View>(R.id.follow_record_more).performClick()
        var next = app.nextStartedActivity
        assertEquals(FeeCollectionCompanyFollowListActivity::class.java.name, next.component!!.className)
        assertEquals("c1", (next.getSerializableExtra("key_bean") as FeeCollectionCompanyTaskDetailBean).taskId)
        // The always-present "更新其他跟进" action opens the other follow-up form.
        TestBackend.layOut(a.window.decorView)
        // The action text lies inside a RecyclerView item. Climbing parents until one sits
        // directly in the list reaches the view that holds the click listener.
        findText(a.window.decorView, "更新其他跟进")!!.let { v -> generateSequence(v) { it.parent as? View }.first { it.parent is RecyclerView } }.performClick()
        next = app.nextStartedActivity
        assertEquals(FeeCollectionCompanyAddOtherFollowActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun companyWeekReportChecksItsFieldsThenSendsTheReport() {
        val server = TestBackend.signIn()
        server.put("company/returned/task/title", """[{"titleId":"k1","titleName":"Progress"}]""")
        server.put("company/returned/task/weekly/report", "true")
        // As the company task detail's unfinished "WEEKLY_REPORT" item opens it.
        val a = TestBackend.open(com.taltatix.feecollection.feature.company.report.FeeCollectionCompanyTaskWeekReportActivity::class.java) { putExtra("key_id", "c1") }
        // One title row comes from the answer. Tapping it starts the input text with that title
        // and a full-width colon.
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) == 1 }
        val submit = a.findViewById<View>(R.id.submit_btn)
        // The refusals come in a fixed order: measures text, then expected amount, then date. Each
        // is reached only once the earlier field is filled.
        submit.performClick()
        assertEquals("请输入跟进措施/对接情况/甲方反馈等", TestBackend.latestToastText())
        // A tapped title starts the text with its heading.
        TestBackend.layOut(a.window.decorView)
        a.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        // append keeps the heading the title tap inserted, so the body holds the heading, the
        // colon and the typed text together.
        a.findViewById<EditText>(R.id.etInput).append("Met the finance manager")
        submit.performClick()
        assertEquals("请输入与甲方确认的预计回款金额", TestBackend.latestToastText())
        a.findViewById<EditText>(R.id.etAmount).setText("3000")
        submit.performClick()
        assertEquals("请选择相对确切的回款日期", TestBackend.latestToastText())
        a.findViewById<View>(R.id.date_layout).performClick()
        // The date dialog is confirmed with its default value, so the body's date is checked only
        // for a leading digit 2.
        findText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        submit.performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.last { it.path.endsWith("company/returned/task/weekly/report") }.body
        assertTrue(sent, sent.contains("\"taskId\":\"c1\"") && sent.contains("Progress：Met the finance manager")
            && sent.contains("\"expectReturnedFee\":\"3000\"") && sent.contains("\"expectReturnedDate\":\"2"))
    }

    @Test
    fun theHousesTicketListOpensOnItsComplaints() {
        val server = TestBackend.signIn()
        server.put("contacts/v2/house/h1/order", """{"rows":[{"orderId":"o1","orderNo":"WO-1","remark":"Noise at night","createdAt":"2026-12-01"}],"total":1}""")
        // As the AI suggestion's "complaint" card opens it: the house info and type "1".
        val house = FeeCollectionTaskHouseInfoBean().apply { taskId = "t1"; houseId = "h1"; houseName = "3-2-101" }
        val b = TestBackend.open(com.taltatix.feecollection.feature.ticket.FeeCollectionHouseTicketListActivity::class.java) { putExtra("key_bean", house); putExtra("type", "1") }
        TestBackend.waitUntil { texts(b.window.decorView).any { it.contains("Noise at night") } }
        shows(b, "3-2-101")
        // type "1" makes the list request carry orderType=1 in its query.
        assertTrue(server.requests.any { it.path.endsWith("house/h1/order") && it.query.orEmpty().contains("orderType=1") })
    }

    @Test
    fun lawsuitReportListsEachAreasSelfFiledAndEntrustedSuits() {
        val server = TestBackend.signIn()
        server.put("collection/scope/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/task/owe/fee/law/statistic", """{"authorizeAmount":"100","myselfAmount":"300","totalAmount":"400","totalCount":"3",
            "details":[{"id":"d1","name":"Garden A","authorizeAmount":"100","authorizeCount":"1","myselfAmount":"300","myselfCount":"2"}]}""")
        // As the arrears report's "已起诉" slice opens it: the tile's request under "key_bean".
        val a = openWith(com.taltatix.feecollection.feature.reports.lawsuit.law.FeeCollectionFeeLawDataActivity::class.java, "key_bean", report(2))
        // report(2) carries scope level 2, which the law statistic body must repeat.
        shows(a, "Garden A")
        shows(a, "欠费诉讼数据")
        // myselfCount 2 is the self-filed count, shown with the households unit.
        shows(a, "自诉户数: 2户")
        assertTrue(server.requests.last { it.path.endsWith("owe/fee/law/statistic") }.body.contains("\"scopeLevel\":2"))
    }

    @Test
    fun reasonLevelReportListsTheAreasByLevel() {
        val server = TestBackend.signIn()
        server.put("collection/scope/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/task/reason/level/statistic", """{"totalAmount":"500","totalCount":"4","levels":[{"levelId":"l1","levelName":"Level 1","levelAmount":"500","levelCount":"4","levelColor":"#FF0000"}],
            "entries":[{"id":"e1","name":"Garden A","amount":"500","count":"4","levelName":"Level 1","levelColor":"#FF0000","percentage":"100"}]}""")
        // As the reason report opens it: the tile's request under "key_bean".
        val a = openWith(com.taltatix.feecollection.feature.reports.reason.level.FeeCollectionTaskReasonLevelActivity::class.java, "key_bean", report(2))
        shows(a, "Garden A")
        // levelAmount "500" is shown with two decimals and the yuan suffix.
        shows(a, "欠费金额：500.00元")
        shows(a, "任务数量：4")
    }

    @Test
    fun feeTypeReportAsksForTheChosenLevelsReasonCategories() {
        val server = TestBackend.signIn()
        server.put("collection/scope/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        // The tapped level is set with apply on the report(2) bean, and this path is built from
        // that taskLevelId, so the l1 answer is the one the screen loads.
        server.put("collection/task/report/task_level/l1/reason_category/list", """{"pieChartDatas":[{"fee":"500","reasonCategoryId":"k1","reasonCategoryName":"Hardship","taskLevelId":"l1"}],
            "reasonCategoryDetails":[{"fee":"500","feeProportion":"100","houseCount":"4","houseCountProportion":"100","name":"Garden A","reasonCategoryId":"k1","reasonCategoryName":"Hardship","taskLevelId":"l1"}]}""")
        // As the task level report's slice opens it: the request carries the tapped level.
        val a = openWith(com.taltatix.feecollection.feature.reports.task.fee.FeeCollectionFeeTypeDataReportsActivity::class.java, "key_bean", report(2).apply { taskLevelId = "l1" })
        shows(a, "Garden A")
        shows(a, "欠费类型数据")
        shows(a, "欠费户数：4")
    }

    /** A picture as the gallery hands it back (a local file), put into the screen's picture list. */
    private fun pickPicture(a: Activity) {
        // Three bytes are written to a cache file so the path points at a real file. single()
        // fails if the screen has no picture adapter, or more than one.
        val pic = java.io.File(a.cacheDir, "doc.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.absolutePath
        TestBackend.lists(a.window.decorView).map { it.adapter }.filterIsInstance<com.pelmeza.baseui.tag.WorkOrderPicAdapter>().single().setPicUrls(listOf(pic))
    }

    @Test
    fun aPaymentDocumentSendsTheAmountWithItsUploadedProof() {
        val server = TestBackend.signIn()
        server.put("ticket/upload", """[{"name":"doc.jpg","url":"https://files.test/doc.jpg"}]""")
        server.put("company/returned/task/submit/material", "true")
        // The company task detail's "RETURN_INFORMATION" item: the detail bean under "key_bean".
        val a = openWith(com.taltatix.feecollection.feature.company.doc.FeeCollectionCompanyAddPaymentDocActivity::class.java, "key_bean", companyTask(""","currentPlanFee":"1200""""))
        // The screen requests the material detail for c1, with no answer put, before the form is
        // used. The extra JSON adds currentPlanFee 1200, shown below with two decimals.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("material/detail/c1") } }
        shows(a, "1200.00")
        val submit = a.findViewById<View>(R.id.mTvSubmit)
        submit.performClick()
        assertEquals("请输入本次回款金额", TestBackend.latestToastText())
        // The amount box is the first AppCompatEditText in the window's tree.
        find(a.window.decorView, androidx.appcompat.widget.AppCompatEditText::class.java)!!.setText("800")
        pickPicture(a)
        submit.performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.last { it.path.endsWith("company/returned/task/submit/material") }.body
        // The body must carry the URL from the upload answer, not the local path, so the upload
        // has to finish before the submit request goes out.
        assertTrue(sent, sent.contains("\"taskId\":\"c1\"") && sent.contains("\"returnFee\":\"800\"") && sent.contains("https://files.test/doc.jpg"))
    }

    @Test
    fun askingALeaderForHelpSendsTheChosenLeaderAndTheAttachment() {
        val server = TestBackend.signIn()
        server.put("ticket/upload", """[{"name":"doc.jpg","url":"https://files.test/doc.jpg"}]""")
        server.put("collection/assist/add", "true")
        // As the task detail's "LEADER_ASSIST" item opens it: the house info under "key_bean".
        val house = FeeCollectionTaskHouseInfoBean().apply { taskId = "t1"; houseId = "h1"; houseName = "3-2-101"; projectId = "p1" }
        val a = openWith(com.taltatix.feecollection.feature.task.assistant.add.FeeCollectionAddLeaderAssistantActivity::class.java, "key_bean", house)
        val submit = a.findViewById<View>(R.id.btn_sure)
        submit.performClick()
        assertEquals("请选择协助的领导", TestBackend.latestToastText())
        a.findViewById<View>(R.id.ll_choose).performClick()
        // The leader chooser is started for a result with the house's project id under key_id.
        val chooser = shadowOf(a).nextStartedActivityForResult
        assertEquals("p1", chooser.intent.getStringExtra("key_id"))
        // A WorkOrderHandle whose second argument, s9, becomes replyStaffId and whose fourth is
        // the name shown once the result is back.
        val leader = com.pelmeza.basecore.entity.WorkOrderHandle("", "s9", "", "Wang Fang", "", "", 0, "", null)
        // receiveResult hands the list back under "data" as though the chooser had finished with
        // RESULT_OK.
        shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().putExtra("data", arrayListOf(leader)))
        shows(a, "Wang Fang")
        pickPicture(a)
        submit.performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.last { it.path.endsWith("collection/assist/add") }.body
        assertTrue(sent, sent.contains("\"taskId\":\"t1\"") && sent.contains("\"replyStaffId\":\"s9\"") && sent.contains("https://files.test/doc.jpg"))
    }

    /** The row of a list that holds [text], as a tap on it reaches the adapter. */
    private fun rowOf(a: Activity, text: String): View =
        findText(a.window.decorView, text)!!.let { v -> generateSequence(v) { it.parent as? View }.first { it.parent is RecyclerView } }

    @Test
    fun aCompanySpecialApplySendsTheChosenSuitTypeReasonsAndProof() {
        val server = TestBackend.signIn()
        server.put("abnormality/apply/reason/query/list", """[{"reasonId":"ar1","name":"Tenant bankrupt"},{"reasonId":"ar2","name":"Contract dispute"}]""")
        server.put("ticket/upload", """[{"name":"doc.jpg","url":"https://files.test/doc.jpg"}]""")
        server.put("abnormality/apply/add", "true")
        // The company task detail's unfinished "EXCEPTION_APPLY" item: the detail bean under "key_bean".
        val a = openWith(com.taltatix.feecollection.feature.company.special.FeeCollectionCompanyAddSpecialApplyActivity::class.java, "key_bean", companyTask())
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("Contract dispute") } }
        // The reason list request must carry organizationId=C01 in its query. That value is not
        // set anywhere in this test.
        assertTrue(server.requests.any { it.path.endsWith("reason/query/list") && it.query.orEmpty().contains("organizationId=C01") })
        val submit = a.findViewById<View>(R.id.mTvSubmit)
        submit.performClick()
        assertEquals("请输入详细原因描述", TestBackend.latestToastText())
        // Laid out so the suit-type and reason rows exist as views before rowOf looks for them.
        TestBackend.layOut(a.window.decorView)
        a.findViewById<EditText>(R.id.mEtTaskLevelReason).setText("Tenant stopped paying after bankruptcy")
        a.findViewById<EditText>(R.id.mEtTaskLevelContent).setText("90")
        // The third-party suit row must reach the body as litigateType 2, and the tapped reason as
        // the id ar2.
        rowOf(a, "委托三方").performClick()
        rowOf(a, "Contract dispute").performClick()
        submit.performClick()
        // With reason text, days, suit type and reason filled, the only remaining refusal is the
        // missing attachment.
        assertEquals("请上传附件资料", TestBackend.latestToastText())
        pickPicture(a)
        submit.performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.last { it.path.endsWith("abnormality/apply/add") }.body
        assertTrue(sent, sent.contains("\"taskId\":\"c1\"") && sent.contains("\"litigateType\":\"2\"") && sent.contains("\"reasonIds\":[\"ar2\"]")
            && sent.contains("\"days\":\"90\"") && sent.contains("Tenant stopped paying") && sent.contains("https://files.test/doc.jpg"))
    }

    @Test
    fun theAiSuggestionFromTheTaskDetailShowsTheStreamedAnalysis() {
        val server = TestBackend.signIn()
        server.put("collection/task/detail/t1", """{"taskId":"t1","houseId":"h1","houseName":"3-2-101"}""")
        // The stream answer is a list of events: start, then ai_summary with its text, then
        // complete. The screen must end with the summary shown and the loading view gone.
        server.put("collection/task/ai/analysis/stream/t1", """[{"type":"start","data":{}},
            {"type":"ai_summary","data":"Pays after a second reminder"},{"type":"complete","data":{}}]""")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        val intent = Intent(app, FeeCollectionTaskDetailActivity::class.java).putExtra("key_id", "t1")
            .putExtra(FeeCollectionTaskDetailActivity.KEY_HOUSE_ID, "h1")
        val detail = Robolectric.buildActivity(FeeCollectionTaskDetailActivity::class.java, intent).setup().get()
        TestBackend.waitUntil { texts(detail.window.decorView).any { it.contains("3-2-101") } }
        detail.findViewById<View>(R.id.feeTaskDetailAi).performClick()
        // The AI entry on the detail starts the suggestion screen. The cast reaches its binding.
        val a = TestBackend.start(shadowOf(app).nextStartedActivity) as FeeCollectionAiSuggestActivity
        TestBackend.waitUntil { a.mDataBind.aiSummary.text.toString() == "Pays after a second reminder" }
        assertEquals(View.VISIBLE, a.mDataBind.aiSummaryBoxLayout.visibility)
        assertEquals(View.GONE, a.mDataBind.includeAiLoading.root.visibility)
    }

    @Test
    fun theLawsuitFormAsksForACaseNumberOnlyWhenASuitIsFiled() {
        val server = TestBackend.signIn()
        server.put("contacts/v2/house/h1/user", """[{"userId":"u1","realName":"Li Lei"}]""")
        server.put("collection/task/take/lega", "true")
        val house = FeeCollectionTaskHouseInfoBean().apply { taskId = "t1"; houseId = "h1"; houseName = "3-2-101" }
        val a = openWith(FeeCollectionLawSuitActivity::class.java, "key_bean", house)
        TestBackend.waitUntil { usersLoaded(a) }
        val caseBox = a.findViewById<View>(R.id.mLlRemark)
        // Self-filed: "file suit" shows the case number box, "not filing" hides it again.
        a.findViewById<View>(R.id.mRbLawsuitNo).performClick()
        assertEquals(View.VISIBLE, caseBox.visibility)
        a.findViewById<View>(R.id.rb_not_self_file_suit).performClick()
        assertEquals(View.GONE, caseBox.visibility)
        // Third party: litigation shows its suit types; only "file suit" (not mediation) asks for the number.
        a.findViewById<View>(R.id.mTvSuitByThree).performClick()
        a.findViewById<View>(R.id.mRbPaidNo).performClick()
        // Choosing litigation under the third party reveals the suit-type group before any suit
        // type is picked.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.mRgInvoice).visibility)
        a.findViewById<View>(R.id.mRbInvoiceNo).performClick()
        assertEquals(View.VISIBLE, caseBox.visibility)
        a.findViewById<View>(R.id.rb_mediation_before_law_suit).performClick()
        assertEquals(View.GONE, caseBox.visibility)
        // "Not filing" hides the suit types; the form goes without a case number.
        a.findViewById<View>(R.id.rb_not_suit_call_fee).performClick()
        assertEquals(View.GONE, a.findViewById<View>(R.id.mRgInvoice).visibility)
        a.findViewById<View>(R.id.mTvSave).performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.last { it.path.endsWith("collection/task/take/lega") }.body
        // A third party gives lawType 2 and not filing gives lawsuitType 3. Only a caseNumber
        // followed by a quoted value fails the check, so a null caseNumber passes.
        assertTrue(sent, sent.contains("\"lawType\":\"2\"") && sent.contains("\"lawsuitType\":\"3\"") && !sent.contains("caseNumber\":\""))
    }

    @Test
    fun anAssistRequestOpensFromMyListAndIsWithdrawn() {
        val server = TestBackend.signIn()
        server.put("collection/assist/list", """{"rows":[{"assistId":"s1","houseName":"3-2-101","ownerName":"Li Lei","replyName":"Zhao Min"}],"total":1}""")
        server.put("collection/assist/detail/s1", """{"assistId":"s1","taskId":"t1","houseId":"h1","houseName":"3-2-101","ownerName":"Li Lei",
            "replyName":"Zhao Min","remark":"Owner abroad"}""")
        server.put("collection/assist/cancel/s1", "true")
        val list = open("FeeCollectionAssistantCreateListActivity")
        TestBackend.waitUntil { TestBackend.rows(list.window.decorView) >= 1 }
        // The first row is the only assist request in the answer. Its tap starts the request's
        // detail.
        TestBackend.tapFirstRow(list.window.decorView)
        val a = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("Owner abroad") } }
        // "View task" opens the request's collection task.
        a.findViewById<View>(R.id.btnViewTask).performClick()
        // The task link starts the collection task detail with the task id taken from the assist
        // answer.
        val task = shadowOf(a).nextStartedActivity
        assertEquals(FeeCollectionTaskDetailActivity::class.java.name, task.component!!.className)
        assertEquals("t1", task.getStringExtra("key_id"))
        // Withdrawing asks first, then sends the cancel call.
        a.findViewById<View>(R.id.btnCancelAssist).performClick()
        // Withdrawal goes through a confirm dialog, and only its confirm text sends the cancel
        // call.
        findText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "提交成功" }
        // Cancel is checked by method as well as by path: it must go out as a PUT.
        assertTrue(server.requests.any { it.method == "PUT" && it.path.endsWith("collection/assist/cancel/s1") })
    }

    @Test
    fun theAuditSideApplyDetailShowsAPendingApplyAndLeadsToItsTask() {
        val server = TestBackend.signIn()
        // Type 1 carries whiteListMonth, shown with the month suffix, and auditStatus 0 is shown
        // as pending.
        server.put("collection/special/apply/detail/p1", """{"applyId":"p1","taskId":"t1","houseId":"h1","houseName":"3-2-101","type":"1",
            "whiteListMonth":"6","applyName":"Wang Fang","typeNames":"VIP","auditStatus":"0"}""")
        // As an audit list item would open it: the apply id under "key_id".
        val a = TestBackend.open(com.taltatix.feecollection.feature.task.apply.record.receive.detail.FeeCollectionSpecialApplyReceiveRecordDetailActivity::class.java) { putExtra("key_id", "p1") }
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("Wang Fang") } }
        shows(a, "白名单申请详情")
        shows(a, "6个月")
        shows(a, "待审批")
        // The house link starts the task detail with the application's task id.
        a.findViewById<View>(R.id.f2_look_house).performClick()
        val task = shadowOf(a).nextStartedActivity
        assertEquals(FeeCollectionTaskDetailActivity::class.java.name, task.component!!.className)
        assertEquals("t1", task.getStringExtra("key_id"))
    }

    @Test
    fun aRejectedTemporaryStopIsResubmittedWithItsTypesAndShortestPeriod() {
        val server = TestBackend.signIn()
        // Two categories with deadlines 3 and 2. The validity shown is the smallest deadline among
        // the ticked categories.
        server.put("collection/apply/category/list", """[{"id":"c1","name":"Owner in hospital","deadline":"3"},{"id":"c2","name":"Dispute","deadline":"2"}]""")
        // The rejected application already ticks c1, so the form opens showing a 3-month validity.
        server.put("collection/special/apply/detail/p3", """{"applyId":"p3","taskId":"t1","houseName":"3-2-101","type":"3","typeIds":["c1"],
            "attachments":["http://127.0.0.1/a.jpg"],"remark":"Owner in hospital","auditStatus":"2","auditRemark":"Add the second reason"}""")
        server.put("collection/special/apply/update", "true")
        val detail = TestBackend.open(FeeCollectionSpecialApplyStartRecordDetailActivity::class.java) { putExtra("key_id", "p3") }
        TestBackend.waitUntil { texts(detail.window.decorView).any { it.contains("Add the second reason") } }
        detail.findViewById<View>(R.id.mTvReSubmit).performClick()
        val a = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("有效期：3个月") } }
        // The second type is ticked too: the shorter deadline wins.
        find(a.window.decorView, TagFlowLayout::class.java)!!.getChildAt(1).performClick()
        // Ticking c2 as well lowers the validity to 2, the minimum of 3 and 2.
        shows(a, "有效期：2个月")
        a.findViewById<View>(R.id.btnNext).performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.last { it.path.endsWith("collection/special/apply/update") }
        // typeIds keep the ticking order, c1 then c2, and whiteListMonth goes out as the number 2.
        // The application id travels in the query.
        assertTrue(sent.body, sent.query.orEmpty().contains("applyId=p3") && sent.body.contains("\"type\":\"3\"")
            && sent.body.contains("\"typeIds\":[\"c1\",\"c2\"]") && sent.body.contains("\"whiteListMonth\":2"))
    }

    @Test
    fun myTasksSwitchToAnotherFeeItemAndAskAgain() {
        val server = TestBackend.signIn()
        // Water is first in the list but is not the default, so wheel position 0 is the other fee
        // item.
        server.put("collection/manage/house/fee/item/list", """[{"feeItemId":"f2","feeItemName":"Water"},{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/manage/statistic/community", """{"oweFeeHouseCount":"1","totalTaskCount":"1","unfinishedTaskCount":"1","houses":[]}""")
        val a = open("FeeCollectionTaskActivity")
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("statistic/community") } }
        a.findViewById<View>(R.id.mTvSwitchFeeSubject).performClick()
        TestBackend.waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it, com.github.gzuliyujiang.wheelview.widget.WheelView::class.java) } != null }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val wheel = find(dialog, com.github.gzuliyujiang.wheelview.widget.WheelView::class.java)!!
        // Position 0 is Water, id f2. The confirm reloads the statistic with that item.
        wheel.scrollTo(0)
        TestBackend.waitUntil { wheel.currentPosition == 0 }
        clickable(dialog)!!.performClick()
        // The first load asked with f1, so only a request made after the confirm can hold f2.
        TestBackend.waitUntil { server.requests.count { it.path.endsWith("statistic/community") && it.body.contains("\"feeItemId\":\"f2\"") } > 0 }
        shows(a, "Water")
    }

    @Test
    fun myTasksOpenAHouseWithTheFeeItemSwitchedTo() {
        val server = TestBackend.signIn()
        server.put("collection/manage/house/fee/item/list", """[{"feeItemId":"f2","feeItemName":"Water"},{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/manage/statistic/community", """{"oweFeeHouseCount":"1","totalTaskCount":"1","unfinishedTaskCount":"1",
            "houses":[{"unitName":"Block 3","children":[{"floor":"2","children":[{"houseId":"h1","houseName":"3-2-101","taskId":"t1"}]}]}]}""")
        val a = open("FeeCollectionTaskActivity")
        TestBackend.waitUntil { texts(a.window.decorView).contains("3-2-101") }
        a.findViewById<View>(R.id.mTvSwitchFeeSubject).performClick()
        TestBackend.waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it, com.github.gzuliyujiang.wheelview.widget.WheelView::class.java) } != null }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val wheel = find(dialog, com.github.gzuliyujiang.wheelview.widget.WheelView::class.java)!!
        wheel.scrollTo(0)
        TestBackend.waitUntil { wheel.currentPosition == 0 }
        clickable(dialog)!!.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("statistic/community") && it.body.contains("\"feeItemId\":\"f2\"") } }
        TestBackend.layOut(a.window.decorView)
        var row = TestBackend.viewWithText(a.window.decorView, "3-2-101")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        // The house's detail is told the fee item now chosen, not the one picked by default.
        assertEquals("Water", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra(FeeCollectionTaskDetailActivity.KEY_FEE_ITEM_NAME))
    }

    @Test
    fun myTasksStillAskForTheStatisticWhenTheFeeItemsFailToLoad() {
        val server = TestBackend.signIn()
        // Not JSON, so the stand-in answers 500 and the fee item request throws.
        server.put("collection/manage/house/fee/item/list", "{")
        // The fee-item body is a lone brace, which is not JSON. The statistic answer here is still
        // valid.
        server.put("collection/manage/statistic/community", """{"oweFeeHouseCount":"1","totalTaskCount":"1","unfinishedTaskCount":"1","houses":[]}""")
        try {
            open("FeeCollectionTaskActivity")
            // Without fee items, the statistic request must still go out, carrying feeItemId "-1"
            // in its body.
            TestBackend.waitUntil { server.requests.any { it.path.endsWith("statistic/community") && it.body.contains("\"feeItemId\":\"-1\"") } }
        } finally {
            // The finally block puts an empty answer on the fee-item path, so a later request on
            // that path does not get the broken body.
            server.put("collection/manage/house/fee/item/list", "")
        }
    }

    @Test
    fun reasonLevelReportListsTheAreasWhenALevelColorIsUnreadable() {
        val server = TestBackend.signIn()
        server.put("collection/scope/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        // "orange" is a colour name, not a hex value. The entries must still list, with their
        // amount formatted.
        server.put("collection/task/reason/level/statistic", """{"totalAmount":"500","totalCount":"4","levels":[{"levelId":"l1","levelName":"Level 1","levelAmount":"500","levelCount":"4","levelColor":"orange"}],
            "entries":[{"id":"e1","name":"Garden A","amount":"500","count":"4","levelName":"Level 1","levelColor":"#FF0000","percentage":"100"}]}""")
        val a = openWith(com.taltatix.feecollection.feature.reports.reason.level.FeeCollectionTaskReasonLevelActivity::class.java, "key_bean", report(2))
        shows(a, "Garden A")
        shows(a, "欠费金额：500.00元")
    }
}
