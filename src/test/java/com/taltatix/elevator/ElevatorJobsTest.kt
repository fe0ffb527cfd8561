package com.taltatix.elevator

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.housekeeper.AppInitializer
import com.taltatix.elevator.entity.response.ElevatorTaskResponse
import com.taltatix.elevator.task.record.ElevatorTaskRecordListActivity
import com.taltatix.elevator.task.repair.ElevatorRepairTaskListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.TestBackend
import start.TestBackend.texts

/** Elevator maintenance jobs, each opened as its route opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ElevatorJobsTest {

    private fun <A : Activity> open(cls: Class<A>, extras: Intent.() -> Unit = {}): A {
        val app = RuntimeEnvironment.getApplication()
        // As after the privacy consent at start: the app's init starts Koin and the router.
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        return Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get()
    }

    private fun lists(v: View): List<RecyclerView> = when (v) {
        is RecyclerView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shownRows(a: Activity) = lists(a.window.decorView).sumOf { it.adapter?.itemCount ?: 0 }

    private fun page(rows: String) = """{"rows":[$rows],"total":1,"limit":10,"pages":1,"current":1}"""

    @Test
    fun repairTaskListLoads() {
        val server = TestBackend.signIn()
        server.put("elevator/repair/task/user/list", page(
            """{"id":"r1","equipmentName":"Lift 2","status":"1","abnormalRemark":"Door sticks"}"""))
        val a = open(ElevatorRepairTaskListActivity::class.java)
        TestBackend.waitUntil { shownRows(a) >= 1 }
        assertTrue(server.requests.any { it.path.contains("elevator/repair/task/user/list") })
    }

    @Test
    fun recordListShowsEquipment() {
        val server = TestBackend.signIn()
        server.put("elevator/task/record/patrol/list", page("""{"id":"rec1","equipmentName":"Lift 7"}"""))
        val a = open(ElevatorTaskRecordListActivity::class.java)
        TestBackend.waitUntil { shownRows(a) >= 1 }
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).any { it.contains("Lift 7") })
    }

    @Test
    fun taskProgressRules() {
        val t = ElevatorTaskResponse().apply { taskEquipmentTotal = 3; patrolEquipmentCount = 2 }
        assertEquals(66, t.progressCount())
        assertEquals("2/3", t.progressTextShow())
        val empty = ElevatorTaskResponse()
        assertEquals(0, empty.progressCount())
        assertEquals("0/0", empty.progressTextShow())
        assertEquals("未知", empty.getTaskStateTextShow())
        assertTrue(ElevatorTaskResponse().apply { taskStatus = "2" }.isTaskDone())
        assertFalse(ElevatorTaskResponse().apply { taskStatus = "1" }.isTaskDone())
    }
}
