/*
 * Opens the quality correction, task, point and report screens through routes or direct intents,
 * and checks what each one lists, sends or hands back. Each test signs in, registers JSON answers
 * by endpoint path, then waits on screen texts or recorded requests. Screens that take input get
 * their extras as their callers would pass them. Dialog tests find the dialog fragment in
 * supportFragmentManager before working its views. The last test checks the floor tree flattening
 * directly, without any screen.
 */
package com.taltatix.quality

import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.tap
import start.TestBackend.texts

/** Quality correction screens, opened through their routes, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class QualityMoreJobsTest {

    @get:Rule val koin = StopKoin()

    /**
     * Every route here is opened in the "quality" module; map holds the extras, and null passes
     * none.
     */
    private fun open(path: String, map: Map<String, Any>? = null) = TestBackend.openRoute(path, "quality", map)

    /**
     * This single correction serves as the audit list's only row and as the whole audit detail
     * answer.
     */
    private val task = """{"taskItemId":"c1","taskNo":"ZG-501","pointName":"Lobby","standardItemText":"Floor clean",
        "correctStatus":"1","projectName":"Garden Court"}"""

    @Test
    fun correctAuditListShowsTheCorrections() {
        val server = TestBackend.signIn()
        // The page wrapper puts task in rows with total 1 and one page, so a single load holds the
        // whole list.
        server.put("quality/correct_task/page", """{"rows":[$task],"total":1,"limit":10,"pages":1,"current":1}""")
        val a = open("QualityCorrectAuditListActivity")
        TestBackend.waitUntil { texts(a.window.decorView).any { "ZG-501" in it } }
        assertTrue(server.requests.any { it.path.endsWith("quality/correct_task/page") })
    }

    @Test
    fun correctAuditDetailShowsTheTask() {
        val server = TestBackend.signIn()
        server.put("quality/correct_task/c1", task)
        // As the audit list opens it: the correction's item id under "key_id".
        val a = open("QualityCorrectAuditDetailActivity", mapOf("key_id" to "c1"))
        TestBackend.waitUntil { texts(a.window.decorView).any { "ZG-501" in it } }
        // The key_id c1 must reach the detail call, whose path ends in correct_task/c1.
        assertTrue(server.requests.any { it.path.endsWith("quality/correct_task/c1") })
    }

    @Test
    fun taskListShowsTheChecks() {
        val server = TestBackend.signIn()
        // This is one task row; the test only waits for its number PZ-301 to show.
        server.put("quality/task/page", """{"rows":[{"taskId":"t1","taskNo":"PZ-301","planName":"Weekly check","taskStatus":"1"}],
            "total":1,"limit":10,"pages":1,"current":1}""")
        val a = open("QualityTaskListActivity")
        TestBackend.waitUntil { texts(a.window.decorView).any { "PZ-301" in it } }
    }

    @Test
    fun pointManageListsThePoints() {
        val server = TestBackend.signIn()
        // The points load once the user's projects are known.
        server.put("project", """[{"projectId":"p1","projectName":"Garden Court"}]""")
        // The name East gate is what the wait looks for, and the page request is checked
        // separately.
        server.put("quality/point/page", """{"rows":[{"pointId":"p1","pointName":"East gate","fullAddress":"Block 1 gate","enabled":true}],
            "total":1,"limit":10,"pages":1,"current":1}""")
        val a = open("QualityPointManageActivity")
        TestBackend.waitUntil { texts(a.window.decorView).any { "East gate" in it } }
        assertTrue(server.requests.any { it.path.endsWith("quality/point/page") })
    }

    @Test
    fun taskContentShowsTheTaskAndItsCorrections() {
        val server = TestBackend.signIn()
        server.put("quality/v2/t1", """{"taskId":"t1","taskNo":"PZ-302","planName":"Daily round","taskStatus":"2","correctTaskCount":2}""")
        // As the task list opens it: the task id under "key_id".
        val a = open("QualityTaskContentActivity", mapOf("key_id" to "t1"))
        // correctTaskCount 2 must appear as "(2)" in the corrections label, which is matched
        // exactly.
        TestBackend.waitUntil { texts(a.window.decorView).contains("查看整改(2)") }
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).any { "PZ-302" in it })
    }

    @Test
    fun confirmCorrectInfoRefusesConfirmWithoutACorrectUser() {
        TestBackend.signIn()
        // Only the project and task ids are passed, with no item list or line bean.
        val a = TestBackend.open(com.taltatix.quality.feature.confirm.QualityConfirmCorrectInfoActivity::class.java) {
            putExtra("KEY_PROJECT_ID", "pr1"); putExtra("key_id", "t1")
        }
        a.findViewById<android.view.View>(com.taltatix.quality.R.id.correct_confirm).performClick()
        // Tapping confirm with no correct user chosen shows a toast instead of sending; its exact
        // text is matched.
        TestBackend.waitUntil { TestBackend.latestToastText() == "请选择整改人员" }
    }

    @Test
    fun confirmCorrectInfoSendsTheCorrectTasks() {
        val server = TestBackend.signIn()
        // This answer is a wrapper with result true, code 200 and null data, unlike the bare {}
        // used in other tests.
        server.put("quality/correct_task", """{"result":true,"code":"200","data":null}""")
        val item = com.taltatix.quality.entity.response.QualityTaskStandardItemBean("i1", null, null, null, true,
            "Clean floor", "Hygiene", null, null, "pt1", "5", "5")
        // Unlike the test above, a line bean with staff s1 is passed, and this run is expected to
        // reach the send.
        val line = com.taltatix.quality.entity.response.QualityTaskLineBean().apply { staffId = "s1"; staffName = "Lin"; staffPhone = "139" }
        val a = TestBackend.open(com.taltatix.quality.feature.confirm.QualityConfirmCorrectInfoActivity::class.java) {
            putExtra("KEY_PROJECT_ID", "pr1"); putExtra("key_id", "t1")
            putExtra("key_item_list", arrayListOf(item)); putExtra("KEY_LINE_BEAN", line)
        }
        // The user/deadline row opens the dialog; pick the deadline and confirm it, then confirm the screen.
        a.findViewById<android.view.View>(com.taltatix.quality.R.id.Q7).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is com.taltatix.quality.feature.confirm.CorrectUserConfirmDialog } }
        val dialog = a.supportFragmentManager.fragments.first { it is com.taltatix.quality.feature.confirm.CorrectUserConfirmDialog }
        dialog.requireView().findViewById<android.view.View>(com.taltatix.quality.R.id.mLLCorrectDateLimit).performClick()
        // The latest dialog is the date picker that the deadline row just opened; tapping the view
        // with that text accepts the preset date.
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        tap(picker.window!!.decorView, "确定")
        // The dialog's confirm comes before the screen's, so the deadline is set by the time
        // correct_confirm sends.
        dialog.requireView().findViewById<android.view.View>(com.taltatix.quality.R.id.mTvConfirm).performClick()
        a.findViewById<android.view.View>(com.taltatix.quality.R.id.correct_confirm).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/correct_task") } }
        // The earliest call to quality/correct_task must carry the item id i1 in its body.
        assertTrue(server.requests.first { it.path.endsWith("quality/correct_task") }.body.contains("i1"))
    }

    @Test
    fun aTapOnTheDeadlineRowOpensTheCorrectUserDialog() {
        TestBackend.signIn()
        val a = TestBackend.open(com.taltatix.quality.feature.confirm.QualityConfirmCorrectInfoActivity::class.java) {
            putExtra("KEY_PROJECT_ID", "pr1"); putExtra("key_id", "t1")
        }
        // The user/deadline card as it shows once a user is chosen; the deadline row sits in it.
        a.findViewById<android.view.View>(com.taltatix.quality.R.id.Q7).visibility = android.view.View.VISIBLE
        // layOut gives the window real bounds before e8 is touched.
        TestBackend.layOut(a.window.decorView)
        // This is a touch through TestBackend rather than performClick, sent to the deadline row
        // inside the card.
        TestBackend.touch(a.findViewById<android.view.View>(com.taltatix.quality.R.id.e8))
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is com.taltatix.quality.feature.confirm.CorrectUserConfirmDialog } }
    }

    @Test
    fun theProjectAndTaskRowsOpenTheItemChoice() {
        TestBackend.signIn()
        // One failed item, as the task's check hands it on; it is the one to correct.
        val item = com.taltatix.quality.entity.response.QualityTaskStandardItemBean("i1", null, null, null, false,
            "Clean floor", "Hygiene", null, null, "pt1", "5", "0")
        val a = TestBackend.open(com.taltatix.quality.feature.confirm.QualityConfirmCorrectInfoActivity::class.java) {
            // The single item goes in under key_item_list; the choice below must list exactly that
            // one row.
            putExtra("KEY_PROJECT_ID", "pr1"); putExtra("key_id", "t1"); putExtra("key_item_list", arrayListOf(item))
        }
        // Both rows open the same dialog type, so each is clicked in turn, and the first dialog is
        // closed before the second click.
        for (row in listOf(com.taltatix.quality.R.id.rt_project_detail, com.taltatix.quality.R.id.rt_task_detail)) {
            a.findViewById<android.view.View>(row).performClick()
            val fm = a.supportFragmentManager
            TestBackend.waitUntil { fm.fragments.any { it is com.taltatix.quality.feature.confirm.correction.CorrectionConfirmDialog } }
            val dialog = fm.fragments.first { it is com.taltatix.quality.feature.confirm.correction.CorrectionConfirmDialog }
                as com.taltatix.quality.feature.confirm.correction.CorrectionConfirmDialog
            // The choice lists the item to correct.
            TestBackend.waitUntil { TestBackend.rows(dialog.requireView()) == 1 }
            dialog.dismissAllowingStateLoss()
            // Waiting for this exact instance to leave keeps the next first{} lookup from finding
            // the old dialog.
            TestBackend.waitUntil { fm.fragments.none { it === dialog } }
        }
    }

    /** Turning the phone while the item choice shows: the screen comes back without it, since its items and callback are gone. */
    @Test
    fun itemChoiceClosesWhenTheScreenIsRecreated() {
        TestBackend.signIn()
        val item = com.taltatix.quality.entity.response.QualityTaskStandardItemBean("i1", null, null, null, false,
            "Clean floor", "Hygiene", null, null, "pt1", "5", "0")
        val c = TestBackend.build(com.taltatix.quality.feature.confirm.QualityConfirmCorrectInfoActivity::class.java) {
            putExtra("KEY_PROJECT_ID", "pr1"); putExtra("key_id", "t1"); putExtra("key_item_list", arrayListOf(item))
        }
        c.get().findViewById<android.view.View>(com.taltatix.quality.R.id.rt_project_detail).performClick()
        TestBackend.waitUntil { c.get().supportFragmentManager.fragments.any { it is com.taltatix.quality.feature.confirm.correction.CorrectionConfirmDialog } }
        c.recreate()
        // The wait passes only once the new fragment manager holds no CorrectionConfirmDialog.
        TestBackend.waitUntil { c.get().supportFragmentManager.fragments.none { it is com.taltatix.quality.feature.confirm.correction.CorrectionConfirmDialog } }
    }

    @Test
    fun doneInfoReportShowsTheStaffCountsAndOpensTheirTasks() {
        val server = TestBackend.signIn()
        // Project p1 is served before the report opens, because the statistics are asked for per
        // project.
        server.put("project", """[{"projectId":"p1","projectName":"Garden Court"}]""")
        // The totals are 3, 2 and 1, with one week holding one staff entry whose task ids are
        // ["t1"]; the header built from totalTaskCount 3 is matched exactly.
        server.put("quality/task/finished/statistic", """{"totalTaskCount":3,"totalFinishTaskCount":2,"totalUnFinishTaskCount":1,
            "statistic":[{"startDate":"2026-12-07","endDate":"2026-12-13","entry":[{"staffName":"Lin Mei","taskCount":3,"finishTaskCount":2,
            "unFinishTaskCount":1,"taskIds":["t1"]}]}]}""")
        val a = TestBackend.openRoute("QualityTaskDoneInfoActivity", "quality")
        TestBackend.waitUntil { texts(a.window.decorView).any { "Lin Mei" in it } }
        assertTrue(texts(a.window.decorView).contains("总任务：3"))
        // A tap on the staff row opens that person's task list.
        val staffList = TestBackend.lists(a.window.decorView, nested = true).first { (it.adapter as? com.taltatix.quality.feature.report.adapter.TaskStatisticAdapter) != null }
        // Without the layOut pass, findViewHolderForAdapterPosition(0) could find no holder.
        TestBackend.layOut(a.window.decorView)
        staffList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The activity's shadow records the intent that the row tap started; only the end of its
        // class name is compared.
        val next = org.robolectric.Shadows.shadowOf(a).nextStartedActivity
        assertTrue(next.component!!.className.endsWith("QualityTaskDoneInfoTaskDetailListActivity"))
    }

    @Test
    fun doneInfoTaskDetailListShowsTheStaffTasks() {
        val server = TestBackend.signIn()
        server.put("quality/task/finished/statistic/list", """[{"taskId":"t1","taskNo":"PZ-401","planName":"Weekly check","taskStatus":"1"}]""")
        // As the report opens it: the staff and their task ids under "key_bean".
        val a = TestBackend.open(com.taltatix.quality.feature.report.detail.QualityTaskDoneInfoTaskDetailListActivity::class.java) {
            putExtra("key_bean", com.taltatix.quality.entity.QualityTaskDoneInfoLocalPageParam().apply {
                staffName = "Lin Mei"; staffPhone = "139"; taskIds = listOf("t1") })
        }
        TestBackend.waitUntil { texts(a.window.decorView).any { "PZ-401" in it } }
        // The staff name and phone from the param are joined into one label, which is matched
        // exactly.
        assertTrue(texts(a.window.decorView).contains("巡检人：Lin Mei 139"))
        // The task ids from the param must go out in the body of the list request.
        assertTrue(server.requests.first { it.path.endsWith("quality/task/finished/statistic/list") }.body.contains("t1"))
    }

    @Test
    fun chooseDateRangeHandsBackThePickedRange() {
        TestBackend.signIn()
        // As the report's filter opens it: the current range under the start/end keys.
        val a = TestBackend.open(com.taltatix.quality.feature.report.dialog.QualityChooseDateRangeActivity::class.java) {
            putExtra("key_start_date", "2026-11-02"); putExtra("key_end_date", "2026-11-08")
        }
        // The picker is already up right after open; confirming without changes must hand back the
        // same range.
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        picker.window!!.decorView.findViewById<android.view.View>(com.taltatix.quality.R.id.tv_confirm).performClick()
        TestBackend.waitUntil { a.isFinishing }
        // resultIntent holds what the activity set as its result; both keys must carry the dates
        // it was opened with.
        val result = org.robolectric.Shadows.shadowOf(a).resultIntent
        assertTrue(result.getStringExtra("key_start_date") + " " + result.getStringExtra("key_end_date"),
            result.getStringExtra("key_start_date") == "2026-11-02" && result.getStringExtra("key_end_date") == "2026-11-08")
    }

    @Test
    fun linePointSearchFindsThePointByName() {
        TestBackend.signIn()
        // This local helper parses a point bean from JSON with Gson.
        fun point(json: String) = com.google.gson.Gson().fromJson(json, com.taltatix.quality.entity.response.QualityTaskPointBeanV2::class.java)
        val point = point("""{"pointName":"East gate","pointAddress":"Block 1"}""")
        val other = point("""{"pointName":"Lobby","pointAddress":"Block 2"}""")
        // There are two address groups with one point each: East gate under Block 1, and Lobby
        // under Block 2.
        val task = com.taltatix.quality.entity.response.QualityTaskListBean().apply {
            taskItemList = listOf(com.taltatix.quality.entity.response.QualityTaskItemAddressGroupBean().apply { address = "Block 1"; taskPoints = listOf(point) },
                com.taltatix.quality.entity.response.QualityTaskItemAddressGroupBean().apply { address = "Block 2"; taskPoints = listOf(other) })
        }
        // As the task content's search opens it: the task as a binder under "key_bean".
        val a = TestBackend.open(com.taltatix.quality.feature.line.search.QualityTaskLinePointSearchActivity::class.java) {
            // The task goes in through putBinder, so QualityTaskListBean has to be an IBinder to
            // compile here.
            putExtras(android.os.Bundle().apply { putBinder("key_bean", task) })
        }
        a.findViewById<android.widget.EditText>(com.taltatix.quality.R.id.mEtSearchContent).setText("East")
        // The user presses the keyboard's search key.
        a.findViewById<android.widget.EditText>(com.taltatix.quality.R.id.mEtSearchContent).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        TestBackend.waitUntil { texts(a.window.decorView).any { "East gate" in it } }
        // Lobby must be absent, so the search narrows the list and does not only add matches.
        assertTrue(texts(a.window.decorView).none { "Lobby" in it })
    }

    @Test
    fun confirmCorrectInfoV2SendsTheFailedItem() {
        val server = TestBackend.signIn()
        server.put("quality/correct_task", """{"result":true,"code":"200","data":null}""")
        // This item also fills the eighth and ninth arguments and gets a correctUser and a
        // correctLimitDate, so nothing is picked on screen before submit.
        val failed = com.taltatix.quality.entity.response.QualityTaskStandardItemBean("i1", null, "Mop again", null, false,
            "Clean floor", "Hygiene", "Cleaning", "L1", "pt1", "5", "0").apply {
            correctUser = com.pelmeza.basecore.entity.WorkOrderHandle("u1", "s1", "u1", "Lin", null, "139", null, null, null)
            correctLimitDate = com.pelmeza.basecore.entity.YMDHMSBean(2026, 12, 31)
        }
        val point = com.taltatix.quality.entity.response.QualityTaskPointBeanV2().apply {
            // The point holds a single line whose only item is the failed one; it goes in under
            // KEY_POINT_BEAN.
            lineItemVos = listOf(com.taltatix.quality.entity.response.QualityTaskLineItemBean().apply { lineName = "Cleaning"; standardItemVos = listOf(failed) })
        }
        // As the task detail opens it: project, task and the checked point.
        val a = TestBackend.open(com.taltatix.quality.feature.confirm.v2.QualityConfirmCorrectInfoV2Activity::class.java) {
            putExtra("KEY_PROJECT_ID", "pr1"); putExtra("key_id", "t1"); putExtra("KEY_POINT_BEAN", point)
        }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Clean floor" in it } }
        // mDataBind gives direct access to the bound layout's submit view.
        a.mDataBind.tvSubmit.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/correct_task") } }
        assertTrue(server.requests.first { it.path.endsWith("quality/correct_task") }.body.contains("i1"))
    }

    @Test
    fun choosePointAddressHandsBackThePickedPlace() {
        val server = TestBackend.signIn()
        // The node's fullName differs from its name: the list shows the name, and the result is
        // checked for the fullName.
        server.put("quality/point/list/floor/tree", """[{"name":"Block 1","fullName":"Garden Court Block 1","buildingId":"b1"}]""")
        // As the point form's address row opens it: the community id under "key_id".
        val a = TestBackend.open(com.taltatix.quality.feature.point.add.address.ChoosePointAddressActivity::class.java) { putExtra("key_id", "c1") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Block 1") }
        // The community id c1 must reach the query string of the tree request.
        assertTrue(server.requests.any { it.path.endsWith("quality/point/list/floor/tree") && it.query?.contains("c1") == true })
        val list = a.mDataBind.mRvList
        TestBackend.layOut(a.window.decorView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // key_bean in the result is the tapped node; its resultShowName is expected to equal the
        // node's fullName.
        val bean = org.robolectric.Shadows.shadowOf(a).resultIntent.getSerializableExtra("key_bean") as com.pelmeza.basecore.entity.response.CommunityFloorTreeBean
        assertTrue(a.isFinishing && bean.resultShowName == "Garden Court Block 1" && bean.buildingId == "b1")
    }

    @Test
    fun choosePointAddressTreeListsEachPlaceOnce() {
        // The address tree as the floor-tree call answers it: a block, its two units, and a room in the first unit.
        val tree = com.google.gson.Gson().fromJson("""{"name":"Block 1","originalId":"b1","children":[
            {"name":"Unit 1","originalId":"u1","children":[{"name":"Room 101","originalId":"r1"}]},{"name":"Unit 2","originalId":"u2"}]}""",
            com.pelmeza.basecore.entity.response.CommunityFloorTreeBean::class.java)
        // getAllList flattens parent before children, depth first: Block 1, then Unit 1, then Room
        // 101 inside it, then Unit 2, with each node listed once.
        val all = com.pelmeza.basecore.entity.response.CommunityFloorTreeBean.getAllList(listOf(tree)).map { it.name }
        assertTrue(all.toString(), all == listOf("Block 1", "Unit 1", "Room 101", "Unit 2"))
    }
}
