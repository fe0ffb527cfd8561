/*
 * Tests taps on rows of the engineering plan, task and batch-transfer lists, and sending from the
 * cache list. Each test signs in and registers the list's page answer. It opens the screen by
 * route name with TestBackend.openRoute, then taps a row or a button. It checks the next started
 * intent, a toast, a colour or a request body. Robolectric's nextStartedActivity takes the
 * recorded intent out of its queue, so a second call shows only later starts.
 */
package com.taltatix.engineering

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.AppInitializer
import com.taltatix.engineering.db.repo.EngineerManageTaskRepo
import com.taltatix.engineering.entity.EngineerManageTaskBean
import com.taltatix.engineering.feature.cachelist.EngineerManageCacheTaskListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailActivity
import com.taltatix.engineering.feature.plan.detail.EngineerManagePlanDetailActivity
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.page
import start.TestBackend.texts

/** Rows of the engineering task, plan and batch-transfer lists, opened through their routes, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EngineeringListJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun aPlanRowOpensThePlanDetail() {
        val server = TestBackend.signIn()
        server.put("patrol/plan/page/mine", page("""{"planId":"p1","planName":"Boiler weekly plan","status":"1"}"""))
        val a = TestBackend.openRoute("EngineerManagePlanListActivity", "engineering")
        TestBackend.waitUntil { texts(a.window.decorView).any { "Boiler weekly plan" in it } }
        TestBackend.tapFirstRow(a.window.decorView)
        // The intent is read without launching the screen. Its class and key_id show where the row
        // leads.
        val next = shadowOf(a).nextStartedActivity
        assertEquals(EngineerManagePlanDetailActivity::class.java.name, next.component!!.className)
        assertEquals("p1", next.getStringExtra("key_id"))
    }

    /** An inspection task opens its inspection screen; a row without a task id opens nothing and says so. */
    @Test
    fun aTaskRowOpensItsInspectionScreenAndOneWithoutIdSaysSo() {
        val server = TestBackend.signIn()
        server.put("patrol/task/page", """{"rows":[{"taskId":"t1","planName":"Pump room patrol","taskCategory":"1","taskStatus":"1"},
            {"planName":"Roof patrol","taskCategory":"1","taskStatus":"1"}],"total":2,"limit":10,"pages":1,"current":1}""")
        val a = TestBackend.openRoute("InspectionTaskListActivity", "engineering")
        TestBackend.shows(a, "Roof patrol")
        TestBackend.tapFirstRow(a.window.decorView)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(EditInspectionTaskDetailActivity::class.java.name, next.component!!.className)
        assertEquals("t1", next.getStringExtra("key_id"))
        // The first list with more than one item is the two-row task list, and row 1 is the Roof
        // patrol row without a taskId.
        TestBackend.lists(a.window.decorView).first { (it.adapter?.itemCount ?: 0) > 1 }
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("任务id为空", TestBackend.latestToastText())
        // The t1 intent was already taken above, so null here means the second tap started
        // nothing.
        assertEquals(null, shadowOf(a).nextStartedActivity)
    }

    /** Batch transfer's own checks: a task must be chosen, and all chosen tasks must be of one project. */
    @Test
    fun batchTransferAsksForTasksOfOneProject() {
        val server = TestBackend.signIn()
        server.put("patrol/task/page/v2", """{"rows":[{"taskId":"t2","taskNo":"XJ-778","projectId":"p7","taskStatus":"1"},
            {"taskId":"t3","taskNo":"XJ-779","projectId":"p8","taskStatus":"1"}],"total":2,"limit":10,"pages":1,"current":1}""")
        val a = TestBackend.openRoute("InspectionBatchTransferActivity", "engineering", mapOf("type" to "1"))
        TestBackend.shows(a, "XJ-779")
        // The first tap comes before any row is chosen and must give the select-a-task toast.
        a.findViewById<View>(R.id.mTvSubmit).performClick()   // nothing chosen yet
        assertEquals(a.getString(R.string.engineering_batch_transfer_select_task_tip), TestBackend.latestToastText())
        // The first row is t2 of project p7. The second row, tapped next, is t3 of project p8,
        // which gives the same-project toast.
        TestBackend.tapFirstRow(a.window.decorView)
        TestBackend.layOut(a.window.decorView)
        TestBackend.lists(a.window.decorView).first { (it.adapter?.itemCount ?: 0) > 1 }
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(a.getString(R.string.engineering_batch_transfer_same_project_tip), TestBackend.latestToastText())
        // Neither refusal sends a batch transfer request.
        assertTrue(server.requests.none { it.path.endsWith("patrol/task/transfer/batch") })
    }

    /** A finished task's state label on the batch-transfer list stands out from its badge. */
    @Test
    fun batchTransferFinishedStateIsReadableOnItsBadge() {
        val server = TestBackend.signIn()
        server.put("patrol/task/page/v2", page("""{"taskId":"t2","taskNo":"XJ-778","projectId":"p7","taskStatus":"2"}"""))
        val a = TestBackend.openRoute("InspectionBatchTransferActivity", "engineering", mapOf("type" to "1"))
        TestBackend.shows(a, "已完成")
        val state = TestBackend.viewWithText(a.window.decorView, "已完成") as TextView
        // The badge's fill colour must differ from the label's current text colour for the
        // finished state.
        assertNotEquals((state.background as GradientDrawable).color!!.defaultColor, state.currentTextColor)
    }

    @Test
    fun aCheckedCachedRecordIsSentFromTheCacheList() {
        val server = TestBackend.signIn()
        // A user of its own keeps this test's cached row apart from rows that other tests leave
        // behind.
        Settings.Account.userId = "u4"   // a user of its own: the cache outlives the test
        if (GlobalContext.getOrNull() == null) AppInitializer.init(RuntimeEnvironment.getApplication())
        // What the task detail stores when a record is saved but not yet sent (submit state 1).
        runBlocking(Dispatchers.IO) {
            // Task t4 for equipment e4 with one floor item f4 whose result is true, owned by user
            // u4.
            GlobalContext.get().get<EngineerManageTaskRepo>().insert(EngineerManageTaskBean.newInstance("t4", "e4", "Fan 5", "1",
                """{"taskId":"t4","planName":"Night patrol","taskStatus":"0","planCategory":"1","taskFloorList":[{"floorName":"B1",
                "taskItemList":[{"floorItemId":"f4","itemName":"Belt","itemType":"1","result":true}]}]}""", "u4", 1, null, "1"))
        }
        // The result and record answers let the submit go through to the post that the test waits
        // for.
        server.put("patrol/task/record/result", """{"taskId":"t4","equipmentId":"e4","result":true,"taskFloorList":[{"taskItemList":[{"floorItemId":"f4","result":true}]}]}""")
        server.put("patrol/task/record", "\"r4\"")
        // As the inspection task list's cache button opens it: the task type.
        val a = TestBackend.open(EngineerManageCacheTaskListActivity::class.java) { putExtra("type", "1") }
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }   // loaded rows come checked
        // No row is tapped first: the test relies on loaded rows starting checked, so submit sends
        // t4 as it is.
        a.findViewById<View>(R.id.tvSubmit).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("patrol/task/record") } }
        val sent = server.requests.first { it.path.endsWith("patrol/task/record") }.body
        // The record body must name both the cached task and its equipment.
        assertTrue(sent, sent.contains("\"taskId\":\"t4\"") && sent.contains("\"equipmentId\":\"e4\""))
    }
}
