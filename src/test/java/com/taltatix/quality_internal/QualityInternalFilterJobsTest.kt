/*
 * Drives the filter dialogs of the internal-control task list, correction list, apply records and
 * task content. It also covers the task transfer dialog and the correction flow of a failed
 * standard, all under Robolectric against canned replies. The filter tests lean on the steps
 * imported from QualityFilterSteps, which set up the projects, find a dialog of a given type in a
 * fragment manager, give a canned page reply, and confirm a filter while returning the body sent
 * for a path. Each filter test first waits for the screen's own page request, so that first load
 * is over before the filter is changed. The transfer and correction tests feed user-chooser
 * answers straight into the dialogs through onActivityResult.
 */
package com.taltatix.quality_internal

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.taltatix.quality_internal.feature.content.QualityInternalTaskContentActivity
import com.taltatix.quality.QualityFilterSteps.confirmAndSent
import com.taltatix.quality.QualityFilterSteps.fragment
import com.taltatix.quality.QualityFilterSteps.page
import start.TestBackend.pickFirst
import com.taltatix.quality.QualityFilterSteps.project
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.texts

/** Internal-control filters and the task transfer, reached from the screens that hold them. */
@RunWith(RobolectricTestRunner::class)
class QualityInternalFilterJobsTest {

    /**
     * Held as a JUnit rule, so it wraps each test method of the class.
     */
    @get:Rule val koin = StopKoin()

    @Test
    fun taskListFilterSendsTheChosenLine() {
        // The sign-in gives the server whose recorded requests are checked; the projects must be
        // registered before the list opens.
        val server = TestBackend.signIn(); project(server)
        server.put("quality/control/task/page", page)
        // type 1 opens the spot-check variant of the task list.
        val a = TestBackend.openRoute("QualityInternalTaskListActivity", "quality_internal", mapOf("type" to "1")) as FragmentActivity
        // The filter dialog is fetched by type from the activity's fragment manager rather than
        // opened by a tap.
        val filter = fragment<com.taltatix.quality_internal.feature.filter.TaskFilterDialogFragment>(a.supportFragmentManager)
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/control/task/page") } }
        filter.requireView().findViewById<View>(R.id.mClLine).performClick()
        // The line picker sits in the filter's child fragment manager; the assertion expects its
        // first entry to carry L1.
        pickFirst(filter.childFragmentManager)
        // Confirming the filter triggers a new page request, and its body is returned for
        // checking.
        val sent = confirmAndSent(server, filter, "quality/control/task/page")
        assertTrue(sent, "\"lineValue\":\"L1\"" in sent)
    }

    @Test
    fun correctListFilterSendsTheTaskNo() {
        val server = TestBackend.signIn(); project(server)
        server.put("quality/control/correct_task/page", page)
        val a = TestBackend.openRoute("QualityInternalCorrectAuditListActivity", "quality_internal") as FragmentActivity
        val filter = fragment<com.taltatix.quality_internal.feature.correct.dialog.CorrectTaskFilterDialog>(a.supportFragmentManager)
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/control/correct_task/page") } }
        // The task number is typed straight into the field, with no picker involved, so it must go
        // out unchanged as taskNo.
        filter.requireView().findViewById<EditText>(R.id.mEtTaskNo).setText("ZG-9")
        val sent = confirmAndSent(server, filter, "quality/control/correct_task/page")
        assertTrue(sent, "\"taskNo\":\"ZG-9\"" in sent)
    }

    @Test
    fun correctListFilterReopensWithTheChosenLineChecked() {
        val server = TestBackend.signIn(); project(server)
        server.put("quality/control/correct_task/page", page)
        val a = TestBackend.openRoute("QualityInternalCorrectAuditListActivity", "quality_internal") as FragmentActivity
        val filter = fragment<com.taltatix.quality_internal.feature.correct.dialog.CorrectTaskFilterDialog>(a.supportFragmentManager)
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/control/correct_task/page") } }
        // The same line row is kept so it can be clicked again to reopen the picker.
        val line = filter.requireView().findViewById<View>(R.id.mClLine)
        line.performClick()
        pickFirst(filter.childFragmentManager)
        // Reopened (tapped until the row's 500 ms click throttle lets it through), the chosen line's
        // row is checked; closing with back keeps it.
        TestBackend.waitUntil {
            // The block returns whether the picker is open and clicks again only when it is not,
            // so the poll never stacks a second picker.
            val open = filter.childFragmentManager.fragments.any { it is com.taltatix.baseui.widget.dialog.SearchSelectDialog }
            if (!open) line.performClick()
            open
        }
        val picker = fragment<com.taltatix.baseui.widget.dialog.SearchSelectDialog>(filter.childFragmentManager)
        // The picker's list gets child views only after a layout pass, and those views are needed
        // to read their selected state.
        TestBackend.layOut(picker.requireView())
        // The first child is the line chosen before, so it must come back marked as selected.
        assertTrue(TestBackend.lists(picker.requireView()).first().getChildAt(0).isSelected)
        // Back closes the picker without a new choice; the filter must still show Cleaning and
        // still send L1.
        picker.requireDialog().onBackPressed()
        TestBackend.waitUntil { filter.childFragmentManager.fragments.none { it === picker } }
        assertTrue(texts(filter.requireView()).contains("Cleaning"))
        val sent = confirmAndSent(server, filter, "quality/control/correct_task/page")
        assertTrue(sent, "\"lineValue\":\"L1\"" in sent)
    }

