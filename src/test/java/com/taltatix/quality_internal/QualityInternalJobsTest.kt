/*
 * Opens the internal quality control screens under Robolectric against canned replies and checks
 * what they show and what they send. The screens covered are the spot and daily task lists, task
 * content and its search, the form list, the correction audit list and detail with its track, and
 * the form apply records and their detail. The delete apply and the task detail form are covered
 * too. Screens are opened by route through open, by class through TestBackend.open, or built
 * directly with Robolectric once the Koin global context is known to exist. The projects helper
 * gives one project p1, which the list queries are later checked to carry, and review drives the
 * shared review dialog behind pass and reject.
 */
package com.taltatix.quality_internal

import android.app.Activity
import android.content.Intent
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.AppInitializer
import com.taltatix.quality_internal.entity.request.QualityInternalCorrectTaskParam
import com.taltatix.quality_internal.feature.correct.detail.QualityInternalCorrectAuditDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import com.google.gson.Gson
import com.pelmeza.basecore.entity.NameAndValueBean
import com.taltatix.quality_internal.entity.QualityInternalFormApplyLocalParam
import com.taltatix.quality_internal.entity.QualityInternalTaskEditPointLocalParam
import com.taltatix.quality_internal.entity.response.QualityInternalTaskLineFormBean
import com.taltatix.quality_internal.entity.response.QualityInternalTaskListBean
import com.taltatix.quality_internal.feature.content.QualityInternalTaskContentActivity
import com.taltatix.quality_internal.feature.content.search.QualityInternalTaskContentSearchActivity
import com.taltatix.quality_internal.feature.correct.QualityInternalCorrectAuditListActivity
import com.taltatix.quality_internal.feature.detail.QualityInternalTaskDetailActivity
import com.taltatix.quality_internal.feature.form.apply.QualityInternalFormApplyRecordActivity
import com.taltatix.quality_internal.feature.form.apply.add.QualityInternalAddFormApplyDelActivity
import com.taltatix.quality_internal.feature.form.apply.detail.QualityInternalFormApplyRecordDetailActivity
import org.koin.core.context.GlobalContext
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Internal quality control, opened from the service tiles CONTROL_CHECK_SPOT, CONTROL_FORM_APPLY, CONTROL_CHECK_EXTEND. */
@RunWith(RobolectricTestRunner::class)
class QualityInternalJobsTest {

    /**
     * Held as a JUnit rule, so it wraps each test method of the class.
     */
    @get:Rule val koin = StopKoin()

    /**
     * Opens a screen by route name in the quality_internal module and hands map on as its extras.
     */
    private fun open(path: String, map: Map<String, Any>? = null) = TestBackend.openRoute(path, "quality_internal", map)

    /**
     * One project p1 and an empty community list, which is enough for screens that load a project
     * before their pages.
     */
    private fun projects(server: apiserver.ApiServer) {
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        server.put("project/p1/community", "[]")
    }

    @Test
    fun spotCheckTasksListForSpotPlans() {
        val server = TestBackend.signIn()
        // A one-row page for the spot-check list: task NK-0007 in status 2 with plan type 1.
        server.put("quality/control/task/page", """{"rows":[{"taskId":"t1","taskNo":"NK-0007","planName":"Spring audit","taskStatus":"2","planType":"1"}],"total":1}""")
        // type 1 selects the spot-check variant of the list.
        val a = open("QualityInternalTaskListActivity", mapOf("type" to "1"))
        TestBackend.waitUntil { texts(a.window.decorView).contains("NK-0007") }
        // Every page request is kept, because each tab sends its own.
        val sent = server.requests.filter { it.path.endsWith("quality/control/task/page") }
        // Spot checks ask for plan types 1 and 3, each tab for its own status.
        assertTrue(sent.toString(), sent.any { it.body.contains("\"planTypes\":[\"1\",\"3\"]") && it.body.contains("\"taskStatus\":\"2\"") })
        // The title and a tab label confirm that the spot-check variant opened.
        assertTrue(texts(a.window.decorView).containsAll(listOf("内控飞检", "进行中")))
    }

