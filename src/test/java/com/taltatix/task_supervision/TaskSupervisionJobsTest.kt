/*
 * Opens each task-supervision screen with the extras its caller would pass, and lets the server
 * returned by TestBackend.signIn answer the paths it calls. Each test then checks what the screen
 * shows, what it sends, or what it starts next. Responses are registered with put before the
 * activity opens because screens request while starting. Assertions read server.requests for path,
 * method, query and body, and Robolectric shadows for started activities, popups and toasts. Waits
 * poll until asynchronous loads land, and layOut is run before reading texts out of lists so their
 * rows are bound.
 */
package com.taltatix.task_supervision

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.taltatix.task_supervision.entity.response.TaskSupervisionTaskListBean
import com.taltatix.task_supervision.feature.detail.TaskDetailActivity
import com.taltatix.task_supervision.feature.list.TaskListActivity
import com.taltatix.task_supervision.util.TaskStatusMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.TestBackend
import start.TestBackend.find
import start.TestBackend.rows
import start.TestBackend.open
import start.TestBackend.texts

/** Task supervision jobs, each opened as its route opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TaskSupervisionJobsTest {

    @get:org.junit.Rule val koin = start.StopKoin()

    @Test
    fun taskListShowsMyTasks() {
        val server = TestBackend.signIn()
        // One page with two rows, where total 2 and pages 1 describe the whole set.
        server.put("task/base_info/all/page", """{"rows":[
            {"taskId":"t1","taskTitle":"Check fire doors","taskStatus":"30","staffName":"Wang","parentCategoryName":"Safety"},
            {"taskId":"t2","taskTitle":"Clean lobby","taskStatus":"20","staffName":"Li","parentCategoryName":"Cleaning"}],
            "total":2,"limit":10,"pages":1,"current":1}""")
        val a = open(TaskListActivity::class.java)
        // Only the first title is waited for, which shows the page answer has been bound.
        TestBackend.waitUntil { texts(a.window.decorView).any { "Check fire doors" in it } }
        assertTrue(server.requests.any { it.path.endsWith("task/base_info/all/page") })
        TestBackend.layOut(a.window.decorView)
        // The second title is read only after a layout pass, so rows further down the list have
        // been created.
        assertTrue(texts(a.window.decorView).any { "Clean lobby" in it })
    }

    @Test
    fun taskDetailShowsTask() {
        val server = TestBackend.signIn()
        // Four child tasks are given: one at status 20, one at 30 and two at 40. The test checks
        // only the title and the request path, so it holds as long as the detail renders with
        // children present.
        server.put("task/base_info/t1/detail", """{"taskId":"t1","taskTitle":"Check fire doors","taskContent":"All floors","taskStatus":"30",
            "staffName":"Wang","handle":true,"childTaskVos":[
            {"taskId":"c1","taskTitle":"Floor 1","taskStatus":"20"},{"taskId":"c2","taskTitle":"Floor 2","taskStatus":"30"},
            {"taskId":"c3","taskTitle":"Floor 3","taskStatus":"40"},{"taskId":"c4","taskTitle":"Floor 4","taskStatus":"40"}]}""")
        // The detail reads the task id from key_id, and t1 makes it request
        // task/base_info/t1/detail.
        val a = open(TaskDetailActivity::class.java) { putExtra("key_id", "t1") }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Check fire doors" in it } }
        assertTrue(server.requests.any { it.path.endsWith("task/base_info/t1/detail") })
    }

    @Test
    fun statusCodesMapToTheirStates() {
        // Builds the bean through Gson so taskStatus is set the way a server answer would set it.
        // A null status writes a JSON null: bean(null) parses {"taskStatus":null}, while
        // bean("20") parses {"taskStatus":"20"}.
        fun bean(status: String?) = Gson().fromJson("""{"taskStatus":${status?.let { "\"$it\"" }}}""", TaskSupervisionTaskListBean::class.java)
        // For status 20, isDjs holds and neither isIng nor isDone does.
        assertTrue(bean("20").isDjs && !bean("20").isIng && !bean("20").isDone)
        assertTrue(bean("30").isIng && bean("40").isDone)
        // A null status sets none of these flags, and 50 does not count as done even though it is
        // above 40.
        assertTrue(!bean(null).isDjs && !bean("50").isDone)
        assertEquals("进行中", TaskStatusMapper.toStatusText("30"))
        // Status 50 has its own text in TaskStatusMapper, separate from the done state.
        assertEquals("已作废", TaskStatusMapper.toStatusText("50"))
    }

    @Test
    fun closeSendsTheChosenScope() {
        val server = TestBackend.signIn()
        // The close endpoint answers true, so the activity takes the submit as successful.
        server.put("task/base_info/t1/close", "true")
        // As the task detail's close action starts it, for a task with child tasks.
        val a = open(com.taltatix.task_supervision.feature.detail.baseinfo.operator.TaskOperatorCloseActivity::class.java) {
            // With key_has_child_task true, the test picks the child scope. It then expects
            // closeType=2 on the query and the typed reason in the body.
            putExtra("key_id", "t1"); putExtra("key_has_child_task", true)
        }
        a.findViewById<android.widget.RadioButton>(R.id.mRbCloseScopeChild).performClick()
        a.findViewById<TextView>(R.id.et_content).text = "Duplicate task"
        // The submit button is reached through the data binding of the first child of
        // android.R.id.content, which is the root the activity set as its content. The !! fails
        // the test if that view was not inflated through data binding.
        androidx.databinding.DataBindingUtil.getBinding<com.taltatix.task_supervision.databinding.ActivityTaskCloseScopeBinding>(
            a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.tvSubmit.performClick()
        // The request is sent asynchronously, so the test waits for the close path before reading
        // it.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("task/base_info/t1/close") } }
        val sent = server.requests.first { it.path.endsWith("task/base_info/t1/close") }
        // The query is passed as the failure message, so a wrong scope shows what was actually
        // sent.
        assertTrue(sent.query, sent.query.contains("closeType=2"))
        assertTrue(sent.body, sent.body.contains("Duplicate task"))
    }

    @Test
    fun detailOpensTheParentTask() {
        val server = TestBackend.signIn()
        // parentId 9 is a JSON number, yet the detail must pass the string "9" under key_id when
        // it opens the parent.
        server.put("task/base_info/t1/detail", """{"taskId":"t1","taskTitle":"Floor 1","taskStatus":"30","parentId":9,"parentTaskTitle":"Check fire doors","handle":true}""")
        val a = open(TaskDetailActivity::class.java) { putExtra("key_id", "t1") }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Floor 1" in it } }
        // Tapping the parent row starts another TaskDetailActivity rather than a different screen.
        a.findViewById<View>(R.id.ll_parent_task).performClick()
        // The started activity is read from the application shadow, which records starts made from
        // any context.
        val next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TaskDetailActivity::class.java.name, next.component!!.className)
        assertEquals("9", next.getStringExtra("key_id"))
    }

    @Test
    fun collectFormFileFieldOpensTheFilePicker() {
        val server = TestBackend.signIn()
        // The template has a single field, and the form must render mViewAddFile for it.
        server.put("task/template/tp1/detail", """{"fieldVos":[{"fieldId":"f1","fieldTitle":"Contract","fieldType":6}]}""")
        // As the collect record list's add button starts it: the page parameter under "key_bean".
        val param = com.taltatix.task_supervision.entity.AddOrEditCollectDataPageParam().apply { taskId = "t1"; templateId = "tp1"; canEdit = true }
        val a = open(com.taltatix.task_supervision.feature.detail.collect.add.TaskAddCollectDataActivity::class.java) { putExtra("key_bean", param) }
        // findViewById returns null until the template answer has built the field rows, so the
        // wait ends only once the form is drawn.
        TestBackend.waitUntil { a.findViewById<View>(R.id.mViewAddFile) != null }
        a.findViewById<View>(R.id.mViewAddFile).performClick()
        val picker = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(picker.toString(), picker != null && picker.type == "*/*")
    }

    @Test
    fun collectFormSavesNothingWhenTheFileUploadFails() {
        val server = TestBackend.signIn()
        server.put("task/template/tp1/detail", """{"fieldVos":[{"fieldId":"f1","fieldTitle":"Contract","fieldType":6}]}""")
        // The upload answers result false with code 500, so the save must stop before it reaches
        // the collect data call.
        server.put("ticket/upload", """{"result":false,"code":500,"message":"busy"}""")
        // The collect data path is registered even though it should never be hit, so that its
        // absence below comes from the form and not from a missing answer.
        server.put("task/base_info/task/t1/collect/data", "true")
        val param = com.taltatix.task_supervision.entity.AddOrEditCollectDataPageParam().apply { taskId = "t1"; templateId = "tp1"; canEdit = true }
        val a = open(com.taltatix.task_supervision.feature.detail.collect.add.TaskAddCollectDataActivity::class.java) { putExtra("key_bean", param) }
        TestBackend.waitUntil { a.findViewById<View>(R.id.mViewAddFile) != null }
        // As the file picker leaves it: the chosen local file on the field.
        val doc = java.io.File(a.cacheDir, "contract.pdf").apply { writeText("signed") }
        (TestBackend.lists(a.window.decorView).first().adapter as com.taltatix.task_supervision.feature.detail.collect.add.field.TemplateFieldAdapter)
            .data[0].mLocalFileList = listOf(doc.path)
        bindingOf<com.taltatix.task_supervision.databinding.ActivityTaskCollectDataBinding>(a).tvSave.performClick()
        // The wait uses SuccessState as the sign that the save attempt has finished. It is
        // compared with === because it is a single shared object.
        TestBackend.waitUntil { a.getViewModel().mStateLiveData.value === app.base.viewmodel.SuccessState }
        assertTrue(server.requests.any { it.path.endsWith("ticket/upload") })
        // The upload was attempted, and the collect data call never followed it.
        assertTrue(server.requests.none { it.path.endsWith("t1/collect/data") })
        assertEquals("上传图片失败，请重试", TestBackend.latestToastText())
    }

    /**
     * Returns the data binding of the activity's content root. B is inferred at each call site, so
     * asking for the wrong binding class fails when the result is used.
     */
    private fun <B : androidx.databinding.ViewDataBinding> bindingOf(a: android.app.Activity): B =
        androidx.databinding.DataBindingUtil.getBinding(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    @Test
    fun receiveAcceptsTheTaskAndReloadsIt() {
        val server = TestBackend.signIn()
        server.put("task/base_info/t1/detail", """{"taskId":"t1","taskTitle":"Check fire doors","taskStatus":"20","handle":true}""")
        server.put("task/base_info/t1/accept", "true")
        val a = open(TaskDetailActivity::class.java) { putExtra("key_id", "t1") }
        // The receive button shows only once the status 20 detail has loaded.
        TestBackend.waitUntil { a.findViewById<View>(R.id.mTvOperatorReceive).isShown }
        a.findViewById<View>(R.id.mTvOperatorReceive).performClick()
        // Two detail requests are expected: the load on open and the reload after accept.
        TestBackend.waitUntil { server.requests.count { it.path.endsWith("task/base_info/t1/detail") } == 2 }
        assertTrue(server.requests.any { it.method == "POST" && it.path.endsWith("task/base_info/t1/accept") })
    }

    @Test
    fun commentSendsTheTypedText() {
        val server = TestBackend.signIn()
        // The comment endpoint answers true, which lets the form finish.
        server.put("task/base_info/t1/comment", "true")
        // As the task detail's comment button starts it: the task id under "key_id".
        val a = open(com.taltatix.task_supervision.feature.detail.baseinfo.operator.TaskAddCommentActivity::class.java) { putExtra("key_id", "t1") }
        val bind = bindingOf<com.taltatix.task_supervision.databinding.ContentInputBinding>(a)
        bind.etContent.setText("Doors on floor 2 checked")
        bind.tvSubmit.performClick()
        // The form finishes only after the comment call succeeds, so isFinishing marks the end of
        // the submit.
        TestBackend.waitUntil { a.isFinishing }
        // The typed text must appear in the body of the comment request.
        assertTrue(server.requests.first { it.path.endsWith("task/base_info/t1/comment") }.body.contains("Doors on floor 2 checked"))
        assertEquals("提交成功", TestBackend.latestToastText())
    }

    @Test
    fun feedbackSendsStatusProgressAndContent() {
        val server = TestBackend.signIn()
        server.put("task/base_info/t1/feedback", "true")
        // As the task detail's feedback button starts it for a task in progress.
        val a = open(com.taltatix.task_supervision.feature.detail.baseinfo.operator.TaskAddFeedbackActivity::class.java) {
            // Status 30 is passed in by the caller, and the form must send it back unchanged in
            // the body.
            putExtra("key_id", "t1"); putExtra("key_task_status", "30"); putExtra("key_is_collect_task", false)
        }
        val bind = bindingOf<com.taltatix.task_supervision.databinding.CompleteTaskBinding>(a)
        bind.etProgress.setText("60")
        bind.etContent.setText("Half the floors done")
        bind.tvSubmit.performClick()
        // The form closes after the feedback call succeeds, and only then is the request read.
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.first { it.path.endsWith("task/base_info/t1/feedback") }.body
        // Progress goes out as the string "60" rather than a number, just like taskStatus. The
        // whole body is printed if any of the three parts is missing.
        assertTrue(sent, listOf("\"taskStatus\":\"30\"", "\"taskProgress\":\"60\"", "Half the floors done").all { it in sent })
    }

    @Test
    fun commentAndFeedbackRefuseIncompleteForms() {
        // No responses are registered, because none of these submits should reach the server.
        TestBackend.signIn()
        val c = open(com.taltatix.task_supervision.feature.detail.baseinfo.operator.TaskAddCommentActivity::class.java) { putExtra("key_id", "t1") }
        // An empty comment must be refused with the toast the wait expects.
        bindingOf<com.taltatix.task_supervision.databinding.ContentInputBinding>(c).tvSubmit.performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "请输入评论内容" }
        val f = open(com.taltatix.task_supervision.feature.detail.baseinfo.operator.TaskAddFeedbackActivity::class.java) {
            putExtra("key_id", "t1"); putExtra("key_task_status", "30")
        }
        val bind = bindingOf<com.taltatix.task_supervision.databinding.CompleteTaskBinding>(f)
        // For status 30 with no progress typed, the progress toast is the first one raised.
        bind.tvSubmit.performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "请输入当前进度" }
        // A task opened as done asks for its completion date, with the progress fixed at 100.
        val done = open(com.taltatix.task_supervision.feature.detail.baseinfo.operator.TaskAddFeedbackActivity::class.java) {
            putExtra("key_id", "t1"); putExtra("key_task_status", "40")
        }
        val doneBind = bindingOf<com.taltatix.task_supervision.databinding.CompleteTaskBinding>(done)
        // Status 40 fills the progress with 100 and disables the field. With the content typed,
        // the only thing left missing is the date, so the date toast is the one expected.
        assertEquals("100", doneBind.etProgress.text.toString())
        assertTrue(!doneBind.etProgress.isEnabled)
        doneBind.etContent.setText("All done")
        doneBind.tvSubmit.performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "请选择完成日期" }
        // The signIn result was not kept, so TestBackend.server is read instead. None of the three
        // refused forms may have called feedback or comment.
        assertTrue(TestBackend.server.requests.none { it.path.contains("/feedback") || it.path.contains("/comment") })
    }

    @Test
    fun moreMenuTurnsTheTaskOverToTheChosenStaff() {
        val server = TestBackend.signIn()
        // Status 30 with handle true is a task in progress, for which the detail shows the more
        // button.
        server.put("task/base_info/t1/detail", """{"taskId":"t1","taskTitle":"Check fire doors","taskStatus":"30","handle":true}""")
        server.put("task/base_info/t1/send", "true")
        val a = open(TaskDetailActivity::class.java) { putExtra("key_id", "t1") }
        TestBackend.waitUntil { a.findViewById<View>(R.id.mTvOperatorMore).isShown }
        // The more button lists the actions; the first, 转派, opens the transfer form.
        a.findViewById<View>(R.id.mTvOperatorMore).performClick()
        val menu = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        TestBackend.layOut(menu)
        assertEquals(listOf("转派", "催办"), texts(menu))
        // The first child of the menu's list is the first entry, the one that opens the transfer
        // form.
        TestBackend.lists(menu).first().getChildAt(0).performClick()
        // The transfer form must be started with the same task id.
        val turn = org.robolectric.Shadows.shadowOf(a).nextStartedActivity
        assertEquals("t1", turn.getStringExtra("key_id"))
        // The transfer activity is built from the captured intent so it receives exactly the
        // extras the detail passed.
        val t = org.robolectric.Robolectric.buildActivity(
            com.taltatix.task_supervision.feature.detail.baseinfo.operator.TaskOperatorTurnOtherActivity::class.java, turn).setup().get()
        val bind = bindingOf<com.taltatix.task_supervision.databinding.TaskInputBinding2>(t)
        bind.srlStaffName.performClick()
        // The staff picker is started for a result. The test answers it with one StaffBean under
        // key_item_list instead of running the picker.
        val pick = org.robolectric.Shadows.shadowOf(t).nextStartedActivityForResult
        val staff = com.pelmeza.basecore.entity.response.ContactListBean.StaffBean().apply { staffId = "s7"; staffName = "Zhou" }
        org.robolectric.Shadows.shadowOf(t).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra("key_item_list", arrayListOf(staff)))
        bind.etContent.setText("Please take over")
        bind.tvSubmit.performClick()
        // The form finishes only after the send call answers true.
        TestBackend.waitUntil { t.isFinishing }
        val sent = server.requests.first { it.path.endsWith("task/base_info/t1/send") }.body
        // The chosen staff's id and the typed note must both appear in the body of the send
        // request.
        assertTrue(sent, sent.contains("\"staffId\":\"s7\"") && sent.contains("Please take over"))
    }

    @Test
    fun remindSendsTheContentForTheCurrentTask() {
        val server = TestBackend.signIn()
        server.put("task/base_info/t1/remind", "true")
        // As the detail's more menu (催办) starts it, for a task without child tasks.
        val a = open(com.taltatix.task_supervision.feature.detail.baseinfo.operator.TaskOperatorAssignActivity::class.java) {
            // With key_has_child_task false, there is no choice of scope to make.
            putExtra("key_id", "t1"); putExtra("key_has_child_task", false)
        }
        val bind = bindingOf<com.taltatix.task_supervision.databinding.TaskInputBinding>(a)
        bind.etContent.setText("Please finish by Friday")
        bind.tvSubmit.performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.first { it.path.endsWith("task/base_info/t1/remind") }.body
        // For a task without child tasks, the body carries scope "1" next to the typed text.
        assertTrue(sent, sent.contains("\"scope\":\"1\"") && sent.contains("Please finish by Friday"))
    }

    @Test
    fun collectRecordListShowsTheRecordsAndARowOpensItsForm() {
        val server = TestBackend.signIn()
        // Two records come back as a plain JSON array, each with an empty list of field values.
        server.put("task/base_info/task/t1/staff_scope/collect/data", """[{"recordId":"r1","taskId":"t1","createdName":"Wang","fieldValueVos":[]},
            {"recordId":"r2","taskId":"t1","createdName":"Li","fieldValueVos":[]}]""")
        // As the task detail's "go edit" starts it for a template with several records.
        val param = com.taltatix.task_supervision.entity.AddOrEditCollectDataPageParam().apply {
            taskId = "t1"; templateId = "tp1"; isEdit = true; canEdit = true; canMultiple = true
        }
        val a = open(com.taltatix.task_supervision.feature.detail.collect.TaskCollectDataListActivity::class.java) { putExtra("key_bean", param) }
        TestBackend.waitUntil { rows(a.window.decorView) == 2 }
        // The screen may hold more than one list, so the test picks the one whose adapter holds
        // exactly the two records.
        val list = TestBackend.lists(a.window.decorView).first { (it.adapter?.itemCount ?: 0) == 2 }
        TestBackend.layOut(list)
        // Rows are numbered No.1 and No.2 in the order of the answer, and each shows its creator
        // behind the label.
        assertTrue(texts(list).containsAll(listOf("反馈人：Wang", "No.1", "反馈人：Li", "No.2")))
        // getChildAt(1) is the second row, and tapping it must open the collect form.
        list.getChildAt(1).performClick()
        val next = org.robolectric.Shadows.shadowOf(a).nextStartedActivity
        assertTrue(next.component!!.className.endsWith("TaskAddCollectDataActivity"))
    }

    @Test
    fun templateInfoListsTheTemplateFields() {
        val server = TestBackend.signIn()
        // Two fields come back, and the screen must number them in the order they were answered.
        server.put("task/template/tp1/detail", """{"fieldVos":[{"fieldId":"f1","fieldTitle":"Floor count","fieldType":1},
            {"fieldId":"f2","fieldTitle":"Remarks","fieldType":1}]}""")
        // As the task detail's template link starts it.
        val param = com.taltatix.task_supervision.entity.AddOrEditCollectDataPageParam().apply { taskId = "t1"; templateId = "tp1" }
        val a = open(com.taltatix.task_supervision.feature.detail.collect.TaskTemplateInfoShowActivity::class.java) { putExtra("key_bean", param) }
        TestBackend.waitUntil { rows(a.window.decorView) == 2 }
        TestBackend.layOut(a.window.decorView)
        // Each field shows as its position from 1, then the separator, then its title. On failure,
        // the texts found are printed.
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).containsAll(listOf("1、Floor count", "2、Remarks")))
    }

    /** The detail's third tab (OperateRecordFragment), when shown, lists the task's operation records for its handler. */
    @Test
    fun operationRecordTabListsTheRecords() {
        val server = TestBackend.signIn()
        server.put("task/base_info/t1/detail", """{"taskId":"t1","taskTitle":"Check fire doors","taskStatus":"30","handle":true}""")
        // One record is answered by the comment list path, and the tab must request that path.
        server.put("task/base_info/task/t1/comment/list", """[{"recordId":"r1","taskId":"t1","operateContent":"Doors checked","createdName":"Wang","createdAt":"2026-03-01 09:00"}]""")
        // The activity is cast to FragmentActivity so its supportFragmentManager can be read.
        val a = open(TaskDetailActivity::class.java) { putExtra("key_id", "t1") } as androidx.fragment.app.FragmentActivity
        TestBackend.waitUntil { texts(a.window.decorView).any { "Check fire doors" in it } }
        // single() fails if the tab is missing or appears twice, so it also checks that the tab
        // exists for a handler's task.
        val tab = a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.task_supervision.feature.detail.comment.OperateRecordFragment>().single()
        // Its list loads when the tab is first shown.
        find(a.window.decorView, androidx.viewpager.widget.ViewPager::class.java)!!.currentItem = 2
        // The wait ends only when the tab's own view holds exactly the one answered record.
        TestBackend.waitUntil { TestBackend.rows(tab.requireView()) == 1 }
        assertTrue(server.requests.any { it.path.endsWith("task/base_info/task/t1/comment/list") })
        TestBackend.layOut(tab.requireView())
        assertTrue(texts(tab.requireView()).toString(), texts(tab.requireView()).containsAll(listOf("Doors checked", "Wang")))
    }

    /** The progress tab (the handler's feedback records) lists what the task's feedback list answers. */
    @Test
    fun progressTabListsTheFeedback() {
        val server = TestBackend.signIn()
        server.put("task/base_info/t1/detail", """{"taskId":"t1","taskTitle":"Check fire doors","taskStatus":"30","handle":true}""")
        // One feedback record is answered. Its content and creator must both appear in the tab.
        server.put("task/base_info/task/t1/feedback/list", """[{"recordId":"f1","taskId":"t1","operateContent":"Half the doors done","createdName":"Li","createdAt":"2026-03-02 10:00"}]""")
        val a = open(TaskDetailActivity::class.java) { putExtra("key_id", "t1") } as androidx.fragment.app.FragmentActivity
        TestBackend.waitUntil { texts(a.window.decorView).any { "Check fire doors" in it } }
        // The progress tab's fragment must exist exactly once in the detail.
        val tab = a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.task_supervision.feature.detail.feedback.OperatorRecordFragment>().single()
        // Page 1 of the ViewPager is the progress tab.
        find(a.window.decorView, androidx.viewpager.widget.ViewPager::class.java)!!.currentItem = 1
        TestBackend.waitUntil { TestBackend.rows(tab.requireView()) == 1 }
        TestBackend.layOut(tab.requireView())
        assertTrue(texts(tab.requireView()).toString(), texts(tab.requireView()).containsAll(listOf("Half the doors done", "Li")))
    }
}
