/*
 * Checks that a history row in the correction track opens the work order linked to it, using
 * canned backend responses. The test signs in and registers the correction task and its history.
 * It opens the correction audit detail with the task id and waits for the task number to appear.
 * It then taps the title-right view to show the track dialog fragment, lays out that panel and
 * taps the first row's view-work-order text. Finally it reads the next started activity from the
 * Robolectric application shadow.
 */
package com.taltatix.quality_internal

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.quality_internal.feature.correct.detail.QualityInternalCorrectAuditDetailActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Internal quality control: the correction track's work-order link. */
@RunWith(RobolectricTestRunner::class)
class QualityInternalLastJobsTest {

    /**
     * The rule is held in a property, so the annotation must target the getter for JUnit to apply
     * it around each test.
     */
    @get:Rule val koin = StopKoin()

    @Test
    fun correctionTrackRowOpensItsWorkOrder() {
        val server = TestBackend.signIn()
        server.put("quality/control/correct_task/c3", """{"taskFormId":"c3","correctTaskNo":"ZG-0005","correctStatus":"2"}""")
        // The history row's orderId "o1" is the value the final assertion expects as the started
        // activity's key_id extra.
        server.put("quality/control/correct_task/c3/history", """[{"id":"h1","operateAction":"1","operatedName":"Li Si",
            "createdAt":"2024-05-01 09:00","title":"Created","remark":"Mop the lobby","orderId":"o1"}]""")
        // As the correction audit list opens it: the correction's id under "key_id".
        val a = TestBackend.open(QualityInternalCorrectAuditDetailActivity::class.java) { putExtra("key_id", "c3") }
        TestBackend.waitUntil { texts(a.window.decorView).contains("ZG-0005") }
        a.findViewById<View>(R.id.mTvTitleRight).performClick()
        val fm = (a as FragmentActivity).supportFragmentManager
        // A missing fragment or view gives null rather than true, so polling goes on until the
        // panel exists and shows the operator name.
        TestBackend.waitUntil { fm.findFragmentByTag("QualityInternalTaskCorrectTrackDialogFragment")?.view?.let { texts(it).contains("Li Si") } == true }
        val panel = fm.findFragmentByTag("QualityInternalTaskCorrectTrackDialogFragment")!!.requireView()
        // Layout comes before the holder lookup, since findViewHolderForAdapterPosition returns
        // null for rows not yet laid out.
        TestBackend.layOut(panel)
        val row = panel.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)!!.itemView
        TestBackend.viewWithText(row, "查看当前工单")!!.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Class name and extra are compared as one pair, and the work-order activity is named by
        // string.
        assertEquals("com.taltatix.ticket.feature.detail.WorkOrderDetailActivity" to "o1", opened.component!!.className to opened.getStringExtra("key_id"))
    }
}
