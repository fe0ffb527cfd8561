/*
 * Exercises quality-module filters, the task statistics sheets, the task transfer dialog and the
 * score input dialog under Robolectric. Filter tests share the same steps: sign in, stub the
 * project and a page reply, open the list by route, and take the filter fragment with
 * QualityFilterSteps.fragment. They then wait for the first page request, change one field and
 * confirm. Each test then checks the body that confirmAndSent returns for the page path. The other
 * tests check a recorded intent, a toast text, the labels of the pie entries or the text bound
 * into a row.
 */
package com.taltatix.quality

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.taltatix.quality.QualityFilterSteps.confirmAndSent
import com.taltatix.quality.QualityFilterSteps.fragment
import com.taltatix.quality.QualityFilterSteps.page
import start.TestBackend.pickFirst
import com.taltatix.quality.QualityFilterSteps.project
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.texts

/** Quality filters, statistics sheets and small dialogs, reached from the screens that hold them. */
@RunWith(RobolectricTestRunner::class)
class QualityFilterJobsTest {

    /**
     * A JUnit rule, so it wraps every test in this class.
     */
    @get:Rule val koin = StopKoin()

    @Test
    fun correctListFilterSendsTheTaskNo() {
        // After project(server), the test expects "p1" in the body of each filter request.
        val server = TestBackend.signIn(); project(server)
        server.put("quality/correct_task/page", page)
        val a = TestBackend.openRoute("QualityCorrectAuditListActivity", "quality") as FragmentActivity
        // The filter is a dialog attached to the activity's fragment manager.
        val filter = fragment<com.taltatix.quality.feature.correct.filter.CorrectTaskFilterDialog>(a.supportFragmentManager)
        // The first page request marks the list as loaded before the filter is edited.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/correct_task/page") } }
        filter.requireView().findViewById<EditText>(R.id.mEtTaskNo).setText("ZG-9")
        val sent = confirmAndSent(server, filter, "quality/correct_task/page")
        // Both the typed task number and the project must reach the body of the same request.
        assertTrue(sent, "\"taskNo\":\"ZG-9\"" in sent && "p1" in sent)
    }

    @Test
    fun pointFilterSendsTheAuditStatus() {
        val server = TestBackend.signIn(); project(server)
        server.put("quality/point/page", page)
        val a = TestBackend.openRoute("QualityPointManageActivity", "quality") as FragmentActivity
        val filter = fragment<com.taltatix.quality.feature.point.filter.PointFilterDialogFragment>(a.supportFragmentManager)
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/point/page") } }
        // getMDataBind() is the getter form of the dialog's binding; the audit-status row opens a
        // chooser in the child manager.
        filter.getMDataBind().mClAuditStatus.performClick()
        pickFirst(filter.childFragmentManager)
        // The row shows the chosen label while the request carries its code, so both are checked.
        assertTrue(texts(filter.requireView()).contains("待审批"))
        val sent = confirmAndSent(server, filter, "quality/point/page")
        // The first audit status is expected to be sent as the code "1".
        assertTrue(sent, "\"auditStatus\":\"1\"" in sent)
    }

    @Test
    fun taskListFilterSendsTheChosenLine() {
        val server = TestBackend.signIn(); project(server)
        server.put("quality/task/page", page)
        val a = TestBackend.openRoute("QualityTaskListActivity", "quality") as FragmentActivity
        val filter = fragment<com.taltatix.quality.feature.tasklist.QualityTaskFilterFragment>(a.supportFragmentManager)
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/task/page") } }
        filter.requireView().findViewById<View>(R.id.mClLine).performClick()
        pickFirst(filter.childFragmentManager)
        val sent = confirmAndSent(server, filter, "quality/task/page")
        // The first line picked is expected to be sent as "L1".
        assertTrue(sent, "\"lineValue\":\"L1\"" in sent)
    }

