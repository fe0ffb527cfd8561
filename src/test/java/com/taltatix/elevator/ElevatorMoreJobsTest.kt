/*
 * Runs the elevator task screens one at a time under Robolectric. Each test stubs the endpoints a
 * screen calls, opens the screen with the extras its caller passes, and checks shown text, row
 * counts, the latest toast or the recorded requests. Forms are exercised in order, first an
 * incomplete submit that must be refused and then, where the test goes on, a complete one. The
 * cache list is filled directly by inserting a bean through the repository obtained from Koin.
 * Several tests read a started activity's intent to check where a row or button leads.
 */
package com.taltatix.elevator

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.AppInitializer
import com.taltatix.elevator.db.repo.ElevatorManageTaskRepo
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import com.taltatix.elevator.entity.ElevatorManageTaskBean
import com.taltatix.elevator.task.cachelist.ElevatorManageCacheTaskListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import com.taltatix.elevator.entity.local.ElevatorTaskDetailPageParam
import com.taltatix.elevator.task.detail.ElevatorTaskDetailActivity
import com.taltatix.elevator.task.detail.question.ElevatorChooseQuestionTypeActivity
import com.taltatix.elevator.task.detail.result.ElevatorTaskResultProblemActivity
import com.taltatix.elevator.task.record.audit.ElevatorDelTaskEquipmentApplyActivity
import com.taltatix.elevator.task.repair.detail.ElevatorRepairTaskDetailActivity
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.NameAndValueBean
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.TestBackend
import start.TestBackend.shows
import start.TestBackend.texts

