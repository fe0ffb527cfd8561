/*
 * Drives one inspection task through the app under Robolectric: it signs in, puts canned replies
 * on the signed-in server for the task page, equipment, detail, result and record paths, then
 * opens the engineering task list by route. The first list row starts the edit screen. The test
 * waits for the detail request and the floor text, taps submit, and reads the posted record body.
 * The abnormal answer then makes the edit screen start the problems screen, which is checked by
 * class name. Every reply is put before the list opens, because each wait depends on the earlier
 * screen having got its reply.
 */
package com.taltatix.engineering

import android.view.View
import com.pelmeza.basecore.config.Settings
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailActivity
import com.taltatix.engineering.feature.inspection.result.InspectionTaskResultProblemActivity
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
import start.TestBackend.texts

/** An inspection task carried through from the PORTAL_TASK tile, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class InspectionTaskFlowTest {

    /**
     * The rule is applied around each test; every test class in this document declares it the same
     * way.
     */
    @get:Rule val koin = StopKoin()

    /**
     * The task row opens the inspection screen, whose floor list draws with engineering's own
     * floor binding; the answered items are submitted, the server's worked-out results come back
     * into the record, and the abnormal item opens the problems screen.
     */
    @Test
    fun anAbnormalInspectionIsSubmittedAndOpensTheProblemsScreen() {
        // signIn returns the server whose put and requests the rest of the test uses; replies are
        // put per path.
        val server = TestBackend.signIn()
        // The staff id matches the only entry of the detail's taskHandlerList, so the signed-in
        // staff is the task's handler.
        Settings.Account.staffId = "s1"
        Settings.Account.userId = "u34i"
        // One task row, t34, of category 1 and status 1, wrapped by TestBackend.page as the list
        // page reply.
        server.put("patrol/task/page", TestBackend.page("""{"taskId":"t34","planName":"Pump room patrol","taskCategory":"1","taskStatus":"1"}"""))
        server.put("patrol/task/t34/equipment", """[{"equipmentId":"e34","equipmentName":"Pump 3"}]""")
        // The detail has one floor, Floor B2, with one item f34 answered false with a question
        // type, remark and photo; this is the abnormal answer that the submit carries.
        server.put("patrol/task/t34/detail", """{"taskId":"t34","planCategory":"1","taskStatus":"1","taskHandlerList":[{"staffId":"s1"}],
            "taskFloorList":[{"floorName":"Floor B2","pointState":"1","taskItemList":[{"floorItemId":"f34","itemName":"Seal","itemType":"1",
            "result":false,"questionTypeId":"q1","questionTypeName":"Leak","remark":"Dripping","itemFiles":[{"url":"http://localhost/p.jpg"}]}]}]}""")
        // The result path answers with the worked-out record, result false, which the screen takes
        // back before posting; the record path answers with the id r34.
        server.put("patrol/task/record/result", """{"taskId":"t34","equipmentId":"e34","result":false,
            "taskFloorList":[{"floorName":"Floor B2","taskItemList":[{"floorItemId":"f34","result":false}]}]}""")
        server.put("patrol/task/record", "\"r34\"")

        // The type extra 1 selects the inspection list; the maintenance test opens the same route
        // with 2.
        val list = TestBackend.openRoute("InspectionTaskListActivity", "engineering", mapOf("type" to "1"))
        TestBackend.waitUntil { texts(list.window.decorView).any { "Pump room patrol" in it } }
        TestBackend.tapFirstRow(list.window.decorView)
        // tapFirstRow only queues the start intent; TestBackend.start turns it into the running
        // edit screen, and the cast fails if another screen was started.
        val a = TestBackend.start(shadowOf(list).nextStartedActivity) as EditInspectionTaskDetailActivity
        TestBackend.waitUntil { server.requests.any { it.path.contains("patrol/task/t34/detail") } }
        // Each pass lays out the decor view so the floor list binds its rows before their texts
        // are read.
        TestBackend.waitUntil {
            TestBackend.layOut(a.window.decorView)
            texts(a.window.decorView).any { "Floor B2" in it }
        }
        assertEquals("正在巡检：", a.findViewById<android.widget.TextView>(R.id.mTvInspectionType).text.toString())

        TestBackend.waitUntil {
            // Submit is clicked again on each pass only while no result request has gone out, so
            // an early click the screen ignores is retried and none is repeated once the result
            // call starts; the wait ends when the record is posted.
            if (server.requests.none { it.path.endsWith("patrol/task/record/result") }) a.findViewById<View>(R.id.mTvSubmit).performClick()
            server.requests.any { it.path.endsWith("patrol/task/record") }
        }
        // endsWith matches patrol/task/record but not patrol/task/record/result, so the record
        // body is the one read.
        val sent = server.requests.first { it.path.endsWith("patrol/task/record") }.body
        // The body doubles as the assertion message, so a failure prints what was sent.
        assertTrue(sent, sent.contains("\"taskId\":\"t34\"") && sent.contains("\"result\":false"))
        // peek leaves the started intent in place, so the nextStartedActivity call below still
        // gets it.
        TestBackend.waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(InspectionTaskResultProblemActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
