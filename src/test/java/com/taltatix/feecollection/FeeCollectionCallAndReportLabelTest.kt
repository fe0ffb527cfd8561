/*
 * Drives two fee-collection screens end to end against canned answers. The first test goes from
 * the my-tasks house list to that house's task detail, opens the call option dialog from the
 * detail's call item, dials the owner and checks the progress report sent for the task. The second
 * opens the task-level report and switches its fee item through the wheel chooser. Both tests find
 * views by their shown text and wait on the recorded requests, so every answer is put before the
 * screen that asks for it is opened.
 */
package com.taltatix.feecollection

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.taltatix.feecollection.binding.WheelDialogBinding
import com.taltatix.feecollection.feature.dialog.WheelSelectDialog
import com.taltatix.feecollection.feature.dialog.CallOptionDialog
import com.taltatix.guanjia.R
import org.junit.Assert.assertEquals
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

/** The task detail's call item reaches the dialer; the task-level report's fee-item label opens its chooser. */
@RunWith(RobolectricTestRunner::class)
class FeeCollectionCallAndReportLabelTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun theCallItemOffersOwnerAndTenantAndDialsTheOwner() {
        val server = TestBackend.signIn()
        server.put("collection/manage/house/fee/item/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        // The statistic nests houses under a unit and a floor. The house name shown in the list
        // row is also the text the test uses below to find that row.
        server.put("collection/manage/statistic/community", """{"oweFeeHouseCount":"1","totalTaskCount":"1","unfinishedTaskCount":"1",
            "houses":[{"unitName":"Block 3","children":[{"floor":"2","children":[{"houseId":"h1","houseName":"3-2-101","taskId":"t1"}]}]}]}""")
        server.put("collection/task/detail/t1", """{"taskId":"t1","houseId":"h1","houseName":"3-2-101","taskState":"2","totalFee":"300",
            "collectionLevelChoiceTaskVos":[{"itemName":"打电话催费","itemValue":"RING_UP","finish":false}]}""")
        // Two users with different relationType values give the call dialog its owner and tenant
        // phone entries. The owner's phone is the number the dial intent must carry.
        server.put("contacts/v2/house/h1/user", """[{"userId":"u1","realName":"Li Lei","relationType":{"name":"业主","value":"1"},"phone":"13800000000","expired":false},
            {"userId":"u2","realName":"Han Mei","relationType":{"name":"租户","value":"2"},"phone":"13900000000","expired":false}]""")
        server.put("collection/task/add/level/progress", "true")
        val app = RuntimeEnvironment.getApplication()
        val list = TestBackend.openRoute("FeeCollectionTaskActivity", "feecollection", null)
        TestBackend.waitUntil { texts(list.window.decorView).contains("3-2-101") }
        TestBackend.layOut(list.window.decorView)
        var row = TestBackend.viewWithText(list.window.decorView, "3-2-101")!!
        // The text view found is deep inside the row. Climbing parents until the next parent is
        // the RecyclerView reaches the item view, whose click opens the task detail.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        val a = TestBackend.start(shadowOf(app).nextStartedActivity) as FragmentActivity
        // Both the house users and the call item must be present before the tap, because the
        // dialog offers phone entries built from those users.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("contacts/v2/house/h1/user") } && texts(a.window.decorView).contains("打电话催费") }
        TestBackend.idle()
        TestBackend.tapOperation(a, "打电话催费")
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is CallOptionDialog && it.view != null } }
        val v = a.supportFragmentManager.fragments.first { it is CallOptionDialog }.requireView()
        assertTrue(texts(v).toString(), texts(v).containsAll(listOf("打电话催费", "业主电话", "租户电话")))
        TestBackend.viewWithText(v, "业主电话")!!.performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent carries the owner's number as a tel: URI. The same tap is also expected
        // to post the call item's progress for task t1, which the next wait looks for.
        assertEquals("tel:13800000000", dial.data.toString())
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("collection/task/add/level/progress") } }
        val sent = TestBackend.sent("collection/task/add/level/progress")
        // Only fragments of the body are checked, so field order and extra fields do not affect
        // the result.
        assertTrue(sent, sent.contains("\"taskId\":\"t1\"") && sent.contains("\"taskType\":\"2\""))
    }

    @Test
    fun theTaskLevelReportsFeeItemLabelOpensTheChooserAndAsksForThePickedItem() {
        val server = TestBackend.signIn()
        server.put("collection/scope/list", """[{"feeItemId":"f1","feeItemName":"物业费"},{"feeItemId":"f2","feeItemName":"水费"}]""")
        server.put("collection/task/report/task_level/list", """{"pieChartDatas":[],"taskLevelDetails":[]}""")
        // report(1) builds the key_bean the report screen reads. The route name and the
        // "feecollection" group choose the screen.
        val a = TestBackend.openRoute("FeeCollectionTaskLevelDataReportsActivity", "feecollection", mapOf("key_bean" to TestBackend.report(1))) as FragmentActivity
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("task_level/list") } }
        TestBackend.shows(a, "物业费")
        // The label the user sees shows the fee item; tapping it opens the fee-item chooser.
        val label = TestBackend.viewWithText(a.window.decorView, "物业费")!!
        // The label is checked by id as well as by text, so a different view that shows the same
        // fee-item text would fail the test.
        assertEquals(R.id.subjectFilter, label.id)
        label.performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is WheelSelectDialog && it.view != null } }
        val wheel = DataBindingUtil.findBinding<WheelDialogBinding>(a.supportFragmentManager.fragments.first { it is WheelSelectDialog }.requireView())!!
        // scrollTo(1) moves the wheel to the second fee item, f2, which the reload must carry. The
        // wait lets the wheel settle before confirm reads its position.
        wheel.wheelView.scrollTo(1)
        TestBackend.waitUntil { wheel.wheelView.currentPosition == 1 }
        // Requests are cleared before confirming, so the request read afterwards can only be the
        // reload caused by the pick.
        server.clearRequests()
        wheel.tvConfirm.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("task_level/list") } }
        val sent = server.requests.last { it.path.endsWith("task_level/list") }.body
        assertTrue(sent, sent.contains("\"feeItemId\":\"f2\""))
        TestBackend.shows(a, "水费")
    }
}
