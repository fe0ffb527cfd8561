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
}
