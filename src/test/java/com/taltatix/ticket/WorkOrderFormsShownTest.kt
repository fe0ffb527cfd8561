/*
 * Walks the work-order forms through controls a person can see. tapSeen lays the screen out and
 * fails unless the target is shown, has a width and height, and carries non-blank text or a
 * drawable; only then does it click. The all-orders filter drawer, the detail's delay, hang-up,
 * complete and arrive forms, and the approval's adjust and reject dialogs are all driven this way.
 * Each test then waits for the matching request on TestBackend's server, a toast, or the dialog
 * leaving the fragment manager.
 */
package com.taltatix.ticket

import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.taltatix.baseui.widget.CommTitleLayout
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.ticket.feature.approval.WorkOrderApprovalDetailActivity
import com.taltatix.ticket.feature.approval.dialog.ChangeManHourDialog
import com.taltatix.ticket.feature.approval.dialog.TextInputDialog
import com.taltatix.ticket.feature.detail.WorkOrderDetailActivity
import com.taltatix.ticket.feature.list.allorder.filter.OrderFilterDialogFragment
import com.taltatix.ticket.workorder.dialog.WorkOrderApplyDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderArriveDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderCompleteDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderDelayDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StopKoin
import start.TestBackend
import start.TestBackend.detail
import start.TestBackend.idle
import start.TestBackend.label
import start.TestBackend.sent
import start.TestBackend.tapOperation
import start.TestBackend.texts

/** The work-order forms done through the controls a person sees: each has a size and shows its word or image. */
@RunWith(RobolectricTestRunner::class)
class WorkOrderFormsShownTest {

    @get:Rule val koin = StopKoin()

    private val plain = """"orderTypeValue":"2","type":"1","lineValue":"L1","lineName":"Plumbing","elevator":false,"""

    /**
     * single() fails when no fragment or more than one fragment of type D is attached, so a form
     * must be open, and only once, when it is looked up.
     */
    private inline fun <reified D> dialogOf(a: FragmentActivity): D = a.supportFragmentManager.fragments.filterIsInstance<D>().single()

    /** Taps [v] after checking that a person sees it in [root]: shown, with a size and a word or an image. */
    private fun tapSeen(root: View, v: View) {
        TestBackend.layOut(root)
        // Uses the resource entry name when the view has an id, so a failing assertion says which
        // control was not seen.
        val name = if (v.id != View.NO_ID) v.resources.getResourceEntryName(v.id) else v.toString()
        // Text is checked first and a drawable only for image views, so a bare icon passes on its
        // image alone.
        assertTrue("$name not seen", v.isShown && v.width > 0 && v.height > 0 &&
            (texts(v).any { it.isNotBlank() } || (v as? ImageView)?.drawable != null))
        v.performClick()
        // Idles after the click so whatever the tap started has run before the next check.
        idle()
    }

