/*
 * Robolectric tests of the collection task detail's actions. Every test goes through detail(),
 * which stubs the fee items, a community statistic holding one house, and task t1. detail() opens
 * the task list by route, taps that house's row and starts the recorded intent as the detail
 * screen. Tests vary the must-do items or append extra detail fields, then tap an item or button.
 * They check the next intent's target and extras through next() and house(), or wait for a dialog
 * or logged request. Some unfinished items open their dialog by themselves once the detail loads.
 */
package com.taltatix.feecollection.feature.task.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.taltatix.fee_called.entity.request.HouseIdsParams
import com.taltatix.fee_called.feature.detail.HouseCalledBillDetailActivity
import com.taltatix.feecollection.entity.FeeCollectionTaskHouseInfoBean
import com.taltatix.feecollection.feature.dialog.AddNoticeDialog
import com.taltatix.feecollection.feature.dialog.SelectOptionDialog
import com.taltatix.feecollection.feature.task.apply.add.FeeCollectionAddSpecialApplyActivity
import com.taltatix.feecollection.feature.task.assistant.add.FeeCollectionAddLeaderAssistantActivity
import com.taltatix.feecollection.feature.task.lawsuit.FeeCollectionLawSuitActivity
import com.taltatix.feecollection.feature.task.markreason.FeeCollectionMarkReasonActivity
import com.taltatix.feecollection.feature.task.record.FeeCollectionTaskRecordListActivity
import com.taltatix.feecollection.feature.task.reserve.FeeCollectionCalledReserveActivity
import com.taltatix.feecollection.feature.task.reserve.record.FeeCollectionReserveRecordListActivity
import com.taltatix.feecollection.feature.ticket.FeeCollectionHouseTicketListActivity
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.TestBackend
import start.TestBackend.texts

/** The collection task detail's actions, opened from a house of "my tasks" as a collector opens it. */
@RunWith(RobolectricTestRunner::class)
class FeeCollectionTaskDetailActionsTest {

    @get:Rule val koin = StopKoin()