    @Test
    fun doneInfoSheetsAskTheirOwnCountsAndTheFilterSendsTheLine() {
        val server = TestBackend.signIn(); project(server)
        // Totals of 3, 1 and 2, plus one week of rows for a single staff member.
        server.put("quality/task/finished/statistic", """{"totalTaskCount":3,"totalFinishTaskCount":1,"totalMissTaskCount":2,
            "statistic":[{"startDate":"2026-12-07","endDate":"2026-12-13","entry":[{"staffName":"Lin Mei","taskCount":3,"finishTaskCount":1,
            "missTaskCount":2,"taskIds":["t1"]}]}]}""")
        val a = TestBackend.openRoute("QualityTaskDoneInfoActivity", "quality") as FragmentActivity
        // The full sheet asks type 1, the finished/missed sheet type 2; the second shows the missed count.
        TestBackend.waitUntil { server.requests.any { it.query == "type=1" } }
        // The user turns to the second sheet.
        (a as com.taltatix.quality.feature.report.QualityTaskDoneInfoActivity).mDataBind.viewPager.currentItem = 1
        // Layout passes continue until the second sheet's own request, type=2, is recorded.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); server.requests.any { it.query == "type=2" } }
        // Both sheets ask the same path and differ only in their query.
        assertTrue(server.requests.filter { it.path.endsWith("quality/task/finished/statistic") }.map { it.query }.containsAll(listOf("type=1", "type=2")))
        val miss = fragment<com.taltatix.quality.feature.report.statistic.FinishMissStatisticFragment>(a.supportFragmentManager)
        // The second sheet's text must show the missed count 2 from the stub.
        TestBackend.waitUntil { texts(miss.requireView()).contains("漏检：2") }

        // The filter dialog: a line chosen and confirmed is asked for.
        val before = server.requests.size
        // The title bar's right button opens the filter dialog.
        a.mDataBind.titleLayout.tvRight.performClick()
        val dialog = fragment<com.taltatix.quality.feature.report.filter.TaskFinishedFilterDialog>(a.supportFragmentManager)
        dialog.requireView().findViewById<View>(R.id.mTvLine).performClick()
        pickFirst(dialog.childFragmentManager)
        dialog.requireView().findViewById<View>(R.id.confirmTv).performClick()
        // drop(before) skips the requests made before the filter was opened, so the earlier type=1
        // and type=2 requests can't satisfy the wait.
        TestBackend.waitUntil { server.requests.drop(before).any { it.path.endsWith("quality/task/finished/statistic") } }
        // The first statistic request after confirming must carry the chosen line.
        assertTrue(server.requests.drop(before).first { it.path.endsWith("quality/task/finished/statistic") }.body.contains("\"lineValue\":\"L1\""))
    }

