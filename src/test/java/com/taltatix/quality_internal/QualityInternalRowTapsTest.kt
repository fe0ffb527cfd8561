/*
 * Checks two tap paths in the internal quality screens, using canned backend JSON. The first test
 * opens the form list by route and waits until the single form row is laid out and shown. It then
 * taps the row's apply view and expects the deletion-apply activity to start. The second test
 * makes the signed-in staff id equal the correction's auditBy value and opens the correction
 * detail. It taps the inspector and corrector views in the single-item list and waits for two
 * PhoneCallDialog fragments to be added.
 */
package com.taltatix.quality_internal

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelmeza.basecore.config.Settings
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.quality_internal.feature.correct.detail.QualityInternalCorrectAuditDetailActivity
import com.taltatix.quality_internal.feature.form.apply.add.QualityInternalAddFormApplyDelActivity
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

/** Internal quality taps: a form row's "apply to delete", the correction detail's calls to the inspector and the corrector. */
@RunWith(RobolectricTestRunner::class)
class QualityInternalRowTapsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun aFormRowOpensItsDeletionApply() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        server.put("project/p1/community", "[]")
        server.put("quality/control/form/query/page", """{"rows":[{"formId":"f1","formName":"Lobby hygiene","categoryName":"Cleaning"}],"total":1}""")
        val a = TestBackend.openRoute("QualityInternalFormListActivity", "quality_internal")
        // Layout runs inside the wait, so each poll lays out again until the row text is present.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("Lobby hygiene") }
        // The list with exactly one adapter item is picked, which matches the page's total of 1; a
        // null adapter counts as zero items.
        val list = TestBackend.lists(a.window.decorView).first { (it.adapter?.itemCount ?: 0) == 1 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mTvApplyTitle).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Only the started class is checked here, not any extras.
        assertEquals(QualityInternalAddFormApplyDelActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun correctionDetailCallsTheInspectorAndTheCorrector() {
        val server = TestBackend.signIn()
        // The staffId is set to "s-9", the same value as the task's auditBy below.
        Settings.Account.staffId = "s-9"
        server.put("quality/control/correct_task/c1", """{"taskFormId":"c1","correctTaskNo":"ZG-0003","correctStatus":"2","auditBy":"s-9",
            "staffName":"Lin","staffPhone":"13900000001","correctName":"Zhou","correctPhone":"13900000002"}""")
        // As the delay approval list opens a row.
        val a = TestBackend.open(QualityInternalCorrectAuditDetailActivity::class.java) { putExtra("key_id", "c1") } as FragmentActivity
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("ZG-0003") }
        // The list must have one item and contain the task number, so another single-item list on
        // the screen is not picked by mistake.
        val row = TestBackend.lists(a.window.decorView).first { (it.adapter?.itemCount ?: 0) == 1 && "ZG-0003" in texts(it) }
            .findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.mClInspectionPerson).performClick()
        row.findViewById<View>(R.id.mClCorrectPerson).performClick()
        // One PhoneCallDialog is expected per tap, one for the inspector's phone and one for the
        // corrector's, so the wait ends at a count of two.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.count { it is PhoneCallDialog } == 2 }
    }
}
