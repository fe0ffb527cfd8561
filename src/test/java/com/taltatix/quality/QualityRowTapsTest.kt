/*
 * Checks taps on the rows and buttons of three quality screens under Robolectric. On the point
 * list it covers applying to disable a point, cancelling that apply and showing a reject reason.
 * On the correction audit detail it covers the two call rows, reject and pass, and on the
 * correction info list a row's correcting-user choice. Each test signs in, registers canned
 * replies by path, opens the screen by route or by class with its caller's extras, and clicks
 * views found by id or by text. It then checks the dialogs in the fragment managers, the latest
 * toast or the recorded requests. The input helper finds the text input inside a dialog's view
 * tree.
 */
package com.taltatix.quality

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.taltatix.baseui.widget.WorkOrderApplyInputWidget
import com.taltatix.baseui.widget.dialog.InputDialog
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.quality.audit.AuditDialog
import com.taltatix.quality.entity.response.QualityTaskLineBean
import com.taltatix.quality.entity.response.QualityTaskStandardItemBean
import com.taltatix.quality.feature.confirm.CorrectUserConfirmDialog
import com.taltatix.quality.feature.confirm.QualityConfirmCorrectInfoActivity
import com.taltatix.quality.feature.point.QualityPointListFragment
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.TestBackend
import start.TestBackend.texts

/** Quality taps: point rows' disable, cancel and reject reason; the correction audit's pass, reject and calls; a correction row's user choice. */
@RunWith(RobolectricTestRunner::class)
class QualityRowTapsTest {

    /**
     * Held as a JUnit rule, so it wraps each test method of the class.
     */
    @get:Rule val koin = StopKoin()

