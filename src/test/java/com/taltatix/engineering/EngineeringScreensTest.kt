/*
 * Opens each engineering task, plan, record and chooser screen directly with the extras its caller
 * passes, then checks what it shows, sends or returns. Most tests follow one path: sign in, put
 * the responses the screen loads, open the screen, wait for a text or a row count, then act and
 * read the body or query of the matching request. Some tests set Settings.Account fields, because
 * the screen compares them with loaded data or stores data under them. Others start Koin through
 * AppInitializer when no global context exists, because they take a repository or the view model's
 * dependencies straight from it.
 */
package com.taltatix.engineering

import android.app.Activity
import com.pelmeza.basecore.config.Settings
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import android.view.inputmethod.EditorInfo
import com.taltatix.baseui.widget.CommLeftAndRightTextLayout
import com.taltatix.baseui.widget.WorkOrderApplyInputWidget
import com.pelmeza.housekeeper.AppInitializer
import com.taltatix.engineering.db.repo.EngineerManageTaskRepo
import com.taltatix.engineering.entity.EngineerManageEquipmentBean
import com.taltatix.engineering.entity.EngineerManageTaskBean
import com.taltatix.engineering.feature.cachelist.EngineerManageCacheTaskListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import com.taltatix.guanjia.R
import com.taltatix.engineering.feature.choose.EngineeringChooseInspectionTaskQuestionTypeActivity
import com.taltatix.engineering.feature.choose.EngineeringChooseTaskQuestionTypeActivity
import com.taltatix.engineering.feature.equipment.InspectionEquipmentListActivity
import com.taltatix.engineering.feature.inspection.result.InspectionTaskResultProblemActivity
import com.taltatix.engineering.feature.maintenance.MaintenanceDetailActivity
import com.taltatix.engineering.feature.plan.add.AddEngineerManagePlanActivity
import com.taltatix.engineering.feature.plan.detail.EngineerManagePlanDetailActivity
import com.taltatix.engineering.feature.plan.equipment.EngineerManagePlanChooseEquipmentActivity
import com.taltatix.engineering.feature.record.InspectionTaskRecordActivity
import com.taltatix.engineering.feature.warning.EngineerManageTaskWarningActivity
import com.zhy.view.flowlayout.TagFlowLayout
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.taltatix.baseui.comm.chooseuse.WorkOrderChooseUserActivity
import com.taltatix.engineering.entity.response.EngineeringManagePlanResponse
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.find
import start.TestBackend.shows
import start.TestBackend.texts

