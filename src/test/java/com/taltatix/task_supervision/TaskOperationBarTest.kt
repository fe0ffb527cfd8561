/*
 * Opens the task list, taps its first row into the detail, and checks which operation-bar buttons
 * appear for the task's status code, both before and after the receive action. The backend first
 * answers the detail with status "20", and receive and reject show. The test then swaps that
 * answer to "30" and clicks receive, so the reload that follows the accept call sees a task in
 * progress. Layout is forced inside each wait so that isShown and height reflect measured views.
 */
package com.taltatix.task_supervision

import android.view.View
import com.taltatix.task_supervision.feature.detail.TaskDetailActivity
import com.taltatix.task_supervision.feature.list.TaskListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend
import start.TestBackend.open
import start.TestBackend.texts

/** The task detail's operation bar, by the task's status, as the task list opens the detail. */
@RunWith(RobolectricTestRunner::class)
class TaskOperationBarTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun aTaskToReceiveShowsReceiveAndRejectUntilItIsReceived() {
        val server = TestBackend.signIn()
        // The list page holds one row for t1, so tapping the first row opens t1's detail.
        server.put("task/base_info/all/page", TestBackend.page("""{"taskId":"t1","taskTitle":"Check fire doors","taskStatus":"20","staffName":"Wang"}"""))
        server.put("task/base_info/t1/detail", """{"taskId":"t1","taskTitle":"Check fire doors","taskStatus":"20","handle":true}""")
        server.put("task/base_info/t1/accept", "true")
        val list = open(TaskListActivity::class.java)
        TestBackend.shows(list, "Check fire doors")
        TestBackend.tapFirstRow(list.window.decorView)
        val a = TestBackend.next(list, TaskDetailActivity::class.java)
        val receive = a.findViewById<View>(R.id.mTvOperatorReceive)
        // A view can report isShown before it has been measured, so each poll lays out the window
        // first, and the assertion below also demands a real height.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); receive.isShown }
        assertTrue(receive.height > 0 && a.findViewById<View>(R.id.mTvOperatorReject).isShown)
        assertFalse(a.findViewById<View>(R.id.mTvOperatorFeedback).isShown)

        // Received: the detail comes back in progress, and receive/reject give way to feedback and more.
        server.put("task/base_info/t1/detail", """{"taskId":"t1","taskTitle":"Check fire doors","taskStatus":"30","handle":true}""")
        receive.performClick()
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); a.findViewById<View>(R.id.mTvOperatorFeedback).isShown }
        // The accept call must have gone out as a POST, not only the reload.
        assertTrue(server.requests.any { it.method == "POST" && it.path.endsWith("task/base_info/t1/accept") })
        assertFalse(receive.isShown || a.findViewById<View>(R.id.mTvOperatorReject).isShown)
        val more = a.findViewById<View>(R.id.mTvOperatorMore)
        assertTrue(more.isShown && more.height > 0)
        more.performClick()
        // The popup is not an activity, so it is read from the application shadow's latest popup
        // window.
        val menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        TestBackend.layOut(menu)
        // For a task at status 30, the more menu holds exactly these two entries, in this order.
        assertEquals(listOf("转派", "催办"), texts(menu))
    }
}
