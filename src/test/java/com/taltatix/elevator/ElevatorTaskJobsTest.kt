/*
 * Exercises the elevator task flows from list rows to submitted records. Each test signs in,
 * registers replies by path and opens a screen either by route or by class. The row tests read
 * intents the screen started through Robolectric's shadow, while the detail tests look at the
 * requests the server recorded. openDetail holds the shared detail setup and gives each caller a
 * different task id and item JSON. Cache tests seed the Koin-provided repositories on the IO
 * dispatcher with a user id of their own.
 */
package com.taltatix.elevator

import android.view.View
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.AppInitializer
import com.taltatix.elevator.db.repo.ElevatorManageDefectRepo
import com.taltatix.elevator.db.repo.ElevatorManageTaskRepo
import com.taltatix.elevator.entity.ElevatorManageTaskBean
import com.taltatix.elevator.task.cachelist.ElevatorManageCacheTaskListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import com.taltatix.elevator.entity.local.ElevatorTaskDetailPageParam
import com.taltatix.elevator.task.detail.ElevatorTaskDetailActivity
import com.taltatix.elevator.task.record.audit.ElevatorDelTaskEquipmentApplyActivity
import com.taltatix.elevator.task.list.equipment.EquipmentListDialog
import com.taltatix.elevator.task.repair.detail.ElevatorRepairTaskDetailActivity
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.page
import start.TestBackend.texts