    @Test
    fun applyRecordFilterSendsTheChosenLine() {
        val server = TestBackend.signIn(); project(server)
        server.put("quality/control/form/apply/query/page", page)
        val a = TestBackend.open(com.taltatix.quality_internal.feature.form.apply.QualityInternalFormApplyRecordActivity::class.java)
        val filter = fragment<com.taltatix.quality_internal.feature.form.apply.filter.FormApplyFilterFragment>(a.supportFragmentManager)
        // This screen's page path may carry more after the base path, so it is matched with
        // contains rather than endsWith.
        TestBackend.waitUntil { server.requests.any { it.path.contains("quality/control/form/apply/query/page") } }
        filter.requireView().findViewById<View>(R.id.mTvLine).performClick()
        pickFirst(filter.childFragmentManager)
        val sent = confirmAndSent(server, filter, "quality/control/form/apply/query/page")
        assertTrue(sent, "\"lineValue\":\"L1\"" in sent)
    }

    /**
     * Task t1 has two line groups, Cleaning with L1 and Security with L2, each holding one form;
     * with status 2 the task is still running.
     */
    private val task = """{"taskId":"t1","taskNo":"NK-0007","taskStatus":"2","planType":"1","projectId":"p1",
        "forms":[{"lineName":"Cleaning","lineValue":"L1","formEntries":[{"formName":"Lobby hygiene","lineValue":"L1"}]},
                 {"lineName":"Security","lineValue":"L2","formEntries":[{"formName":"Gate watch","lineValue":"L2"}]}]}"""