    @Test
    fun doneInfoSheetsLabelEachSliceWithItsShareInPercent() {
        val server = TestBackend.signIn(); project(server)
        // Only the totals are stubbed: 3 tasks, 1 finished and 2 missed.
        server.put("quality/task/finished/statistic", """{"totalTaskCount":3,"totalFinishTaskCount":1,"totalMissTaskCount":2}""")
        val a = TestBackend.openRoute("QualityTaskDoneInfoActivity", "quality") as com.taltatix.quality.feature.report.QualityTaskDoneInfoActivity
        val full = fragment<com.taltatix.quality.feature.report.statistic.FullStatisticFragment>(a.supportFragmentManager)
        // Pie entries are filled in only after the reply arrives, so the test waits for them.
        TestBackend.waitUntil { full.pieEntries.isNotEmpty() }
        // Each label is the slice's share to two decimals: 1 of 3 gives 33.33% and 2 of 3 gives
        // 66.67%, in that order.
        assertEquals(listOf("33.33%", "66.67%"), full.pieEntries.map { it.label })
        // Setting the pager's current item stands in for the user swiping to the second sheet.
        a.mDataBind.viewPager.currentItem = 1
        val miss = fragment<com.taltatix.quality.feature.report.statistic.FinishMissStatisticFragment>(a.supportFragmentManager)
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); miss.pieEntries.isNotEmpty() }
        // The second sheet, fed the same totals, shows the same two shares.
        assertEquals(listOf("33.33%", "66.67%"), miss.pieEntries.map { it.label })
    }

    @Test
    fun taskTransferSendsTheChosenUserAndNoteAndCorrectionsOpen() {
        val server = TestBackend.signIn()
        server.put("quality/v2/t1", """{"taskId":"t1","taskNo":"PZ-302","planName":"Daily round","taskStatus":"2","projectId":"p1"}""")
        // The handler update replies with result true and code 0.
        server.put("quality/task/t1/update/handler", """{"result":true,"code":0,"data":null}""")
        val a = TestBackend.openRoute("QualityTaskContentActivity", "quality", mapOf("key_id" to "t1")) as FragmentActivity
        TestBackend.waitUntil { texts(a.window.decorView).any { "PZ-302" in it } }
        (a as com.taltatix.quality.feature.line.QualityTaskContentActivity).mDataBind.taskTransferText.performClick()
        val dialog = fragment<com.taltatix.quality.feature.line.transfer.OrgTransferDialog>(a.supportFragmentManager)
        // The user row opens the project's user chooser; its answer names the user.
        dialog.mViewBinding.turnUserInfoText.performClick()
        // Opening the user chooser is only recorded, so the test answers it by hand below.
        val chooser = org.robolectric.Shadows.shadowOf(a).nextStartedActivity
        // The chooser is given the task's projectId "p1" under "key_id".
        assertTrue(chooser.component!!.className.endsWith("WorkOrderChooseUserActivity") && chooser.getStringExtra("key_id") == "p1")
        // Fragment.onActivityResult is deprecated, hence the suppression; the dialog gets the
        // chosen user as a list under "data".
        @Suppress("DEPRECATION")
        dialog.onActivityResult(769, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("data",
            arrayListOf(com.pelmeza.basecore.entity.WorkOrderHandle("u1", "s1", "u1", "Lin", null, "139", null, null, null))))
        // The user row must now begin with the chosen name "Lin".
        assertTrue(dialog.mViewBinding.turnUserInfoText.text.toString(), dialog.mViewBinding.turnUserInfoText.text.startsWith("Lin"))
        dialog.mViewBinding.inputEdit.setText("On leave")
        // Submitting sends the chosen user and the typed note to the task's handler-update path.
        dialog.mViewBinding.submitText.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/task/t1/update/handler") } }
        val sent = server.requests.first { it.path.endsWith("quality/task/t1/update/handler") }.body
        // "s1" was given as the handle's second value and is expected in the body as staffId.
        assertTrue(sent, "\"staffId\":\"s1\"" in sent && "On leave" in sent)
        // The bottom bar's corrections button opens this task's corrections.
        dialog.dismissAllowingStateLoss()
        // The dialog is dismissed first, then the bottom bar's corrections button is tapped.
        a.mDataBind.correctTaskText.performClick()
        val next = org.robolectric.Shadows.shadowOf(a).nextStartedActivity
        // The corrections button starts the correction audit list.
        assertTrue(next.component!!.className.endsWith("QualityCorrectAuditListActivity"))
    }

    @Test
    fun scoreInputRefusesAScoreOffTheHalfStepsAndShowsAGoodOne() {
        TestBackend.signIn()
        // Parsed with Gson: one point with one line holding one standard item, whose score is "5".
        val point = com.google.gson.Gson().fromJson("""{"taskPointId":"p1","pointName":"Lobby","status":"0",
            "arriveAt":"2024-05-01 10:00:00","files":[{"mediaType":"1","url":"http://127.0.0.1/a.jpg","sort":0}],
            "lineItemVos":[{"standardItemVos":[{"taskItemId":"i1","result":true,"score":"5","standardName":"Floor","standardItemText":"Clean"}]}]}""",
            com.taltatix.quality.entity.response.QualityTaskPointBeanV2::class.java)
        // The point bean goes in the parameter, and userCache is false.
        val param = com.taltatix.quality.entity.QualityTaskEditPointLocalParam().apply {
            userCache = false; taskId = "t1"; taskStatus = "2"; targetPointBean = point
        }
        val a = TestBackend.open(com.taltatix.quality.feature.detail.QualityTaskDetailActivity::class.java) { putExtra("key_bean", param) }
        TestBackend.layOut(a.window.decorView)
        val rows = TestBackend.lists(a.window.decorView, nested = true).first { it.adapter is com.taltatix.quality.feature.detail.line.QualityTaskStandardAdapter }
        // The first row's holder exists only after a layout pass, so the wait lays out each time.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); rows.findViewHolderForAdapterPosition(0) != null }
        // The holder's binding type is cast unchecked, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        val row = (rows.findViewHolderForAdapterPosition(0) as com.chad.library.adapter.base.viewholder.BaseDataBindingHolder<com.taltatix.quality.databinding.LineQuestionDetailBinding>).dataBinding!!
        // The row's edit icon opens the score input dialog in the activity's fragment manager.
        row.mIvEditScore.performClick()
        val dialog = fragment<com.taltatix.quality.feature.detail.score.ScoreInputDialog>(a.supportFragmentManager)
        dialog.mViewBinding.mEtEditValue.setText("3.3")
        dialog.mViewBinding.confirmText.performClick()
        // 3.3 / 0.5 = 6.6 is not a whole number, so the dialog refuses it with a toast.
        assertTrue(TestBackend.latestToastText().toString(), TestBackend.latestToastText() == "得分必须是0.5的倍数")
        dialog.mViewBinding.mEtEditValue.setText("6")
        dialog.mViewBinding.confirmText.performClick()
        // 6 is a multiple of 0.5 but above the stubbed score of 5, so it is refused with a
        // different toast.
        assertTrue(TestBackend.latestToastText() == "得分不能大于最大分值")
        dialog.mViewBinding.mEtEditValue.setText("2.5")
        dialog.mViewBinding.confirmText.performClick()
        // 2.5 = 5 × 0.5 and is at most 5, so it is accepted and the row shows it with a fixed unit
        // suffix.
        TestBackend.waitUntil { row.etScore.text.toString() == "2.5分" }
    }
}
