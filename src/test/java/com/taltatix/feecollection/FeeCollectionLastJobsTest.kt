/*
 * Robolectric tests that drive fee-collection screens against a stub backend. Each test signs in,
 * registers a canned JSON reply per endpoint path on the returned server, and opens a screen by
 * route or by class. It then clicks through the views and asserts on the texts shown and the
 * request bodies sent. Loading happens asynchronously, so every check that depends on a reply or a
 * new fragment polls through TestBackend.waitUntil. A screen that starts another activity leaves
 * the intent recorded on the application shadow, and next() launches it, so calls must follow the
 * order in which activities were started.
 */
package com.taltatix.feecollection

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.highlight.Highlight
import com.google.gson.Gson
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.feecollection.binding.WheelDialogBinding
import com.taltatix.feecollection.feature.dialog.WheelSelectDialog
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskDetailBean
import com.taltatix.feecollection.feature.company.plan.FeeCollectionCompanyTaskPaymentPlanListActivity
import com.taltatix.feecollection.feature.reports.lawsuit.law.FeeCollectionFeeLawDataActivity
import com.taltatix.feecollection.feature.reports.lawsuit.self.FeeCollectionTaskMySelfLawDataActivity
import com.taltatix.feecollection.feature.reports.lawsuit.three.FeeCollectionTaskThreeLawDataActivity
import com.taltatix.feecollection.feature.reports.task.fee.FeeCollectionFeeTypeDataReportsActivity
import com.taltatix.feecollection.feature.reports.task.reason.FeeCollectionFeeOwingReasonDataReportsActivity
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.shows
import start.TestBackend.report
import start.TestBackend.texts

/** Fee-collection jobs no other test ran: the all-tasks fee-item switch, the assist detail's owner call, a payment plan's detail and the reports' slices. */
@RunWith(RobolectricTestRunner::class)
class FeeCollectionLastJobsTest {

    @get:Rule val koin = StopKoin()

    /**
     * Consumes one intent recorded by Robolectric's application shadow and has TestBackend.start
     * launch it. Two screens started in a row must therefore be fetched with two calls, in that
     * order.
     */
    private fun next(): Activity = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

