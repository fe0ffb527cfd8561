/*
 * Drives the inspection list's title tools and its unsent-records bar through the UI under
 * Robolectric, against canned server replies. The list() helper signs in, serves one pending task
 * and opens the list, and the batch-transfer and scan tests start from it. The cache test builds
 * its own task so it can open, answer and save it. Each test proves its result by what reached the
 * server: the batch-transfer body, the scan's equipmentId query, or the record post followed by
 * the saved equipment leaving the unsent list.
 */
package com.taltatix.engineering

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.huawei.hms.ml.scan.HmsScan
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.taltatix.baseui.comm.InspectionDetailTurnOtherDialog
import com.taltatix.baseui.comm.chooseuse.WorkOrderChooseUserActivity
import com.taltatix.baseui.widget.InspectionInputWithUnitWidget
import com.taltatix.engineering.feature.inspection.batchtransfer.InspectionBatchTransferActivity
import com.taltatix.engineering.feature.cachelist.EngineerManageCacheTaskListActivity
import com.taltatix.guanjia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend
import start.TestBackend.texts

/** The inspection list's title tools (batch transfer, scan) and its unsent-records bar, as a user works them. */
@RunWith(RobolectricTestRunner::class)
class InspectionListToolsTest {

    @get:Rule val koin = StopKoin()

    /**
     * Returns only after the served plan name is on screen, so callers click title views after the
     * first page has loaded.
     */
    private fun list(): Activity {
        val server = TestBackend.signIn()
        server.put("patrol/task/page", TestBackend.page("""{"taskId":"t1","planName":"Pump room patrol","taskCategory":"1","taskStatus":"1"}"""))
        val a = TestBackend.openRoute("InspectionTaskListActivity", "engineering", mapOf("type" to "1"))
        TestBackend.shows(a, "Pump room patrol")
        return a
    }

    /** 批量转派 opens batch transfer; two tasks of one project go to the user chosen in the transfer dialog. */
    @Test
    fun batchTransferSendsTwoTasksToTheChosenUser() {
        val a = list()
        // The batch screen loads this page: two pending tasks of one project, both of which the
        // test selects.
        TestBackend.server.put("patrol/task/page/v2", """{"rows":[{"taskId":"t2","taskNo":"XJ-778","projectId":"p7","taskStatus":"1"},
            {"taskId":"t3","taskNo":"XJ-779","projectId":"p7","taskStatus":"1"}],"total":2,"limit":10,"pages":1,"current":1}""")
        TestBackend.server.put("patrol/task/transfer/batch", """{"result":true,"code":0,"data":true}""")
        // The click must start InspectionBatchTransferActivity, and the cast fails the test if
        // another screen opens.
        a.findViewById<View>(R.id.mTvEnd).performClick()
        val batch = TestBackend.start(shadowOf(a).nextStartedActivity) as InspectionBatchTransferActivity
        TestBackend.shows(batch, "XJ-779")
        // Tapping the first row selects one task. The layout pass that follows gives the
        // RecyclerView a bound holder at position 1, which findViewHolderForAdapterPosition would
        // otherwise return as null.
        TestBackend.tapFirstRow(batch.window.decorView)
        TestBackend.layOut(batch.window.decorView)
        TestBackend.lists(batch.window.decorView).first { (it.adapter?.itemCount ?: 0) > 1 }
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        batch.findViewById<View>(R.id.mTvSubmit).performClick()
        // Running pending transactions puts the dialog that submit showed into the fragment list
        // at once. single() then fails if there is no such dialog or more than one.
        batch.supportFragmentManager.executePendingTransactions()
        val dialog = batch.supportFragmentManager.fragments.filterIsInstance<InspectionDetailTurnOtherDialog>().single()
        dialog.mViewBinding.turnUserInfoText.performClick()
        // Only the picker's class is checked. The test then hands the result back itself.
        val pick = shadowOf(batch).nextStartedActivityForResult
        assertEquals(WorkOrderChooseUserActivity::class.java.name, pick.intent.component!!.className)
        // The result goes straight to the dialog as a list holding one WorkOrderHandle. Its value
        // s9 is the staffId the batch body must carry later.
        @Suppress("DEPRECATION")
        dialog.onActivityResult(769, Activity.RESULT_OK, Intent().putExtra("data", arrayListOf(WorkOrderHandle("u1", "s9", "u1", "Lin", null, "139", null, null, null))))
        Thread.sleep(600)   // the button drops a second click within 500 ms
        dialog.mViewBinding.submitText.performClick()
        TestBackend.waitUntil { TestBackend.server.requests.any { it.path.endsWith("patrol/task/transfer/batch") } }
        // The body must name the chosen staff and both task ids, so both selected rows were
        // transferred.
        val sent = TestBackend.sent("patrol/task/transfer/batch")
        assertTrue(sent, "\"staffId\":\"s9\"" in sent && "t2" in sent && "t3" in sent)
    }

