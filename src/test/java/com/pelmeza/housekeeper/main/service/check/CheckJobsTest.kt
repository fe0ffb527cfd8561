/*
 * Drives the check-plan, check-item and rectification screens under Robolectric. Each test signs
 * in, registers JSON answers for API paths on the returned server, and opens a screen by route or
 * by building the activity with its extras. It then waits for rows or texts and asserts on what is
 * shown, on the intent a tap starts, or on the recorded request's path, query and body. Tests that
 * build an activity directly call AppInitializer.init first. The helpers editItem and
 * openAuditDetail register their answers on TestBackend.server, and the tests call them only after
 * signIn.
 */
package com.pelmeza.housekeeper.main.service.check

import android.app.Activity
import android.content.Intent
import android.view.View
import com.pelmeza.housekeeper.AppInitializer
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.pelmeza.housekeeper.main.service.check.task.detail.EditCheckTaskCheckItemActivity
import com.pelmeza.housekeeper.main.service.check.checkplandetail.CheckPlanDetailActivity
import com.pelmeza.housekeeper.main.service.check.task.CheckTaskCheckItemListActivity
import com.pelmeza.housekeeper.main.service.check.task.detail.CheckTaskCheckItemDetailActivity
import com.pelmeza.housekeeper.main.service.check.rectificationcheck.detail.RectificationCheckDetailActivity
import com.pelmeza.housekeeper.main.service.check.rectification.detail.RectificationTaskDetailActivity
import com.pelmeza.housekeeper.main.service.check.dialog.InputConfirmDialog
import com.pelmeza.housekeeper.main.service.check.track.TaskTrackDialog
import com.pelmeza.housekeeper.entity.response.CheckTaskCheckItemsResponse
import com.google.gson.Gson
import com.taltatix.guanjia.R
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.top
import start.TestBackend.texts