/** Engineering task, plan and record screens, each opened with the extras its caller passes. */
@RunWith(RobolectricTestRunner::class)
class EngineeringScreensTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun maintenanceRecordIsSentWithTheTypedResult() {
        val server = TestBackend.signIn()
        // Matches the staffId in the detail's taskHandlerList below, which ties the signed-in
        // staff to the task.
        Settings.Account.staffId = "s1"
        server.put("patrol/task/t1/equipment", """[{"equipmentId":"e1","equipmentName":"Pump 1"}]""")
        server.put("patrol/task/t1/detail", """{"taskId":"t1","planName":"Pump care","planCategory":"2","taskStatus":"1",
            "taskHandlerList":[{"staffId":"s1"}],"taskFloorList":[{"taskItemList":[{"floorItemId":"f1","itemName":"Oil level"}]}]}""")
        // The record endpoint answers with a bare JSON string.
        server.put("patrol/task/record", "\"r1\"")
        // As the task select dialog opens a maintenance task: the task and the scanned equipment.
        val a = TestBackend.open(MaintenanceDetailActivity::class.java) { putExtra("key_id", "t1"); putExtra("key_equip_id", "e1") }
        shows(a, "Pump 1"); shows(a, "Pump care")
        // The result is typed before any submit tap, so every request that is sent carries it.
        a.findViewById<WorkOrderApplyInputWidget>(R.id.widget_maintenance_result).getInputView().setText("Oil topped up")
        // Tapped until the loaded detail has made the task editable.
        TestBackend.waitUntil {
            // The button is clicked only while no record request has been seen, so taps stop once
            // the detail allows the send.
            if (server.requests.none { it.path.endsWith("patrol/task/record") }) a.findViewById<View>(R.id.mTvSubmit).performClick()
            server.requests.any { it.path.endsWith("patrol/task/record") }
        }
        val sent = server.requests.first { it.path.endsWith("patrol/task/record") }.body
        // The body must hold the typed result, the scanned equipment id and the floor item id f1
        // from the loaded detail.
        assertTrue(sent, sent.contains("Oil topped up") && sent.contains("\"equipmentId\":\"e1\"") && sent.contains("f1"))
    }

    @Test
    fun taskWarningShowsTheLateTask() {
        val server = TestBackend.signIn()
        Settings.Account.userId = "u34warn"   // a user of its own: saved task caches outlive their tests
        server.put("patrol/task/t1/detail", """{"taskId":"t1","planName":"Boiler plan","planCategory":"1","taskStatus":"1"}""")
        // As a warning message opens it: the task id and the warning type (1 = not done on time).
        val a = TestBackend.open(EngineerManageTaskWarningActivity::class.java) { putExtra("key_id", "t1"); putExtra("type", "1") }
        shows(a, "Boiler plan")
        shows(a, "未按时执行")
    }

    @Test
    fun planDetailShowsThePlanAndOpensItForEditing() {
        val server = TestBackend.signIn()
        server.put("patrol/plan/p1", """{"planId":"p1","planName":"Boiler weekly plan","planCategory":"1","status":"1",
            "editStatus":true,"editStartAtStatus":false}""")
        // As a plan list row opens it: the plan id.
        val a = TestBackend.open(EngineerManagePlanDetailActivity::class.java) { putExtra("key_id", "p1") }
        shows(a, "Boiler weekly plan")
        assertTrue(server.requests.any { it.method == "GET" && it.path.endsWith("patrol/plan/p1") })
        // mTvEdit on the bound layout is the detail's edit button.
        a.mDataBind.mTvEdit.performClick()
        val edit = shadowOf(a).nextStartedActivity
        assertEquals(AddEngineerManagePlanActivity::class.java.name, edit.component!!.className)
        // The default true makes a missing key_state fail here, so editing must pass false
        // explicitly.
        assertEquals(false, edit.getBooleanExtra("key_state", true))
        // The form is built from the exact intent the detail started, so it gets the detail's
        // extras and must show the plan name from them.
        val form = org.robolectric.Robolectric.buildActivity(AddEngineerManagePlanActivity::class.java, edit).setup().get()
        TestBackend.waitUntil { texts(form.window.decorView).contains("Boiler weekly plan") }
    }

    @Test
    fun anEditedPlanSendsTheNewlyPickedInspector() {
        val server = TestBackend.signIn()
        // Only the update's answer is put. The plan itself reaches the form as a parsed response
        // extra, as the detail passes it.
        server.put("patrol/plan/p1", """{"result":true}""")
        val plan = com.google.gson.Gson().fromJson("""{"planId":"p1","projectId":"p7","projectName":"Park Court","communityId":"c7",
            "communityName":"North Yard","templateId":"tp1","templateName":"Boiler check","planName":"Boiler weekly plan","planCategory":"1",
            "planStartAt":"2027-01-05 08:00:00","equipmentList":[{"equipmentId":"e1","equipmentName":"Boiler 1"}],
            "planHandlerList":[{"staffId":"s1","staffName":"Ann Lee","handlerType":"1"}]}""", EngineeringManagePlanResponse::class.java)
        // As the plan detail's edit button opens it.
        val a = TestBackend.open(AddEngineerManagePlanActivity::class.java) { putExtra("key_bean", plan); putExtra("key_state", false) }
        a.findViewById<View>(R.id.moduleInspectorChooser).performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        // The inspector row opens the shared user chooser for a result.
        assertEquals(WorkOrderChooseUserActivity::class.java.name, pick.intent.component!!.className)
        val picked = com.google.gson.Gson().fromJson("""{"staffId":"s2","staffName":"Bo Chen","staffPhone":"555"}""", WorkOrderHandle::class.java)
        // The chooser's result is an ArrayList of WorkOrderHandle under data. Here it holds one
        // pick, Bo Chen as s2.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, android.content.Intent().putExtra("data", arrayListOf(picked)))
        shows(a, "Bo Chen")
        a.findViewById<View>(R.id.btnSubmit).performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "PUT" && it.path.endsWith("patrol/plan/p1") } }
        val sent = server.requests.last { it.method == "PUT" && it.path.endsWith("patrol/plan/p1") }.body
        // The new inspector replaces the old one rather than joining it: s2 is sent, s1 is gone,
        // and equipment e1 is kept.
        assertTrue(sent, sent.contains("\"s2\"") && !sent.contains("\"s1\"") && sent.contains("e1"))
    }

    /** The delete icon of a chosen equipment removes it from the plan form and from what is sent. */
    @Test
    fun aRemovedEquipmentIsLeftOutOfTheSentPlan() {
        val server = TestBackend.signIn()
        server.put("patrol/plan/p1", """{"result":true}""")
        val plan = com.google.gson.Gson().fromJson("""{"planId":"p1","projectId":"p7","projectName":"Park Court","communityId":"c7",
            "communityName":"North Yard","templateId":"tp1","templateName":"Boiler check","planName":"Boiler weekly plan","planCategory":"1",
            "planStartAt":"2027-01-05 08:00:00","equipmentList":[{"equipmentId":"e1","equipmentName":"Boiler 1"},{"equipmentId":"e2","equipmentName":"Boiler 2"}],
            "planHandlerList":[{"staffId":"s1","staffName":"Ann Lee","handlerType":"1"}]}""", EngineeringManagePlanResponse::class.java)
        val a = TestBackend.open(AddEngineerManagePlanActivity::class.java) { putExtra("key_bean", plan); putExtra("key_state", false) }
        val list = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.equipmentList)
        // The list fills from the plan's equipmentList. Row views exist only after it has two
        // items and a layout pass.
        TestBackend.waitUntil { list.adapter?.itemCount == 2 }
        TestBackend.layOut(a.window.decorView)
        // Deletes row 0, which is Boiler 1.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mIvDel).performClick()
        // Waits for both the adapter count and the screen text, since either could change later
        // than the other.
        TestBackend.waitUntil { list.adapter?.itemCount == 1 && texts(a.window.decorView).none { "Boiler 1" in it } }
        a.findViewById<View>(R.id.btnSubmit).performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "PUT" && it.path.endsWith("patrol/plan/p1") } }
        val sent = server.requests.last { it.method == "PUT" && it.path.endsWith("patrol/plan/p1") }.body
        // e2 remains in the body and e1 is left out.
        assertTrue(sent, sent.contains("\"e2\"") && !sent.contains("\"e1\""))
    }

    @Test
    fun recordSearchSendsTheTypedKeywords() {
        val server = TestBackend.signIn()
        server.put("patrol/task/record/page", """{"rows":[],"total":0,"limit":10,"pages":0,"current":1}""")
        val a = TestBackend.open(InspectionTaskRecordActivity::class.java) { putExtra("type", "2"); putExtra("key_id", "e1") }
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("patrol/task/record/page") } }
        a.mDataBind.searchInput.setText("Fan")
        // The search is sent by the keyboard's search action, not by typing alone.
        a.mDataBind.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The first request is the initial load, so only a second one can be the search.
        TestBackend.waitUntil { server.requests.count { it.path.endsWith("patrol/task/record/page") } >= 2 }
        val sent = server.requests.last { it.path.endsWith("patrol/task/record/page") }.body
        // The type extra 2 goes out as taskCategory 2 together with the keywords.
        assertTrue(sent, sent.contains("\"keyWords\":\"Fan\"") && sent.contains("\"taskCategory\":\"2\""))
    }

    @Test
    fun recordScreenListsTheRecordsOfTheScannedEquipment() {
        val server = TestBackend.signIn()
        server.put("patrol/task/record/page", """{"rows":[{"recordId":"rc1","taskId":"t1","planName":"Fan check","equipmentName":"Fan 2"}],
            "total":1,"limit":10,"pages":1,"current":1}""")
        // As a scanned equipment code opens it (scan 101): the task type and the equipment id.
        val a = TestBackend.open(InspectionTaskRecordActivity::class.java) { putExtra("type", "1"); putExtra("key_id", "e1") }
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        // single also fails if the screen sent the first load more than once.
        val sent = server.requests.single { it.path.endsWith("patrol/task/record/page") }
        // The equipment id travels in the query while the task type travels in the body, as these
        // two checks show.
        assertTrue(sent.query, sent.query.contains("equipmentId=e1"))
        assertTrue(sent.body, sent.body.contains("\"taskCategory\":\"1\""))
    }

    @Test
    fun equipmentListOffersTheTaskEquipmentAndReturnsTheChoice() {
        val server = TestBackend.signIn()
        server.put("patrol/task/t1/equipment", """[{"equipmentId":"e1","equipmentName":"Pump 1"},{"equipmentId":"e2","equipmentName":"Pump 2"}]""")
        // As the task detail's switch opens it: the task and its type.
        val a = TestBackend.open(InspectionEquipmentListActivity::class.java) { putExtra("key_id", "t1"); putExtra("type", "1") }
        shows(a, "Pump 2")
        // Tapping the second tag picks Pump 2, which must close the screen with it as the result.
        find(a.window.decorView, TagFlowLayout::class.java)!!.getChildAt(1).performClick()
        assertTrue(a.isFinishing)
        val chosen = shadowOf(a).resultIntent.getSerializableExtra("key_bean") as EngineerManageEquipmentBean
        assertEquals("e2", chosen.equipmentId)
    }

    @Test
    fun planEquipmentChooserListsTheCommunityEquipment() {
        val server = TestBackend.signIn()
        server.put("patrol/plan/equipment/page", """{"rows":[{"equipmentId":"x1","equipmentName":"Chiller 1","equipmentNo":"C1"}],
            "total":1,"limit":20,"pages":1,"current":1}""")
        // As the plan form opens it: the community, the template's categories and the plan type.
        val a = TestBackend.open(EngineerManagePlanChooseEquipmentActivity::class.java) {
            // key_categoryid is an ArrayList of the template's equipment category ids.
            putExtra("communityId", "c1"); putExtra("key_categoryid", arrayListOf("k1")); putExtra("type", "1")
        }
        shows(a, "Chiller 1")
        val sent = server.requests.single { it.path.endsWith("patrol/plan/equipment/page") }.body
        // Both the community and the category id must reach the request body.
        assertTrue(sent, sent.contains("\"communityId\":\"c1\"") && sent.contains("k1"))
    }

    @Test
    fun resultProblemListsTheFailedItems() {
        val server = TestBackend.signIn()
        server.put("patrol/task/t1/equipment", """[{"equipmentId":"e1","equipmentName":"Pump 1","recordId":"rc9"}]""")
        // Two items: f1 failed with a remark, and f2 passed.
        server.put("patrol/task/record/rc9", """{"taskId":"t1","projectName":"Park Court","taskFloorList":[{"floorName":"B1",
            "taskItemList":[{"floorItemId":"f1","itemName":"Seal","result":false,"remark":"Leaking"},{"floorItemId":"f2","result":true}]}]}""")
        val a = TestBackend.open(InspectionTaskResultProblemActivity::class.java) {
            // Record rc9 is reachable only through the task's equipment list put above, which maps
            // e1 to it.
            putExtra("key_id", "t1"); putExtra("key_bean", EngineerManageEquipmentBean("e1", "Pump 1", "N1", null))
        }
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        // Only the failed item becomes a row: 1 of the 2 items.
        assertEquals(texts(a.window.decorView).toString(), 1, TestBackend.rows(a.window.decorView))
    }

    @Test
    fun resultProblemRowShowsEachValueInItsOwnRow() {
        val server = TestBackend.signIn()
        server.put("patrol/task/t1/equipment", """[{"equipmentId":"e1","equipmentName":"Pump 1","recordId":"rc9"}]""")
        server.put("patrol/task/record/rc9", """{"taskId":"t1","projectName":"Park Court","taskFloorList":[{"floorName":"B1",
            "taskItemList":[{"floorItemId":"f1","itemName":"Seal","result":false,"questionTypeName":"Leak","remark":"Leaking"}]}]}""")
        val a = TestBackend.open(InspectionTaskResultProblemActivity::class.java) {
            putExtra("key_id", "t1"); putExtra("key_bean", EngineerManageEquipmentBean("e1", "Pump 1", "N1", null))
        }
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        TestBackend.layOut(a.window.decorView)
        // Reads the right-hand text of a left-and-right row by its id.
        val right = { id: Int -> a.findViewById<CommLeftAndRightTextLayout>(id).getRightTextView().text.toString() }
        // Item name, the abnormal label for a false result, and the question type name must each
        // sit in their own row.
        assertEquals(listOf("Seal", TestBackend.label(R.string.inspection_result_abnormal), "Leak"), listOf(right(R.id.check_project), right(R.id.check_result), right(R.id.problem_type)))
    }

    @Test
    fun questionTypePickersLoadTheirLists() {
        val server = TestBackend.signIn()
        server.put("patrol/task/record/question/list", """[{"id":"q1","name":"Leak"}]""")
        // Ticket question types hold two entries, and the check below waits for the second one.
        server.put("patrol/task/ticket/question/list", """[{"id":"w1","name":"Wiring"},{"id":"w2","name":"Valve"}]""")
        // For an inspection item: its standard type; for a ticket: no key.
        val inspection = TestBackend.open(EngineeringChooseInspectionTaskQuestionTypeActivity::class.java) { putExtra("key_id", "std1") }
        shows(inspection, "Leak")
        // The key_id extra goes out as standardTypeValue, and it is the only query parameter.
        assertEquals("standardTypeValue=std1", server.requests.single { it.path.endsWith("record/question/list") }.query)
        val ticket = TestBackend.open(EngineeringChooseTaskQuestionTypeActivity::class.java)
        shows(ticket, "Valve")
    }
    /** The inspection detail's start asks the question types of the task's standard type, not of its task id. */
    @Test
    fun inspectionStartAsksTheQuestionTypesOfItsStandardType() {
        val server = TestBackend.signIn()
        // Koin is started only when no global context exists, because the view model takes its two
        // dependencies from it.
        if (GlobalContext.getOrNull() == null) AppInitializer.init(RuntimeEnvironment.getApplication())
        server.put("patrol/task/record/question/list", """[{"id":"q1","name":"Leak"}]""")
        val vm = com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailViewModel(GlobalContext.get().get(), GlobalContext.get().get())
        // By this test's name, t1 is the task id and std1 is the standard type. The query must
        // carry the latter.
        vm.initViewModel(true, null, "t1", "", "", "std1")
        // questionTypes becomes non-null once the list has loaded.
        TestBackend.waitUntil { vm.questionTypes.value != null }
        assertEquals("standardTypeValue=std1", server.requests.single { it.path.endsWith("record/question/list") }.query)
    }
    @Test
    fun newPlanFormStartsWithTheDefaultProjectAndItsCommunity() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p7","name":"Park Court"}]""")
        server.put("project/p7/community", """[{"organizationId":"o1","projectId":"p7","communityId":"c7","communityName":"North Yard"}]""")
        // As the plan list's add button opens it: no extras, a new plan.
        val a = TestBackend.open(AddEngineerManagePlanActivity::class.java)
        // The only project and its only community are filled in with no extras given.
        shows(a, "North Yard")
        shows(a, "Park Court")
    }
    @Test
    fun aSavedUnsentRecordWaitsInTheCacheList() {
        TestBackend.signIn()
        Settings.Account.userId = "u1"
        // The repository below is taken from Koin, so Koin must be running first.
        if (GlobalContext.getOrNull() == null) AppInitializer.init(RuntimeEnvironment.getApplication())
        // What the task detail stores when a record is saved but not yet sent (submit state 1).
        runBlocking(Dispatchers.IO) {
            // runBlocking makes the insert finish before the screen opens. u1 appears both in
            // Settings and in the stored row, and the task JSON inside the row supplies the plan
            // name.
            GlobalContext.get().get<EngineerManageTaskRepo>().insert(EngineerManageTaskBean.newInstance("t1", "e1", "Fan 4", "0",
                """{"taskId":"t1","planName":"Night patrol","taskStatus":"0","planCategory":"1"}""", "u1", 1, null, "1"))
        }
        // As the inspection task list's cache button opens it: the task type.
        val a = TestBackend.open(EngineerManageCacheTaskListActivity::class.java) { putExtra("type", "1") }
        shows(a, "Fan 4")
        shows(a, "Night patrol")
        // The row's button opens the cached task's inspection screen.
        TestBackend.layOut(a.window.decorView)
        // The first list with rows is the cache list. Its row 0 exists only after the layout pass
        // above.
        TestBackend.lists(a.window.decorView).first { (it.adapter?.itemCount ?: 0) > 0 }
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.skipToTaskBtn).performClick()
        val next = shadowOf(a).nextStartedActivity
        // A cached inspection task reopens the inspection detail with its task id.
        assertEquals(EditInspectionTaskDetailActivity::class.java.name, next.component!!.className)
        assertEquals("t1", next.getStringExtra("key_id"))
    }
    @Test
    fun recordFilterSendsTheChosenResultAndPeriod() {
        val server = TestBackend.signIn()
        server.put("patrol/task/record/page", """{"rows":[],"total":0,"limit":10,"pages":0,"current":1}""")
        val a = TestBackend.open(InspectionTaskRecordActivity::class.java) { putExtra("type", "1"); putExtra("key_id", "e1") }
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("patrol/task/record/page") } }
        a.mDataBind.mTvFilter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the idle, the filter must be the only DialogFragment, or single fails.
        val filter = a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        // Picks the abnormal result and the last-seven-days period, then confirms.
        filter.findViewById<View>(R.id.mTvUnUsual).performClick()
        filter.findViewById<View>(R.id.mTvRecent7Days).performClick()
        filter.findViewById<View>(R.id.mTvConfirm).performClick()
        TestBackend.waitUntil { server.requests.count { it.path.endsWith("patrol/task/record/page") } >= 2 }
        val sent = server.requests.last { it.path.endsWith("patrol/task/record/page") }.body
        // The period is sent as whole days, from 00:00:00 to 23:59:59, with result false for
        // abnormal.
        assertTrue(sent, sent.contains("\"result\":false") && sent.contains("00:00:00") && sent.contains("23:59:59"))
    }

    @Test
    fun turnUserConfirmReturnsOnlyOnceAUserIsChosen() {
        TestBackend.signIn()
        // As its start() opens it: no extras.
        val a = TestBackend.open(com.taltatix.engineering.feature.user.InspectionTaskTurnUserListActivity::class.java)
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) == 4 }
        // Confirming with no user chosen shows the choose prompt and keeps the screen open.
        a.findViewById<View>(R.id.tv_operate_setting).performClick()
        assertEquals(a.getString(R.string.p_choose_info), TestBackend.latestToastText())
        assertTrue(!a.isFinishing)
        TestBackend.layOut(a.window.decorView)
        // Tapping the second row chooses that user. The layout pass above is what made its view
        // holder exist.
        a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_kanban).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        a.findViewById<View>(R.id.tv_operate_setting).performClick()
        assertTrue(a.isFinishing)
        // Only once a user is chosen does confirm finish the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
    }
}