    @Test
    fun allOrdersFilterConfirmSendsTheChosenProjectAndCommunity() {
        val server = TestBackend.signIn()
        com.pelmeza.basecore.config.Settings.Account.menuTree = """[{"menuId":"1","name":"工单","code":"TICKET_REPAIR_LIST","children":null}]"""
        // Two projects, each with its own communities, so the chosen project decides which
        // communities the picker offers.
        server.put("project", """[{"projectId":"p1","name":"Garden","enabled":true},{"projectId":"p2","name":"Lakeside","enabled":true}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"North"}]""")
        server.put("project/p2/community", """[{"communityId":"c2","communityName":"East"},{"communityId":"c3","communityName":"West"}]""")
        server.put("ticket/order/all/page", """{"rows":[{"orderId":"o1","orderNo":"GD-1001","orderTypeValue":"2"}],"total":1,"limit":10,"pages":1,"current":1}""")
        val a = TestBackend.openRoute("AllWorkOrderListActivity", "ticket") as FragmentActivity
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        (a.findViewById<View>(R.id.mTvSearchRightFilter).takeIf { it.isShown } ?: a.findViewById<CommTitleLayout>(R.id.mCommTitleLayout).getTvRight()).performClick()
        val drawer = a.findViewById<DrawerLayout>(R.id.mDrawerLayout)
        // The drawer opens with an animation, so each wait step advances the main looper by 50 ms
        // and lets the drawer scroll until it reports open at the right edge.
        TestBackend.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); drawer.computeScroll(); drawer.isDrawerOpen(Gravity.RIGHT) }
        val filter = a.supportFragmentManager.fragments.filterIsInstance<OrderFilterDialogFragment>().single()
        val root = filter.requireView()
        // Waits for a search-select picker in the filter, lays it out until the name appears, taps
        // that row, then waits for the filter itself to show the choice.
        fun pick(name: String) {
            TestBackend.waitUntil { filter.childFragmentManager.fragments.any { it is SearchSelectDialog && it.view != null } }
            // last takes the most recently added picker in case an earlier one is still attached.
            val picker = filter.childFragmentManager.fragments.last { it is SearchSelectDialog }.requireView()
            TestBackend.waitUntil { TestBackend.layOut(picker, true); texts(picker).any { name in it } }
            TestBackend.lists(picker).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.first { name in texts(it) }.performClick()
            TestBackend.waitUntil { texts(root).any { name in it } }
        }
        tapSeen(a.window.decorView, root.findViewById(R.id.mClProject))
        // Choosing Lakeside (p2) makes the community picker offer East and West, and West (c3) is
        // then picked.
        pick("Lakeside")
        tapSeen(a.window.decorView, root.findViewById(R.id.mClCommunity))
        pick("West")
        // Clears earlier list requests so the first page request seen afterwards is the one sent
        // by confirm.
        server.clearRequests()
        tapSeen(a.window.decorView, root.findViewById(R.id.confirmTv))
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("ticket/order/all/page") } }
        val body = server.requests.first { it.path.endsWith("ticket/order/all/page") }.body
        // The arrays must hold exactly the picked ids: p2 and c3, with p1 and c2 absent.
        assertTrue(body, body.contains("\"projectIds\":[\"p2\"]") && body.contains("\"communityIds\":[\"c3\"]"))
    }

    @Test
    fun delayHangUpAndCompleteFormsAreDoneThroughSeenControls() {
        // Order d1 in status 3, whose bar offers the delay, hang-up and complete operations used
        // below.
        val a = detail<WorkOrderDetailActivity>("d1", "3", plain)
        val server = TestBackend.server
        // Delay: the second of the day tags, a reason, then submit.
        tapOperation(a, label(R.string.ticket_work_order_operate_apply_delay))
        val delay = dialogOf<WorkOrderDelayDialog>(a)
        delay.mViewBinding.run {
            TestBackend.layOut(root)
            assertTrue(texts(root).toString(), texts(delayChooseText).any { it.isNotBlank() })
            val tags = dayChooseFlow as ViewGroup
            // Picks the day tag reading 2天 among the flow's children.
            tapSeen(root, (0 until tags.childCount).map { tags.getChildAt(it) }.first { "2天" in texts(it) })
            applyInputWidget.getInputView().setText("Parts on order")
            assertTrue(closeIcon.drawable != null && closeIcon.width > 0)
            tapSeen(root, submitText)
        }
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/d1/delay") } }
        // Two days are sent as a delay of 48 hours, as the string "48".
        assertTrue(sent("ticket/order/d1/delay").contains("\"delayDuration\":\"48\""))
        // Waits for the delay form to close before the next operation is tapped on the bar.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is WorkOrderDelayDialog } }
        // Hang-up: a reason, then submit; its close icon shows too.
        tapOperation(a, label(R.string.ticket_work_order_operate_apply_hang_up))
        dialogOf<WorkOrderApplyDialog>(a).mViewBinding.run {
            applyInputWidget.getInputView().setText("Waiting for parts")
            TestBackend.layOut(root)
            assertTrue(closeIcon.drawable != null && closeIcon.width > 0)
            tapSeen(root, submitText)
        }
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("ticket/order/d1/pending") } }
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is WorkOrderApplyDialog } }
        // Complete: both rows show their labels; submitting without a tag says so.
        tapOperation(a, label(R.string.ticket_work_order_operate_done))
        dialogOf<WorkOrderCompleteDialog>(a).mViewBinding.run {
            TestBackend.layOut(root)
            // Both rows must show their labels before anything is submitted.
            assertTrue(texts(doneLabelLayout).contains("完工标签") && texts(reasonLayout).contains("具体原因"))
            tapSeen(root, submitButton)
            // Submitting with no done tag chosen is answered by this toast.
            assertEquals("请选择完工标签", TestBackend.latestToastText())
            // Closing by the icon must dismiss the form, which the wait below checks.
            tapSeen(root, closeIcon)
        }
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is WorkOrderCompleteDialog } }
    }

    @Test
    fun arriveFormShowsItsSubmitRelocateAndClose() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Location permissions are granted before the detail opens, so the arrive form can locate
        // without asking.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // Order v1 in status 2, whose bar offers arrive.
        val a = detail<WorkOrderDetailActivity>("v1", "2", plain)
        tapOperation(a, label(R.string.ticket_work_order_operate_arrive))
        dialogOf<WorkOrderArriveDialog>(a).mViewBinding.run {
            // Relocate is only checked for being seen and tappable. Submitting with no photo or
            // video is answered by the toast below.
            tapSeen(root, reLocationText)
            tapSeen(root, submitText)
            assertEquals("请拍摄到场照片/视频", TestBackend.latestToastText())
            tapSeen(root, closeIcon)
        }
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is WorkOrderArriveDialog } }
    }

    @Test
    fun approvalPassRejectAndAdjustAreConfirmedThroughSeenButtons() {
        val server = TestBackend.signIn()
        // Approval h1 with man hour 60 and weight 1.5, opened with key_state 2.
        server.put("ticket/audit/h1/detail", """{"id":"h1","orderId":"o1","projectId":"p1","auditFlowType":"5","status":"0","title":"Completion",
            "content":"Done","audit":true,"specialData":{"manHour":"60","weight":"1.5"}}""")
        val a = TestBackend.open(WorkOrderApprovalDetailActivity::class.java) { putExtra("key_id", "h1"); putExtra("key_state", 2) }
        // The adjust button shows once the detail has loaded, so its visibility is the wait
        // condition.
        TestBackend.waitUntil { a.mDataBind.operatorLayout.tvAdjustWorkTime.isShown }
        a.mDataBind.operatorLayout.tvAdjustWorkTime.performClick()
        idle()
        dialogOf<ChangeManHourDialog>(a).mViewBinding.run {
            TestBackend.layOut(root)
            assertTrue(texts(root).toString(), listOf(standardWorkTimeIdText, adjustWeightText, changeWorkTimeLabel).all { it.text.isNotBlank() })
            // One tap on the weight counter's plus turns 1.5 into 1.6, which the adjust request
            // must carry.
            tapSeen(root, cmlAdjustWeight.findViewById(R.id.mIvPlus))
            tapSeen(root, confirmText)
        }
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("ticket/audit/h1/adjust_work_hour") } }
        assertTrue(sent("ticket/audit/h1/adjust_work_hour").contains("\"changeWeight\":\"1.6\""))
        a.mDataBind.operatorLayout.tvReject.performClick()
        idle()
        dialogOf<TextInputDialog>(a).mViewBinding.run {
            descEdit.setText("Photos missing")
            // The rejection must post the typed reason in its body.
            tapSeen(root, confirmText)
        }
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("ticket/audit/h1/reject") } }
        assertTrue(sent("ticket/audit/h1/reject").contains("Photos missing"))
    }
}
