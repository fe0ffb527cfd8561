/*
 * Tests the engineering inspection detail, opened the way its caller opens it.
 * InspectionTaskDetailBaseActivity.start runs from a plain host activity, and the intent it
 * started is used to build EditInspectionTaskDetailActivity. One test submits a maintenance task.
 * The items go to the result endpoint, and then the record is posted. The other test types a first
 * remark and presses back, which must not close the screen.
 */
package com.taltatix.engineering

import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.AppInitializer
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailActivity
import com.taltatix.engineering.inspection.detail.InspectionTaskDetailBaseActivity
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.taltatix.baseui.widget.WorkOrderApplyInputWidget
import org.junit.Rule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Engineering task jobs, each opened as its caller opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EngineeringJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun submittingAMaintenanceTaskSendsTheRecord() {
        val server = TestBackend.signIn()
        // The staff id matches the one handler in the task detail below, s1.
        Settings.Account.staffId = "s1"
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        server.put("patrol/task/t1/equipment", """[{"equipmentId":"e1","equipmentName":"Pump 1"}]""")
        server.put("patrol/task/t1/detail", """{"taskId":"t1","planCategory":"2","taskStatus":"1",
            "taskHandlerList":[{"staffId":"s1"}],
            "taskFloorList":[{"floorName":"B1","pointState":"1","taskItemList":[{"floorItemId":"f1","result":"1"}]}]}""")
        // The result endpoint's answer for equipment e1 and item f1.
        server.put("patrol/task/record/result", """{"taskId":"t1","equipmentId":"e1","result":true,"taskFloorList":[{"taskItemList":[{"floorItemId":"f1","result":true}]}]}""")
        // The record post answers with the new record id, a JSON string.
        server.put("patrol/task/record", "\"r1\"")

        // As the task list opens it: the task id and the scanned or chosen equipment.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start builds the intent with task t1 and equipment e1 and starts it from the host.
        // Robolectric records the intent instead of launching the screen.
        InspectionTaskDetailBaseActivity.start(host, EditInspectionTaskDetailActivity::class.java, "t1", "e1")
        shadowOf(Looper.getMainLooper()).idle()
        // The activity is built from the recorded intent, so its extras are exactly the ones start
        // put in.
        val a = Robolectric.buildActivity(EditInspectionTaskDetailActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        TestBackend.waitUntil { server.requests.any { it.path.contains("patrol/task/t1/detail") } }
        shadowOf(Looper.getMainLooper()).idle()

        // Tapped until the loaded detail makes the task editable (the answer comes back on another
        // thread); the items then go to the server to have the result worked out, and the record is posted.
        TestBackend.waitUntil {
            // Submit is tapped only until the result request appears, so later polls do not press
            // it again. The loop ends once the record itself has been posted.
            if (server.requests.none { it.path.endsWith("patrol/task/record/result") }) a.findViewById<View>(R.id.mTvSubmit).performClick()
            server.requests.any { it.path.endsWith("patrol/task/record") }
        }
        val calc = server.requests.first { it.path.endsWith("patrol/task/record/result") }.body
        // The result request must name both the equipment and the floor item from the detail.
        assertTrue(calc, calc.contains("e1") && calc.contains("f1"))
        val sent = server.requests.first { it.path.endsWith("patrol/task/record") }.body
        assertTrue(sent, sent.contains("\"taskId\":\"t1\""))
    }

    @Test
    fun aFirstRemarkTypedIntoAnEmptyFieldAsksBeforeLeaving() {
        val server = TestBackend.signIn()
        Settings.Account.staffId = "s1"
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        server.put("patrol/task/t2/equipment", """[{"equipmentId":"e2","equipmentName":"Pump 2"}]""")
        server.put("patrol/task/t2/detail", """{"taskId":"t2","planCategory":"2","taskStatus":"1",
            "taskHandlerList":[{"staffId":"s1"}],
            "taskFloorList":[{"floorName":"B1","pointState":"1","taskItemList":[{"floorItemId":"f2","result":"1"}]}]}""")

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Same launch as above, for task t2 on equipment e2.
        InspectionTaskDetailBaseActivity.start(host, EditInspectionTaskDetailActivity::class.java, "t2", "e2")
        shadowOf(Looper.getMainLooper()).idle()
        val a = Robolectric.buildActivity(EditInspectionTaskDetailActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        // The remark field sits in the list's footer, shown once the detail is bound.
        TestBackend.waitUntil {
            // Each poll lays the window out, so the list binds its floor rows and footer. It ends
            // once the B1 floor shows.
            TestBackend.layOut(a.window.decorView)
            texts(a.window.decorView).any { "B1" in it }
        }

        // A one-letter remark over the empty one, then back: the unsaved remark is asked about.
        fun remark(v: View): WorkOrderApplyInputWidget? = v as? WorkOrderApplyInputWidget
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { remark(g.getChildAt(it)) } }
        remark(a.window.decorView)!!.getInputView().setText("a")
        a.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The activity is not finishing, so back was held for the unsaved remark rather than
        // closing the screen.
        assertFalse(a.isFinishing)
    }
}
