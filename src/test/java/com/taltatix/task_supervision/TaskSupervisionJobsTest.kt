package com.taltatix.task_supervision

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.housekeeper.AppInitializer
import com.google.gson.Gson
import com.taltatix.task_supervision.entity.response.TaskSupervisionTaskListBean
import com.taltatix.task_supervision.feature.detail.TaskDetailActivity
import com.taltatix.task_supervision.feature.list.TaskListActivity
import com.taltatix.task_supervision.util.TaskStatusMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.TestBackend
import start.TestBackend.texts

/** Task supervision jobs, each opened as its route opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TaskSupervisionJobsTest {

    private fun <A : Activity> open(cls: Class<A>, extras: Intent.() -> Unit = {}): A {
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        return Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get()
    }

    private fun rows(v: View): Int = when (v) {
        is RecyclerView -> v.adapter?.itemCount ?: 0
        is ViewGroup -> (0 until v.childCount).sumOf { rows(v.getChildAt(it)) }
        else -> 0
    }

    @Test
    fun taskListShowsMyTasks() {
        val server = TestBackend.signIn()
        server.put("task/base_info/all/page", """{"rows":[
            {"taskId":"t1","taskTitle":"Check fire doors","taskStatus":"30","staffName":"Wang","parentCategoryName":"Safety"},
            {"taskId":"t2","taskTitle":"Clean lobby","taskStatus":"20","staffName":"Li","parentCategoryName":"Cleaning"}],
            "total":2,"limit":10,"pages":1,"current":1}""")
        val a = open(TaskListActivity::class.java)
        TestBackend.waitUntil { texts(a.window.decorView).any { "Check fire doors" in it } }
        assertTrue(server.requests.any { it.path.endsWith("task/base_info/all/page") })
        assertTrue(texts(a.window.decorView).any { "Clean lobby" in it })
    }

    @Test
    fun taskDetailShowsTask() {
        val server = TestBackend.signIn()
        server.put("task/base_info/t1/detail", """{"taskId":"t1","taskTitle":"Check fire doors","taskContent":"All floors","taskStatus":"30",
            "staffName":"Wang","isHandler":true,"childTaskVos":[
            {"taskId":"c1","taskTitle":"Floor 1","taskStatus":"20"},{"taskId":"c2","taskTitle":"Floor 2","taskStatus":"30"},
            {"taskId":"c3","taskTitle":"Floor 3","taskStatus":"40"},{"taskId":"c4","taskTitle":"Floor 4","taskStatus":"40"}]}""")
        val a = open(TaskDetailActivity::class.java) { putExtra("key_id", "t1") }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Check fire doors" in it } }
        assertTrue(server.requests.any { it.path.endsWith("task/base_info/t1/detail") })
    }

    @Test
    fun statusCodesMapToTheirStates() {
        fun bean(status: String?) = Gson().fromJson("""{"taskStatus":${status?.let { "\"$it\"" }}}""", TaskSupervisionTaskListBean::class.java)
        assertTrue(bean("20").isDjs && !bean("20").isIng && !bean("20").isDone)
        assertTrue(bean("30").isIng && bean("40").isDone)
        assertTrue(!bean(null).isDjs && !bean("50").isDone)
        assertEquals("进行中", TaskStatusMapper.toStatusText("30"))
        assertEquals("已作废", TaskStatusMapper.toStatusText("50"))
    }

    @Test
    fun closeSendsTheChosenScope() {
        val server = TestBackend.signIn()
        server.put("task/base_info/t1/close", "true")
        // As the task detail's close action starts it, for a task with child tasks.
        val a = open(com.taltatix.task_supervision.feature.detail.baseinfo.operator.TaskOperatorCloseActivity::class.java) {
            putExtra("key_id", "t1"); putExtra("key_has_child_task", true)
        }
        a.findViewById<android.widget.RadioButton>(R.id.mRbCloseScopeChild).performClick()
        a.findViewById<TextView>(R.id.et_content).text = "Duplicate task"
        androidx.databinding.DataBindingUtil.getBinding<com.taltatix.task_supervision.databinding.ActivityTaskCloseScopeBinding>(
            a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.tvSubmit.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("task/base_info/t1/close") } }
        val sent = server.requests.first { it.path.endsWith("task/base_info/t1/close") }
        assertTrue(sent.query, sent.query.contains("closeType=2"))
        assertTrue(sent.body, sent.body.contains("Duplicate task"))
    }

    @Test
    fun detailOpensTheParentTask() {
        val server = TestBackend.signIn()
        server.put("task/base_info/t1/detail", """{"taskId":"t1","taskTitle":"Floor 1","taskStatus":"30","parentId":9,"parentTaskTitle":"Check fire doors","handle":true}""")
        val a = open(TaskDetailActivity::class.java) { putExtra("key_id", "t1") }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Floor 1" in it } }
        a.findViewById<View>(R.id.ll_parent_task).performClick()
        val next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TaskDetailActivity::class.java.name, next.component!!.className)
        assertEquals("9", next.getStringExtra("key_id"))
    }

    @Test
    fun collectFormFileFieldOpensTheFilePicker() {
        val server = TestBackend.signIn()
        server.put("task/template/tp1/detail", """{"fieldVos":[{"fieldId":"f1","fieldTitle":"Contract","fieldType":6}]}""")
        // As the collect record list's add button starts it: the page parameter under "key_bean".
        val param = com.taltatix.task_supervision.entity.AddOrEditCollectDataPageParam().apply { taskId = "t1"; templateId = "tp1"; canEdit = true }
        val a = open(com.taltatix.task_supervision.feature.detail.collect.add.TaskAddCollectDataActivity::class.java) { putExtra("key_bean", param) }
        TestBackend.waitUntil { a.findViewById<View>(R.id.mViewAddFile) != null }
        a.findViewById<View>(R.id.mViewAddFile).performClick()
        val picker = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(picker.toString(), picker != null && picker.type == "*/*")
    }
}
