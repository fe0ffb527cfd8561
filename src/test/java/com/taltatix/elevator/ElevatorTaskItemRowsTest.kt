/*
 * Opens an elevator task detail whose two items already have results, then checks both the item
 * rows and the record request. The equipment reply names staff id s1, the same id set on the
 * account. The calculate and record replies let submit run to completion, and the sent record body
 * must mention both item ids.
 */
package com.taltatix.elevator

import android.view.View
import com.pelmeza.basecore.config.Settings
import com.taltatix.elevator.entity.local.ElevatorTaskDetailPageParam
import com.taltatix.elevator.task.detail.ElevatorTaskDetailActivity
import com.taltatix.guanjia.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StopKoin
import start.TestBackend
import start.TestBackend.texts

/** The inspection item rows of an elevator maintenance task's detail. */
@RunWith(RobolectricTestRunner::class)
class ElevatorTaskItemRowsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun itemRowsShowAndTheRecordIsSent() {
        val server = TestBackend.signIn()
        // Matches maintenanceStaffId in the equipment reply below.
        Settings.Account.staffId = "s1"
        server.put("elevator/task/t8/equipment", """[{"equipmentId":"e1","equipmentName":"Lift 9","equipmentNo":"N9","maintenanceStaffId":"s1"}]""")
        server.put("elevator/task/t8/detail", """{"taskId":"t8","planName":"Lift quarterly","taskStatus":"1","taskFloorList":[{"floorName":"Car",
            "taskItemList":[{"floorItemId":"f1","itemName":"Door","itemType":"1","result":true},{"floorItemId":"f2","itemName":"Light","itemType":"1","result":true}]}]}""")
        server.put("elevator/task/calculate", """[{"floorName":"Car","taskItemList":[{"floorItemId":"f1","itemType":"1","result":true},{"floorItemId":"f2","itemType":"1","result":true}]}]""")
        server.put("elevator/task/record", "\"rec8\"")
        // As an equipment row of the task list opens it.
        val a = TestBackend.open(ElevatorTaskDetailActivity::class.java) {
            // The parameter object goes into the intent under key_bean, the extra the detail
            // reads.
            putExtra("key_bean", ElevatorTaskDetailPageParam().apply { taskId = "t8"; equipmentId = "e1"; useEquipmentCache = false })
        }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Lift quarterly" in it } }
        TestBackend.layOut(a.window.decorView)
        val shown = texts(a.window.decorView)
        assertTrue(shown.toString(), "Door" in shown && "Light" in shown)
        // Submit is tapped on each poll until a calculate request appears, so a tap made before
        // the detail is ready is simply repeated. After that, the loop only waits for the record
        // request.
        TestBackend.waitUntil {
            if (server.requests.none { it.path.endsWith("elevator/task/calculate") }) a.findViewById<View>(R.id.mTvSubmit).performClick()
            server.requests.any { it.path.endsWith("elevator/task/record") }
        }
        val sent = server.requests.first { it.path.endsWith("elevator/task/record") }.body
        assertTrue(sent, sent.contains("f1") && sent.contains("f2"))
    }
}
