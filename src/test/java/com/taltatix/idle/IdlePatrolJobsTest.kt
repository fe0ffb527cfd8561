package com.taltatix.idle

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.idle.entity.response.IdleTaskPointBean
import com.taltatix.idle.feature.patrol.detail.IdleHousePatrolDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.TestBackend

/** Idle-house patrol: the house patrol detail, opened as the task lists open it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class IdlePatrolJobsTest {

    private val task = """{"taskId":"t1","houseId":"h1","houseName":"3-1-201","status":"0","taskItemVos":[
        {"taskItemId":"i1","areaId":"a1","areaName":"客厅","pointName":"墙面"},
        {"taskItemId":"i2","areaId":"a1","areaName":"客厅","pointName":"窗户"},
        {"taskItemId":"i3","areaId":"a2","areaName":"厨房","pointName":"水管"}]}"""

    private fun openDetail(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // This module's Koin definitions, as the app's init loads them. (The app's full init also
        // registers the patrol cache, whose database, StaffDatabase_Impl, is still out of the build.)
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app); modules(com.taltatix.idle.di.appModule) }
        // As PatrolTaskMonthAdapter and the house lists start it: task id and house id as extras.
        val intent = Intent(app, IdleHousePatrolDetailActivity::class.java)
            .putExtra("key_id", "t1").putExtra(IdleHousePatrolDetailActivity.KEY_HOUSE_ID, "h1")
        // Not made visible: the area rows' data binding needs the regenerated binding mapper.
        return Robolectric.buildActivity(IdleHousePatrolDetailActivity::class.java, intent).create().start().postCreate(null).resume().get()
    }

    @After
    fun tearDown() = stopKoin()

    private fun areas(a: Activity) = a.findViewById<RecyclerView>(R.id.area_list).adapter!!

    @Test
    fun patrolDetailShowsHouseAndAreas() {
        val server = TestBackend.signIn()
        server.put("idle/task/t1/h1", task)
        val a = openDetail()
        TestBackend.waitUntil { areas(a).itemCount == 2 }
        assertEquals("3-1-201", a.findViewById<TextView>(R.id.house_name).text.toString())
    }

    @Test
    fun submitIsRefusedUntilEveryPointIsAnswered() {
        val server = TestBackend.signIn()
        server.put("idle/task/t1/h1", task)
        server.put("idle/task/submit", "null")
        val a = openDetail()
        TestBackend.waitUntil { areas(a).itemCount == 2 }
        a.findViewById<TextView>(R.id.submit_text).performClick()
        assertFalse(server.requests.any { it.path.endsWith("idle/task/submit") })
    }

    @Test
    fun pointsAreGroupedByAreaInFirstSeenOrder() {
        fun p(area: String, name: String) = IdleTaskPointBean().apply { areaId = area; areaName = area; pointName = name }
        val groups = IdleHousePatrolDetailActivity.groupByArea(listOf(p("a", "1"), p("b", "2"), p("a", "3")))
        assertEquals(listOf("a", "b"), groups.map { it.areaId })
        assertEquals(listOf("1", "3"), groups[0].taskItemVos!!.map { it.pointName })
    }

    @Test
    fun pointCheckRules() {
        val p = IdleTaskPointBean().apply { areaName = "客厅"; pointName = "墙面" }
        assertFalse(p.checkSubmit(1).first)          // no answer yet
        p.result = true
        assertTrue(p.checkSubmit(1).first)
        p.resultType = "2"
        assertFalse(p.checkSubmit(1).first)          // typed-value points need their value
        p.text = "正常"; p.result = false
        assertFalse(p.checkSubmit(1).first)          // a failed point needs a correction requirement
    }

    @Test
    fun specialApplyDetailRevokesWithTheReason() {
        val server = TestBackend.signIn()
        com.pelmeza.basecore.config.Settings.Account.staffId = "s1"
        server.put("idle/special/apply/detail/ap1", """{"applyId":"ap1","houseName":"3-1-201","auditStatus":"0","applyStaffId":"s1"}""")
        server.put("idle/special/apply/revoke", "true")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app); modules(com.taltatix.idle.di.appModule) }
        // As the special-apply list row starts it: the apply id under "key_id".
        val cls = com.taltatix.idle.feature.patrol.apply.detail.IdleSpecialApplyDetailActivity::class.java
        val a = Robolectric.buildActivity(cls, Intent(app, cls).putExtra("key_id", "ap1")).setup().get()
        TestBackend.waitUntil { a.findViewById<android.view.View>(R.id.mLLRevoke).visibility == android.view.View.VISIBLE }
        a.findViewById<android.view.View>(R.id.mTvRevoke).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is com.taltatix.idle.feature.patrol.apply.detail.dialog.InputDialog && it.view != null } }
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.idle.feature.patrol.apply.detail.dialog.InputDialog>().first()
        dialog.callback!!.onConfirm("Owner is back")
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("idle/special/apply/revoke") } }
        val sent = server.requests.first { it.path.endsWith("idle/special/apply/revoke") }.body
        assertTrue(sent, sent.contains("\"applyId\":\"ap1\"") && sent.contains("Owner is back"))
    }

    @Test
    fun correctTaskListOpensWithItsTabsAndAsksForTasks() {
        val server = TestBackend.signIn()
        // No rows: a row's binding (item_correct_task) still fails to bind, see the report.
        server.put("idle/correct_task/page", """{"rows":[],"total":0,"limit":10,"pages":1,"current":1}""")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app); modules(com.taltatix.idle.di.appModule) }
        // As its route (the correction-task tile) starts it, with no extras.
        val cls = com.taltatix.idle.feature.correct.IdleHouseCorrectTaskListActivity::class.java
        val a = Robolectric.buildActivity(cls, Intent(app, cls)).setup().get()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("idle/correct_task/page") } }
        assertTrue(a.findViewById<RecyclerView>(R.id.tabRecyclerView).adapter!!.itemCount > 0)
    }
}
