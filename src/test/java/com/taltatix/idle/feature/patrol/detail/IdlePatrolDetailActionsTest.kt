/*
 * Drives the house patrol detail screen's buttons and dialogs, opened by route against the test
 * server. The open helper serves one task with two areas: a1 holds points i1 and i2, and a2 holds
 * i3. It then waits until both area rows are bound and lays them out, so view holders exist.
 * Chooser screens are answered through Robolectric's activity shadow with a result carrying
 * key_bean. Delete and skip tests confirm a dialog and then check the request body that reached
 * the server.
 */
package com.taltatix.idle.feature.patrol.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.baseui.widget.dialog.ConfirmDialog
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.baseui.widget.dialog.TwoButtonDialog
import com.taltatix.idle.R
import com.taltatix.idle.entity.request.IdleAddAreaAndPointsBody
import com.taltatix.idle.entity.request.IdleAddPointBody
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend

/** The house patrol detail's actions, opened by its route as the to-do list opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class IdlePatrolDetailActionsTest {

    /**
     * The status, house and name parameters let the house-switch test reuse this body for h2. The
     * flags mark i2 as a newly added point and a2 as a newly added area; the delete tests aim at
     * exactly those rows.
     */
    private fun task(status: String = "0", house: String = "h1", name: String = "3-1-201") =
        """{"taskId":"t1","houseId":"$house","houseName":"$name","status":"$status","taskItemVos":[
        {"taskItemId":"i1","pointId":"p1","areaId":"a1","areaName":"客厅","pointName":"墙面"},
        {"taskItemId":"i2","pointId":"p2","areaId":"a1","areaName":"客厅","pointName":"窗户","pointNewAddFlag":true},
        {"taskItemId":"i3","pointId":"p3","areaId":"a2","areaName":"厨房","pointName":"水管","areaNewAddFlag":true}]}"""

    private fun open(status: String = "0"): FragmentActivity {
        TestBackend.server.put("idle/task/t1/h1", task(status))
        val a = TestBackend.openRoute("IdleHousePatrolDetailActivity", "idle",
            mapOf("key_id" to "t1", "key_house_id" to "h1", "key_use_cache" to false)) as FragmentActivity
        // The wait expects two because three items fall into areas a1 and a2; the layout pass
        // after it makes findViewHolderForAdapterPosition return rows.
        TestBackend.waitUntil { a.findViewById<RecyclerView>(R.id.rvTaskItem).adapter?.itemCount == 2 }
        TestBackend.layOut(a.window.decorView)
        return a
    }

    private fun areas(a: Activity) = a.findViewById<RecyclerView>(R.id.rvTaskItem).adapter as PatrolAreaAdapter

    private fun areaRow(a: Activity, i: Int) = a.findViewById<RecyclerView>(R.id.rvTaskItem).findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * The generic type is reified so the wait can test each fragment with "is T". It waits until
     * such a fragment also has a view, so callers can use requireView at once.
     */
    private inline fun <reified T> dialog(a: FragmentActivity): T {
        TestBackend.waitUntil { TestBackend.allFragments(a.supportFragmentManager.fragments).any { it is T && it.view != null } }
        return TestBackend.allFragments(a.supportFragmentManager.fragments).first { it is T } as T
    }

    /**
     * The button is found by its visible text inside the ConfirmDialog, for example "删除" or
     * "确定跳过".
     */
    private fun confirm(a: FragmentActivity, text: String) =
        TestBackend.viewWithText(dialog<ConfirmDialog>(a).requireView(), text)!!.performClick()

    /**
     * This first asserts that the last activity started for a result is the add area/point form.
     * It then answers that request with RESULT_OK and one area carrying the given id and a single
     * point.
     */
    private fun returnArea(a: Activity, areaId: String, point: String) {
        val next = shadowOf(a).nextStartedActivityForResult
        assertEquals(com.taltatix.idle.feature.patrol.point.IdleAddAreaPointActivity::class.java.name, next.intent.component!!.className)
        val body = IdleAddAreaAndPointsBody().apply { this.areaId = areaId; areaName = "卧室"; points = listOf(IdleAddPointBody().apply { pointName = point }) }
        shadowOf(a).receiveResult(next.intent, Activity.RESULT_OK, Intent().putExtra("key_bean", body))
    }

    @get:Rule val koin = StopKoin()

    @Test
    fun switchHouseLoadsTheChosenHouse() {
        val server = TestBackend.signIn()
        // The house list has h1 at position 0 and h2 at position 1, so tapping position 1 below
        // chooses 3-1-202.
        server.put("idle/task/t1/house", """[{"houseId":"h1","houseName":"3-1-201","status":"0"},{"houseId":"h2","houseName":"3-1-202","status":"0"}]""")
        server.put("idle/task/t1/h2", task(house = "h2", name = "3-1-202"))
        val a = open()
        a.findViewById<View>(R.id.tvSwitchHouse).performClick()
        val list = dialog<SearchSelectDialog>(a).requireView()
        TestBackend.layOut(list)
        TestBackend.lists(list).first().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The switch is proven once the title shows h2's name, which comes from the task body
        // registered for t1/h2.
        TestBackend.waitUntil { a.findViewById<android.widget.TextView>(R.id.tvHouseName).text.toString() == "3-1-202" }
    }

    @Test
    fun aMissedHouseRowDropsTheInspectedTagStyleOfItsRecycledRow() {
        val server = TestBackend.signIn()
        // h1 has status "1" and h2 has status "2". Binding position 1 into the holder that showed
        // position 0 mimics a recycled row moving from one status to the other.
        server.put("idle/task/t1/house", """[{"houseId":"h1","houseName":"3-1-201","status":"1"},{"houseId":"h2","houseName":"3-1-202","status":"2"}]""")
        val a = open()
        a.findViewById<View>(R.id.tvSwitchHouse).performClick()
        val list = dialog<SearchSelectDialog>(a).requireView()
        TestBackend.layOut(list)
        val rv = TestBackend.lists(list).first()
        // The row that showed the inspected house is recycled for the missed one.
        val holder = rv.findViewHolderForAdapterPosition(0)!!
        // The adapter is cast to the raw ViewHolder type so onBindViewHolder can be called
        // directly with position 1.
        @Suppress("UNCHECKED_CAST")
        (rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, 1)
        val tag = holder.itemView.findViewById<android.widget.TextView>(com.taltatix.guanjia.R.id.mTvForbiddenState)
        assertEquals("已漏检", tag.text.toString())
        // The tag must read "已漏检" and must no longer carry the color_inspected text color left
        // over from the earlier bind.
        assertNotEquals(androidx.core.content.ContextCompat.getColor(a, com.taltatix.guanjia.R.color.color_inspected), tag.currentTextColor)
    }

    @Test
    fun leavingWithAnUnsavedEditAsksFirst() {
        TestBackend.signIn()
        val a = open()
        a.findViewById<android.widget.EditText>(R.id.etPatrolResult).setText("门窗完好")
        // With unsaved text, back must open a TwoButtonDialog and leave the activity running.
        a.onBackPressed()
        dialog<TwoButtonDialog>(a)
        assertFalse(a.isFinishing)
    }

    @Test
    fun savedDraftLetsTheUserLeaveWithoutAsking() {
        TestBackend.signIn()
        val a = open()
        a.findViewById<android.widget.EditText>(R.id.etPatrolResult).setText("门窗完好")
        a.findViewById<View>(R.id.tvSave).performClick()
        // The save is treated as complete once the toast "保存成功" appears; only then is back
        // expected to finish the screen without asking.
        TestBackend.waitUntil { TestBackend.latestToastText() == "保存成功" }
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun specialApplyOpensTheApplyForm() {
        TestBackend.signIn()
        val a = open()
        a.findViewById<View>(R.id.tvSpecialApply).performClick()
        assertEquals(com.taltatix.idle.feature.patrol.apply.add.IdlePatrolSpecialApplyActivity::class.java.name,
            shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun addedAreaJoinsTheList() {
        TestBackend.signIn()
        val a = open()
        a.findViewById<View>(R.id.tvAddNewArea).performClick()
        returnArea(a, "a3", "床")
        // The returned area a3 must come after the two loaded areas, keeping their order.
        assertEquals(listOf("a1", "a2", "a3"), areas(a).data.map { it.areaId })
    }

    @Test
    fun addedPointJoinsItsArea() {
        TestBackend.signIn()
        val a = open()
        areaRow(a, 0).findViewById<View>(R.id.mTvAddNewPoint).performClick()
        returnArea(a, "a1", "地板")
        // Area row 0 is a1, so the returned point joins a1 after its two existing points.
        assertEquals(listOf("墙面", "窗户", "地板"), areas(a).data[0].taskItemVos!!.map { it.pointName })
    }

    @Test
    fun deletingANewAreaAsksThenDropsIt() {
        val server = TestBackend.signIn()
        // The body "null" gives the delete call an empty answer.
        server.put("idle/area", "null")
        val a = open()
        // Area row 1 is a2, the area flagged as new; its delete button opens the confirm dialog.
        areaRow(a, 1).findViewById<View>(R.id.mTvDel).performClick()
        confirm(a, "删除")
        TestBackend.waitUntil { areas(a).itemCount == 1 }
        // The delete request must name area a2.
        assertTrue(server.requests.first { it.path.endsWith("idle/area") }.body.contains("\"areaId\":\"a2\""))
    }

    @Test
    fun deletingANewPointAsksThenDropsIt() {
        val server = TestBackend.signIn()
        server.put("idle/point", "null")
        val a = open()
        val points = TestBackend.lists(areaRow(a, 0), nested = true).first { it.adapter is PatrolPointAdapter }
        // Point row 1 in area a1 is i2, the point flagged as new; editSecondImage is its delete
        // control.
        points.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.editSecondImage).performClick()
        confirm(a, "删除")
        TestBackend.waitUntil { areas(a).data[0].taskItemVos!!.size == 1 }
        assertTrue(server.requests.first { it.path.endsWith("idle/point") }.body.contains("\"taskItemId\":\"i2\""))
    }

    @Test
    fun shareOpensTheShareResult() {
        TestBackend.signIn()
        // The task is opened with status "1" for the share test.
        val a = open(status = "1")
        a.findViewById<View>(R.id.tvShare).performClick()
        assertEquals(com.taltatix.idle.feature.patrol.share.IdleTaskShareResultActivity::class.java.name,
            shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun skipAsksThenSkipsAndCloses() {
        val server = TestBackend.signIn()
        server.put("idle/task/skip", "null")
        val a = open()
        a.findViewById<View>(R.id.tvSkipTask).performClick()
        confirm(a, "确定跳过")
        TestBackend.waitUntil { a.isFinishing }
        // After the confirm, the screen must close, and the skip request must name house h1.
        assertTrue(server.requests.first { it.path.endsWith("idle/task/skip") }.body.contains("\"houseId\":\"h1\""))
    }
}
