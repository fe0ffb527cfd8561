/*
 * Checks the check-module filter dialogs through real screens. Each test opens a list, calls its
 * onFilterClick directly and waits until the dialog's view exists, because requireView throws
 * before then. The date tests write dates straight into the TextViews, since confirm reads them
 * back as text. They first expect an inverted range to be refused with a toast, then clear the
 * request log so that only the reload caused by the next confirm is inspected. The check-item
 * tests cover the chosen business value with the task id, and the top-to-bottom order of the
 * panel's labels.
 */
package com.pelmeza.housekeeper.main.service.check

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pelmeza.housekeeper.main.service.check.filter.CheckPlanFilterDialog
import com.pelmeza.housekeeper.main.service.check.filter.CheckTaskFilterDialog
import com.pelmeza.housekeeper.main.service.check.task.CheckTaskCheckItemListActivity
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.top

/** The check plan list's filter panel: its date rule and what a confirmed filter asks the list for. */
@RunWith(RobolectricTestRunner::class)
class CheckFilterDialogsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun planFilterRefusesAnInvertedRangeAndReloadsWithTheDates() {
        val server = TestBackend.signIn()
        server.put("check/task/plan/list", """{"rows":[],"total":0}""")
        server.put("check/task/check_select", """{"checkTypes":[{"name":"Safety","value":"T1"}],"lines":[],"projects":[],"business":[]}""")
        // The cast throws ClassCastException if the route resolves to another activity, which
        // makes a wrong route fail loudly.
        val a = TestBackend.openRoute("CheckPlanListActivity", "main") as CheckPlanListActivity
        // Calls the filter handler directly with the decor view standing in for the clicked view.
        a.onFilterClick(a.window.decorView)
        TestBackend.waitUntil { (a as FragmentActivity).supportFragmentManager.fragments.any { it is CheckPlanFilterDialog && it.view != null } }
        val v = (a as FragmentActivity).supportFragmentManager.fragments.first { it is CheckPlanFilterDialog }.requireView()
        // Sets the dates directly, bypassing the picker; start 2026-03-01 is after end 2026-02-01.
        v.findViewById<TextView>(R.id.mTvStartDate).text = "2026-03-01"
        v.findViewById<TextView>(R.id.mTvEndDate).text = "2026-02-01"
        v.findViewById<View>(R.id.confirmTv).performClick()
        // An inverted range is refused with the start-after-end toast before any list request.
        assertEquals("开始日期不能大于结束日期", TestBackend.latestToastText())
        // The options load must have finished before the log is cleared, or it could land among
        // the confirm's requests.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("check/task/check_select") } }
        v.findViewById<TextView>(R.id.mTvEndDate).text = "2026-03-31"
        // Empties the recorded requests so first{} below finds the reload from this confirm, not
        // the initial list load.
        server.clearRequests()
        v.findViewById<View>(R.id.confirmTv).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("check/task/plan/list") } }
        val sent = server.requests.first { it.path.endsWith("check/task/plan/list") }.body
        // The start date is widened to the day's start ("2026-03-01 00:00:00"); for the end only
        // the date part is asserted.
        assertTrue(sent, sent.contains("2026-03-01 00:00:00") && sent.contains("2026-03-31"))
    }

    @Test
    fun rectificationFilterRefusesAnInvertedRangeAndReloadsWithTheDates() {
        val server = TestBackend.signIn()
        server.put("check/task/correct/list", """{"rows":[],"total":0}""")
        server.put("check/task/correct_select", """{"plans":[{"name":"Spring walk","value":"p1"}],"business":[],"projects":[]}""")
        val a = TestBackend.openRoute("RectificationTaskList2Activity", "main") as com.pelmeza.housekeeper.main.service.check.rectification.RectificationTaskList2Activity
        a.onFilterClick(a.window.decorView)
        val fm = (a as FragmentActivity).supportFragmentManager
        TestBackend.waitUntil { fm.fragments.any { it is com.pelmeza.housekeeper.main.service.check.rectification.filter.RectificationFilterDialog && it.view != null } }
        val v = fm.fragments.first { it is com.pelmeza.housekeeper.main.service.check.rectification.filter.RectificationFilterDialog }.requireView()
        // The rectification options must have loaded before the dates are edited and confirmed.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("check/task/correct_select") } }
        v.findViewById<TextView>(R.id.mTvStartDate).text = "2026-05-10"
        v.findViewById<TextView>(R.id.mTvEndDate).text = "2026-05-01"
        v.findViewById<View>(R.id.confirmTv).performClick()
        assertEquals("开始日期不能大于结束日期", TestBackend.latestToastText())
        // Fixing the end date to 2026-05-20 makes the range valid for the second confirm.
        v.findViewById<TextView>(R.id.mTvEndDate).text = "2026-05-20"
        server.clearRequests()
        v.findViewById<View>(R.id.confirmTv).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("check/task/correct/list") } }
        val sent = server.requests.first { it.path.endsWith("check/task/correct/list") }.body
        // Same rule as the plan filter: 2026-05-10 goes out as "2026-05-10 00:00:00", and the end
        // date contains 2026-05-20.
        assertTrue(sent, sent.contains("2026-05-10 00:00:00") && sent.contains("2026-05-20"))
    }

    @Test
    fun checkItemFilterSendsTheChosenBusiness() {
        val server = TestBackend.signIn()
        server.put("check/task/item/list", """{"rows":[],"total":0}""")
        server.put("check/task/check_select", """{"checkTypes":[],"lines":[],"projects":[],"business":[{"name":"Lobby lights","value":"B1"}]}""")
        // As the plan detail's task row opens it: the task id under "key_id".
        val a = TestBackend.open(CheckTaskCheckItemListActivity::class.java) { putExtra("key_id", "t1") }
        a.onFilterClick(a.window.decorView)
        val fm = (a as FragmentActivity).supportFragmentManager
        // Waits for both the dialog's view and the options request, so the picker below has rows
        // to show.
        TestBackend.waitUntil { fm.fragments.any { it is CheckTaskFilterDialog && it.view != null } && server.requests.any { it.path.endsWith("check/task/check_select") } }
        val d = fm.fragments.first { it is CheckTaskFilterDialog } as CheckTaskFilterDialog
        // The check-type row opens a SearchSelectDialog owned by the filter dialog, so it is found
        // in the child fragment manager.
        d.requireView().findViewById<View>(R.id.mClCheckType).performClick()
        TestBackend.waitUntil { d.childFragmentManager.fragments.any { it is SearchSelectDialog && it.view != null } }
        // Taps the first row, which must be "Lobby lights" (B1) from the business list, because
        // the checkTypes list is empty.
        TestBackend.tapFirstRow(d.childFragmentManager.fragments.first { it is SearchSelectDialog }.requireView())
        TestBackend.waitUntil { d.requireView().findViewById<TextView>(R.id.mTvCheckType).text.toString() == "Lobby lights" }
        server.clearRequests()
        d.requireView().findViewById<View>(R.id.confirmTv).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("check/task/item/list") } }
        val sent = server.requests.first { it.path.endsWith("check/task/item/list") }.body
        // The chosen value goes out as a one-element standardIds array, together with task id t1
        // from the extra.
        assertTrue(sent, sent.contains("\"standardIds\":[\"B1\"]") && sent.contains("\"taskId\":\"t1\""))
    }

    @Test
    fun checkItemFilterReadsRowsThenDatesThenItsButtons() {
        val server = TestBackend.signIn()
        // Only the item list is stubbed; this test reads layout and needs no options.
        server.put("check/task/item/list", """{"rows":[],"total":0}""")
        val a = TestBackend.open(CheckTaskCheckItemListActivity::class.java) { putExtra("key_id", "t1") }
        a.onFilterClick(a.window.decorView)
        val fm = (a as FragmentActivity).supportFragmentManager
        TestBackend.waitUntil { fm.fragments.any { it is CheckTaskFilterDialog && it.view != null } }
        val v = fm.fragments.first { it is CheckTaskFilterDialog }.requireView()
        // Looks up each label by its text and takes its top edge, in the order the panel should
        // show them.
        val tops = listOf("项目", "检查业务", "条线", "日期", "开始日期", "重置").map { top(TestBackend.seen(v, it)) }
        // zipWithNext gives five neighbouring pairs for six labels; every pair must strictly
        // increase so the labels run top to bottom.
        assertTrue(tops.toString(), tops.zipWithNext().all { (upper, lower) -> upper < lower })
        // 重置 and 确定 side by side at the bottom
        assertEquals(top(TestBackend.seen(v, "重置")), top(TestBackend.seen(v, "确定")))
    }
}
