/*
 * Works the filter panels of several list screens as a person would: open the panel, tap a row by
 * its visible word, pick the first entry in the chooser that opens, tap 确定 and read the request
 * the list then sends. The three helpers share that path. tapWord finds the shown text and clicks
 * its nearest clickable ancestor, and chooseFirst repeats tapWord until the chooser exists.
 * confirm counts requests before tapping, so only the ones that follow are read. Most tests check
 * the chosen value in the request body, the point-group test checks the list on screen, and the
 * check-plan detail test checks vertical order.
 */
package com.taltatix.quality

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.taltatix.quality.QualityFilterSteps.fragment
import com.taltatix.quality.QualityFilterSteps.page
import com.taltatix.quality.QualityFilterSteps.project
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StopKoin
import start.TestBackend
import start.TestBackend.top
import start.TestBackend.pickFirst

/** Filter panels whose rows and confirm showed nothing: each is worked by the words a person sees. */
@RunWith(RobolectricTestRunner::class)
class FilterConfirmByWordTest {

    @get:Rule val koin = StopKoin()

    /** Taps the shown view whose text or hint is [word] (or the row holding it), as a person would. */
    private fun tapWord(root: View, word: String) {
        TestBackend.drawerOpened(root)
        // Lays out the whole window, so the width and height checks below see measured views.
        TestBackend.layOut(root.rootView)
        // A match needs the exact text or hint and a shown view with non-zero size, so hidden
        // copies of the same word are passed over.
        val v = TestBackend.all(root, TextView::class.java).firstOrNull { (it.text.toString() == word || it.hint?.toString() == word) && it.isShown && it.width > 0 && it.height > 0 }
        // The failure message lists every text under root, showing what was there instead.
        assertTrue("no shown \"$word\" in ${TestBackend.texts(root)}", v != null)
        // Walks from the text up through its parents to the first one with a click listener, the
        // row itself when the text is not clickable; first() throws if no ancestor has one.
        generateSequence<View>(v) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /** Taps the row [word] until its chooser opens (the choices load after the filter opens), then picks the first entry. */
    private fun chooseFirst(filter: Fragment, word: String) {
        // True once a SearchSelectDialog is among the filter's child fragments; until then it taps
        // the row and returns false, so tapping repeats until the choices have loaded.
        TestBackend.waitUntil { filter.childFragmentManager.fragments.any { it is com.taltatix.baseui.widget.dialog.SearchSelectDialog } || run { tapWord(filter.requireView(), word); false } }
        pickFirst(filter.childFragmentManager)
    }

    private fun confirm(server: apiserver.ApiServer, filter: Fragment, path: String): String {
        // Requests already sent, including the list's first load, are skipped by counting them
        // here.
        val before = server.requests.size
        tapWord(filter.requireView(), "确定")
        TestBackend.waitUntil { server.requests.drop(before).any { it.path.endsWith(path) } }
        // Returns the last matching request after confirm, so a second reload would win over the
        // first.
        return server.requests.drop(before).last { it.path.endsWith(path) }.body
    }

    /**
     * Each option list holds two entries; picking the first gives T1, L1, P1 or B1, the values the
     * tests expect.
     */
    private val checkSelect = """{"checkTypes":[{"name":"Safety","value":"T1"},{"name":"Fire","value":"T2"}],"lines":[{"name":"Cleaning","value":"L1"},{"name":"Green","value":"L2"}],
        "projects":[{"name":"Garden Court","value":"P1"},{"name":"River Court","value":"P2"}],"business":[{"name":"Lobby lights","value":"B1"},{"name":"Stairs","value":"B2"}]}"""

    @Test
    fun checkPlanFilterSendsTheChosenProject() {
        val server = TestBackend.signIn()
        server.put("check/task/plan/list", """{"rows":[],"total":0}""")
        server.put("check/task/check_select", checkSelect)
        val a = TestBackend.openRoute("CheckPlanListActivity", "main") as com.pelmeza.housekeeper.main.service.check.CheckPlanListActivity
        // Opens the filter panel as the title's filter control does.
        a.onFilterClick(a.window.decorView)
        val filter = fragment<com.pelmeza.housekeeper.main.service.check.filter.CheckPlanFilterDialog>(a.supportFragmentManager)
        chooseFirst(filter, "项目")
        val sent = confirm(server, filter, "check/task/plan/list")
        // The first project is sent as the one-item projectIds array.
        assertTrue(sent, "\"projectIds\":[\"P1\"]" in sent)
    }

    @Test
    fun checkTaskFilterSendsTheChosenBusiness() {
        val server = TestBackend.signIn()
        server.put("check/task/item/list", """{"rows":[],"total":0}""")
        server.put("check/task/check_select", checkSelect)
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        com.pelmeza.housekeeper.AppInitializer.init(app)
        // Built with an intent carrying key_id t1 after the app is initialized; the sent body must
        // carry that id back as taskId.
        val a = org.robolectric.Robolectric.buildActivity(com.pelmeza.housekeeper.main.service.check.task.CheckTaskCheckItemListActivity::class.java,
            Intent(app, com.pelmeza.housekeeper.main.service.check.task.CheckTaskCheckItemListActivity::class.java).putExtra("key_id", "t1")).setup().get()
        a.onFilterClick(a.window.decorView)
        val filter = fragment<com.pelmeza.housekeeper.main.service.check.filter.CheckTaskFilterDialog>(a.supportFragmentManager)
        chooseFirst(filter, "检查业务")
        val sent = confirm(server, filter, "check/task/item/list")
        // The first business entry goes out as standardIds, next to the screen's taskId.
        assertTrue(sent, "\"standardIds\":[\"B1\"]" in sent && "\"taskId\":\"t1\"" in sent)
    }

    @Test
    fun rectificationFilterSendsTheChosenPlan() {
        val server = TestBackend.signIn()
        server.put("check/task/correct/list", """{"rows":[],"total":0}""")
        // Two plans, with business and projects left empty.
        server.put("check/task/correct_select", """{"plans":[{"name":"Spring walk","value":"p1"},{"name":"Summer walk","value":"p2"}],"business":[],"projects":[]}""")
        val a = TestBackend.openRoute("RectificationTaskList2Activity", "main") as com.pelmeza.housekeeper.main.service.check.rectification.RectificationTaskList2Activity
        a.onFilterClick(a.window.decorView)
        val filter = fragment<com.pelmeza.housekeeper.main.service.check.rectification.filter.RectificationFilterDialog>((a as FragmentActivity).supportFragmentManager)
        // The row is found by the text of a string resource rather than by a literal.
        chooseFirst(filter, TestBackend.label(com.taltatix.guanjia.R.string.check_filter_plan))
        val sent = confirm(server, filter, "check/task/correct/list")
        assertTrue(sent, "\"planIds\":[\"p1\"]" in sent)
    }

    @Test
    fun correctListFilterSendsTheQuestionLineAndCheckerByTheirWords() {
        val server = TestBackend.signIn(); project(server)
        server.put("quality/correct_task/page", page)
        val a = TestBackend.openRoute("QualityCorrectAuditListActivity", "quality") as com.taltatix.quality.feature.correct.QualityCorrectAuditListActivity
        val filter = fragment<com.taltatix.quality.feature.correct.filter.CorrectTaskFilterDialog>(a.supportFragmentManager)
        // Waits for the first page load before the title button opens the panel.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/correct_task/page") } }
        a.mDataBind.titleLayout.tvRight.performClick()
        chooseFirst(filter, "问题条线")
        (TestBackend.seen(filter.requireView(), "请输入检查人") as android.widget.EditText).setText("Lin")
        val sent = confirm(server, filter, "quality/correct_task/page")
        // The chosen entry goes to questionLineValue while lineValue stays null, and the typed
        // checker is sent as staffKeyWord.
        assertTrue(sent, "\"questionLineValue\":\"L1\"" in sent && "\"lineValue\":null" in sent && "\"staffKeyWord\":\"Lin\"" in sent)
    }

    @Test
    fun internalFormFilterSendsTheChosenLine() {
        val server = TestBackend.signIn(); project(server)
        server.put("quality/control/form/query/page", page)
        val a = TestBackend.openRoute("QualityInternalFormListActivity", "quality_internal") as com.taltatix.quality_internal.feature.form.QualityInternalFormListActivity
        val filter = fragment<com.taltatix.quality_internal.feature.form.filter.QualityFormFilterFragment>(a.supportFragmentManager)
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/control/form/query/page") } }
        a.mDataBind.commTitle.tvRight.performClick()
        // Here the row is tapped once and the first entry picked at once, without the retry loop.
        tapWord(filter.requireView(), "核查条线")
        pickFirst(filter.childFragmentManager)
        val sent = confirm(server, filter, "quality/control/form/query/page")
        // The first line entry is sent as lineValue L1.
        assertTrue(sent, "\"lineValue\":\"L1\"" in sent)
    }

    @Test
    fun pointFilterSendsTheChosenAuditStatus() {
        val server = TestBackend.signIn(); project(server)
        server.put("quality/point/page", page)
        val a = TestBackend.openRoute("QualityPointManageActivity", "quality") as com.taltatix.quality.feature.point.QualityPointManageActivity
        val filter = fragment<com.taltatix.quality.feature.point.filter.PointFilterDialogFragment>(a.supportFragmentManager)
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/point/page") } }
        a.onFilterClick(a.window.decorView)
        // The audit status row is tapped by its word.
        tapWord(filter.requireView(), "审批状态")
        pickFirst(filter.childFragmentManager)
        val sent = confirm(server, filter, "quality/point/page")
        // The first audit status entry is sent as the string 1.
        assertTrue(sent, "\"auditStatus\":\"1\"" in sent)
    }

    @Test
    fun taskPointGroupFilterKeepsTheChosenGroup() {
        val server = TestBackend.signIn()
        // One item with two points in different groups, Gates and Halls.
        server.put("quality/v2/t1", """{"taskId":"t1","taskNo":"PZ-303","taskStatus":"2","taskItemList":[
            {"address":"Block 1","taskPoints":[{"taskPointId":"tp1","pointName":"East gate","pointGroupId":"g1","pointGroupName":"Gates"},
                {"taskPointId":"tp2","pointName":"Lobby","pointGroupId":"g2","pointGroupName":"Halls"}]}]}""")
        val a = TestBackend.openRoute("QualityTaskContentActivity", "quality", mapOf("key_id" to "t1")) as com.taltatix.quality.feature.line.QualityTaskContentActivity
        // Both points must be shown before the filter is opened.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); TestBackend.texts(a.window.decorView).contains("Lobby") }
        a.mDataBind.mTvFilter.performClick()
        val filter = fragment<com.taltatix.quality.feature.line.filter.PointGroupFilterDialog>(a.supportFragmentManager)
        // Choosing the Gates group and confirming filters the points on screen; no request is
        // awaited.
        tapWord(filter.requireView(), "Gates")
        tapWord(filter.requireView(), "确定")
        // Lobby, in the Halls group, disappears while East gate stays.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); !TestBackend.texts(a.window.decorView).contains("Lobby") }
        assertTrue(TestBackend.texts(a.window.decorView).contains("East gate"))
    }

    @Test
    fun doneInfoFilterSendsTheChosenLine() {
        val server = TestBackend.signIn(); project(server)
        server.put("quality/task/finished/statistic", """{"totalTaskCount":0,"statistic":[]}""")
        val a = TestBackend.openRoute("QualityTaskDoneInfoActivity", "quality") as com.taltatix.quality.feature.report.QualityTaskDoneInfoActivity
        // Waits for the first statistic request before the panel is opened.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/task/finished/statistic") } }
        a.mDataBind.titleLayout.tvRight.performClick()
        val filter = fragment<com.taltatix.quality.feature.report.filter.TaskFinishedFilterDialog>(a.supportFragmentManager)
        tapWord(filter.requireView(), "核查条线")
        pickFirst(filter.childFragmentManager)
        val sent = confirm(server, filter, "quality/task/finished/statistic")
        // The first line entry is sent as lineValue L1.
        assertTrue(sent, "\"lineValue\":\"L1\"" in sent)
    }

    @Test
    fun patrolPointFilterSendsTheBindStatus() {
        val server = TestBackend.signIn(); project(server)
        server.put("electronic/patrol/point/query/page", page)
        val a = TestBackend.open(com.taltatix.electronic_patrol.feature.point.ElectronicPatrolPointManageActivity::class.java)
        val filter = fragment<com.taltatix.electronic_patrol.feature.point.filter.PointFilterFragment>(a.supportFragmentManager)
        a.mDataBind.titleLayout.tvRight.performClick()
        tapWord(filter.requireView(), "绑卡状态")
        pickFirst(filter.childFragmentManager)
        // A project id is written straight into the activity's ProjectCommunityFilterViewModel
        // before confirm, as no step here chooses a project.
        androidx.lifecycle.ViewModelProvider(a)[com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel::class.java].getProjectScopeTreeRequestBody.value!!.projectId = "p1"
        val sent = confirm(server, filter, "electronic/patrol/point/query/page")
        // The first bind-status entry is sent as cardBindStatus false.
        assertTrue(sent, "\"cardBindStatus\":false" in sent)
    }

    @Test
    fun checkPlanDetailShowsTitleThenPlanThenItsTasks() {
        val server = TestBackend.signIn()
        server.put("check/task/plan/p1", """{"planId":"p1","planName":"Spring walk","correctedNum":"2"}""")
        // Two tasks for the plan; only the first is located below.
        server.put("check/task/plan_task/list", """{"rows":[{"taskId":"t1","projectName":"North park","taskStatus":"0"},{"taskId":"t2","projectName":"South park","taskStatus":"0"}],"total":2}""")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        com.pelmeza.housekeeper.AppInitializer.init(app)
        val a = org.robolectric.Robolectric.buildActivity(com.pelmeza.housekeeper.main.service.check.checkplandetail.CheckPlanDetailActivity::class.java,
            Intent(app, com.pelmeza.housekeeper.main.service.check.checkplandetail.CheckPlanDetailActivity::class.java).putExtra("key_id", "p1")).setup().get()
        val root = a.window.decorView
        // Waits until the plan name and the first task are both shown after layout.
        TestBackend.waitUntil { TestBackend.layOut(root); TestBackend.viewWithText(root, "Spring walk")?.isShown == true && TestBackend.viewWithText(root, "North park")?.isShown == true }
        val title = a.findViewById<View>(com.taltatix.guanjia.R.id.mCommTitleLayout)
        val plan = top(TestBackend.viewWithText(root, "Spring walk")!!)
        val task = top(TestBackend.viewWithText(root, "North park")!!)
        // top values must increase from title to plan card to first task, so the three appear in
        // that order down the screen.
        assertTrue("title ${top(title)} plan $plan task $task", top(title) < plan && plan < task)
    }
}
