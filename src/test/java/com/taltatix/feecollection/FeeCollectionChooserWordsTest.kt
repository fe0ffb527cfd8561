/*
 * Opens the task-level report, taps the fee-item label to bring up the wheel chooser, and confirms
 * through the dialog's confirm text rather than through its binding. It checks that the chooser's
 * title word is shown and that the reload carries the second fee item.
 */
package com.taltatix.feecollection

import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import com.taltatix.feecollection.binding.WheelDialogBinding
import com.taltatix.feecollection.feature.dialog.WheelSelectDialog
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StopKoin
import start.TestBackend

/** The report's fee-item chooser shows its title and a confirm word; confirming by that word asks for the picked item. */
@RunWith(RobolectricTestRunner::class)
class FeeCollectionChooserWordsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun theFeeItemChoosersConfirmWordReachesTheReportRequest() {
        val server = TestBackend.signIn()
        server.put("collection/scope/list", """[{"feeItemId":"f1","feeItemName":"物业费"},{"feeItemId":"f2","feeItemName":"水费"}]""")
        server.put("collection/task/report/task_level/list", """{"pieChartDatas":[],"taskLevelDetails":[]}""")
        val a = TestBackend.openRoute("FeeCollectionTaskLevelDataReportsActivity", "feecollection", mapOf("key_bean" to TestBackend.report(1))) as FragmentActivity
        TestBackend.shows(a, "物业费")
        TestBackend.viewWithText(a.window.decorView, "物业费")!!.performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is WheelSelectDialog && it.view != null } }
        val v = a.supportFragmentManager.fragments.first { it is WheelSelectDialog }.requireView()
        // texts(v) gathers the strings shown in the dialog's views. They are printed as the
        // failure message when the title word is missing.
        assertTrue(TestBackend.texts(v).toString(), TestBackend.texts(v).contains("选择"))
        val wheel = DataBindingUtil.findBinding<WheelDialogBinding>(v)!!
        wheel.wheelView.scrollTo(1)
        TestBackend.waitUntil { wheel.wheelView.currentPosition == 1 }
        // Clearing requests first means the request read below can only come from the confirm tap.
        server.clearRequests()
        // The confirm view is found by its shown text. A renamed label fails here even if the
        // binding's tvConfirm would still work.
        TestBackend.viewWithText(v, "确定")!!.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("task_level/list") } }
        val sent = server.requests.last { it.path.endsWith("task_level/list") }.body
        assertTrue(sent, sent.contains("\"feeItemId\":\"f2\""))
    }
}