    /**
     * Depth-first search that returns the view itself when it is the input widget, or else the
     * first match among its children in order. It returns null for a leaf that is not the widget
     * and for a tree that holds none.
     */
    private fun input(v: View): WorkOrderApplyInputWidget? = v as? WorkOrderApplyInputWidget
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { input(g.getChildAt(it)) } }

    @Test
    fun pointRowsApplyToDisableCancelTheApplyAndShowTheRejectReason() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"Garden Court"}]""")
        // Three rows in three states: p1 has no audit status, p2 has audit status 1 with audit a2,
        // and p3 has status 3 with a remark. Each state shows a different tappable view.
        server.put("quality/point/page", TestBackend.page("""{"pointId":"p1","pointName":"East gate","enabled":true},
            {"pointId":"p2","pointName":"West gate","enabled":true,"auditStatus":"1","auditId":"a2"},
            {"pointId":"p3","pointName":"North gate","enabled":true,"auditStatus":"3","auditRemark":"Still in use"}"""))
        // Replies to the requests the first two rows trigger: the disable apply for p1 and the
        // cancel for audit a2.
        server.put("quality/point/disable/p1", "true")
        server.put("quality/point/disable/cancel/a2", "true")
        val a = TestBackend.openRoute("QualityPointManageActivity", "quality") as FragmentActivity
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("North gate") }
        // The route may hold several list tabs; the one showing North gate is the tab that lists
        // all three points.
        val tab = a.supportFragmentManager.fragments.filterIsInstance<QualityPointListFragment>().first { "North gate" in texts(it.requireView()) }
        // The recycler with exactly three items is the points list rather than any other list in
        // the tab.
        val list = TestBackend.lists(tab.requireView()).first { (it.adapter?.itemCount ?: 0) == 3 }
        // Waits until the row is bound, asserts that the view is visible so a hidden action cannot
        // pass by a forced click, and then clicks it.
        fun tap(row: Int, id: Int) {
            // A sent request reloads the tabs: tap once the rows are back.
            TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); list.findViewHolderForAdapterPosition(row) != null }
            val v = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(id)
            assertTrue(v.isShown)
            v.performClick()
        }

        // Apply to disable: the reason dialog sends the typed reason.
        tap(0, R.id.mTvCheckUserTime)
        // The reason dialog is a child of the tab fragment, not of the activity, and its view must
        // exist before it can be searched.
        TestBackend.waitUntil { tab.childFragmentManager.fragments.any { it is InputDialog && it.view != null } }
        val dialog = tab.childFragmentManager.fragments.first { it is InputDialog }.requireView()
        input(dialog)!!.getInputView().setText("Gate removed")
        TestBackend.viewWithText(dialog, "提交")!!.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/point/disable/p1") } }
        // The reason travels in the query string as applyRemark; only its first word is matched,
        // so the check does not depend on how the space is encoded.
        assertTrue(server.requests.first { it.path.endsWith("quality/point/disable/p1") }.query!!.contains("applyRemark=Gate"))
        // Waiting for the success toast lets the reload start before the next row is tapped, and
        // the tap helper then waits for the rows to come back.
        TestBackend.waitUntil { TestBackend.latestToastText() == "提交成功" }

        tap(1, R.id.mTvCheckUser)
        // This confirmation is a plain dialog, so it is taken as the latest shown dialog and
        // confirmed through its button text.
        TestBackend.viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("quality/point/disable/cancel/a2") } }

        tap(2, R.id.mIvArrow)
        // The third row's arrow shows its audit remark in a toast after a fixed prefix.
        assertEquals("驳回原因：Still in use", TestBackend.latestToastText())
    }

    @Test
    fun correctionAuditCallsRejectsAndPasses() {
        val server = TestBackend.signIn()
        // A correction in status 2 with an order id o1 and two phone numbers, one behind each of
        // the two call rows.
        server.put("quality/correct_task/c1", """{"taskItemId":"c1","taskNo":"ZG-501","correctStatus":"2","orderId":"o1",
            "staffName":"Lin","staffPhone":"13900000001","correctName":"Zhou","correctPhone":"13900000002"}""")
        server.put("quality/correct_task/c1/pass", "true")
        // As the audit list opens it: the correction's item id under "key_id".
        val a = TestBackend.openRoute("QualityCorrectAuditDetailActivity", "quality", mapOf("key_id" to "c1")) as FragmentActivity
        TestBackend.waitUntil { texts(a.window.decorView).any { "ZG-501" in it } }
        val fm = a.supportFragmentManager
        assertTrue(a.findViewById<View>(R.id.mBtnPass).isShown && a.findViewById<View>(R.id.mBtnReject).isShown)
        // Each row opens its own call dialog, and both must be present at the same time.
        a.findViewById<View>(R.id.mClInspector).performClick()
        a.findViewById<View>(R.id.mClCreateTime).performClick()
        TestBackend.waitUntil { fm.fragments.count { it is PhoneCallDialog } == 2 }

        // Reject asks for a reason before it sends anything.
        a.findViewById<View>(R.id.mBtnReject).performClick()
        TestBackend.waitUntil { fm.fragments.any { it is AuditDialog && it.view != null } }
        val reject = fm.fragments.first { it is AuditDialog } as AuditDialog
        // Submitting with nothing typed must give the missing-reason toast instead of a request.
        TestBackend.viewWithText(reject.requireView(), "提交")!!.performClick()
        assertEquals("请输入驳回原因", TestBackend.latestToastText())
        // The reject dialog is dismissed and its removal awaited, so the later lookup by type
        // finds the pass dialog and not this one.
        reject.dismissAllowingStateLoss()
        TestBackend.waitUntil { fm.fragments.none { it === reject } }

        a.findViewById<View>(R.id.mBtnPass).performClick()
        TestBackend.waitUntil { fm.fragments.any { it is AuditDialog && it.view != null } }
        val pass = fm.fragments.first { it is AuditDialog }.requireView()
        input(pass)!!.getInputView().setText("Checked on site")
        TestBackend.viewWithText(pass, "提交")!!.performClick()
        // The activity finishing marks a successful pass; the body must carry the typed remark and
        // the order id o1 taken from the detail.
        TestBackend.waitUntil { a.isFinishing }
        val sent = server.requests.first { it.path.endsWith("quality/correct_task/c1/pass") }
        assertTrue(sent.body, sent.body.contains("Checked on site") && sent.body.contains("\"orderId\":\"o1\""))
    }

    @Test
    fun aCorrectionRowOpensTheCorrectUserChoice() {
        TestBackend.signIn()
        // Built positionally with item id i1; the test only needs it as the single failed item in
        // the list.
        val item = QualityTaskStandardItemBean("i1", null, null, null, false, "Clean floor", "Hygiene", null, null, "pt1", "5", "0")
        // The line's staff fields are set in the same way the check hands them on.
        val line = QualityTaskLineBean().apply { staffId = "s1"; staffName = "Lin"; staffPhone = "139" }
        // As the task's check hands on its failed items.
        val a = TestBackend.open(QualityConfirmCorrectInfoActivity::class.java) {
            putExtra("KEY_PROJECT_ID", "pr1"); putExtra("key_id", "t1")
            putExtra("key_item_list", arrayListOf(item)); putExtra("KEY_LINE_BEAN", line)
        }
        TestBackend.layOut(a.window.decorView)
        // The item list is the recycler holding exactly the one failed item.
        val list = TestBackend.lists(a.window.decorView).first { (it.adapter?.itemCount ?: 0) == 1 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mTvChangeCorrectUser).performClick()
        // The row's tap must add the correct-user dialog to the activity's fragment manager.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is CorrectUserConfirmDialog } }
    }
}