/** Check plans and rectification tasks, opened from the service tiles' routes against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckJobsTest {

    @get:Rule val koin = StopKoin()

    /**
     * Opens a screen by its route name in the "main" group with optional extras; callers cast the
     * returned Activity when they need its views.
     */
    private fun open(path: String, map: Map<String, Any>? = null) = TestBackend.openRoute(path, "main", map)
    /**
     * Collects the texts shown under the window's root view; tests use its toString as the
     * assertion message, so a failure prints what was on screen.
     */
    private fun shown(a: Activity) = texts(a.window.decorView)

    /** Taps the first row of the list that shows, as the user does, and gives the screen it starts. */
    private fun tapFirstRow(a: Activity): Intent {
        TestBackend.tapFirstRow(a.window.decorView)
        // nextStartedActivity removes the intent from the shadow's queue, so a second call returns
        // the next started intent or null.
        return shadowOf(a).nextStartedActivity
    }

    @Test
    fun checkPlanListShowsPlans() {
        val server = TestBackend.signIn()
        // One plan row whose planId p1 is what the row tap must pass on to the detail.
        server.put("check/task/plan/list", """{"rows":[{"planId":"p1","planName":"Spring walk","checkFrequencyText":"weekly","checkTypeValue":"T","communityName":"East court","lineNames":"L1","correctedNum":"2"}],"total":1}""")
        val a = open("CheckPlanListActivity")
        // The list fills only after the response is handled, so the test waits for a row before
        // reading texts.
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        assertTrue(shown(a).toString(), shown(a).any { it.contains("Spring walk") })
        val next = tapFirstRow(a)
        assertEquals(CheckPlanDetailActivity::class.java.name, next.component!!.className)
        // The plan id travels under "key_id", which CheckPlanDetailActivity reads in the next
        // test.
        assertEquals("p1", next.getStringExtra("key_id"))
    }

    @Test
    fun checkPlanDetailShowsPlanAndItsTasks() {
        val server = TestBackend.signIn()
        server.put("check/task/plan/p1", """{"planId":"p1","planName":"Spring walk","checkFrequencyText":"weekly","checkTypeValue":"T","communityName":"East court","lineNames":"L1","correctedNum":"2"}""")
        server.put("check/task/plan_task/list", """{"rows":[{"taskId":"t1","projectName":"North park","taskStatus":"0","taskStatusDesc":"open","totalItemNum":3,"finishedItemNum":1,"score":"90","startTime":"2026-01-01","endTime":"2026-01-02","projectId":1}],"total":1}""")
        val app = RuntimeEnvironment.getApplication()
        // The activity is built directly rather than by route, so the app is initialised here
        // first.
        AppInitializer.init(app)
        val a = Robolectric.buildActivity(CheckPlanDetailActivity::class.java,
            Intent(app, CheckPlanDetailActivity::class.java).putExtra("key_id", "p1")).setup().get()
        // The plan and its tasks come from two separate requests, so both the task row and the
        // plan name must be shown before asserting.
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 && shown(a).any { it.contains("Spring walk") } }
        // The task list is asked for with the plan id from key_id as a query parameter.
        assertTrue(server.requests.any { it.path.contains("plan_task/list") && it.query.contains("planId=p1") })
    }

    @Test
    fun checkTaskItemsListForTheTask() {
        val server = TestBackend.signIn()
        server.put("check/task/item/list", """{"rows":[{"taskId":"t1","taskItemId":"i1","businessName":"Lobby lights","content":"All lamps on","checkStatus":"0"}],"total":1}""")
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        val a = Robolectric.buildActivity(CheckTaskCheckItemListActivity::class.java,
            Intent(app, CheckTaskCheckItemListActivity::class.java).putExtra("key_id", "t1")).setup().get()
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        assertTrue(shown(a).toString(), shown(a).any { it.contains("Lobby lights") })
        // Unlike the plan task list, this request carries the task id in its body, not its query.
        assertTrue(server.requests.first { it.path.contains("check/task/item/list") }.body.contains("t1"))
        // An item not yet checked (status "0") opens for checking.
        val next = tapFirstRow(a)
        assertEquals(EditCheckTaskCheckItemActivity::class.java.name, next.component!!.className)
        assertEquals("i1", next.getStringExtra("key_id"))
    }

    @Test
    fun rectificationTasksList() {
        val server = TestBackend.signIn()
        server.put("check/task/correct/list", """{"rows":[{"taskId":"t1","taskItemId":"i1","businessName":"Broken gate","content":"Fix hinge","planName":"Spring walk","projectName":"North park","correctedStatus":"0"}],"total":1}""")
        val a = open("RectificationTaskList2Activity")
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        assertTrue(shown(a).toString(), shown(a).any { it.contains("Broken gate") })
        val next = tapFirstRow(a)
        assertEquals(RectificationTaskDetailActivity::class.java.name, next.component!!.className)
        // The rectification detail takes the item id under "key_task_item_id", not "key_id" as the
        // other screens do.
        assertEquals("i1", next.getStringExtra("key_task_item_id"))
    }

    @Test
    fun rectificationAuditList() {
        val server = TestBackend.signIn()
        // correct_select supplies the plan options of the list's filter.
        server.put("check/task/correct_select", """{"plans":[{"name":"Spring walk","value":"p1"}]}""")
        server.put("check/task/correct_audit/list", """{"rows":[{"taskId":"t1","taskItemId":"i1","businessName":"Broken gate","content":"Fix hinge","planName":"Spring walk","projectName":"North park","correctedStatus":"1"}],"total":1}""")
        val a = open("RectificationTaskCheckList2Activity")
        TestBackend.waitUntil { shown(a).contains("North park") }
        // Opened from the tile, no plan is pre-chosen for the filter.
        assertTrue(server.requests.first { it.path.contains("correct_audit/list") }.body.contains("\"planIds\":[]"))
    }

    @Test
    fun rectificationAuditSearchWithoutItsFilterDataStaysOpen() {
        val server = TestBackend.signIn()
        // A failure answer: result false with a message, which the screen shows as a toast.
        server.put("check/task/correct_select", """{"result":false,"code":500,"message":"filters unavailable"}""")
        // Cast to reach the screen's searchEditText.
        val a = open("RectificationTaskCheckList2Activity") as com.pelmeza.housekeeper.main.service.check.rectificationcheck.RectificationTaskCheckList2Activity
        TestBackend.waitUntil { TestBackend.latestToastText() == "filters unavailable" }
        a.searchEditText.setText("gate")
        // Simulates the keyboard's search key on the search field.
        a.searchEditText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        // After the filter data failed, searching leaves the screen open and never asks for the
        // audit list.
        assertTrue(!a.isFinishing && server.requests.none { it.path.contains("correct_audit/list") })
    }

    @Test
    fun aFailedPlanListShowsTheServerMessage() {
        val server = TestBackend.signIn()
        server.put("check/task/plan/list", """{"result":false,"code":500,"message":"plans unavailable"}""")
        val a = open("CheckPlanListActivity")
        TestBackend.waitUntil { TestBackend.latestToastText() == "plans unavailable" }
        // On failure no plan row text is shown.
        assertTrue(shown(a).none { it.contains("Spring walk") })
    }

    /**
     * An unchecked item (checkStatus "0") with preset score "10" and one existing photo; its URL's
     * file name p1.jpg must reach the submit body.
     */
    private val item = """{"taskItemId":"i1","taskId":"t1","businessName":"Lobby lights","content":"All lamps on","originalScore":"10","checkStatus":"0","corrected":false,"checkPictures":[{"pictureUrl":"http://127.0.0.1/p1.jpg"}]}"""

    /**
     * Registers the item, builds the edit screen for i1 and waits until the item's content is
     * shown.
     */
    private fun editItem(): EditCheckTaskCheckItemActivity {
        TestBackend.server.put("check/task/item", item)
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        val a = Robolectric.buildActivity(EditCheckTaskCheckItemActivity::class.java,
            Intent(app, EditCheckTaskCheckItemActivity::class.java).putExtra("key_id", "i1")).setup().get()
        TestBackend.waitUntil { shown(a).contains("All lamps on") }
        return a
    }

    private fun submit(a: EditCheckTaskCheckItemActivity) {
        Thread.sleep(600) // past the submit button's click throttle (wall clock)
        a.mDataBind.submitText.performClick()
    }

    @Test
    fun checkingAnItemSendsConditionScoreAndPhoto() {
        val server = TestBackend.signIn()
        server.put("check/task/item/submit", "{}")
        val a = editItem()
        // Each input is found by its hint, under its caption, as a person reads them.
        val root = a.window.decorView
        // Finds an input by its hint and asserts its caption sits above it, comparing top
        // positions on screen.
        fun under(caption: String, hint: String) = (TestBackend.seen(root, hint) as android.widget.EditText)
            .also { assertTrue(caption, top(TestBackend.seen(root, caption)) < top(it)) }
        under("检查情况", "请填写检查情况").setText("all lamps work")
        under("整改要求", "请填写整改要求").setText("keep lamps on")
        // A score of 10 equals the preset "10", so the upper bound checked in checkFormRules lets
        // it pass.
        a.mDataBind.markEditText.setText("10")
        submit(a)
        // A successful submit closes the screen.
        TestBackend.waitUntil { a.isFinishing }
        val body = server.requests.first { it.path.contains("check/task/item/submit") }.body
        // The body must carry the item id, both typed texts, the score as the string "10", and the
        // existing photo.
        assertTrue(body, body.contains("i1") && body.contains("all lamps work") && body.contains("keep lamps on") && body.contains("\"score\":\"10\"") && body.contains("p1.jpg"))
    }

    @Test
    fun uncheckedItemFormCaptionsScoreAndPhotosAndHidesTheRejectBlock() {
        TestBackend.signIn()
        val a = editItem()
        val root = a.window.decorView
        assertTrue(top(TestBackend.seen(root, "评分")) < top(a.mDataBind.markEditText))
        assertTrue(top(TestBackend.seen(root, "现场照片")) < top(a.mDataBind.picRecyclerView))
        // Not rejected (status "0"): the reject block and its rows are hidden.
        assertTrue(listOf(a.mDataBind.rejectText, a.mDataBind.rejectPersonLayout, a.mDataBind.rejectReasonLayout, a.mDataBind.rejectRemarkLayout).none { it.isShown })
        // 提交 is white on its #FF827F shape, as the rectification detail's buttons on that shape.
        assertEquals(android.graphics.Color.WHITE, a.mDataBind.submitText.currentTextColor)
    }

    @Test
    fun checkFormRules() {
        val server = TestBackend.signIn()
        val a = editItem()
        // An empty form fails on its first rule, the check condition, and shows its hint as a
        // toast.
        submit(a)
        assertEquals("请填写检查情况", TestBackend.latestToastText())
        a.mDataBind.checkConditionInput.setInputText("two lamps out")
        // 8 is below the preset 10, so the next submit stops at the rectification requirement.
        a.mDataBind.markEditText.setText("8")
        submit(a)
        // A score below the preset one needs a rectification requirement.
        assertEquals("请填写整改要求", TestBackend.latestToastText())
        a.mDataBind.rectificationRequireInput.setInputText("replace lamps")
        // With the requirement filled, 12 exceeds the preset 10 and is refused by the third rule.
        a.mDataBind.markEditText.setText("12")
        submit(a)
        assertEquals("不能大于预设分值", TestBackend.latestToastText())
        // None of the three refused submits reached the server.
        assertTrue(server.requests.none { it.path.contains("check/task/item/submit") })
    }

    /**
     * A rectification awaiting audit (correctedStatus "1") with score 6 out of a preset 10; shared
     * by the audit-detail tests and the task-track test.
     */
    private val auditDetail = """{"taskItemId":"i1","content":"Fix hinge","correctedRequirement":"new hinge","correctedFeedback":"hinge replaced","correctedStatus":"1","checkUserName":"Zhao Lei","responsibleUserName":"Sun Li","originalScore":"10","score":"6","finalScore":"6","operationName":"","remark":""}"""

    /** As the CORRECT_AUDIT list opens it: a tap on the row starts the detail with the row's item id. */
    private fun openAuditDetail(): RectificationCheckDetailActivity {
        val server = TestBackend.server
        // An empty plan list, so the audit list opens without filter options.
        server.put("check/task/correct_select", """{"plans":[]}""")
        server.put("check/task/correct_audit/list", """{"rows":[{"taskId":"t1","taskItemId":"i1","businessName":"Broken gate","content":"Fix hinge","planName":"Spring walk","projectName":"North park","correctedStatus":"1"}],"total":1}""")
        server.put("check/task/correct/i1", auditDetail)
        val list = open("RectificationTaskCheckList2Activity")
        TestBackend.waitUntil { TestBackend.rows(list.window.decorView) >= 1 }
        val intent = tapFirstRow(list)
        // The detail is built from the intent the row tap started, so its extras are exactly what
        // the list passes.
        val a = Robolectric.buildActivity(RectificationCheckDetailActivity::class.java, intent).setup().get()
        // The feedback text is shown only after the detail request is answered.
        TestBackend.waitUntil { shown(a).contains("hinge replaced") }
        return a
    }

    @Test
    fun rectificationAuditDetailShowsTheTaskAwaitingAudit() {
        TestBackend.signIn()
        val a = openAuditDetail()
        // "6" comes from the detail's score and finalScore.
        assertTrue(shown(a).containsAll(listOf("Fix hinge", "new hinge", "6")))
        // Status "1" (awaiting audit): the audit block is open, termination is not offered.
        assertEquals("待审核", a.mDataBind.tvTaskState.text.toString())
        assertTrue(a.mDataBind.tvTaskState.isEnabled)
        assertEquals(View.VISIBLE, a.mDataBind.llPassOrReject.visibility)
        assertEquals(View.GONE, a.mDataBind.tvTermination.visibility)
    }

    @Test
    fun rejectingARectificationNeedsAReasonAndSendsIt() {
        val server = TestBackend.signIn()
        server.put("check/task/correct/reject", "{}")
        val a = openAuditDetail()
        // Rejecting opens an InputConfirmDialog for the reason instead of sending at once.
        a.mDataBind.tvOperatorReject.performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is InputConfirmDialog } }
        val d = a.supportFragmentManager.fragments.first { it is InputConfirmDialog } as InputConfirmDialog
        // Confirming with an empty reason shows the reason-required toast and sends nothing.
        d.mViewBinding.confirmText.performClick()
        assertEquals(a.getString(R.string.check_please_input_reject_reason), TestBackend.latestToastText())
        assertTrue(server.requests.none { it.path.contains("correct/reject") })
        d.mViewBinding.remarkInput.setInputText("photo missing")
        d.mViewBinding.confirmText.performClick()
        // With a reason typed, confirming sends the reject and closes the detail.
        TestBackend.waitUntil { a.isFinishing }
        val body = server.requests.first { it.path.contains("check/task/correct/reject") }.body
        assertTrue(body, body.contains("i1") && body.contains("photo missing"))
    }

    @Test
    fun checkedItemOpensReadOnlyAndLeadsToItsRectification() {
        val server = TestBackend.signIn()
        // A checked item (checkStatus "2") that was corrected, scored 8 of a preset 10, with a
        // requirement and a deduction rule.
        val json = """{"taskItemId":"i1","taskId":"t1","businessName":"Lobby lights","content":"All lamps on","originalScore":"10","finalScore":"8","checkResult":"two lamps out","checkStatus":"2","corrected":true,"correctedRequirement":"replace lamps","deductRule":"1 per lamp"}"""
        server.put("check/task/item", json)
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        // As the item list passes it: the whole item under "key_bean".
        val bean = Gson().fromJson(json, CheckTaskCheckItemsResponse::class.java)
        val a = Robolectric.buildActivity(CheckTaskCheckItemDetailActivity::class.java,
            Intent(app, CheckTaskCheckItemDetailActivity::class.java).putExtra("key_bean", bean)).setup().get()
        TestBackend.waitUntil { shown(a).contains("two lamps out") }
        // Although the bean is passed in, the detail still requests the item again by taskItemId
        // in the query.
        assertTrue(server.requests.any { it.path.contains("check/task/item") && it.query.contains("taskItemId=i1") })
        // The preset score caption is joined with originalScore 10 into one text.
        assertTrue(shown(a).containsAll(listOf("replace lamps", "预设分值 10")))
        // A corrected item offers its rectification from the title bar.
        a.mDataBind.titleLayout.getTvRight().performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(RectificationCheckDetailActivity::class.java.name, next.component!!.className)
        assertEquals("i1", next.getStringExtra("key_id"))
        // The back view closes the detail.
        a.mDataBind.tvBack.performClick()
        assertTrue(a.isFinishing)
    }

    /** Turning the phone while the audit's task track shows: the track comes back and loads the same task item. */
    @Test
    fun taskTrackLoadsTheSameItemAgainWhenTheScreenIsRecreated() {
        val server = TestBackend.signIn()
        server.put("check/task/correct/i1", auditDetail)
        server.put("check/task/item/operation", """[{"createdAt":"","operationText":"Rectified","operationType":"1","remark":"hinge replaced","taskId":"t1","taskItemId":"i1","taskType":"1","userId":"u1","userName":"Sun Li"}]""")
        // As a row of the rectification-audit list opens it; the title's right text opens the track.
        val c = TestBackend.build(RectificationCheckDetailActivity::class.java) { putExtra("key_id", "i1") }
        c.get().findViewById<View>(R.id.mTvTitleRight).performClick()
        // Waits until the dialog's view exists, not only until the fragment is added.
        TestBackend.waitUntil { c.get().supportFragmentManager.fragments.any { it is TaskTrackDialog && it.view != null } }
        // Clears the request log so the next assertion counts only requests made after recreation.
        server.clearRequests()
        // Recreates the activity as a configuration change does, destroying it and restoring the
        // saved fragments.
        c.recreate()
        // endsWith keeps the match to the operation path, not to check/task/item itself.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("check/task/item/operation") && it.query.contains("taskItemId=i1") } }
        assertTrue(c.get().supportFragmentManager.fragments.any { it is TaskTrackDialog })
    }
}