/** Elevator task rows, the equipment dialog and the task detail's submit, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ElevatorTaskJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun aTaskRowListsItsEquipmentAndARecordedOneOpensTheDetail() {
        val server = TestBackend.signIn()
        server.put("elevator/task/page", page("""{"taskId":"t1","planName":"Lift monthly check","taskStatus":"1","taskCategory":"1"}"""))
        server.put("elevator/task/t1/equipment", """[{"equipmentId":"e1","equipmentName":"Lift 1","equipmentNo":"N1"},
            {"equipmentId":"e2","equipmentName":"Lift 2","equipmentNo":"N2","record":true,"recordId":"rec2"}]""")
        val a = TestBackend.openRoute("ElevatorTaskListActivity", "elevator") as androidx.fragment.app.FragmentActivity
        TestBackend.waitUntil { texts(a.window.decorView).any { "Lift monthly check" in it } }
        TestBackend.tapFirstRow(a.window.decorView)
        // The equipment dialog lives in the child fragment manager of one of the activity's
        // fragments, so the children of every fragment are searched. This is a function because
        // the dialog appears only after the row tap.
        fun dialog() = a.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<EquipmentListDialog>().firstOrNull()
        // Waiting for Lift 2 means the equipment reply has been bound into the dialog.
        TestBackend.waitUntil { dialog()?.view?.let { v -> texts(v).contains("Lift 2") } == true }
        val v = dialog()!!.requireView()
        TestBackend.layOut(v)
        val list = TestBackend.lists(v).single()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()   // no record yet: nothing opens
        // nextStartedActivity returns null when nothing was started. It also removes the intent it
        // returns, so the next call sees only what the second row starts.
        assertEquals(null, shadowOf(a).nextStartedActivity)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ElevatorTaskDetailActivity::class.java.name, next.component!!.className)
        val param = next.getSerializableExtra("key_bean") as ElevatorTaskDetailPageParam
        // These ids come from the second equipment row, the one with record true and recordId
        // rec2.
        assertEquals(listOf("t1", "e2", "rec2"), listOf(param.taskId, param.equipmentId, param.recordId))
    }

    @Test
    fun aRepairRowOpensItsDetail() {
        val server = TestBackend.signIn()
        server.put("elevator/repair/task/user/list", page("""{"taskId":"r5","equipmentName":"Lift 2","taskStatus":"0","abnormalRemark":"Door sticks"}"""))
        val a = TestBackend.openRoute("ElevatorRepairTaskListActivity", "elevator")
        TestBackend.waitUntil { texts(a.window.decorView).any { "Door sticks" in it } }
        assertTrue(server.requests.single { it.path.endsWith("repair/task/user/list") }.query.startsWith("status=&"))   // first tab: all
        TestBackend.tapFirstRow(a.window.decorView)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ElevatorRepairTaskDetailActivity::class.java.name, next.component!!.className)
        assertEquals("r5", next.getStringExtra("key_id"))
    }

    @Test
    fun aRecordRowOpensItsDetailAndItsDeletionApply() {
        val server = TestBackend.signIn()
        server.put("elevator/task/record/patrol/list", page("""{"recordId":"rec1","taskId":"t1","equipmentId":"e1","equipmentName":"Lift 7"}"""))
        val a = TestBackend.openRoute("ElevatorTaskRecordListActivity", "elevator")
        TestBackend.waitUntil { texts(a.window.decorView).any { "Lift 7" in it } }
        TestBackend.tapFirstRow(a.window.decorView)
        val detail = shadowOf(a).nextStartedActivity
        val param = detail.getSerializableExtra("key_bean") as ElevatorTaskDetailPageParam
        assertEquals(listOf("t1", "e1", "rec1"), listOf(param.taskId, param.equipmentId, param.recordId))
        // The deletion-apply button inside the first row is clicked directly, not the row itself.
        TestBackend.lists(a.window.decorView).first { (it.adapter?.itemCount ?: 0) > 0 }
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mTvDelEquipApply).performClick()
        // The detail intent was already taken off the queue above, so this returns the apply
        // screen's intent.
        val apply = shadowOf(a).nextStartedActivity
        assertEquals(ElevatorDelTaskEquipmentApplyActivity::class.java.name, apply.component!!.className)
        assertEquals("rec1", apply.getStringExtra("key_id"))
    }

    @Test
    fun aCheckedCachedRecordIsSentFromTheCacheList() {
        val server = TestBackend.signIn()
        Settings.Account.userId = "u3"   // a user of its own: the cache outlives the test
        if (GlobalContext.getOrNull() == null) AppInitializer.init(RuntimeEnvironment.getApplication())
        // What the task detail stores when a record is saved but not yet sent (submit state 1).
        runBlocking(Dispatchers.IO) {
            GlobalContext.get().get<ElevatorManageTaskRepo>().insert(ElevatorManageTaskBean.newInstance("t3", "e3", "Lift 3", "1",
                """{"taskId":"t3","planName":"Lift yearly","taskStatus":"1","taskFloorList":[{"floorName":"Car",
                "taskItemList":[{"floorItemId":"f3","itemName":"Brake","itemType":"1","result":true}]}]}""", "u3", 1, null, "2"))
        }
        // The replies for submitting the cached row: the calculate result for item f3, the new
        // record id and the equipment of task t3.
        server.put("elevator/task/calculate", """[{"floorName":"Car","taskItemList":[{"floorItemId":"f3","itemType":"1","result":true}]}]""")
        server.put("elevator/task/record", "\"rec3\"")
        server.put("elevator/task/t3/equipment", """[{"equipmentId":"e3","equipmentName":"Lift 3","equipmentNo":"N3"}]""")
        val a = TestBackend.open(ElevatorManageCacheTaskListActivity::class.java)
        TestBackend.waitUntil { texts(a.window.decorView).any { "Lift 3" in it } }
        // Loaded rows come checked; a tap unchecks one, and the list then asks for a choice.
        TestBackend.tapFirstRow(a.window.decorView)
        a.findViewById<View>(R.id.tvSubmit).performClick()
        // The choice prompt is read straight after the click, without waiting.
        assertEquals("请选择要提交的任务", TestBackend.latestToastText())
        // A second tap checks the row again, so the next submit goes ahead.
        TestBackend.tapFirstRow(a.window.decorView)
        a.findViewById<View>(R.id.tvSubmit).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("elevator/task/record") } }
        val sent = server.requests.first { it.path.endsWith("elevator/task/record") }.body
        // The body must carry the cached row's task, equipment and item ids.
        assertTrue(sent, sent.contains("\"taskId\":\"t3\"") && sent.contains("\"equipmentId\":\"e3\"") && sent.contains("f3"))
    }

    /**
     * Signs in, registers the equipment and detail replies for the given task id, opens the
     * detail, and waits for its plan name. The item argument is raw JSON placed after itemName in
     * the only item. For example, ,"itemType":"1","result":true gives an item with a result, and
     * ,"itemType":"2" gives one left empty. The calculate and record replies are left for the
     * caller to register.
     */
    private fun openDetail(task: String, item: String): ElevatorTaskDetailActivity {
        val server = TestBackend.signIn()
        Settings.Account.staffId = "s1"
        server.put("elevator/task/$task/equipment", """[{"equipmentId":"e1","equipmentName":"Lift 9","equipmentNo":"N9","maintenanceStaffId":"s1"}]""")
        server.put("elevator/task/$task/detail", """{"taskId":"$task","planName":"Lift quarterly","taskStatus":"1",
            "taskFloorList":[{"floorName":"Car","taskItemList":[{"floorItemId":"f1","itemName":"Door"$item}]}]}""")
        // As an equipment row of the task list opens it.
        val a = TestBackend.open(ElevatorTaskDetailActivity::class.java) {
            putExtra("key_bean", ElevatorTaskDetailPageParam().apply { taskId = task; equipmentId = "e1"; useEquipmentCache = false })
        }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Lift quarterly" in it } }
        return a
    }

    /** Defects the detail loads from the server are kept on the device, so the next load reads them there. */
    @Test
    fun defectsLoadedFromTheServerAreCachedOnTheDevice() {
        // Registered before openDetail so the reply is in place when the detail asks for defects.
        TestBackend.server.put("elevator/task/defect/list", """[{"id":"df1","name":"Rust","value":"1"}]""")
        openDetail("t6", ""","itemType":"1","result":true""")
        TestBackend.waitUntil { TestBackend.server.requests.any { it.path.endsWith("elevator/task/defect/list") } }
        // Saving the defects to the device comes after the request, so this wait gets a longer
        // 5_000 timeout. The repository is read on the IO dispatcher for the signed-in user's id.
        TestBackend.waitUntil(5_000) {
            runBlocking(Dispatchers.IO) { GlobalContext.get().get<ElevatorManageDefectRepo>().getList(Settings.Account.userId) }.any { it.id == "df1" }
        }
    }

    @Test
    fun aTaskRecordIsWorkedOutThenSent() {
        val a = openDetail("t5", ""","itemType":"1","result":true""")
        val server = TestBackend.server
        server.put("elevator/task/calculate", """[{"floorName":"Car","taskItemList":[{"floorItemId":"f1","itemType":"1","result":true}]}]""")
        server.put("elevator/task/record", "\"rec1\"")
        // Submit is tapped again until a calculate request appears, then the loop waits for the
        // record request that follows.
        TestBackend.waitUntil {
            if (server.requests.none { it.path.endsWith("elevator/task/calculate") }) a.findViewById<View>(R.id.mTvSubmit).performClick()
            server.requests.any { it.path.endsWith("elevator/task/record") }
        }
        // The calculate request must already carry item f1.
        assertTrue(server.requests.first { it.path.endsWith("elevator/task/calculate") }.body.contains("f1"))
        val sent = server.requests.first { it.path.endsWith("elevator/task/record") }.body
        assertTrue(sent, sent.contains("\"taskId\":\"t5\"") && sent.contains("\"equipmentId\":\"e1\"") && sent.contains("f1"))
    }

    /** The detail's own check: an item without a result is named, and nothing is sent. */
    @Test
    fun anUnfinishedItemIsNamedAndNothingIsSent() {
        val a = openDetail("t2", ""","itemType":"2"""")   // a number to fill in, left empty
        TestBackend.waitUntil {   // tapped until the loaded detail makes the task editable
            a.findViewById<View>(R.id.mTvSubmit).performClick()
            TestBackend.latestToastText() == "请完成 Car-Door 巡检项"
        }
        // Neither the calculate path nor the record path was requested, so the detail's own check
        // stopped the submit.
        assertTrue(TestBackend.server.requests.none { it.path.endsWith("elevator/task/calculate") || it.path.endsWith("elevator/task/record") })
    }
}
