/*
 * Checks under Robolectric that the correction-info screen gives each failed line its own chooser
 * for the user who must correct it. The test builds a point with two lines, each holding one
 * standard item, and passes it to the screen in the intent. It waits until the second line's item
 * is drawn, then counts the visible chooser labels and taps the second one. The test passes once a
 * CorrectUserConfirmDialog has a view.
 */
package com.taltatix.quality

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.taltatix.quality.entity.response.QualityTaskLineItemBean
import com.taltatix.quality.entity.response.QualityTaskPointBeanV2
import com.taltatix.quality.entity.response.QualityTaskStandardItemBean
import com.taltatix.quality.feature.confirm.CorrectUserConfirmDialog
import com.taltatix.quality.feature.confirm.v2.QualityConfirmCorrectInfoV2Activity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StopKoin
import start.TestBackend
import start.TestBackend.texts

/** The correction form's per-line chooser, found by its words (选择整改人员). */
@RunWith(RobolectricTestRunner::class)
class LineCorrectUserWordTest {

    @get:Rule val koin = StopKoin()

    /**
     * Builds one standard item for line [line] with the given id and name; its code is "L-" plus
     * the id, so "i1" gives "L-i1".
     */
    private fun failed(id: String, name: String, line: String) =
        QualityTaskStandardItemBean(id, null, "Redo", null, false, name, "Hygiene", line, "L-$id", "pt1", "5", "0")

    @Test
    fun eachLineOpensItsCorrectionChooser() {
        TestBackend.signIn()
        val point = QualityTaskPointBeanV2().apply {
            lineItemVos = listOf(
                QualityTaskLineItemBean().apply { lineName = "Cleaning"; standardItemVos = listOf(failed("i1", "Clean floor", "Cleaning")) },
                QualityTaskLineItemBean().apply { lineName = "Lighting"; standardItemVos = listOf(failed("i2", "Fix lamp", "Lighting")) })
        }
        // As the task detail opens it: project, task and the checked point.
        val a = TestBackend.open(QualityConfirmCorrectInfoV2Activity::class.java) {
            putExtra("KEY_PROJECT_ID", "pr1"); putExtra("key_id", "t1"); putExtra("KEY_POINT_BEAN", point)
        } as FragmentActivity
        // Each pass lays out the window again; waiting for "Fix lamp", the second line's item,
        // means both lines are drawn before the choosers are counted.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).any { "Fix lamp" in it } }
        val choosers = TestBackend.all(a.window.decorView, TextView::class.java)
            .filter { it.text.toString() == "选择整改人员" && it.isShown && it.width > 0 && it.height > 0 }
        assertEquals(2, choosers.size)
        choosers[1].performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is CorrectUserConfirmDialog && it.view != null } }
    }
}
