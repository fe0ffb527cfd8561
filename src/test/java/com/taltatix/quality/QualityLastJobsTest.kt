/*
 * Opens the correction audit detail for correction c1 and taps the title's right button to show
 * the task track panel. The panel lists the history the server returns for that correction. One
 * test follows a reject row's link and checks which activity and order id it starts. The other
 * re-creates the activity while the panel is up, then waits for the history to appear again. Both
 * find the panel by its fragment tag and read it through TestBackend.texts.
 */
package com.taltatix.quality

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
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
import start.TestBackend.texts

/** Quality correction audit: the task track and its work-order links. */
@RunWith(RobolectricTestRunner::class)
class QualityLastJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun taskTrackListsTheHistoryAndARejectRowOpensItsOldWorkOrder() {
        val server = TestBackend.signIn()
        server.put("quality/correct_task/c1", """{"taskItemId":"c1","taskNo":"ZG-501","pointName":"Lobby","correctStatus":"1"}""")
        // There are two history rows, newest first: an action linked to order o2, then an
        // AI-flagged action linked to o1. Below, the second row is expected to open o1.
        server.put("quality/correct_task/c1/history", """[
            {"taskItemId":"c1","operateAction":"5","operatedName":"Wang","createdAt":"2024-05-02 10:00","orderId":"o2"},
            {"taskItemId":"c1","operateAction":"3","aiOperate":true,"operatedName":"AI","createdAt":"2024-05-01 09:00","orderId":"o1"}]""")
        // As the audit list opens it: the correction's item id under "key_id".
        val a = TestBackend.openRoute("QualityCorrectAuditDetailActivity", "quality", mapOf("key_id" to "c1")) as FragmentActivity
        // The task number from the detail answer must show before the title button is used.
        TestBackend.waitUntil { texts(a.window.decorView).any { "ZG-501" in it } }
        a.findViewById<View>(R.id.mTvTitleRight).performClick()
        // The panel's view appears after the click, and its rows after the history call; looking
        // for the operator name covers both steps.
        TestBackend.waitUntil { a.supportFragmentManager.findFragmentByTag("TaskTrackDialogFragment")?.view?.let { texts(it).contains("Wang") } == true }
        val panel = a.supportFragmentManager.findFragmentByTag("TaskTrackDialogFragment")!!.requireView()
        // The newest row links the current order; an AI reject shows its flag and links the order it rejected.
        assertTrue(texts(panel).toString(), texts(panel).containsAll(listOf("查看当前工单", "AI审核驳回", "查看历史工单")))
        TestBackend.layOut(panel)
        // Adapter position 1 is the second history row, the AI reject with order o1; the layOut
        // call before it gives the list holders to find.
        val row = panel.findViewById<RecyclerView>(R.id.logRv).findViewHolderForAdapterPosition(1)!!.itemView
        TestBackend.viewWithText(row, "查看历史工单")!!.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The target class and the key_id extra are compared as one pair, so a wrong screen or a
        // wrong order fails the same check.
        assertEquals("com.taltatix.ticket.feature.detail.WorkOrderDetailActivity" to "o1", opened.component!!.className to opened.getStringExtra("key_id"))
    }

    /** Turning the phone while the task track shows: the re-created panel loads and lists the same correction's history. */
    @Test
    fun taskTrackShowsTheSameHistoryAfterTheScreenIsRecreated() {
        val server = TestBackend.signIn()
        server.put("quality/correct_task/c1", """{"taskItemId":"c1","taskNo":"ZG-501","pointName":"Lobby","correctStatus":"1"}""")
        server.put("quality/correct_task/c1/history", """[{"taskItemId":"c1","operateAction":"5","operatedName":"Wang","createdAt":"2024-05-02 10:00","orderId":"o2"}]""")
        // build keeps the controller so the activity can be re-created later; get returns the
        // current instance after each recreate.
        val c = TestBackend.build(com.taltatix.quality.feature.correct.detail.QualityCorrectAuditDetailActivity::class.java) { putExtra("key_id", "c1") }
        TestBackend.waitUntil { texts(c.get().window.decorView).any { "ZG-501" in it } }
        c.get().findViewById<View>(R.id.mTvTitleRight).performClick()
        TestBackend.waitUntil { c.get().supportFragmentManager.findFragmentByTag("TaskTrackDialogFragment")?.view != null }
        c.recreate()
        // After recreate, the restored panel is found by the same tag and must list the operator
        // name again.
        TestBackend.waitUntil { c.get().supportFragmentManager.findFragmentByTag("TaskTrackDialogFragment")?.view?.let { texts(it).contains("Wang") } == true }
    }
}