    @Test
    fun taskContentFilterKeepsTheChosenLinesGroup() {
        val server = TestBackend.signIn()
        server.put("quality/control/task/t1", task)
        val a = TestBackend.open(QualityInternalTaskContentActivity::class.java) { putExtra("key_id", "t1") }
        // Both groups must be on screen first, so a later absence of Security can only come from
        // the filter.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("Security") }
        a.mDataBind.mTvFilter.performClick()
        val filter = fragment<com.taltatix.quality_internal.feature.content.filter.TaskContentFilterDialog>(a.supportFragmentManager)
        filter.requireView().findViewById<View>(R.id.mClLine).performClick()
        pickFirst(filter.childFragmentManager)
        // Picking the first line, Cleaning, and confirming must hide the other group while
        // Cleaning stays.
        filter.requireView().findViewById<View>(R.id.confirmTv).performClick()
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); !texts(a.window.decorView).contains("Security") }
        assertTrue(texts(a.window.decorView).contains("Cleaning"))
    }

    @Test
    fun taskTransferSendsTheChosenUserAndNote() {
        val server = TestBackend.signIn()
        server.put("quality/control/task/t1", task)
        server.put("quality/control/task/t1/update/handler", """{"result":true,"code":0,"data":true}""")
        val a = TestBackend.open(QualityInternalTaskContentActivity::class.java) { putExtra("key_id", "t1") }
        TestBackend.shows(a, "NK-0007")
        a.findViewById<View>(R.id.tvTaskTransfer).performClick()
        val dialog = fragment<com.taltatix.quality_internal.feature.content.transfer.TurnOtherUserDialog>(a.supportFragmentManager)
        // The user row opens the project's user chooser; its answer names the user.
        dialog.mViewBinding.turnUserInfoText.performClick()
        val chooser = org.robolectric.Shadows.shadowOf(a).nextStartedActivity
        assertTrue(chooser.component!!.className.endsWith("WorkOrderChooseUserActivity") && chooser.getStringExtra("key_id") == "p1")
        // The chooser's answer is delivered straight to the dialog with request code 769. The data
        // extra is a list with one WorkOrderHandle, and its s1 is what the body must carry as
        // staffId.
        @Suppress("DEPRECATION")
        dialog.onActivityResult(769, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("data",
            arrayListOf(com.pelmeza.basecore.entity.WorkOrderHandle("u1", "s1", "u1", "Lin", null, "139", null, null, null))))
        dialog.mViewBinding.inputEdit.setText("On leave")
        dialog.mViewBinding.submitText.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/control/task/t1/update/handler") } }
        val sent = server.requests.first { it.path.endsWith("quality/control/task/t1/update/handler") }.body
        // The handler update must carry the chosen staff id s1 and the typed note.
        assertTrue(sent, "\"staffId\":\"s1\"" in sent && "On leave" in sent)
    }

    @Test
    fun aFailedStandardTakesARemarkAndSubmitSendsTheCorrection() {
        val server = TestBackend.signIn()
        // Reply to the submission that generates the correction.
        server.put("quality/control/correct_task/generate", """{"result":true,"code":0,"data":null}""")
        // Stands for what a form row of the task page passes: plan type 1, status 2 and project
        // p1, with a form of one existence process holding one standard worth 10.
        val param = com.taltatix.quality_internal.entity.QualityInternalTaskEditPointLocalParam().apply {
            planType = "1"; taskStatus = "2"; projectId = "p1"
            formBean = com.google.gson.Gson().fromJson("""{"taskFormId":"tf1","formName":"Lobby hygiene","lineName":"Cleaning","totalScore":"10",
                "processes":[{"processName":"Floor","processValue":"existence","taskStandardVos":[{"taskStandardId":"s1","standardName":"Floor is dry","score":"10"}]}]}""",
                com.taltatix.quality_internal.entity.response.QualityInternalTaskLineFormBean::class.java)
        }
        // As a form row of the task page opens it.
        val a = TestBackend.open(com.taltatix.quality_internal.feature.detail.QualityInternalTaskDetailActivity::class.java) { putExtra("key_bean", param) }
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("Floor is dry") }
        // The standards list is found by its adapter type among nested lists as well, since it
        // does not sit at the top level of the view tree.
        val standards = TestBackend.lists(a.window.decorView, nested = true).first { it.adapter is com.taltatix.quality_internal.feature.detail.adapter.TaskStandardAdapter }
        // The holder is cast to its data-binding type so the binding's No view can be clicked to
        // fail the standard.
        @Suppress("UNCHECKED_CAST")
        (standards.findViewHolderForAdapterPosition(0) as com.chad.library.adapter.base.viewholder.BaseDataBindingHolder<com.taltatix.quality_internal.binding.CheckItemChoiceBinding>)
            .dataBinding!!.mTvNo.performClick()
        // The failed standard gets a correction-requirement row; its tap opens the remark input.
        val remarks = a.mDataBind.remarkRecyclerView
        // Failing the single standard must add exactly one requirement row.
        TestBackend.waitUntil { (remarks.adapter?.itemCount ?: 0) == 1 }
        TestBackend.tapFirstRow(remarks)
        val dialog = fragment<com.taltatix.quality_internal.feature.detail.dialog.RemarkEditDialog>(a.supportFragmentManager)
        dialog.mViewBinding.commentInput.setText("Mop again")
        dialog.mViewBinding.confirmButton.performClick()
        // The remark saved through the dialog must show in its row before submitting, because the
        // body is later checked for it.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(remarks).contains("Mop again") }
        // Submitting a form with a failed standard asks for the correcting user and deadline first.
        a.mDataBind.mEtResultScore.setText("0")
        a.mDataBind.submitView.performClick()
        val correct = fragment<com.taltatix.quality_internal.feature.detail.dialog.CorrectWorkOrderDialog>(a.supportFragmentManager)
        // The user chooser answers with the correcting user; the deadline is picked and confirmed.
        @Suppress("DEPRECATION")
        correct.onActivityResult(1, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("data",
            arrayListOf(com.pelmeza.basecore.entity.WorkOrderHandle("u1", "s1", "u1", "Lin", null, "139", null, null, null))))
        correct.requireView().findViewById<View>(R.id.mLLCorrectDateLimit).performClick()
        // The deadline picker is a plain dialog, so it is taken as the latest shown dialog and
        // confirmed through its button text.
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        TestBackend.viewWithText(picker.window!!.decorView, "确定")!!.performClick()
        correct.requireView().findViewById<View>(R.id.mTvConfirm).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/control/correct_task/generate") } }
        val sent = server.requests.first { it.path.endsWith("quality/control/correct_task/generate") }.body
        // The generated correction must name the correcting staff s1 and carry the typed remark.
        assertTrue(sent, "\"correctBy\":\"s1\"" in sent && "Mop again" in sent)
    }
}
