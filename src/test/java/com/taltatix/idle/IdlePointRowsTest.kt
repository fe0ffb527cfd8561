/*
 * Checks how patrol point rows look and react, using task answers that the test server gives. Each
 * test signs in and serves one house task whose items share area a1, so the outer list holds a
 * single area row. Each test then finds the nested list backed by PatrolPointAdapter. The first
 * test starts the detail screen directly, after starting Koin with the app module itself. The
 * second test opens the screen by its route and taps the row's yes/no choices.
 */
package com.taltatix.idle

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.idle.feature.patrol.detail.IdleHousePatrolDetailActivity
import com.taltatix.idle.feature.patrol.detail.PatrolPointAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StopKoin
import start.TestBackend

/** Patrol point rows: a judge-type point shows 是/否 and hides the value input; a value-type point shows its input. */
@RunWith(RobolectricTestRunner::class)
class IdlePointRowsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun aJudgeTypePointHidesItsInput() {
        // signIn hands back the test server; put registers the JSON it returns for the given path.
        val server = TestBackend.signIn()
        // Item i1 has resultType "1", the judge kind, and i2 has resultType "2", the value kind.
        // Both are in area a1, which is why the wait below expects one outer row and not two.
        server.put("idle/task/t1/h1", """{"taskId":"t1","houseId":"h1","houseName":"3-1-201","status":"0","taskItemVos":[
            {"taskItemId":"i1","areaId":"a1","areaName":"客厅","pointName":"墙面","resultType":"1"},
            {"taskItemId":"i2","areaId":"a1","areaName":"客厅","pointName":"电表读数","resultType":"2"}]}""")
        val app = RuntimeEnvironment.getApplication()
        // Koin is started here only if no context exists yet, because this test builds the
        // activity directly rather than through a route.
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app); modules(com.taltatix.idle.di.appModule) }
        val intent = Intent(app, IdleHousePatrolDetailActivity::class.java)
            .putExtra("key_id", "t1").putExtra(IdleHousePatrolDetailActivity.KEY_HOUSE_ID, "h1")
        // The activity is taken through create, start, postCreate and resume by hand, so the
        // screen loads as it would when shown.
        val a = Robolectric.buildActivity(IdleHousePatrolDetailActivity::class.java, intent).create().start().postCreate(null).resume().get()
        TestBackend.waitUntil { (a.findViewById<RecyclerView>(R.id.rvTaskItem).adapter?.itemCount ?: 0) == 1 }
        TestBackend.layOut(a.window.decorView)
        // nested = true also collects lists inside the area rows; the point list is the one whose
        // adapter is PatrolPointAdapter.
        val points = TestBackend.lists(a.findViewById(R.id.rvTaskItem), nested = true).first { it.adapter is PatrolPointAdapter }
        val judge = points.findViewHolderForAdapterPosition(0)!!.itemView
        val value = points.findViewHolderForAdapterPosition(1)!!.itemView
        // The message passes the row's texts, so a failure shows what the row actually held.
        assertTrue(TestBackend.texts(judge).toString(), TestBackend.texts(judge).containsAll(listOf("墙面", "是", "否")))
        // Shown within its row: the view and every parent up to the row are visible.
        fun shownIn(row: View): Boolean { var v: View = row.findViewById(R.id.editFirstInput)
            // The walk climbs parent by parent until it reaches the row, so it relies on
            // editFirstInput sitting inside that row. Any hidden step along the way counts as not
            // shown.
            while (v !== row) { if (v.visibility != View.VISIBLE) return false; v = v.parent as View }; return true }
        assertEquals(false, shownIn(judge))
        assertEquals(true, shownIn(value))
    }

    @Test
    fun aJudgeRowAsksForTheProblemOnlyWhenAnsweredNo() {
        val server = TestBackend.signIn()
        server.put("idle/task/t1/h1", """{"taskId":"t1","houseId":"h1","houseName":"3-1-201","status":"0","taskItemVos":[
            {"taskItemId":"i1","areaId":"a1","areaName":"客厅","pointName":"墙面","resultType":"1"}]}""")
        // key_use_cache false makes the screen load the task from the server rather than from a
        // saved copy.
        val a = TestBackend.openRoute("IdleHousePatrolDetailActivity", "idle", mapOf("key_id" to "t1", "key_house_id" to "h1", "key_use_cache" to false))
        TestBackend.waitUntil { (a.findViewById<RecyclerView>(R.id.rvTaskItem).adapter?.itemCount ?: 0) == 1 }
        // Each call lays out the window again and finds the row afresh, so after a click it reads
        // the row as it was rebound.
        fun row(): View { TestBackend.layOut(a.window.decorView)
            return TestBackend.lists(a.findViewById(R.id.rvTaskItem), nested = true).first { it.adapter is PatrolPointAdapter }.findViewHolderForAdapterPosition(0)!!.itemView }
        // The problem field is told apart by its hint text and counts only while isShown is true.
        fun problemShown() = TestBackend.all(row(), android.widget.EditText::class.java).any { it.isShown && it.hint?.toString() == "请输入整改要求" }
        // The point's name shows once on its row.
        assertEquals(1, TestBackend.all(row(), android.widget.TextView::class.java).count { it.isShown && it.text.toString() == "墙面" })
        // A yes answer must leave the problem field hidden; the no answer that follows must show
        // it.
        row().findViewById<View>(R.id.yesText).performClick()
        assertEquals(false, problemShown())
        row().findViewById<View>(R.id.noText).performClick()
        assertEquals(true, problemShown())
    }
}