    /** Taps slice [index] of the report's pie chart, as a tap on the chart does. */
    private fun tapSlice(a: Activity, index: Int) {
        // Depth-first search that returns the first PieChart found in child order, or null. A null
        // here makes the !! below throw.
        fun chart(v: View): PieChart? = v as? PieChart
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { chart(g.getChildAt(it)) } }
        // The decor view is laid out before the search and the highlight, so the chart has been
        // measured when it is tapped.
        TestBackend.layOut(a.window.decorView)
        // For a pie chart the Highlight x value is the entry index, so index 1 selects the second
        // slice of data set 0. Passing true fires the chart's selection listener as a real tap
        // would, and the reports tests rely on that listener to open the next screen.
        chart(a.window.decorView)!!.highlightValue(Highlight(index.toFloat(), 0f, 0), true)
    }

    /**
     * The fee item list puts Water (f2) first, yet the screen's first statistic request must carry
     * f1. Picking wheel position 0 must then send f2.
     */
    @Test
    fun allTasksSwitchToAnotherFeeItemAndAskAgain() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"North Park"}]""")
        server.put("project/p1/community", """[{"communityId":"cm1","communityName":"Garden A"}]""")
        server.put("collection/manage/community/fee/item/list", """[{"feeItemId":"f2","feeItemName":"Water"},{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/manage/statistic", """{"oweFeeHouseCount":"0","totalTaskCount":"0","unfinishedTaskCount":"0","houses":[]}""")
        val a = TestBackend.openRoute("FeeCollectionAllTaskActivity", "feecollection") as FragmentActivity
        // The initial request shows which fee item the screen picks by default. Here that is the
        // item listed second.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("collection/manage/statistic") && it.body.contains("\"feeItemId\":\"f1\"") } }
        a.findViewById<View>(R.id.switch_subject_text).performClick()
        // The dialog fragment's view only exists after its transaction runs, so the test waits for
        // the view and not just for the fragment.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is WheelSelectDialog && it.view != null } }
        // The binding attached to the dialog's root view gives direct access to its wheel and its
        // confirm button.
        val wheel = DataBindingUtil.findBinding<WheelDialogBinding>(a.supportFragmentManager.fragments.first { it is WheelSelectDialog }.requireView())!!
        wheel.wheelView.scrollTo(0)
        // The scroll settles asynchronously, so confirming before position 0 is current would send
        // the old item.
        TestBackend.waitUntil { wheel.wheelView.currentPosition == 0 }
        wheel.tvConfirm.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("collection/manage/statistic") && it.body.contains("\"feeItemId\":\"f2\"") } }
        shows(a, "Water")
    }

    /**
     * Two pieChartDatas entries must give a measured chart with exactly two entries, and the
     * detail row must show up in the list.
     */
    @Test
    fun theTaskLevelReportDrawsItsPieChart() {
        val server = TestBackend.signIn()
        server.put("collection/scope/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/task/report/task_level/list", """{"pieChartDatas":[{"taskLevelId":"l1","taskLevelName":"Level 1","taskCount":7,"taskLevelColor":"#FF0000"},
            {"taskLevelId":"l2","taskLevelName":"Level 2","taskCount":3,"taskLevelColor":"#00AA00"}],"taskLevelDetails":[{"name":"North Park","taskLevelName":"Level 1","taskCount":7}]}""")
        val a = TestBackend.openRoute("FeeCollectionTaskLevelDataReportsActivity", "feecollection", mapOf("key_bean" to report(1)))
        // The view is laid out on each poll, so rows bound after the reply arrives are measured
        // before their texts are read.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).any { it.contains("North Park") } }
        val chart = a.findViewById<PieChart>(R.id.mPieChart)
        // The failure message carries the chart's size, which tells an empty layout apart from
        // missing data.
        assertTrue("chart ${chart.width}x${chart.height}", chart.height > 0 && chart.width > 0 && chart.data?.dataSet?.entryCount == 2)
    }

    /**
     * The detail reached from the first assist row shows the owner's phone. Its call button must
     * open PhoneCallDialog labelled with the call prefix followed by that number.
     */
    @Test
    fun theAssistDetailsPhoneRowOffersToCallTheOwner() {
        val server = TestBackend.signIn()
        server.put("collection/assist/list", TestBackend.page("""{"assistId":"s1","houseName":"3-2-101","ownerName":"Li Lei"}"""))
        server.put("collection/assist/detail/s1", """{"assistId":"s1","taskId":"t1","houseName":"3-2-101","ownerName":"Li Lei","ownerPhone":"13900000000"}""")
        val list = TestBackend.openRoute("FeeCollectionAssistantCreateListActivity", "feecollection")
        TestBackend.waitUntil { TestBackend.rows(list.window.decorView) >= 1 }
        TestBackend.tapFirstRow(list.window.decorView)
        val a = next() as FragmentActivity
        shows(a, "13900000000")
        a.findViewById<View>(R.id.btnCallOwner).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is PhoneCallDialog && it.view != null } }
        val dialog = a.supportFragmentManager.fragments.first { it is PhoneCallDialog }.requireView()
        assertTrue(texts(dialog).toString(), texts(dialog).contains("呼叫:13900000000"))
    }

    @Test
    fun aPaymentPlanOpensWithItsWeeklyReports() {
        val server = TestBackend.signIn()
        server.put("company/returned/task/c1/plan", """[{"planId":"pl1","planName":"Q1 rent","planFee":"1200","returnedFee":"200"}]""")
        server.put("company/returned/task/plan/pl1", """{"contractReturnedPlanVo":{"planId":"pl1","planName":"Q1 rent","planFee":"1200"},
            "reportRecordVos":[{"weekly":"3","status":"1","createdAt":"2026-03-20 10:00:00","expectReturnedFee":"500","content":"Pays next week"}]}""")
        // Gson builds the bean that the company task detail passes under "key_bean". The plan list
        // and the plan detail never receive the task name from the server.
        val task = Gson().fromJson("""{"taskId":"c1","taskName":"Mall rent arrears","levelName":"Level 1"}""", FeeCollectionCompanyTaskDetailBean::class.java)
        // The company task detail's "all plans", then a plan's row.
        val list = TestBackend.open(FeeCollectionCompanyTaskPaymentPlanListActivity::class.java) { putExtra("key_bean", task) }
        TestBackend.waitUntil { TestBackend.rows(list.window.decorView) >= 1 }
        TestBackend.tapFirstRow(list.window.decorView)
        val a = next()
        // The heading is built from weekly "3" and status "1" in the report record.
        shows(a, "第 3 周 - 已汇报")
        shows(a, "Pays next week")
        // The task name reaches the plan detail only through the bean handed down from the list.
        shows(a, "Mall rent arrears")
        // The plan name is matched as a substring because it appears inside a longer text.
        assertTrue(texts(a.window.decorView).any { it.contains("Q1 rent") })
    }

    @Test
    fun theLawsuitReportsSlicesOpenTheSelfFiledAndEntrustedFigures() {
        val server = TestBackend.signIn()
        server.put("collection/scope/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/task/owe/fee/law/statistic", """{"authorizeAmount":"100","myselfAmount":"300","totalAmount":"400","totalCount":"3","details":[]}""")
        server.put("collection/task/myself/law/statistic", """{"mediateAmount":"100","caseAmount":"200","totalAmount":"300","totalCount":"2",
            "details":[{"id":"d1","name":"Garden A","mediateCount":"1","caseCount":"1","mediateAmount":"100","caseAmount":"200"}]}""")
        server.put("collection/task/authorize/law/statistic", """{"nonLawAmount":"40","mediateAmount":"60","totalAmount":"100","totalCount":"1",
            "details":[{"id":"d2","name":"Garden B","nonLawCount":"1","mediateCount":"0"}]}""")
        val law = TestBackend.open(FeeCollectionFeeLawDataActivity::class.java) { putExtra("key_bean", report(2)) }
        // The figures screen must have asked for its statistic before its chart is tapped.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("owe/fee/law/statistic") } }
        shows(law, "欠费诉讼数据")
        // Slice 0 must open the self-filed figures and slice 1 the entrusted ones. The law screen
        // stays open and is tapped again for the second slice.
        tapSlice(law, 0)
        val self = next()
        assertEquals(FeeCollectionTaskMySelfLawDataActivity::class.java, self.javaClass)
        shows(self, "Garden A")
        shows(self, "自诉调解：")
        tapSlice(law, 1)
        val entrusted = next()
        assertEquals(FeeCollectionTaskThreeLawDataActivity::class.java, entrusted.javaClass)
        shows(entrusted, "Garden B")
        shows(entrusted, "委托非诉：")
        // scopeLevel 2 from report(2) must be carried through to the entrusted screen's request.
        assertTrue(server.requests.last { it.path.endsWith("authorize/law/statistic") }.body.contains("\"scopeLevel\":2"))
    }

    @Test
    fun aFeeTypeSliceOpensItsReasonsWithTheirHouses() {
        val server = TestBackend.signIn()
        server.put("collection/scope/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/task/report/task_level/l1/reason_category/list", """{"pieChartDatas":[{"fee":"500","reasonCategoryId":"k1","reasonCategoryName":"Hardship","taskLevelId":"l1"}],
            "reasonCategoryDetails":[{"fee":"500","name":"Garden A","reasonCategoryId":"k1","reasonCategoryName":"Hardship","taskLevelId":"l1"}]}""")
        server.put("collection/task/report/task_level/l1/reason_category/k1/reason/list", """{"pieChartDatas":[{"fee":"500","reasonId":"r1","reasonName":"Job loss","houseCount":"4"}],
            "taskReasonDetails":[{"fee":"500","feeProportion":"100","houseCount":"4","houseCountProportion":"100","name":"Garden A","reasonId":"r1","reasonName":"Job loss"}]}""")
        // As the task level report's slice opens the fee types of a level.
        val types = TestBackend.open(FeeCollectionFeeTypeDataReportsActivity::class.java) { putExtra("key_bean", report(2).apply { taskLevelId = "l1" }) }
        // The screen needs no wait before this check, unlike the others. The check relies on
        // shows() itself tolerating a late load.
        shows(types, "欠费类型数据")
        // Slice 0 is category k1 under level l1. The reasons screen then loads the path built from
        // l1 and k1 and shows the reason and house count with their labels.
        tapSlice(types, 0)
        val a = next()
        assertEquals(FeeCollectionFeeOwingReasonDataReportsActivity::class.java, a.javaClass)
        shows(a, "欠费原因：Job loss")
        shows(a, "欠费户数：4")
        shows(a, "Hardship")
    }
}
