/*
 * Opens a supervised task's detail for a parent task whose canned detail carries two childTaskVos.
 * It checks that both sub-task titles show, taps the Floor 2 row and expects another
 * TaskDetailActivity started with that child's id. The parent title is awaited before layout, so
 * the data has arrived by the time the rows are searched.
 */
package com.taltatix.task_supervision

import com.taltatix.task_supervision.feature.detail.TaskDetailActivity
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
import start.TestBackend.open
import start.TestBackend.texts

/** The sub-task rows of a supervised task's detail. */
@RunWith(RobolectricTestRunner::class)
class SubTaskRowsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun subTaskRowsShowAndOneOpensItsDetail() {
        val server = TestBackend.signIn()
        server.put("task/base_info/t1/detail", """{"taskId":"t1","taskTitle":"Check fire doors","taskStatus":"30","staffName":"Wang","handle":true,
            "childTaskVos":[{"taskId":"c1","taskTitle":"Floor 1","taskStatus":"20","staffName":"Li"},{"taskId":"c2","taskTitle":"Floor 2","taskStatus":"30","staffName":"Zhou"}]}""")
        // As a row of the task list opens it: the task id under "key_id".
        val a = open(TaskDetailActivity::class.java) { putExtra("key_id", "t1") }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Check fire doors" in it } }
        TestBackend.layOut(a.window.decorView)
        val shown = texts(a.window.decorView)
        // The collected texts are the failure message, so a failed check shows what the screen
        // actually held.
        assertTrue(shown.toString(), "Floor 1" in shown && "Floor 2" in shown)
        // Children of every RecyclerView, nested ones included, are searched, and the last of
        // those whose texts contain "Floor 2" is clicked.
        TestBackend.lists(a.window.decorView, nested = true).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .last { "Floor 2" in texts(it) }.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TaskDetailActivity::class.java.name, next.component!!.className)
        // "c2" is Floor 2's taskId in the canned detail, so this shows that the tapped child
        // opened rather than the parent "t1".
        assertEquals("c2", next.getStringExtra("key_id"))
    }
}