    @Test
    fun taskContentShowsTheTappedTask() {
        val server = TestBackend.signIn()
        server.put("quality/control/task/t1", """{"taskId":"t1","taskNo":"NK-0007","planName":"Spring audit","taskStatus":"3","planType":"1","correctCount":2}""")
        val app = RuntimeEnvironment.getApplication()
        // Building the activity directly does not go through the test helpers, so the app is
        // initialized here only when Koin has no global context yet, and an existing context is
        // not started again.
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // As a task row of the list opens it.
        val a = Robolectric.buildActivity(com.taltatix.quality_internal.feature.content.QualityInternalTaskContentActivity::class.java,
            Intent(app, com.taltatix.quality_internal.feature.content.QualityInternalTaskContentActivity::class.java).putExtra("key_id", "t1")).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).contains("NK-0007") }
        // Status 3 gives the finished label, and correctCount 2 gives the count inside the
        // corrections button.
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).containsAll(listOf("内控飞检", "Spring audit", "已完成", "查看整改(2)")))
    }

    @Test
    fun formListLoadsForTheChosenProject() {
        val server = TestBackend.signIn()
        projects(server)
        server.put("quality/control/form/query/page", """{"rows":[{"formId":"f1","formName":"Lobby hygiene","categoryName":"Cleaning"}],"total":1}""")
        val a = open("QualityInternalFormListActivity")
        TestBackend.waitUntil { texts(a.window.decorView).contains("Lobby hygiene") }
        val sent = server.requests.first { it.path.endsWith("quality/control/form/query/page") }
        // The form page query must carry the project p1 loaded from the projects reply.
        assertTrue(sent.body, sent.body.contains("\"projectId\":\"p1\""))
    }

    @Test
    fun delayApprovalsListForTheSignedInAuditor() {
        val server = TestBackend.signIn()
        projects(server)
        // The signed-in staff id is set first so the param can copy it into auditBy.
        Settings.Account.staffId = "s-9"
        server.put("quality/control/correct_task/page", """{"rows":[{"taskFormId":"c1","correctTaskNo":"ZG-0003","formName":"Lobby hygiene"}],"total":1}""")
        // The param passed under key_bean sets localIsAudit and auditBy; the auditBy value must
        // reach the request body.
        val a = open("QualityInternalCorrectAuditListActivity", mapOf("key_bean" to QualityInternalCorrectTaskParam().apply {
            localIsAudit = true; auditBy = Settings.Account.staffId
        }))
        TestBackend.waitUntil { texts(a.window.decorView).contains("ZG-0003") }
        val sent = server.requests.first { it.path.endsWith("quality/control/correct_task/page") }
        assertTrue(sent.body, sent.body.contains("\"auditBy\":\"s-9\""))
    }

    @Test
    fun correctionDetailShowsTheOrderAndAuditButtonsForItsAuditor() {
        val server = TestBackend.signIn()
        Settings.Account.staffId = "s-9"
        // The correction's auditBy equals the signed-in staff id s-9 and its status is 2, the case
        // in which the operator layout must be visible.
        server.put("quality/control/correct_task/c1", """{"taskFormId":"c1","correctTaskNo":"ZG-0003","correctStatus":"2","auditBy":"s-9",
            "correctRequired":"Mop the lobby","completeRemark":"Done at noon","standardList":[{"standardName":"Floor is dry"}]}""")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // As the delay approval list opens a row.
        val a = Robolectric.buildActivity(QualityInternalCorrectAuditDetailActivity::class.java,
            Intent(app, QualityInternalCorrectAuditDetailActivity::class.java).putExtra("key_id", "c1")).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).contains("Mop the lobby") }
        val shown = texts(a.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("ZG-0003", "Floor is dry", "Done at noon")))
        assertTrue(a.findViewById<android.view.View>(com.taltatix.quality_internal.R.id.mLLOperatorLayout).isShown)
        // Passing asks for a comment and sends it.
        server.put("quality/control/correct_task/c1/pass", "true")
        // The pass goes through the review dialog with a typed comment; the activity finishing
        // then marks success.
        review(a, com.taltatix.quality_internal.R.id.passButton, "Checked on site")
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.first { it.path.endsWith("quality/control/correct_task/c1/pass") }
        // The comment must be sent under remark, followed by the success toast.
        assertTrue(sent.body, sent.body.contains("\"remark\":\"Checked on site\""))
        assertEquals("提交成功", TestBackend.latestToastText())
    }

    /**
     * Clicks the given button and waits until a ReviewDialog with a view exists. It then types
     * text into the dialog's input widget and clicks its second button. The text may be empty,
     * which the reject test relies on.
     */
    private fun review(a: Activity, button: Int, text: String) {
        a.findViewById<android.view.View>(button).performClick()
        val fm = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager
        // The dialog's view must exist before its input can be found.
        TestBackend.waitUntil { fm.fragments.any { it is com.taltatix.baseui.widget.dialog.ReviewDialog && it.view != null } }
        val dialog = fm.fragments.filterIsInstance<com.taltatix.baseui.widget.dialog.ReviewDialog>().first().requireView()
        dialog.findViewById<com.taltatix.baseui.widget.WorkOrderApplyInputWidget>(com.taltatix.guanjia.R.id.workOrderApplyInputWidget).getInputView().setText(text)
        dialog.findViewById<android.view.View>(com.taltatix.guanjia.R.id.workOrderSecondText).performClick()
    }

    /** A rejection needs a reason: an empty one is refused before anything is sent. */
    @Test
    fun rejectingWithoutAReasonIsRefused() {
        val server = TestBackend.signIn()
        Settings.Account.staffId = "s-9"
        // A second correction, c2, with the same auditor and status, so the reject button is
        // available.
        server.put("quality/control/correct_task/c2", """{"taskFormId":"c2","correctTaskNo":"ZG-0004","correctStatus":"2","auditBy":"s-9"}""")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        val a = Robolectric.buildActivity(QualityInternalCorrectAuditDetailActivity::class.java,
            Intent(app, QualityInternalCorrectAuditDetailActivity::class.java).putExtra("key_id", "c2")).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).contains("ZG-0004") }
        // An empty reason is submitted, so the reject must end in the missing-reason toast.
        review(a, com.taltatix.quality_internal.R.id.rejectButton, "")
        TestBackend.waitUntil { TestBackend.latestToastText() == "请输入驳回原因" }
        // No request ending in /reject may have been sent, and the screen must stay open.
        assertTrue(server.requests.none { it.path.endsWith("/reject") })
        assertTrue(!a.isFinishing)
    }

    /** Daily checks wait for the project, ask for plan types 2 and 4, and each task status has its label. */
    @Test
    fun dailyChecksAndTaskStatusLabels() {
        val server = TestBackend.signIn()
        projects(server)
        // Four rows with statuses 1, 3, 4 and 5 give tasks RC-1, RC-3, RC-4 and RC-5, each bound
        // with its own status label.
        val rows = listOf("1", "3", "4", "5").joinToString(",") { """{"taskId":"t$it","taskNo":"RC-$it","taskStatus":"$it","planType":"2"}""" }
        server.put("quality/control/task/page", """{"rows":[$rows],"total":4}""")
        // type 2 selects the daily-check variant of the list.
        val a = open("QualityInternalTaskListActivity", mapOf("type" to "2"))
        // RC-5 is the last row joined into the page, so the test waits for it before reading the
        // labels.
        TestBackend.shows(a, "RC-5")
        val sent = server.requests.filter { it.path.endsWith("quality/control/task/page") }
        // Daily checks must ask for plan types 2 and 4 together with the loaded project p1.
        assertTrue(sent.toString(), sent.any { it.body.contains("\"planTypes\":[\"2\",\"4\"]") && it.body.contains("\"projectIds\":[\"p1\"]") })
        val shown = texts(a.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("内控自检", "未开始", "已完成", "已逾期", "已终止")))
    }

    /** When the project list fails to load, a search on the daily checks, the correction audits or the apply records keeps the screen open. */
    @Test
    fun listsSearchedBeforeAnyProjectHasLoaded() {
        val server = TestBackend.signIn()
        // Clearing the stored project list and failing the project reply leaves these screens with
        // no project at all.
        Settings.Account.appProjectList = ""
        server.put("project", """{"result":false,"code":500,"message":"busy","data":null}""")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        // One intent per screen: the daily list with type 2, the audit list with an audit param,
        // and the apply records with no extras.
        listOf(Intent(app, com.taltatix.quality_internal.feature.QualityInternalTaskListActivity::class.java).putExtra("type", "2"),
            Intent(app, QualityInternalCorrectAuditListActivity::class.java).putExtra("key_bean", QualityInternalCorrectTaskParam().apply { localIsAudit = true }),
            Intent(app, QualityInternalFormApplyRecordActivity::class.java)
        ).forEach { intent ->
            @Suppress("UNCHECKED_CAST")
            val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            val box = c.get().findViewById<android.widget.EditText>(R.id.searchView)
            box.setText("Lobby")
            // A search from the keyboard action must neither close the screen nor send any request
            // ending in /page while no project is known.
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            assertTrue(!c.get().isFinishing && server.requests.none { it.path.endsWith("/page") })
            // Each screen is paused, stopped and destroyed before the next one is built.
            c.pause().stop().destroy()
        }
        projects(server)
    }

    /** The task page's buttons: a finished task can't be transferred; "corrections" opens the correction list of this task. */
    @Test
    fun taskTransferIsRefusedWhenFinishedAndCorrectionsOpenForTheTask() {
        val server = TestBackend.signIn()
        // Status 3 is a finished task, and correctCount 2 gives it corrections to open.
        server.put("quality/control/task/t1", """{"taskId":"t1","taskNo":"NK-0007","taskStatus":"3","planType":"1","correctCount":2}""")
        val a = TestBackend.open(QualityInternalTaskContentActivity::class.java) { putExtra("key_id", "t1") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("NK-0007") }
        a.findViewById<View>(R.id.tvTaskTransfer).performClick()
        // A transfer of a task in this status ends in a refusal toast instead of opening the
        // dialog.
        TestBackend.waitUntil { TestBackend.latestToastText() == "当前任务状态不可转派" }
        a.findViewById<View>(R.id.tvCorrectTask).performClick()
        // The corrections button starts the correction audit list with a param under key_bean that
        // carries this task's number.
        val next = shadowOf(a).nextStartedActivity
        assertEquals(QualityInternalCorrectAuditListActivity::class.java.name, next.component!!.className)
        assertEquals("NK-0007", (next.getSerializableExtra("key_bean") as QualityInternalCorrectTaskParam).taskNo)
    }

    @Test
    fun formApplyRecordsListForTheProject() {
        val server = TestBackend.signIn()
        projects(server)
        // A single apply row with status 1 and type 1.
        server.put("quality/control/form/apply/query/page", """{"rows":[{"applyId":"a1","applyNo":"SQ-0001","formName":"Lobby hygiene","applyStatus":"1","applyType":"1"}],"total":1}""")
        // As the form list's "records" button opens it.
        val a = TestBackend.open(QualityInternalFormApplyRecordActivity::class.java)
        TestBackend.waitUntil { texts(a.window.decorView).contains("SQ-0001") }
        val sent = server.requests.filter { it.path.contains("quality/control/form/apply/query/page") }
        // The query must carry project p1 and applyStatus 1.
        assertTrue(sent.toString(), sent.any { it.body.contains("\"projectIds\":[\"p1\"]") && it.body.contains("\"applyStatus\":\"1\"") })
        // The row's status and type each show as their own label.
        assertTrue(texts(a.window.decorView).containsAll(listOf("待审批", "申请删除")))
    }

    @Test
    fun applyRecordDetailShowsTheApplyAndItsAudit() {
        val server = TestBackend.signIn()
        // Status 3 with an approval description: the detail must show the reason, the status label
        // and the description.
        server.put("quality/control/form/apply/find/full/detail/a1", """{"applyId":"a1","applyNo":"SQ-0001","formName":"Lobby hygiene",
            "applyStatus":"3","applyType":"1","applyReason":"Duplicate form","approvalDesc":"Still needed"}""")
        // As a row of the apply records opens it.
        val a = TestBackend.open(QualityInternalFormApplyRecordDetailActivity::class.java) { putExtra("key_id", "a1") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("SQ-0001") }
        val shown = texts(a.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Lobby hygiene", "申请删除", "Duplicate form", "被驳回", "Still needed")))
    }

    /** Applying to delete a form shows the form, and refuses to send without a community. */
    @Test
    fun deletionApplyShowsTheFormAndNeedsACommunity() {
        val server = TestBackend.signIn()
        server.put("quality/control/form/find/full/detail/f1", """{"formId":"f1","formName":"Lobby hygiene","categoryName":"Cleaning"}""")
        // fromId names the form to delete, and one community is offered but none is chosen, so
        // submitting must be refused.
        val param = QualityInternalFormApplyLocalParam().apply {
            fromId = "f1"; projectId = "p1"; projectName = "Garden"; communityList = listOf(NameAndValueBean("North", "c1"))
        }
        val a = TestBackend.open(QualityInternalAddFormApplyDelActivity::class.java) { putExtra("key_bean", param) }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Lobby hygiene") }
        a.findViewById<View>(R.id.tvSubmit).performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "请选择组团" }
        // The refusal comes before any request to the apply path.
        assertTrue(server.requests.none { it.path.endsWith("quality/control/form/apply/add") })
    }

    /**
     * One process, Floor, with the value existence and one standard s1 worth 10; a later test
     * derives a second form from it by text replacement.
     */
    private val form = """{"taskFormId":"tf1","formName":"Lobby hygiene","lineName":"Cleaning","totalScore":"10",
        "processes":[{"processName":"Floor","processValue":"existence","taskStandardVos":[{"taskStandardId":"s1","standardName":"Floor is dry","score":"10"}]}]}"""

    /** A task line's check form opens editable for a running task and refuses to submit an unchecked standard. */
    @Test
    fun taskDetailShowsTheFormAndRequiresEveryStandard() {
        TestBackend.signIn()
        // A running spot-check task in project p1, as a task line's form row passes it.
        val param = QualityInternalTaskEditPointLocalParam().apply {
            planType = "1"; taskStatus = "2"; projectId = "p1"
            formBean = Gson().fromJson(form, QualityInternalTaskLineFormBean::class.java)
        }
        val a = TestBackend.open(QualityInternalTaskDetailActivity::class.java) { putExtra("key_bean", param) }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Floor") }
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).any { it.contains("Lobby hygiene") })
        // Submitting with the standard still unchecked must give a toast that names the process
        // and the standard.
        a.findViewById<View>(R.id.mTvSubmit).performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "请完成Floor下Floor is dry" }
    }

    /** A form with no "existence" process lists its standards and is submitted with their results. */
    @Test
    fun taskDetailSubmitsAFormWithoutAnExistenceProcess() {
        val server = TestBackend.signIn()
        server.put("quality/control/correct_task/generate", """{"result":true,"code":0,"data":null}""")
        val param = QualityInternalTaskEditPointLocalParam().apply {
            planType = "1"; taskStatus = "2"; projectId = "p1"
            // Replacing tf1 with tf3, Floor with Walls and existence with specification gives a
            // form with no existence process, whose standard reads Walls is dry.
            formBean = Gson().fromJson(form.replace("tf1", "tf3").replace("Floor", "Walls").replace("existence", "specification"),
                QualityInternalTaskLineFormBean::class.java)
        }
        val a = TestBackend.open(QualityInternalTaskDetailActivity::class.java) { putExtra("key_bean", param) }
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("Walls is dry") }
        // The first standard is marked as passed through its binding's Yes view.
        @Suppress("UNCHECKED_CAST")
        (TestBackend.lists(a.window.decorView, nested = true).first { it.adapter is com.taltatix.quality_internal.feature.detail.adapter.TaskStandardAdapter }
            .findViewHolderForAdapterPosition(0) as com.chad.library.adapter.base.viewholder.BaseDataBindingHolder<com.taltatix.quality_internal.binding.CheckItemChoiceBinding>)
            .dataBinding!!.mTvYes.performClick()
        // The full score of 10 is entered for the one passed standard.
        a.mDataBind.mEtResultScore.setText("10")
        a.mDataBind.submitView.performClick()
        // This submission still goes to the generate path, and its body must list standard s1.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/control/correct_task/generate") } }
        val sent = server.requests.first { it.path.endsWith("quality/control/correct_task/generate") }.body
        assertTrue(sent, "\"taskStandardId\":\"s1\"" in sent)
    }

    @Test
    fun taskContentSearchFindsFormsByName() {
        TestBackend.signIn()
        // The search screen reads its task from a static field, so the field must be set before
        // the screen opens.
        QualityInternalTaskContentSearchActivity.pendingBean = Gson().fromJson("""{"taskId":"t1","taskStatus":"2","planType":"1",
            "forms":[{"lineName":"Cleaning","formEntries":[{"formName":"Lobby hygiene"},{"formName":"Garage lights"}]}]}""", QualityInternalTaskListBean::class.java)
        val a = TestBackend.open(QualityInternalTaskContentSearchActivity::class.java)
        val box = a.findViewById<AppCompatEditText>(com.pelmeza.baseui.AppResources.Id.mEtSearchContent)
        box.setText("Lobby")
        // The keyboard search action runs the search; only the form whose name contains Lobby may
        // remain.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestBackend.waitUntil { texts(a.window.decorView).contains("Lobby hygiene") }
        assertTrue(!texts(a.window.decorView).contains("Garage lights"))
    }

    @Test
    fun aLineGroupClosesAndOpensOnItsHeader() {
        TestBackend.signIn()
        // One line group with one form, enough to give the search result a single header.
        QualityInternalTaskContentSearchActivity.pendingBean = Gson().fromJson("""{"taskId":"t1","taskStatus":"2","planType":"1",
            "forms":[{"lineName":"Cleaning","formEntries":[{"formName":"Lobby hygiene"}]}]}""", QualityInternalTaskListBean::class.java)
        val a = TestBackend.open(QualityInternalTaskContentSearchActivity::class.java)
        val box = a.findViewById<AppCompatEditText>(com.pelmeza.baseui.AppResources.Id.mEtSearchContent)
        box.setText("Lobby")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestBackend.waitUntil { texts(a.window.decorView).contains("Cleaning") }
        // The group's form list is found inside the header's parent, next to the header.
        val header = a.findViewById<View>(R.id.groupToggle)
        val lines = (header.parent as View).findViewById<View>(R.id.recyclerView)
        // The visibility before any tap is kept, so the test needs no assumption about the
        // starting state; the first tap must change it and the second must bring it back.
        val open = lines.visibility
        header.performClick()
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); lines.visibility != open }
        header.performClick()
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); lines.visibility == open }
    }

    /** The detail's title "track" opens the correction track panel: it shows the loading dialog until the history is listed. */
    @Test
    fun correctionTrackListsTheHistory() {
        val server = TestBackend.signIn()
        server.put("quality/control/correct_task/c3", """{"taskFormId":"c3","correctTaskNo":"ZG-0005","correctStatus":"2"}""")
        // One history entry whose operator, time, title, remark and order id the track panel
        // lists.
        server.put("quality/control/correct_task/c3/history", """[{"id":"h1","operateAction":"1","operatedName":"Li Si",
            "createdAt":"2024-05-01 09:00","title":"Created","remark":"Mop the lobby","orderId":"o1"}]""")
        val a = TestBackend.open(QualityInternalCorrectAuditDetailActivity::class.java) { putExtra("key_id", "c3") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("ZG-0005") }
        // The title's right view opens the track panel.
        a.findViewById<View>(R.id.mTvTitleRight).performClick()
        val fm = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager
        // The panel is found by its tag and polled until its texts include the history entry's
        // operator.
        TestBackend.waitUntil { fm.findFragmentByTag("QualityInternalTaskCorrectTrackDialogFragment")?.view?.let { texts(it).contains("Li Si") } == true }
        val shown = texts(fm.findFragmentByTag("QualityInternalTaskCorrectTrackDialogFragment")!!.requireView())
        // The entry shows its time, its title and remark joined by a colon, and a link to the
        // current order.
        assertTrue(shown.toString(), shown.containsAll(listOf("2024-05-01 09:00", "Created: Mop the lobby", "查看当前工单")))
        // Every loading dialog shown so far is collected; at least one must have appeared and none
        // may still be showing once the history is listed.
        val loading = org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<com.pelmeza.basecore.widget.LoadingDialog>()
        assertTrue(loading.isNotEmpty() && loading.none { it.isShowing })
    }

    /** The score-detail link by the form name opens the form-info dialog with the form and line names. */
    @Test
    fun scoreDetailOpensTheFormInfo() {
        TestBackend.signIn()
        val param = QualityInternalTaskEditPointLocalParam().apply {
            planType = "1"; taskStatus = "2"; projectId = "p1"
            formBean = Gson().fromJson(form, QualityInternalTaskLineFormBean::class.java)
        }
        val a = TestBackend.open(QualityInternalTaskDetailActivity::class.java) { putExtra("key_bean", param) }
        TestBackend.waitUntil { texts(a.window.decorView).contains("Floor") }
        // The score-detail link sits next to the form name on the detail screen.
        a.findViewById<View>(R.id.mTvScoreDetail).performClick()
        val fm = a.supportFragmentManager
        // The form-info dialog's view must exist before its texts can be read.
        TestBackend.waitUntil { fm.fragments.any { it is com.taltatix.quality_internal.feature.detail.dialog.TaskFormInfoDialog && it.view != null } }
        val shown = texts(fm.fragments.first { it is com.taltatix.quality_internal.feature.detail.dialog.TaskFormInfoDialog }.requireView())
        // The dialog joins the form name and the line name with a bar.
        assertTrue(shown.toString(), shown.contains("Lobby hygiene | Cleaning"))
    }
}
