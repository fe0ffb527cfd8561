package com.taltatix.elevator

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.router.RouterUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** The elevator task list, opened through its route (service tile), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ElevatorMoreJobsTest {

    @After
    fun tearDown() = stopKoin()

    private fun lists(v: View): List<RecyclerView> = when (v) {
        is RecyclerView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun taskListShowsThePlannedTasks() {
        val server = TestBackend.signIn()
        server.put("elevator/task/page", """{"rows":[{"taskId":"t1","planName":"Lift monthly check","taskStatus":"1",
            "taskEquipmentTotal":3,"patrolEquipmentCount":1}],"total":1,"limit":10,"pages":1,"current":1}""")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        RouterUtils.navigate(app, "ElevatorTaskListActivity", "elevator", null)
        val intent: Intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val a = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).any { "Lift monthly check" in it } }
        assertTrue(lists(a.window.decorView).any { (it.adapter?.itemCount ?: 0) >= 1 })
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).contains("1/3"))
    }
}
