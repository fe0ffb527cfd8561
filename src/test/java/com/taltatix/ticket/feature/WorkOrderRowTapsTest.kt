package com.taltatix.ticket.feature

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelmeza.basecore.config.Settings
import com.taltatix.ticket.R
import com.taltatix.ticket.feature.approval.dialog.ChangeManHourDialog
import com.taltatix.ticket.feature.approval.dialog.TextInputDialog
import com.taltatix.ticket.feature.mainhour.dialog.ManHourDialog
import com.taltatix.ticket.workorder.dialog.InputDialog
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.sent

/** The row buttons of the all-orders list and of the approvals to handle, each list opened by its route. */
@RunWith(RobolectricTestRunner::class)
class WorkOrderRowTapsTest {

    /**
     * Stopping Koin after the test lets the next test's app init start it afresh instead of
     * finding it already running.
     */
    @get:Rule val koin = StopKoin()

    /**
     * Dialogs here are fragments, possibly nested in child fragment managers, so the whole tree is
     * flattened before filtering; the cast assumes each list screen is a FragmentActivity.
     */
    private fun dialogs(a: Activity) = TestBackend.allFragments((a as FragmentActivity).supportFragmentManager.fragments)

    /** Taps the view [id] in row [row] of [a]'s list, as the user does (taps within half a second of the last are dropped). */
    private fun tap(a: Activity, row: Int, id: Int) {
        // Sleeping past that half-second window lets consecutive taps in one test all register.
        Thread.sleep(550)
        // Without a fixed-size layout the list may have no height and bind no rows, so
        // findViewHolderForAdapterPosition would return null and the !! would throw.
        TestBackend.layOut(a.window.decorView)
        // Picks the first list holding more than row items; tapping row 1 needs a list of at least
        // two.
        TestBackend.lists(a.window.decorView).first { (it.adapter?.itemCount ?: 0) > row }
            .findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(id).performClick()
        // Runs the posted work so the opened dialog fragment is attached before dialogs() looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rowButtonsOpenTheirFormsAndSendTheRequests() {
        val server = TestBackend.signIn()
        Settings.Account.menuTree = """[{"menuId":"1","name":"工单","code":"TICKET_REPAIR_LIST","children":null},
            {"menuId":"2","name":"取消延期","code":"TICKET_UNDELAY","children":null},{"menuId":"3","name":"工时确认","code":"TICKET_CONFIRM","children":null}]"""
        server.put("ticket/order/all/page", TestBackend.page("""{"orderId":"o1","orderNo":"GD-1001","orderTypeValue":"2","orderStatus":{"name":"已延期","value":"8"}},
            {"orderId":"o2","orderNo":"GD-1002","orderTypeValue":"2","orderStatus":{"name":"待确认","value":"11"},"manHour":90,"weight":"1","confirm":false}"""))
        val all = TestBackend.openRoute("AllWorkOrderListActivity", "ticket")
        TestBackend.waitUntil { TestBackend.rows(all.window.decorView) >= 2 }
        // A delayed order's button cancels the delay with a note.
        tap(all, 0, R.id.mTvOperator2)
        val note = dialogs(all).filterIsInstance<InputDialog>().single()
        note.mViewBinding.applyInput.getInputView().setText("Parts came early")
        note.mViewBinding.submitText.performClick()
        // Waiting for the dialog to close as well keeps a closing InputDialog from being counted
        // in later lookups.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("ticket/order/o1/un_delay") } && dialogs(all).none { it is InputDialog } }
        // sent returns the body of the last POST whose path ends this way.
        assertTrue(sent("ticket/order/o1/un_delay").contains("Parts came early"))
        // An order waiting for confirmation offers the man-hour confirmation.
        tap(all, 1, R.id.mTvOperator4)
        assertTrue(dialogs(all).any { it is ManHourDialog })

        server.put("ticket/audit/handle", TestBackend.page("""{"id":"ap1","orderId":"o1","auditFlowType":"1","status":"0","audit":true,"title":"Transfer","content":"Wrong trade"},
            {"id":"ap5","orderId":"o5","auditFlowType":"5","status":"0","audit":true,"title":"Hours","content":"Took longer","specialData":{"manHour":"60","realWeight":"1"}}"""))
        val approvals = TestBackend.openRoute("MyDealWorkOrderApprovalListActivity", "ticket")
        TestBackend.waitUntil { TestBackend.rows(approvals.window.decorView) >= 2 }
        tap(approvals, 0, R.id.tv_approve_pass)
        val pass = dialogs(approvals).filterIsInstance<TextInputDialog>().single()
        pass.mViewBinding.descEdit.setText("Agreed")
        pass.mViewBinding.confirmText.performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("ticket/audit/ap1/pass") } }
        // Matching the quoted key and value checks that the note goes out as the remark field, not
        // merely somewhere in the body.
        assertTrue(sent("ticket/audit/ap1/pass").contains("\"remark\":\"Agreed\""))
        tap(approvals, 1, R.id.tv_adjust_weight)
        // Only the dialog's opening is checked here; nothing is submitted from it.
        assertTrue(dialogs(approvals).any { it is ChangeManHourDialog })
    }
}
