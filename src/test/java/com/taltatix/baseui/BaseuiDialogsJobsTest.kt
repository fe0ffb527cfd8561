package com.taltatix.baseui

import android.view.View
import androidx.fragment.app.FragmentManager
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.taltatix.baseui.comm.InspectionDetailTurnOtherDialog
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.texts

/** Shared dialogs of baseui, reached from the screens that open them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BaseuiDialogsJobsTest {

    @get:Rule val koin = StopKoin()

    private fun turnOther(fm: FragmentManager): InspectionDetailTurnOtherDialog {
        fm.executePendingTransactions()
        return fm.fragments.filterIsInstance<InspectionDetailTurnOtherDialog>().first()
    }

    /** Engineering batch transfer: the transfer dialog picks a project user and the batch call sends that user. */
    @Test
    fun engineeringBatchTransferSendsTheChosenUser() {
        val server = TestBackend.signIn()
        server.put("patrol/task/page/v2", """{"rows":[{"taskId":"t2","taskNo":"XJ-778","projectId":"p7","taskStatus":"1"}],"total":1,"limit":10,"pages":1,"current":1}""")
        server.put("patrol/task/transfer/batch", """{"result":true,"code":0,"data":true}""")
        val a = TestBackend.openRoute("InspectionBatchTransferActivity", "engineering", mapOf("type" to "1"))
        TestBackend.waitUntil { texts(a.window.decorView).any { "XJ-778" in it } }
        TestBackend.tapFirstRow(a.window.decorView)
        a.findViewById<View>(R.id.mTvSubmit).performClick()
        val dialog = turnOther((a as androidx.fragment.app.FragmentActivity).supportFragmentManager)
        // Without a chosen user the dialog refuses and sends nothing.
        dialog.mViewBinding.submitText.performClick()
        assertTrue(TestBackend.latestToastText().toString().startsWith("请选择"))
        assertTrue(server.requests.none { it.path.endsWith("patrol/task/transfer/batch") })
        @Suppress("DEPRECATION")
        dialog.onActivityResult(769, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("data",
            arrayListOf(WorkOrderHandle("u1", "s1", "u1", "Lin", null, "139", null, null, null))))
        dialog.mViewBinding.inputEdit.setText("Night shift")
        Thread.sleep(600)   // the button drops a second click within 500 ms
        dialog.mViewBinding.submitText.performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.first { it.path.endsWith("patrol/task/transfer/batch") }.body
        assertTrue(sent, "\"staffId\":\"s1\"" in sent && "t2" in sent && "Night shift" in sent)
    }

    /** Task supervision's collect form: leaving with an edit asks to save first (TwoButtonDialog), and its confirm sends the record. */
    @Test
    fun saveReminderAsksAndItsConfirmSendsTheRecord() {
        val server = TestBackend.signIn()
        server.put("task/template/tp1/detail", """{"fieldVos":[{"fieldId":"f1","fieldTitle":"Floor count","fieldType":1}]}""")
        server.put("task/base_info/task/t1/collect/data", """{"result":true,"code":0,"data":true}""")
        // As the collect record list's add button starts it: the page parameter under "key_bean".
        val param = com.taltatix.task_supervision.entity.AddOrEditCollectDataPageParam().apply { taskId = "t1"; templateId = "tp1"; canEdit = true; isAdd = true }
        val a = TestBackend.open(com.taltatix.task_supervision.feature.detail.collect.add.TaskAddCollectDataActivity::class.java) { putExtra("key_bean", param) }
            as androidx.fragment.app.FragmentActivity
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); a.findViewById<View>(R.id.mEtInput) != null }
        val input = a.findViewById<android.widget.EditText>(R.id.mEtInput)
        input.requestFocus()
        input.setText("12")
        @Suppress("DEPRECATION")
        a.onBackPressed()
        a.supportFragmentManager.executePendingTransactions()
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.task_supervision.feature.detail.savedialog.SaveReminderDialog>().single()
        assertTrue(texts(dialog.requireView()).contains("请先保存再退出!"))
        dialog.mViewBinding.tvConfirm.performClick()
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.first { it.path.endsWith("task/base_info/task/t1/collect/data") }.body
        assertTrue(sent, "12" in sent && "f1" in sent)
    }

    /** The repair list's search (KQBaseSearchActivity): typed text is sent as the title query and the answer's rows show. */
    @Test
    fun repairSearchSendsTheTypedTitleAndListsTheAnswer() {
        val server = TestBackend.signIn()
        server.put("repair", """{"result":true,"code":"0","message":"","data":{"current":1,"limit":10,"pages":1,"total":1,
            "rows":[{"id":"r1","name":"Pump leaks","state":{"code":"1","name":"Open","state":"1"},"time":"","type":"1","typeName":"Water"}]}}""")
        // As the repair list's search bar starts it (RepairSearchActivity.start).
        val a = TestBackend.open(com.pelmeza.housekeeper.main.search.RepairSearchActivity::class.java) {
            putExtra("key_company_code", "c1"); putExtra("key_yx_staff_id", "y1"); putExtra("pageType", "REPAIR")
        }
        val binding = androidx.databinding.DataBindingUtil.getBinding<com.pelmeza.baseui.binding.SearchLayoutBinding>(
            a.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.etSearchContent.setText("pump")
        // The query waits 500 ms for more typing before it is sent.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        TestBackend.waitUntil { TestBackend.rows(binding.rvSearchList) == 1 }
        val sent = server.requests.first { it.path.endsWith("/repair") }.query
        assertTrue(sent, "query=pump" in sent && "companyCode=c1" in sent)
    }
}