    /**
     * A getter, so each use reads the current test's application, since Robolectric creates a new
     * one for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The task list's house 3-2-101 tapped; its detail holds the must-do items [tasks]. */
    private fun detail(server: ApiServer, tasks: String, extra: String = ""): FragmentActivity {
        server.put("collection/manage/house/fee/item/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        // houseId "h1" and taskId "t1" tie the list row to the detail stubbed next.
        server.put("collection/manage/statistic/community", """{"oweFeeHouseCount":"1","totalTaskCount":"1","unfinishedTaskCount":"1",
            "houses":[{"unitName":"Block 3","children":[{"floor":"2","children":[{"houseId":"h1","houseName":"3-2-101","taskId":"t1"}]}]}]}""")
        // tasks is pasted raw into the must-do array ("" gives an empty array); extra is pasted
        // after the array inside the object, so callers begin it with a comma.
        server.put("collection/task/detail/t1", """{"taskId":"t1","houseId":"h1","houseName":"3-2-101","levelId":"l2","levelName":"Level 2",
            "taskState":"2","totalFee":"300","collectionLevelMustTaskVos":[$tasks]$extra}""")
        val list = TestBackend.openRoute("FeeCollectionTaskActivity", "feecollection", null)
        TestBackend.waitUntil { texts(list.window.decorView).contains("3-2-101") }
        TestBackend.layOut(list.window.decorView)
        var row = TestBackend.viewWithText(list.window.decorView, "3-2-101")!!
        // The loop climbs to the item view, the direct child of the list, which carries the row's
        // click listener.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        val a = TestBackend.start(shadowOf(app).nextStartedActivity) as FragmentActivity
        // This text shows totalFee 300 with two places; note the two spaces. It marks the detail
        // as loaded.
        TestBackend.waitUntil { texts(a.window.decorView).contains("共计  300.00元") }
        return a
    }

    /**
     * The code goes into both itemName and itemValue; unfinished by default.
     */
    private fun task(value: String, finish: Boolean = false) = """{"itemName":"$value","itemValue":"$value","finish":$finish}"""

    /** Taps the first must-do item. */
    private fun tapMustDo(a: Activity) {
        TestBackend.layOut(a.window.decorView)
        // Position 0 is the only must-do item in the tests that use this.
        a.findViewById<RecyclerView>(R.id.mTodoRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /**
     * This pops the next started intent from the application's shadow and fails unless it targets
     * cls; with none started, the !! throws.
     */
    private fun next(cls: Class<*>): Intent {
        val next = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return next
    }

    /**
     * Reads "key_bean" as the house info bean; a different extra type fails with a cast error.
     */
    private fun house(i: Intent) = i.getSerializableExtra("key_bean") as FeeCollectionTaskHouseInfoBean

    @Test
    fun wechatItemOpensTheHouseBillInWechatMode() {
        val a = detail(TestBackend.signIn(), task("WX_SMS"))
        tapMustDo(a)
        val params = next(HouseCalledBillDetailActivity::class.java).getSerializableExtra("key_bean") as HouseIdsParams
        // The WX_SMS item sends callType "1" for house h1 alone within task t1.
        assertEquals("1", params.callType)
        assertEquals(listOf("h1"), params.houseIds)
        assertEquals("t1", params.taskId)
    }

    @Test
    fun reserveItemOpensTheReservationFormForTheHouse() {
        val a = detail(TestBackend.signIn(), task("RESERVE_NEXT"))
        tapMustDo(a)
        val bean = house(next(FeeCollectionCalledReserveActivity::class.java))
        assertEquals("t1", bean.taskId)
        assertEquals("3-2-101", bean.houseName)
    }

    @Test
    fun leaderAssistItemOpensTheAssistanceForm() {
        val a = detail(TestBackend.signIn(), task("LEADER_ASSIST"))
        tapMustDo(a)
        assertEquals("h1", house(next(FeeCollectionAddLeaderAssistantActivity::class.java)).houseId)
    }

    @Test
    fun specialApplyItemOpensTheApplyForm() {
        val a = detail(TestBackend.signIn(), task("SPECIAL_APPLY"))
        tapMustDo(a)
        assertEquals("t1", house(next(FeeCollectionAddSpecialApplyActivity::class.java)).taskId)
    }

    @Test
    fun lawsuitItemAsksTheKindAndOpensTheSelfLawsuitForm() {
        val a = detail(TestBackend.signIn(), task("LITIGATE"))
        // An unfinished lawsuit item asks by itself once the detail arrives.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is SelectOptionDialog && it.view != null } }
        val dialog = a.supportFragmentManager.fragments.first { it is SelectOptionDialog }.requireView()
        TestBackend.layOut(dialog)
        // Position 0 of the dialog's first list is the choice that the assertions below expect to
        // set KEY_IS_SELF_CALL.
        TestBackend.lists(dialog).first().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val form = next(FeeCollectionLawSuitActivity::class.java)
        assertEquals("t1", house(form).taskId)
        // The default false means true can only come from the extra.
        assertEquals(true, form.getBooleanExtra(FeeCollectionLawSuitActivity.KEY_IS_SELF_CALL, false))
    }

    @Test
    fun markReasonItemOpensTheReasonFormAtTheTaskLevel() {
        val a = detail(TestBackend.signIn(), task("MARK_REASON"))
        tapMustDo(a)
        val form = next(FeeCollectionMarkReasonActivity::class.java)
        assertEquals("t1", form.getStringExtra("key_id"))
        // Both the task id and the detail's levelId "l2" are passed on.
        assertEquals("l2", form.getStringExtra(FeeCollectionMarkReasonActivity.KEY_LEVEL_ID))
    }

    @Test
    fun lawyerLetterItemMarksTheTaskAfterConfirming() {
        val server = TestBackend.signIn()
        val a = detail(server, task("MARK_LAWYER"))
        tapMustDo(a)
        TestBackend.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        TestBackend.viewWithText(dialog, "确定")!!.performClick()
        // Confirming sends a PUT for task t1; the method is checked as well as the path.
        TestBackend.waitUntil { server.requests.any { it.method == "PUT" && it.path.endsWith("collection/task/mark/litigate/t1") } }
    }

    @Test
    fun noticeItemOpensThePictureForm() {
        val a = detail(TestBackend.signIn(), task("POSTED_NOTICE"))
        // Like the lawsuit, an unfinished notice item opens by itself.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is AddNoticeDialog && it.view != null } }
    }

    @Test
    fun aChoiceActionOfTheBottomBarOpensItsForm() {
        // No must-do items; the extra field adds one choice action, which is shown in the bottom
        // bar under its itemName.
        val a = detail(TestBackend.signIn(), "", ""","collectionLevelChoiceTaskVos":[{"itemName":"预约下次催费","itemValue":"RESERVE_NEXT","finish":false}]""")
        TestBackend.viewWithText(a.window.decorView, "预约下次催费")!!.performClick()
        assertEquals("t1", house(next(FeeCollectionCalledReserveActivity::class.java)).taskId)
    }

    @Test
    fun aRefreshedDetailWithoutMustDoItemsEmptiesTheList() {
        val server = TestBackend.signIn()
        val a = detail(server, task("WX_SMS"))
        // One bound item first proves that the list held the must-do item before the refresh.
        TestBackend.waitUntil { a.findViewById<RecyclerView>(R.id.mTodoRecyclerView).adapter!!.itemCount == 1 }
        // The stub is replaced with an empty must-do list, and the log is cleared so the next wait
        // sees only the refresh's request.
        server.put("collection/task/detail/t1", """{"taskId":"t1","houseId":"h1","houseName":"3-2-101","levelId":"l2","taskState":"2","totalFee":"300","collectionLevelMustTaskVos":[]}""")
        server.clearRequests()
        // Posting on this channel makes the open detail load t1 again; the posted value is empty.
        com.jeremyliao.liveeventbus.LiveEventBus.get("channel_fee_collection_refresh_task", String::class.java).post("")
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("collection/task/detail/t1") } }
        // The count must drop to zero, so an empty list replaces the old item rather than being
        // skipped.
        TestBackend.waitUntil { a.findViewById<RecyclerView>(R.id.mTodoRecyclerView).adapter!!.itemCount == 0 }
    }

    @Test
    fun reserveRecordsOpenTheHousesReservations() {
        val a = detail(TestBackend.signIn(), "")
        a.findViewById<View>(R.id.mTvReserve).performClick()
        assertEquals("h1", house(next(FeeCollectionReserveRecordListActivity::class.java)).houseId)
    }

    @Test
    fun repairOrdersOpenTheHousesRepairTickets() {
        val a = detail(TestBackend.signIn(), "", ""","repairOrderCount":"2","repairOrderNoCloseCount":"1"""")
        a.findViewById<View>(R.id.mLLRepairTicketInfo).performClick()
        val list = next(FeeCollectionHouseTicketListActivity::class.java)
        assertEquals("h1", house(list).houseId)
        // The "type" extra is expected to be "2".
        assertEquals("2", list.getStringExtra("type"))
    }

    @Test
    fun titleRecordsOpenTheTaskRecords() {
        val a = detail(TestBackend.signIn(), "")
        // The records button is the title bar's right text view.
        a.findViewById<com.taltatix.baseui.widget.CommTitleLayout>(R.id.mTitleBar).tvRight.performClick()
        assertEquals("t1", house(next(FeeCollectionTaskRecordListActivity::class.java)).taskId)
    }
}
