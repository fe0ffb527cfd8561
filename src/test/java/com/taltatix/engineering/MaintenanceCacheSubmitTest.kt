/*
 * Seeds the local repository with one unsent maintenance record, opens the maintenance task list
 * by route, and follows its cache entry to the cache screen. Submitting there posts the result
 * request, whose reply goes back into the record, and then the record request. The test checks the
 * record body and waits for the row to leave. Koin must be up and the record inserted before the
 * list opens, so that the cache screen can show it.
 */
package com.taltatix.engineering

import android.view.View
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.AppInitializer
import com.taltatix.engineering.db.repo.EngineerManageTaskRepo
import com.taltatix.engineering.entity.EngineerManageTaskBean
import com.taltatix.guanjia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** A saved, unsent maintenance record, sent from the cache list the MAINTENANCE_TASK tile's list opens. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceCacheSubmitTest {

    @get:Rule val koin = StopKoin()

    /** The server works the results out, they go back into the cached record, it is sent, and its row leaves the list. */
    @Test
    fun aSentCachedMaintenanceRecordLeavesTheCacheList() {
        val server = TestBackend.signIn()
        Settings.Account.userId = "u34m"   // a user of its own: the cache outlives the test
        // The repository comes from Koin, so the app's initializer runs when no Koin context is up
        // yet; an existing context is reused.
        if (GlobalContext.getOrNull() == null) AppInitializer.init(RuntimeEnvironment.getApplication())
        // runBlocking waits for the insert on the IO dispatcher, so the row exists before any
        // screen opens.
        runBlocking(Dispatchers.IO) {
            // The record is stored with u34m, the account's user id set above, and the task detail
            // as JSON: one Roof floor with item f35 valued 40.
            GlobalContext.get().get<EngineerManageTaskRepo>().insert(EngineerManageTaskBean.newInstance("t35", "e35", "Chiller 7", "0",
                """{"taskId":"t35","planName":"Chiller service","taskStatus":"0","planCategory":"2","taskFloorList":[{"floorName":"Roof",
                "taskItemList":[{"floorItemId":"f35","itemName":"Oil level","itemType":"2","value":"40"}]}]}""", "u34m", 1, null, "2"))
        }
        // The result reply is true with the same value 40, so the posted record must carry result
        // true.
        server.put("patrol/task/record/result", """{"taskId":"t35","equipmentId":"e35","result":true,
            "taskFloorList":[{"floorName":"Roof","taskItemList":[{"floorItemId":"f35","result":true,"value":"40"}]}]}""")
        server.put("patrol/task/record", "\"r35\"")

        // Type 2 opens the same list route for maintenance tasks.
        val list = TestBackend.openRoute("InspectionTaskListActivity", "engineering", mapOf("type" to "2"))
        // The cache entry queues the cache screen, which TestBackend.start then runs.
        list.findViewById<View>(R.id.mClUnSubmitTask).performClick()
        val a = TestBackend.start(shadowOf(list).nextStartedActivity)
        TestBackend.waitUntil { texts(a.window.decorView).any { "Chiller 7" in it } }
        // One submit tap leads to the result request and then the record request.
        a.findViewById<View>(R.id.tvSubmit).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("patrol/task/record") } }
        val sent = server.requests.first { it.path.endsWith("patrol/task/record") }.body
        assertTrue(sent, sent.contains("\"taskId\":\"t35\"") && sent.contains("\"result\":true"))
        // The row's name leaving the screen shows that the sent record was dropped from the cache
        // list.
        TestBackend.waitUntil { texts(a.window.decorView).none { "Chiller 7" in it } }
    }
}