/** Elevator task screens, each opened as its route or caller opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ElevatorMoreJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun taskListShowsThePlannedTasks() {
        val server = TestBackend.signIn()
        // One task with 1 of its 3 pieces of equipment patrolled, which the row shows as 1/3.
        server.put("elevator/task/page", """{"rows":[{"taskId":"t1","planName":"Lift monthly check","taskStatus":"1",
            "taskEquipmentTotal":3,"patrolEquipmentCount":1}],"total":1,"limit":10,"pages":1,"current":1}""")
        val a = TestBackend.openRoute("ElevatorTaskListActivity", "elevator")
        shows(a, "Lift monthly check")
        assertTrue(TestBackend.rows(a.window.decorView) >= 1)
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).contains("1/3"))
    }

    @Test
    fun taskDetailShowsTheChosenEquipmentOfThePlan() {
        val server = TestBackend.signIn()
        server.put("elevator/task/t1/equipment", """[{"equipmentId":"e1","equipmentName":"Lift 9","equipmentNo":"N9"}]""")
        server.put("elevator/task/t1/detail", """{"taskId":"t1","planName":"Lift quarterly","taskStatus":"1"}""")
        // As a task list row opens it: the task, the tapped equipment, no cached equipment list.
        val a = TestBackend.open(ElevatorTaskDetailActivity::class.java) {
            putExtra("key_bean", ElevatorTaskDetailPageParam().apply { taskId = "t1"; equipmentId = "e1"; useEquipmentCache = false })
        }
        shows(a, "Lift quarterly"); shows(a, "Lift 9")
        // The detail request has to name the tapped equipment, and its query must be exactly that.
        assertTrue(server.requests.any { it.path.endsWith("elevator/task/t1/detail") && it.query == "equipmentId=e1" })
    }

    @Test
    fun repairTaskIsFinishedWithTheTypedResult() {
        val server = TestBackend.signIn()
        // taskStatus 0 shows as the created status text asserted below.
        server.put("elevator/repair/task/detail/r1", """{"id":"r1","equipmentName":"Lift 2","categoryName":"Traction",
            "address":"Block A","abnormalRemark":"Door sticks","taskStatus":"0","createdName":"Ann"}""")
        server.put("elevator/repair/task/finish", "true")
        val a = TestBackend.open(ElevatorRepairTaskDetailActivity::class.java) { putExtra("key_id", "r1") }
        shows(a, "Door sticks")
        shows(a, "已创建")

        a.findViewById<View>(R.id.mTvSubmit).performClick()
        // Idling the main looper lets the dialog fragment commit before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless the submit button opened exactly one dialog fragment.
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.tv_submit).performClick()   // no result typed yet
        assertEquals("请输入处理结果", TestBackend.latestToastText())
        dialog.requireView().findViewById<EditText>(R.id.et_input).setText("Roller replaced")
        Thread.sleep(600)   // the button takes one tap per half second
        dialog.requireView().findViewById<View>(R.id.tv_submit).performClick()
        // A successful finish closes the screen.
        TestBackend.waitUntil { a.isFinishing }
        // single() requires exactly one finish request, which shows that the refused first tap
        // sent nothing.
        val sent = server.requests.single { it.path.endsWith("elevator/repair/task/finish") }.body
        assertTrue(sent, sent.contains("\"taskId\":\"r1\"") && sent.contains("Roller replaced"))
        assertEquals("提交成功", TestBackend.latestToastText())
    }

    @Test
    fun resultProblemListsTheFailedItemsOfTheEquipment() {
        val server = TestBackend.signIn()
        server.put("elevator/task/t1/equipment", """[{"equipmentId":"e1","equipmentName":"Lift 3","equipmentNo":"N3","recordId":"rec1"}]""")
        // One item failed (result false) and one passed, so only one row should be listed.
        server.put("elevator/task/record/rec1", """{"taskId":"t1","projectName":"Park Court","taskFloorList":[{"floorName":"Car",
            "taskItemList":[{"floorItemId":"f1","itemName":"Door sensor","result":false,"remark":"Cable worn"},
                            {"floorItemId":"f2","itemName":"Brake","result":true}]}]}""")
        // As the task detail opens it after a submit: the task and the equipment.
        val a = TestBackend.open(ElevatorTaskResultProblemActivity::class.java) {
            // The equipment bean handed over must match the stubbed equipment e1.
            putExtra("key_id", "t1"); putExtra("key_bean", ElevatorManageEquipmentBean("e1", "Lift 3", "N3", null))
        }
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        // Exactly one row: the passing Brake item is left out.
        assertEquals(texts(a.window.decorView).toString(), 1, TestBackend.rows(a.window.decorView))
        shows(a, "Lift 3")
    }

    @Test
    fun resultProblemRowsViewOrderButtonOpensTheItemsOrder() {
        val server = TestBackend.signIn()
        server.put("elevator/task/t7/equipment", """[{"equipmentId":"e7","equipmentName":"Lift 7","equipmentNo":"N7","recordId":"rec7"}]""")
        server.put("elevator/task/record/rec7", """{"taskId":"t7","taskFloorList":[{"floorName":"Car",
            "taskItemList":[{"floorItemId":"f7","itemName":"Door sensor","result":false,"ticketOrderId":"tk7"}]}]}""")
        val a = TestBackend.open(ElevatorTaskResultProblemActivity::class.java) {
            putExtra("key_id", "t7"); putExtra("key_bean", ElevatorManageEquipmentBean("e7", "Lift 7", "N7", null))
        }
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        TestBackend.layOut(a.window.decorView)
        // Row 0's holder is cast to the data-binding holder to reach its view-order button.
        val row = TestBackend.lists(a.window.decorView).first().findViewHolderForAdapterPosition(0)
            as com.chad.library.adapter.base.viewholder.BaseDataBindingHolder<com.pelmeza.elevator.databinding.RepairTicketBinding>
        row.dataBinding!!.mTvLookOrderDetail.performClick()
        val next = TestBackend.nextStarted(a)
        assertEquals("com.taltatix.elevator_ticket.detail.ElevatorTicketDetailActivity", next?.component?.className)
        // The item's ticketOrderId, tk7, is passed to the order screen under key_id.
        assertEquals("tk7", next!!.getStringExtra("key_id"))
    }

    @Test
    fun questionTypeIsChosenFromTheLoadedList() {
        val server = TestBackend.signIn()
        server.put("elevator/task/record/question/list", """[{"id":"q1","name":"Door fault"},{"id":"q2","name":"Noise"}]""")
        // key_id carries the standard type value, which the list request sends as
        // standardTypeValue.
        val a = TestBackend.open(ElevatorChooseQuestionTypeActivity::class.java) { putExtra("key_id", "std1") }
        shows(a, "Noise")
        assertEquals("standardTypeValue=std1", server.requests.single { it.path.endsWith("question/list") }.query)
        // Among the lists on the screen, the test picks the one that holds exactly the two loaded
        // types.
        val list = TestBackend.lists(a.window.decorView).first { (it.adapter?.itemCount ?: 0) == 2 }
        TestBackend.layOut(a.window.decorView)
        // Tapping row 1 picks Noise, and the activity finishes with it as its result.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(a.isFinishing)
        val chosen = shadowOf(a).resultIntent.getSerializableExtra("key_bean") as NameAndValueBean
        // The chosen bean's value is the type's id, q2.
        assertEquals("q2", chosen.value)
    }

    @Test
    fun equipmentDeletionApplyShowsTheRecordAndAsksForTheReason() {
        val server = TestBackend.signIn()
        // One record, whose equipment name the form has to show.
        server.put("elevator/task/record/detail", """{"recordId":"rec1","taskId":"t1","equipmentName":"Lift 5","status":"0"}""")
        // As a record row opens it: the record id.
        val a = TestBackend.open(ElevatorDelTaskEquipmentApplyActivity::class.java) { putExtra("key_id", "rec1") }
        shows(a, "Lift 5")
        // The detail is fetched by the record id from the intent.
        assertEquals("recordId=rec1", server.requests.single { it.path.endsWith("elevator/task/record/detail") }.query)
        // The form's own checks: a reason first, then proof pictures.
        a.findViewById<View>(R.id.mTvSubmit).performClick()
        assertEquals("请输入销项说明", TestBackend.latestToastText())
        a.findViewById<EditText>(R.id.mEtInput).setText("Lift removed")
        a.findViewById<View>(R.id.mTvSubmit).performClick()
        assertEquals("请上传证明材料", TestBackend.latestToastText())
        // Neither refused submit reached the audit endpoint.
        assertTrue(server.requests.none { it.path.endsWith("audit/submit") })
    }
    @Test
    fun aSavedUnsentRecordWaitsInTheCacheList() {
        TestBackend.signIn()
        // The bean below is saved under user u1, the same id that is set here.
        Settings.Account.userId = "u1"
        if (GlobalContext.getOrNull() == null) AppInitializer.init(RuntimeEnvironment.getApplication())
        // What the task detail stores when a record is saved but not yet sent (submit state 1).
        runBlocking(Dispatchers.IO) {
            // The saved detail JSON supplies the plan name Lift quarterly, and the bean supplies
            // the equipment name Lift 6.
            GlobalContext.get().get<ElevatorManageTaskRepo>().insert(ElevatorManageTaskBean.newInstance("t1", "e1", "Lift 6", "1",
                """{"taskId":"t1","planName":"Lift quarterly","taskStatus":"1","planCategory":"2"}""", "u1", 1, null, "2"))
        }
        val a = TestBackend.open(ElevatorManageCacheTaskListActivity::class.java)
        shows(a, "Lift 6")
        shows(a, "Lift quarterly")
    }
    @Test
    fun repairTaskIsDeletedAfterConfirming() {
        val server = TestBackend.signIn()
        // taskStatus 0, the state in which this test deletes the task.
        server.put("elevator/repair/task/detail/r4", """{"id":"r4","equipmentName":"Lift 8","abnormalRemark":"Light out","taskStatus":"0"}""")
        server.put("elevator/repair/task/r4", "true")
        val a = TestBackend.open(ElevatorRepairTaskDetailActivity::class.java) { putExtra("key_id", "r4") }
        shows(a, "Light out")
        a.findViewById<View>(R.id.mTvDelTask).performClick()
        // viewWithText returns null if the latest dialog has no such button, and the !! then
        // fails.
        TestBackend.viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        TestBackend.waitUntil { a.isFinishing }
        // Deletion uses the DELETE method on the task's own path.
        assertTrue(server.requests.any { it.method == "DELETE" && it.path.endsWith("elevator/repair/task/r4") })
        // The latest toast shows the text asserted here.
        assertEquals("删除成功", TestBackend.latestToastText())
    }
}
