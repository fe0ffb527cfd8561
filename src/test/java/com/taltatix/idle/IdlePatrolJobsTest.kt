/*
 * Exercises the idle-house screens end to end. Each test signs in through TestBackend, registers a
 * canned answer for each path the screen will request, and opens one activity the way its caller
 * does. It then drives views, or calls callbacks directly, and asserts on the texts shown, the
 * toasts, the activities started, and the recorded requests' paths, queries and bodies. Koin is
 * started with this module's definitions only when no global context exists. Loading is
 * asynchronous, so the tests wait on waitUntil and call layOut before touching rows. A few tests
 * check pure rules such as area grouping and point validation without any screen.
 */
package com.taltatix.idle

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.idle.entity.response.IdleTaskPointBean
import com.taltatix.idle.feature.patrol.detail.IdleHousePatrolDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import start.StopKoin
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.TestBackend

/** Idle-house patrol: the house patrol detail, opened as the task lists open it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class IdlePatrolJobsTest {

    /**
     * Three points in two areas: a1 holds i1 and i2, and a2 holds i3. After grouping by area the
     * detail therefore shows two area rows holding three point rows.
     */
    private val task = """{"taskId":"t1","houseId":"h1","houseName":"3-1-201","status":"0","taskItemVos":[
        {"taskItemId":"i1","areaId":"a1","areaName":"客厅","pointName":"墙面"},
        {"taskItemId":"i2","areaId":"a1","areaName":"客厅","pointName":"窗户"},
        {"taskItemId":"i3","areaId":"a2","areaName":"厨房","pointName":"水管"}]}"""

    /**
     * Starts the patrol detail for task t1 and house h1. Every patrol-detail test serves the
     * answer for the matching path before calling this.
     */
    private fun openDetail(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // This module's Koin definitions, as the app's init loads them. (The app's full init also
        // registers the patrol cache, whose database, StaffDatabase_Impl, is still out of the build.)
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app); modules(com.taltatix.idle.di.appModule) }
        // As PatrolTaskMonthAdapter and the house lists start it: task id and house id as extras.
        val intent = Intent(app, IdleHousePatrolDetailActivity::class.java)
            .putExtra("key_id", "t1").putExtra(IdleHousePatrolDetailActivity.KEY_HOUSE_ID, "h1")
        // Runs the lifecycle up to resume without the visible() step that setup() would add. Tests
        // that need rows call layOut on the decor view themselves.
        return Robolectric.buildActivity(IdleHousePatrolDetailActivity::class.java, intent).create().start().postCreate(null).resume().get()
    }

    @get:Rule val koin = StopKoin()

    /**
     * Before the list has an adapter this falls back to an empty ConcatAdapter, whose count is 0.
     * waitUntil can then poll itemCount without a null check.
     */
    private fun areas(a: Activity) = a.findViewById<RecyclerView>(R.id.rvTaskItem).adapter ?: androidx.recyclerview.widget.ConcatAdapter()

    @Test
    fun patrolDetailShowsHouseAndAreas() {
        val server = TestBackend.signIn()
        server.put("idle/task/t1/h1", task)
        val a = openDetail()
        // Two rows, one per distinct areaId in the task: a1 and a2.
        TestBackend.waitUntil { areas(a).itemCount == 2 }
        assertEquals("3-1-201", a.findViewById<TextView>(R.id.tvHouseName).text.toString())
        // The area rows are bound (their layout is the one AreaPicBinding is built for).
        TestBackend.layOut(a.window.decorView)
        assertTrue(TestBackend.texts(a.findViewById<RecyclerView>(R.id.rvTaskItem)).containsAll(listOf("客厅", "厨房")))
    }

    @Test
    fun submitIsRefusedUntilEveryPointIsAnswered() {
        val server = TestBackend.signIn()
        server.put("idle/task/t1/h1", task)
        server.put("idle/task/submit", "null")
        val a = openDetail()
        TestBackend.waitUntil { areas(a).itemCount == 2 }
        // None of the three points has an answer yet, so submit must stop before any request.
        a.findViewById<TextView>(R.id.tvSubmit).performClick()
        // Checked right after the click with no wait. It asserts that no submit request was
        // recorded by then.
        assertFalse(server.requests.any { it.path.endsWith("idle/task/submit") })
    }

    @Test
    fun patrolDetailSendsThePointsOnceEachIsAnsweredYes() {
        val server = TestBackend.signIn()
        server.put("idle/task/t1/h1", task)
        server.put("idle/task/submit", "null")
        val a = openDetail()
        TestBackend.waitUntil { areas(a).itemCount == 2 }
        TestBackend.layOut(a.window.decorView)
        // Taps "yes" on every point row of every area.
        val points = TestBackend.lists(a.findViewById(R.id.rvTaskItem), nested = true)
            .filter { it.adapter is com.taltatix.idle.feature.patrol.detail.PatrolPointAdapter }
        // The nested point lists are found by adapter type. Their counts add up to the task's
        // points: 2 in a1 plus 1 in a2 makes 3.
        assertEquals(3, points.sumOf { it.adapter!!.itemCount })
        // Each point row's yes view is clicked. That needs the row's view holder to exist, which
        // the earlier layOut provides.
        points.forEach { list -> (0 until list.adapter!!.itemCount).forEach {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.view.View>(R.id.yesText).performClick() } }
        // A submit needs at least one photo of the result: one taken picture, uploaded first.
        server.put("ticket/upload", """[{"url":"https://files.test/p.jpg"}]""")
        (a.findViewById<RecyclerView>(R.id.rvPic).adapter as com.pelmeza.baseui.tag.WorkOrderPicAdapter)
            .addData(0, com.pelmeza.basecore.entity.response.WorkOrderPicVideoData(java.io.File.createTempFile("patrol", ".jpg").path))
        a.findViewById<TextView>(R.id.tvSubmit).performClick()
        // The activity finishing is taken as the sign that the submit went through.
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.first { it.path.endsWith("idle/task/submit") }.body
        // The body is the failure message. Each of the three points answered yes adds one
        // "result":true, so exactly 3 are expected.
        assertEquals(sent, 3, Regex("\"result\":true").findAll(sent).count())
    }

    @Test
    fun pointsAreGroupedByAreaInFirstSeenOrder() {
        // Builds a point whose areaName equals its areaId, so groups can be checked by id alone.
        fun p(area: String, name: String) = IdleTaskPointBean().apply { areaId = area; areaName = area; pointName = name }
        // Input areas a, b, a. The expected result is group a holding points 1 and 3, then group b
        // holding 2: order follows each area's first appearance, not alphabet or count.
        val groups = IdleHousePatrolDetailActivity.groupByArea(listOf(p("a", "1"), p("b", "2"), p("a", "3")))
        assertEquals(listOf("a", "b"), groups.map { it.areaId })
        assertEquals(listOf("1", "3"), groups[0].taskItemVos!!.map { it.pointName })
    }

    @Test
    fun pointCheckRules() {
        // checkSubmit(1) returns a pair whose first item is read as pass or fail. The same bean is
        // changed step by step between checks.
        val p = IdleTaskPointBean().apply { areaName = "客厅"; pointName = "墙面" }
        assertFalse(p.checkSubmit(1).first)          // no answer yet
        p.result = true
        // A plain yes, with no result type set, passes.
        assertTrue(p.checkSubmit(1).first)
        p.resultType = "2"
        assertFalse(p.checkSubmit(1).first)          // typed-value points need their value
        // The typed value is now filled in, but the point is marked failed, so the next refusal
        // comes from the missing correction requirement alone.
        p.text = "正常"; p.result = false
        assertFalse(p.checkSubmit(1).first)          // a failed point needs a correction requirement
    }

    @Test
    fun specialApplyDetailRevokesWithTheReason() {
        val server = TestBackend.signIn()
        // The signed-in staff id is set equal to the answer's applyStaffId, with auditStatus "0".
        // Under that data the test expects the revoke row to become visible.
        com.pelmeza.basecore.config.Settings.Account.staffId = "s1"
        server.put("idle/special/apply/detail/ap1", """{"applyId":"ap1","houseName":"3-1-201","auditStatus":"0","applyStaffId":"s1"}""")
        server.put("idle/special/apply/revoke", "true")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app); modules(com.taltatix.idle.di.appModule) }
        // As the special-apply list row starts it: the apply id under "key_id".
        val cls = com.taltatix.idle.feature.patrol.apply.detail.IdleSpecialApplyDetailActivity::class.java
        val a = Robolectric.buildActivity(cls, Intent(app, cls).putExtra("key_id", "ap1")).setup().get()
        TestBackend.waitUntil { a.findViewById<android.view.View>(R.id.mLLRevoke).visibility == android.view.View.VISIBLE }
        a.findViewById<android.view.View>(R.id.mTvRevoke).performClick()
        // The dialog is shown asynchronously, so the wait also requires its view to exist before
        // the callback is used.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is com.taltatix.idle.feature.patrol.apply.detail.dialog.InputDialog && it.view != null } }
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.idle.feature.patrol.apply.detail.dialog.InputDialog>().first()
        // Calls the dialog's confirm callback directly instead of typing into its views. The
        // reason text must then reach the revoke request.
        dialog.callback!!.onConfirm("Owner is back")
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("idle/special/apply/revoke") } }
        val sent = server.requests.first { it.path.endsWith("idle/special/apply/revoke") }.body
        // The body must carry both the apply id from the detail answer and the reason passed to
        // the callback.
        assertTrue(sent, sent.contains("\"applyId\":\"ap1\"") && sent.contains("Owner is back"))
    }

    @Test
    fun correctTaskListOpensWithItsTabsAndAsksForTasks() {
        val server = TestBackend.signIn()
        // Paged answers use the rows, total, limit, pages and current shape. One row here is
        // enough to see its correction text on screen.
        server.put("idle/correct_task/page", """{"rows":[{"taskItemId":"c1","houseName":"3-1-201","correctRequired":"Repaint the wall","createdAt":"2024-05-01"}],"total":1,"limit":10,"pages":1,"current":1}""")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app); modules(com.taltatix.idle.di.appModule) }
        // As its route (the correction-task tile) starts it, with no extras.
        val cls = com.taltatix.idle.feature.correct.IdleHouseCorrectTaskListActivity::class.java
        val a = Robolectric.buildActivity(cls, Intent(app, cls)).setup().get()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("idle/correct_task/page") } }
        // The tab list is read without waiting: its items are expected to exist as soon as setup
        // returns.
        assertTrue(a.findViewById<RecyclerView>(R.id.tabRecyclerView).adapter!!.itemCount > 0)
        // The row's correction requirement appears only after the page request is answered and
        // bound.
        TestBackend.waitUntil { TestBackend.texts(a.window.decorView).any { "Repaint the wall" in it } }
    }

    @Test
    fun specialApplyListOpensWithItsTabsAndAsksForApplies() {
        val server = TestBackend.signIn()
        server.put("idle/special/apply/apply/page", """{"rows":[{"applyId":"ap1","applyTypeName":"Owner stays","applyAt":"2024-05-01","auditStatus":"0"}],"total":1,"limit":10,"pages":1,"current":1}""")
        // As its route (the apply-record tile) starts it, with no extras.
        val a = TestBackend.open(com.taltatix.idle.feature.patrol.apply.IdlePatrolSpecialApplyListActivity::class.java)
        TestBackend.waitUntil { TestBackend.texts(a.window.decorView).contains("Owner stays") }
        // The first request for applies is expected to carry auditStatus=0 in its query string,
        // not in a body.
        assertTrue(server.requests.any { it.path.endsWith("idle/special/apply/apply/page") && it.query.contains("auditStatus=0") })
    }

    @Test
    fun switchHouseSearchSendsTheKeyword() {
        val server = TestBackend.signIn()
        // The answer holds one house, so the result list should end with exactly one row.
        server.put("idle/house/project/page", """[{"houseId":"h1","houseName":"3-1-201"}]""")
        val cls = com.taltatix.idle.feature.patrol.search.IdleSwitchHouseActivity::class.java
        // As IdleSwitchHouseActivity.launch starts it for a project's house detail.
        val a = TestBackend.open(cls) {
            // The project id passed here must come back in the search request's body.
            putExtra(com.taltatix.idle.feature.patrol.search.IdleSwitchHouseActivity.KEY_PROJECT_ID, "p1")
            putExtra("type", com.taltatix.idle.feature.patrol.search.IdleSwitchHouseActivity.TYPE_GO_HOUSE_DETAIL)
        }
        // The binding is taken from the content view's first child. This works only because that
        // layout is inflated through data binding.
        val binding = androidx.databinding.DataBindingUtil.getBinding<com.taltatix.idle.binding.SearchHouseBinding>(
            a.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        val search = binding.searchView
        search.setText("3-1")
        // The search starts from the keyboard's search action, not from a button, so the text is
        // set first and then the action is sent.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("idle/house/project/page") } }
        val sent = server.requests.first { it.path.endsWith("idle/house/project/page") }.body
        // Both the typed keyword and the project id from the extra must be in the same request
        // body.
        assertTrue(sent, sent.contains("\"keyWord\":\"3-1\"") && sent.contains("\"projectId\":\"p1\""))
        TestBackend.waitUntil { binding.searchResultList.adapter!!.itemCount == 1 }
    }

    @Test
    fun shareResultShowsTheTaskAndReportsTheShare() {
        val server = TestBackend.signIn()
        server.put("idle/task/share", "true")
        // The task is built with Gson from JSON shaped like a server answer and handed over as an
        // extra, not fetched.
        val bean = com.google.gson.Gson().fromJson("""{"taskId":"t1","houseId":"h1","houseName":"3-1-201","ownerName":"Li Lei","staffName":"Wu","remark":"All fine"}""",
            com.taltatix.idle.entity.response.IdleTaskBean::class.java)
        // As IdleTaskShareResultActivity.start passes the task under "key_bean".
        val a = TestBackend.open(com.taltatix.idle.feature.patrol.share.IdleTaskShareResultActivity::class.java) { putExtra("key_bean", bean) }
        // Read without waiting: the test expects every shown field to be bound straight from the
        // extra.
        val shown = TestBackend.texts(a.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("3-1-201", "Li Lei", "Wu", "All fine")))
        a.findViewById<android.view.View>(R.id.mTvShare).performClick()
        // The share report is only checked to have been requested. Its body is not inspected.
        TestBackend.waitUntil { server.requests.any { it.path.contains("idle/task/share") } }
    }

    @Test
    fun correctTaskDetailPassesTheAuditButRefusesARejectWithoutRemark() {
        val server = TestBackend.signIn()
        // The detail answer supplies orderId o1, which the pass request must echo.
        server.put("idle/correct_task/c1", """{"taskItemId":"c1","houseName":"3-1-201","orderId":"o1","correctStatus":"1","auditStatus":"0"}""")
        server.put("idle/correct_task/c1/pass", "null")
        // As a correction-task row starts it: the task id under "key_id".
        val cls = com.taltatix.idle.feature.correct.detail.IdleHouseCorrectTaskDetailActivity::class.java
        val a = TestBackend.open(cls) { putExtra("key_id", "c1") }
        TestBackend.waitUntil { TestBackend.texts(a.window.decorView).contains("3-1-201") }
        // The reject button is pressed with no audit remark entered.
        a.findViewById<android.view.View>(R.id.back_correct).performClick()
        assertEquals("请输入审核说明", TestBackend.latestToastText())
        // The detail was fetched at "idle/correct_task/c1" with no trailing slash, so this match
        // catches only pass or reject calls.
        assertFalse(server.requests.any { it.path.contains("idle/correct_task/c1/") })
        // Pass needs no remark, so it goes straight to the request and then finishes the activity.
        a.findViewById<android.view.View>(R.id.pass_audit).performClick()
        TestBackend.waitUntil { a.isFinishing }
        assertTrue(server.requests.first { it.path.endsWith("idle/correct_task/c1/pass") }.body.contains("\"orderId\":\"o1\""))
    }

    @Test
    fun houseDetailShowsTheHouseAndItsPatrolButtonOpensThePatrol() {
        val server = TestBackend.signIn()
        // serialNumber SN-9 is the text the test waits for, as the sign that the house answer was
        // bound.
        server.put("contacts/v2/house/h1", """{"houseId":"h1","name":"201","parentsName":"Block 3","serialNumber":"SN-9"}""")
        // As the switch-house search row starts it: house id, task id and patrol state.
        val a = TestBackend.open(com.taltatix.idle.feature.house.detail.IdleHouseDetailActivity::class.java) {
            putExtra("key_id", "h1")
            putExtra(com.taltatix.idle.feature.house.detail.IdleHouseDetailActivity.taskIdKey, "t1")
        }
        TestBackend.waitUntil { TestBackend.texts(a.window.decorView).contains("SN-9") }
        val binding = androidx.databinding.DataBindingUtil.getBinding<com.taltatix.idle.binding.HouseDetailBinding>(
            a.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        // No server answer is set for the patrol page: only the started intent is checked, never
        // the activity it names.
        binding.tvPatrol.performClick()
        val next = org.robolectric.Shadows.shadowOf(a).nextStartedActivity
        assertEquals(IdleHousePatrolDetailActivity::class.java.name, next?.component?.className)
        // The house id shown on the detail must be passed on under the patrol detail's own key.
        assertEquals("h1", next.getStringExtra(IdleHousePatrolDetailActivity.KEY_HOUSE_ID))
    }

    @Test
    fun auditTileListsThePendingApplies() {
        val server = TestBackend.signIn()
        server.put("idle/special/apply/audit/page", """{"rows":[{"applyId":"ap1","applyTypeName":"Owner stays","applyStaffName":"Zhou","auditStatus":"0","bpmnUrl":"https://audit.invalid/flow/ap1"}],"total":1,"limit":10,"pages":1,"current":1}""")
        // As the audit tile routes to it, with no extras.
        val a = TestBackend.openRoute("IdlePatrolSpecialApplyAuditListActivity", "idle")
        // Each poll lays out first, because the row's texts exist only once its view holder is
        // bound. The expected status label comes from auditStatus "0".
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); TestBackend.texts(a.window.decorView).containsAll(listOf("Owner stays", "Zhou", "待审批")) }
        assertTrue(server.requests.any { it.path.endsWith("idle/special/apply/audit/page") && it.query.contains("auditStatus=0") })
        // A row opens its approval flow page.
        TestBackend.lists(a.window.decorView).first { it.adapter is com.taltatix.idle.feature.patrol.apply.audit.fragment.SpecialApplyDetailAdapter && it.adapter!!.itemCount > 0 }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val web = org.robolectric.Shadows.shadowOf(a).nextStartedActivity
        // The row's bpmnUrl from the answer must be handed to the web activity under its URL key.
        assertEquals("https://audit.invalid/flow/ap1", web.getStringExtra(com.taltatix.baseui.comm.web.AgentWebActivity.KEY_WEB_URL))
    }

    @Test
    fun houseListTileShowsBuildingsFloorsAndHouses() {
        val server = TestBackend.signIn()
        // A one-building, one-floor, one-house tree. The expected floor text is built from the
        // floor number 2 in the answer.
        server.put("idle/house/page", """[{"parentsName":"Block 3","children":[{"floor":2,"children":[{"houseName":"3-2-201"}]}]}]""")
        // As the "my idle houses" tile routes to it: type false (not project mode).
        val a = TestBackend.openRoute("IdleHouseListActivity", "idle", mapOf("type" to false))
        // Building, floor and house texts all have to appear, so all three levels of the tree must
        // be bound.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); TestBackend.texts(a.window.decorView).containsAll(listOf("Block 3", "2层", "3-2-201")) }
    }

    @Test
    fun patrolListTileShowsTheTaskTree() {
        val server = TestBackend.signIn()
        server.put("idle/task/tree/list", """[{"parentsName":"Block 3","children":[{"floor":2,"children":[{"taskId":"t1","houseId":"h1","houseSimpleName":"3-2-201"}]}]}]""")
        // As the "my patrols" tile routes to it: type false, so the tree page loads at once.
        val a = TestBackend.openRoute("IdleHousePatrolListActivity", "idle", mapOf("type" to false))
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); TestBackend.texts(a.window.decorView).containsAll(listOf("Block 3", "2层", "3-2-201")) }
        // The tree request asks for status "0" even though the route passes no status.
        assertTrue(server.requests.first { it.path.endsWith("idle/task/tree/list") }.body.contains("\"status\":\"0\""))
    }

    @Test
    fun batchSelectPassesTheChosenHousesToTheApplyForm() {
        val server = TestBackend.signIn()
        server.put("idle/task/tree/list", """[{"parentsName":"Block 3","children":[{"floor":2,"children":[{"taskId":"t1","houseId":"h1","houseSimpleName":"201","houseName":"3-2-201","status":"0"}]}]}]""")
        // As the batch special-apply tile routes to it, with no extras.
        val a = TestBackend.openRoute("IdleBatchSpecialApplySelectActivity", "idle")
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); TestBackend.texts(a.window.decorView).contains("Block 3") }
        // Select-all is clicked and then submit, with no row picked by hand.
        a.findViewById<android.view.View>(R.id.mLlSelectAll).performClick()
        a.findViewById<android.view.View>(R.id.mSubmitView).performClick()
        val next = org.robolectric.Shadows.shadowOf(a).nextStartedActivity
        assertEquals(com.taltatix.idle.feature.patrol.apply.add.IdlePatrolSpecialApplyActivity::class.java.name, next?.component?.className)
        // The chosen houses travel as one serializable page param under "key_bean".
        val param = next.getSerializableExtra("key_bean") as com.taltatix.idle.entity.IdlePatrolSpecialApplyPageParam
        // The tree holds one house, so select-all yields exactly [h1].
        assertEquals(listOf("h1"), param.houses!!.map { it.houseId })
    }

    @Test
    fun specialApplyFormRefusesAnEmptyRemarkThenSendsTheHouses() {
        val server = TestBackend.signIn()
        // The config answer names its field validMonths, while the add request is expected to
        // carry validMonth with the same value "3".
        server.put("idle/special/apply/config", """{"validMonths":"3"}""")
        server.put("idle/special/apply/add", "true")
        val house = com.taltatix.idle.entity.IdleBatchSelectedHouseBean().apply { taskId = "t1"; houseId = "h1"; houseName = "3-2-201"; houseSimpleName = "201" }
        // As the batch select's newIntent starts it: the chosen houses in the page param under "key_bean".
        val a = TestBackend.open(com.taltatix.idle.feature.patrol.apply.add.IdlePatrolSpecialApplyActivity::class.java) {
            putExtra("key_bean", com.taltatix.idle.entity.IdlePatrolSpecialApplyPageParam().apply { houses = arrayListOf(house); fromBatchSelect = true })
        }
        val period = a.findViewById<TextView>(R.id.mTvValidPeriod)
        // The period text fills only after the config answer arrives, so submit is pressed only
        // once it is non-empty.
        TestBackend.waitUntil { period.text.isNotEmpty() }
        a.findViewById<android.view.View>(R.id.mTvSubmit).performClick()
        // With the remark still empty, the toast must match the app's string resource and no add
        // request is awaited.
        assertEquals(a.getString(R.string.idle_special_apply_remark_empty), TestBackend.latestToastText())
        a.findViewById<android.widget.EditText>(R.id.mEtRemark).setText("Owner abroad")
        a.findViewById<android.view.View>(R.id.mTvSubmit).performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.first { it.path.endsWith("idle/special/apply/add") }.body
        // The body must hold the house from the page param, the typed remark and the configured
        // month count.
        assertTrue(sent, sent.contains("\"houseId\":\"h1\"") && sent.contains("Owner abroad") && sent.contains("\"validMonth\":\"3\""))
    }

    @Test
    fun projectHouseTileLoadsTheDefaultProjectAndItsSwitchOpensThePicker() {
        val server = TestBackend.signIn()
        // The stored project list is cleared, so the page has to ask the "project" endpoint and
        // take p1 from that answer.
        com.pelmeza.basecore.config.Settings.Account.appProjectList = ""
        server.put("project", """[{"projectId":"p1","projectName":"Garden","name":"Garden"}]""")
        server.put("idle/house/project/page", """[{"parentsName":"Block 3","children":[]}]""")
        // As the project idle-house tile routes to it: type true (project mode).
        val a = TestBackend.openRoute("IdleHouseListActivity", "idle", mapOf("type" to true)) as androidx.fragment.app.FragmentActivity
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("idle/house/project/page") } }
        // The house page request must be made for the project taken from that answer.
        assertTrue(server.requests.first { it.path.endsWith("idle/house/project/page") }.body.contains("\"projectId\":\"p1\""))
        a.findViewById<android.view.View>(R.id.switch_project).performClick()
        // Only the picker dialog's presence among the fragments is checked, not its contents.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is com.taltatix.baseui.widget.dialog.SearchSelectDialog } }
    }

    @Test
    fun patrolListDateRangeReloadsTheDonePageWithTheChosenDates() {
        val server = TestBackend.signIn()
        // Both lists answer empty. The test only cares about the request sent after the dates are
        // chosen.
        server.put("idle/task/tree/list", "[]")
        server.put("idle/task/page", """{"rows":[],"total":0,"limit":10,"pages":1,"current":1}""")
        val a = TestBackend.openRoute("IdleHousePatrolListActivity", "idle", mapOf("type" to false))
        a.findViewById<android.view.View>(R.id.date_layout).performClick()
        // The picker is a dialog of its own.
        val root = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        // The dates are written straight into the picker's text views instead of being chosen
        // through its wheels.
        root.findViewById<TextView>(R.id.tvStartTime).text = "2024-05-01"
        root.findViewById<TextView>(R.id.tvEndTime).text = "2024-05-31"
        root.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        // The reload is recognised by a task-page request whose body contains the chosen start
        // date.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("idle/task/page") && it.body.contains("2024-05-01") } }
        // The header joins the start and end dates with " - ".
        assertEquals("2024-05-01 - 2024-05-31", a.findViewById<TextView>(R.id.dateText).text.toString())
    }

    @Test
    fun buildingHeaderTapsShowAndHideItsFloors() {
        val server = TestBackend.signIn()
        server.put("idle/house/page", """[{"parentsName":"Block 3","children":[{"floor":2,"children":[{"houseName":"3-2-201"}]}]}]""")
        // As the "my idle houses" tile routes to it.
        val a = TestBackend.openRoute("IdleHouseListActivity", "idle", mapOf("type" to false))
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); TestBackend.texts(a.window.decorView).contains("Block 3") }
        // The row is found again on each call, since layout can give position 0 a new view holder.
        fun row() = TestBackend.lists(a.window.decorView).first { it.adapter is com.taltatix.idle.feature.house.floor.BuildingAdapter }.findViewHolderForAdapterPosition(0)!!.itemView
        // Each read first runs one layOut inside waitUntil, so the visibility reflects the click
        // that came before.
        fun floorsShown(): Boolean { TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); true }; return row().findViewById<android.view.View>(R.id.recyclerList).visibility == android.view.View.VISIBLE }
        // The start state is recorded rather than assumed. The test only requires that each tap
        // flips it and that a second tap restores it.
        val before = floorsShown()
        row().findViewById<android.view.View>(R.id.unit_header).performClick()
        assertEquals(!before, floorsShown())
        row().findViewById<android.view.View>(R.id.unit_header).performClick()
        assertEquals(before, floorsShown())
    }

    @Test
    fun taskConfirmListsTheFailedPointsAndWantsACorrectionUserBeforeSubmitting() {
        val server = TestBackend.signIn()
        // One failed point with a correction requirement, next to one passed point.
        val failed = IdleTaskPointBean().apply { taskItemId = "i2"; areaName = "客厅"; pointName = "窗户"; result = false; correctRequired = "Fix the latch" }
        val param = com.taltatix.idle.entity.IdlePatrolTaskConfirmPageParam().apply {
            taskId = "t1"; projectId = "p1"
            submitBody = com.taltatix.idle.entity.request.IdleTaskSubmitBody().apply {
                houseId = "h1"; taskPointList = listOf(IdleTaskPointBean().apply { taskItemId = "i1"; result = true }, failed)
            }
        }
        // As IdleTaskConfirmActivity.start passes its page param under "key_bean" (nothing reaches it yet).
        val a = TestBackend.open(com.taltatix.idle.feature.patrol.confirm.IdleTaskConfirmActivity::class.java) { putExtra("key_bean", param) }
        val page = androidx.databinding.DataBindingUtil.getBinding<com.taltatix.idle.binding.SubmitListBinding>(
            a.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Only points whose result is false are listed, so 2 points give 1 row.
        assertEquals(1, page.recyclerView.adapter!!.itemCount)          // only the failed point is listed
        page.submitText.performClick()
        // No correction user is chosen yet, so submit names the first listed row in its toast and
        // sends nothing.
        assertEquals("请选择第1条数据整改人员", TestBackend.latestToastText())
        assertFalse(server.requests.any { it.path.endsWith("idle/task/submit") })
        // The title's right button sets one correction for every listed point.
        page.commTitle.tvRight.performClick()
        val fm = a.supportFragmentManager
        TestBackend.waitUntil { fm.fragments.any { it is com.taltatix.idle.feature.patrol.confirm.dialog.CorrectTaskDialog && it.view != null } }
        val dialog = fm.fragments.first { it is com.taltatix.idle.feature.patrol.confirm.dialog.CorrectTaskDialog }
        // Confirming the dialog with no user chosen gives a toast of its own instead of closing.
        dialog.requireView().findViewById<android.view.View>(R.id.mTvConfirm).performClick()
        assertEquals("请选择整改人员", TestBackend.latestToastText())
    }


    @Test
    fun taskConfirmRowChooseUserOpensTheCorrectionDialogForThatRowOnly() {
        val server = TestBackend.signIn()
        // Two failed points, so the confirm page lists two rows needing a correction user.
        fun failed(id: String, name: String) = IdleTaskPointBean().apply { taskItemId = id; areaName = "客厅"; pointName = name; result = false }
        val param = com.taltatix.idle.entity.IdlePatrolTaskConfirmPageParam().apply {
            taskId = "t1"; projectId = "p1"
            submitBody = com.taltatix.idle.entity.request.IdleTaskSubmitBody().apply { houseId = "h1"; taskPointList = listOf(failed("i1", "墙面"), failed("i2", "窗户")) }
        }
        // As IdleTaskConfirmActivity.start passes its page param under "key_bean".
        val a = TestBackend.open(com.taltatix.idle.feature.patrol.confirm.IdleTaskConfirmActivity::class.java) { putExtra("key_bean", param) }
        val page = androidx.databinding.DataBindingUtil.getBinding<com.taltatix.idle.binding.SubmitListBinding>(
            a.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The row's view holder exists only after layout.
        TestBackend.layOut(a.window.decorView)
        // The first row's choose-user area opens the correction dialog.
        page.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.mLLChooseUser).performClick()
        val fm = a.supportFragmentManager
        TestBackend.waitUntil { fm.fragments.any { it is com.taltatix.idle.feature.patrol.confirm.dialog.CorrectTaskDialog && it.view != null } }
        val dialog = fm.fragments.filterIsInstance<com.taltatix.idle.feature.patrol.confirm.dialog.CorrectTaskDialog>().first()
        // The dialog's listener is called directly with a handle and a date built in code, which
        // stands for choosing a user for row 1.
        dialog.listener!!.onConfirm(com.pelmeza.basecore.entity.WorkOrderHandle("", "s9", "", "Zhao", "", "", 0, "", null),
            com.pelmeza.basecore.entity.YMDHMSBean(2024, 6, 1, 18, 0, 0))
        // Only that row has its correction user: submitting now asks for the second row's.
        page.submitText.performClick()
        // Only the first row got a user, so the toast now names row 2 instead of row 1.
        assertEquals("请选择第2条数据整改人员", TestBackend.latestToastText())
        assertFalse(server.requests.any { it.path.endsWith("idle/task/submit") })
    }

    @Test
    fun patrolAreaHeaderTapsShowAndHideItsFloors() {
        val server = TestBackend.signIn()
        server.put("idle/task/tree/list", """[{"parentsName":"Block 3","children":[{"floor":2,"children":[{"taskId":"t1","houseId":"h1","houseSimpleName":"3-2-201"}]}]}]""")
        val a = TestBackend.openRoute("IdleHousePatrolListActivity", "idle", mapOf("type" to false))
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); TestBackend.texts(a.window.decorView).contains("Block 3") }
        // Same toggle check as the building list, but on the patrol tree's area rows and their
        // expand view.
        fun row() = TestBackend.lists(a.window.decorView).first { it.adapter is com.taltatix.idle.feature.patrol.house.PatrolAreaAdapter }.findViewHolderForAdapterPosition(0)!!.itemView
        fun floorsShown(): Boolean { TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); true }; return row().findViewById<android.view.View>(R.id.recyclerView).visibility == android.view.View.VISIBLE }
        val before = floorsShown()
        // The start state is recorded first. Each tap on the expand view must flip the floors
        // list's visibility, and a second tap must restore it.
        row().findViewById<android.view.View>(R.id.area_expand).performClick()
        assertEquals(!before, floorsShown())
        row().findViewById<android.view.View>(R.id.area_expand).performClick()
        assertEquals(before, floorsShown())
    }
}
