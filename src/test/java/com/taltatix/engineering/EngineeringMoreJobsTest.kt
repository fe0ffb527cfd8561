/*
 * Opens four engineering list and detail screens by route name and checks that each one loads from
 * its endpoint. Every test first signs in, because the server that signIn returns is where
 * responses are put and where requests are read back. Any response is put before openRoute, so the
 * screen's first load finds it. Each test then waits until a known text appears on screen and
 * checks the request path or query that produced it.
 */
package com.taltatix.engineering

import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.texts

/** The inspection task list, opened through its route (service tile), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EngineeringMoreJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun inspectionTaskListShowsTheTasks() {
        val server = TestBackend.signIn()
        // One row in a page of one. The plan name is the text the wait below looks for.
        server.put("patrol/task/page", """{"rows":[{"taskId":"t1","planName":"Pump room patrol","taskStatus":"1",
            "taskEquipmentTotal":4,"patrolEquipmentCount":2}],"total":1,"limit":10,"pages":1,"current":1}""")
        val a = TestBackend.openRoute("InspectionTaskListActivity", "engineering")
        TestBackend.waitUntil { texts(a.window.decorView).any { "Pump room patrol" in it } }
        // The list request must carry a category parameter in its query. Only its presence is
        // checked, not its value.
        assertTrue(server.requests.first { it.path.endsWith("patrol/task/page") }.query.contains("category="))
    }

    @Test
    fun batchTransferListsTheTasksToHandOver() {
        val server = TestBackend.signIn()
        server.put("patrol/task/page/v2", """{"rows":[{"taskId":"t2","taskNo":"XJ-778","planName":"Roof patrol","taskStatus":"1",
            "taskEquipmentTotal":2,"patrolEquipmentCount":0}],"total":1,"limit":10,"pages":1,"current":1}""")
        // As the task list's transfer button opens it: the task type under "type".
        val a = TestBackend.openRoute("InspectionBatchTransferActivity", "engineering", mapOf("type" to "1"))
        // This screen is matched by its task number rather than its plan name, so the row must
        // show taskNo.
        TestBackend.waitUntil { texts(a.window.decorView).any { "XJ-778" in it } }
        assertTrue(server.requests.any { it.path.endsWith("patrol/task/page/v2") })
    }

    @Test
    fun markProblemShowsTheEquipmentAndAsksForItsRecordedDefects() {
        val server = TestBackend.signIn()
        // As a task detail opens it: the equipment's id and name.
        val a = TestBackend.openRoute("MarkEquipmentProblemActivity", "engineering", mapOf("key_id" to "e1", "equipmentName" to "Pump 3"))
        // No response is put for the defect endpoint, so the test only waits for the request to be
        // made. It then checks that the equipment name passed as an extra is on screen.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("patrol/task/record/equipment/exception") } }
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).contains("Pump 3"))
    }

    @Test
    fun managePlanListShowsMyPlans() {
        val server = TestBackend.signIn()
        server.put("patrol/plan/page/mine", """{"rows":[{"planId":"p1","planName":"Boiler weekly plan","status":"1"}],
            "total":1,"limit":10,"pages":1,"current":1}""")
        val a = TestBackend.openRoute("EngineerManagePlanListActivity", "engineering")
        TestBackend.waitUntil { texts(a.window.decorView).any { "Boiler weekly plan" in it } }
        assertTrue(server.requests.any { it.path.endsWith("patrol/plan/page/mine") })
    }
}
