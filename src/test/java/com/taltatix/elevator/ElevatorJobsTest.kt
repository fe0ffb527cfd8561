/*
 * Opens the elevator repair and record lists through their routes with stubbed pages, checks that
 * a record search sends the typed equipment name, and tests ElevatorTaskResponse's progress and
 * state helpers directly. The screen tests wait on the row count before asserting anything.
 */
package com.taltatix.elevator

import android.view.inputmethod.EditorInfo
import com.taltatix.elevator.entity.response.ElevatorTaskResponse
import com.taltatix.elevator.task.record.ElevatorTaskRecordListActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.page
import start.TestBackend.texts

/** Elevator maintenance jobs, each opened through its route (service tile), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ElevatorJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun repairTaskListLoads() {
        val server = TestBackend.signIn()
        // page wraps the single repair task in the paged response.
        server.put("elevator/repair/task/user/list", page(
            """{"id":"r1","equipmentName":"Lift 2","status":"1","abnormalRemark":"Door sticks"}"""))
        val a = TestBackend.openRoute("ElevatorRepairTaskListActivity", "elevator")
        // A row count of at least one means the stubbed page reached the list.
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        assertTrue(server.requests.any { it.path.contains("elevator/repair/task/user/list") })
    }

    @Test
    fun recordListShowsEquipment() {
        val server = TestBackend.signIn()
        server.put("elevator/task/record/patrol/list", page("""{"id":"rec1","equipmentName":"Lift 7"}"""))
        val a = TestBackend.openRoute("ElevatorTaskRecordListActivity", "elevator")
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).any { it.contains("Lift 7") })
    }

    @Test
    fun recordSearchSendsTheTypedEquipmentName() {
        val server = TestBackend.signIn()
        server.put("elevator/task/record/patrol/list", page("""{"id":"rec1","equipmentName":"Lift 7"}"""))
        val a = TestBackend.openRoute("ElevatorTaskRecordListActivity", "elevator")
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        // The search box is reached through the activity's binding, so the cast has to hold.
        val search = (a as ElevatorTaskRecordListActivity).mDataBind.includeSearch.searchView
        search.setText("Lift 7")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search counts as done once a record request carries the typed name in its body.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("record/patrol/list") && "Lift 7" in it.body } }
    }

    @Test
    fun taskProgressRules() {
        val t = ElevatorTaskResponse().apply { taskEquipmentTotal = 3; patrolEquipmentCount = 2 }
        // 2 of 3 gives 66, not 67, so the percentage is truncated.
        assertEquals(66, t.progressCount())
        assertEquals("2/3", t.progressTextShow())
        val empty = ElevatorTaskResponse()
        // With both counts unset, the progress is 0 and the text reads 0/0.
        assertEquals(0, empty.progressCount())
        assertEquals("0/0", empty.progressTextShow())
        assertEquals("未知", empty.getTaskStateTextShow())
        // taskStatus 2 counts as done and 1 does not.
        assertTrue(ElevatorTaskResponse().apply { taskStatus = "2" }.isTaskDone())
        assertFalse(ElevatorTaskResponse().apply { taskStatus = "1" }.isTaskDone())
    }
}
