/*
 * Drives three fee collection screens under Robolectric against the fake backend from TestBackend.
 * Each test signs in and stubs JSON responses by path on the returned server. It then opens the
 * screen with the extras its caller would pass and waits until the stubbed data is rendered. After
 * that it taps rows or buttons and waits for the dialog, started activity, toast or logged request
 * that should follow. The stubs are put before the screen opens, so the screen's first requests
 * find them.
 */
package com.taltatix.feecollection

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import com.taltatix.feecollection.feature.dialog.WheelSelectDialog
import com.taltatix.feecollection.feature.house.link.dialog.LinkHouseDialog
import com.taltatix.feecollection.feature.house.user.HouseUserFragment
import com.taltatix.feecollection.feature.task.calledrecord.FeeCollectionAddCalledRecordActivity
import com.taltatix.feecollection.feature.task.detail.FeeCollectionTaskDetailActivity
import com.taltatix.feecollection.feature.task.reserve.record.detail.FeeCollectionReserveRecordDetailActivity
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.TestBackend
import start.TestBackend.texts

/** Fee collection taps on rows and detail buttons: the house users' call and linked houses, the report's fee item, the reservation's task and cancel. */
@RunWith(RobolectricTestRunner::class)
class FeeCollectionRowTapsTest {

    /**
     * JUnit applies this rule around every test in the class.
     */
    @get:Rule val koin = StopKoin()

    @Test
    fun houseUserRowCallsTheOwnerAndShowsTheLinkedHouses() {
        val server = TestBackend.signIn()
        // The task id "t1" matches the "key_id" extra below; an empty array lets the progress load
        // finish with no rows.
        server.put("collection/task/progress/result/t1", "[]")
        server.put("contacts/v2/house/h1/user", """[{"userId":"u1","realName":"Li Lei","phone":"13800000000","expired":false,"relationType":{"name":"业主","value":"1"}}]""")
        server.put("contacts/v2/list/house/relations", """[{"name":"2-1-101","fullName":"North Park 2-1-101","relationHouseId":"h2","relationType":"1"}]""")
        // As the task detail's "add follow-up" opens it: task id under "key_id", house id under "KEY_HOUSE_ID".
        val a = TestBackend.open(FeeCollectionAddCalledRecordActivity::class.java) { putExtra("key_id", "t1"); putExtra("KEY_HOUSE_ID", "h1") }
        // single() fails the test if the activity holds no HouseUserFragment, or more than one.
        val users = a.supportFragmentManager.fragments.filterIsInstance<HouseUserFragment>().single()
        // The holder is looked up again on each call rather than kept, because it stays null until
        // position 0 is laid out and bound.
        fun row() = users.mDataBind.mRvUserList.findViewHolderForAdapterPosition(0)?.itemView
        // layOut runs inside the wait, so every poll measures and lays out the window;
        // RecyclerView binds rows only on layout, and isShown needs the view and all its ancestors
        // to be visible.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); row()?.findViewById<View>(R.id.FEE_SUMMARY_VIEW_3)?.isShown == true }
        // The call dialog is looked for in the fragment's own childFragmentManager, not in the
        // activity's manager.
        row()!!.findViewById<View>(R.id.mChildActionPrimary).performClick()
        TestBackend.waitUntil { users.childFragmentManager.fragments.any { it is PhoneCallDialog } }
        // The same row's FEE_SUMMARY_VIEW_3 leads to LinkHouseDialog, whose data is the single
        // relation stubbed above.
        row()!!.findViewById<View>(R.id.FEE_SUMMARY_VIEW_3).performClick()
        TestBackend.waitUntil { users.childFragmentManager.fragments.any { it is LinkHouseDialog } }
    }

    @Test
    fun taskLevelReportOpensTheFeeItemChoice() {
        val server = TestBackend.signIn()
        server.put("collection/scope/list", """[{"feeItemId":"f1","feeItemName":"物业费"},{"feeItemId":"f2","feeItemName":"水费"}]""")
        server.put("collection/task/report/task_level/list", """{"pieChartDatas":[],"taskLevelDetails":[]}""")
        // As the service tab's report tile opens it.
        val request = FeeCollectionReportRequest().apply { scopeLevel = 1; style = "1" }
        // The cast is needed to reach supportFragmentManager when waiting for the dialog.
        val a = TestBackend.openRoute("FeeCollectionTaskLevelDataReportsActivity", "feecollection", mapOf("key_bean" to request)) as FragmentActivity
        // The first fee item name appearing shows that the scope list has loaded, so the filter
        // has options before it is tapped.
        TestBackend.waitUntil { texts(a.window.decorView).contains("物业费") }
        a.findViewById<View>(R.id.subjectFilter).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is WheelSelectDialog } }
    }

    @Test
    fun reservationDetailOpensItsTaskAndCancels() {
        val server = TestBackend.signIn()
        // The reservation is stubbed as neither cancelled nor out of time; with that state both
        // countdownText1 and countdownText5 are expected to be shown.
        server.put("collection/reserve/detail/r1", """{"reserveId":"r1","taskId":"t1","houseId":"h1","houseName":"3-2-101","cancel":false,"outTime":false,"surplusTime":"0"}""")
        server.put("collection/reserve/cancel/r1", "true")
        // As the reserve list's item opens it: the reserve id under "key_id".
        val a = TestBackend.open(FeeCollectionReserveRecordDetailActivity::class.java) { putExtra("key_id", "r1") }
        TestBackend.waitUntil { texts(a.window.decorView).any { it.contains("3-2-101") } }
        assertTrue(a.findViewById<View>(R.id.countdownText1).isShown && a.findViewById<View>(R.id.countdownText5).isShown)
        a.findViewById<View>(R.id.countdownText1).performClick()
        // Robolectric records the started intent on the activity's shadow instead of launching it,
        // so the target and extras can be checked directly.
        val task = shadowOf(a).nextStartedActivity
        assertEquals(FeeCollectionTaskDetailActivity::class.java.name, task.component!!.className)
        assertEquals("t1", task.getStringExtra("key_id"))
        a.findViewById<View>(R.id.countdownText5).performClick()
        // The cancel asks for confirmation in a plain Dialog; ShadowDialog.getLatestDialog finds
        // it, and its "确定" button is clicked.
        TestBackend.viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "取消成功" }
        // The request log shows that the cancel call reached the server, independent of the toast
        // text.
        assertTrue(server.requests.any { it.path.endsWith("collection/reserve/cancel/r1") })
    }
}