    /** The scan image opens the scanner; a scanned equipment code asks for that equipment's tasks. */
    @Test
    fun scanOpensTheScannerAndLooksUpTheEquipment() {
        val a = list()
        TestBackend.server.put("patrol/task/list", """[{"taskId":"t5","planName":"Boiler check","taskCategory":"1"},{"taskId":"t6","planName":"Fan check","taskCategory":"1"}]""")
        // Both permissions are granted beforehand, so the click starts the scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        a.findViewById<View>(R.id.mIvEnd).performClick()
        val scan = shadowOf(a).nextStartedActivityForResult
        assertEquals(100, scan.requestCode)
        // The scan value is a JSON object with EQUIP_ID. The list has to read that id and send it
        // as the equipmentId query of its lookup.
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", HmsScan(0, "", """{"EQUIP_ID":"e5"}""")))
        TestBackend.waitUntil { TestBackend.server.requests.any { it.path.endsWith("patrol/task/list") } }
        assertTrue(TestBackend.server.requests.first { it.path.endsWith("patrol/task/list") }.query.contains("equipmentId=e5"))
    }

    /** A saved record is on the unsent list; once submitted, it leaves it while the task's other equipment waits. */
    @Test
    fun aSubmittedRecordLeavesTheUnsubmittedList() {
        val server = TestBackend.signIn()
        Settings.Account.staffId = "s1"
        Settings.Account.userId = "usub1"   // a user of its own: the cache outlives the test
        server.put("patrol/task/page", TestBackend.page("""{"taskId":"ts1","planName":"Plan ts1","taskCategory":"1","taskStatus":"1"}"""))
        server.put("patrol/task/ts1/equipment", """[{"equipmentId":"ea","equipmentName":"Pump A"},{"equipmentId":"eb","equipmentName":"Pump B"}]""")
        server.put("patrol/task/ts1/detail", """{"taskId":"ts1","planCategory":"1","taskStatus":"1","taskHandlerList":[{"staffId":"s1"}],
            "taskFloorList":[{"floorName":"Floor 1","pointState":"1","taskItemList":[{"floorItemId":"f1","itemName":"Item ts1","itemType":"3",
            "itemStartRangeValue":"30","itemEndRangeValue":"50","itemUnit":"L"}]}]}""")
        server.put("patrol/task/record/result", """{"taskId":"ts1","taskFloorList":[]}""")
        server.put("patrol/task/record", "\"rts1\"")
        val list = TestBackend.openRoute("InspectionTaskListActivity", "engineering", mapOf("type" to "1"))
        TestBackend.shows(list, "Plan ts1")
        TestBackend.tapFirstRow(list.window.decorView)
        val a = TestBackend.start(shadowOf(list).nextStartedActivity)
        TestBackend.shows(a, "Item ts1")
        // 47 falls inside the item's 30 to 50 range. Saving afterwards puts Pump A in the local
        // cache.
        TestBackend.find(a.window.decorView, InspectionInputWithUnitWidget::class.java)!!.inputView.apply { requestFocus(); setText("47"); clearFocus() }
        a.findViewById<View>(R.id.mTvSave).performClick()
        // Each call taps the bar, starts a new cache list and lets its load finish with idle,
        // sleep and idle. It then reads all texts and finishes the cache screen, so the next call
        // works on a new one.
        fun unsent(): List<String> {
            list.findViewById<View>(R.id.mClUnSubmitTask).performClick()
            val cache = TestBackend.start(shadowOf(list).nextStartedActivity)
            TestBackend.idle(); Thread.sleep(300); TestBackend.idle()
            TestBackend.layOut(cache.window.decorView)
            return texts(cache.window.decorView).also { (cache as? EngineerManageCacheTaskListActivity)?.finish() }
        }
        // The save is asynchronous, so the cache list is opened again until Pump A appears.
        TestBackend.waitUntil { unsent().any { "Pump A" in it } }
        TestBackend.waitUntil {
            // Submit is clicked again only while no result request has been sent, so a dropped
            // click is retried but a working submit is not repeated. The loop ends once the record
            // post itself is seen.
            if (server.requests.none { it.path.endsWith("patrol/task/record/result") }) a.findViewById<View>(R.id.mTvSubmit).performClick()
            server.requests.any { it.path.endsWith("patrol/task/record") }
        }
        // Gives the work that follows the submit time to finish before the cache list is read
        // again.
        TestBackend.idle(); Thread.sleep(1000); TestBackend.idle()
        assertFalse(unsent().any { "Pump A" in it })
    }
}
