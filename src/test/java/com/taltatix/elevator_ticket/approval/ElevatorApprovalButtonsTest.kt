/*
 * Runs an approval from the list of approvals to handle into its detail, then through the reject
 * and pass notes. The list's page answer and the detail answer share id a2. Tapping the first row
 * starts the detail, which the test takes from the application's next started activity and
 * launches itself. Reject opens a note dialog that is dismissed without sending; pass opens a
 * dialog of the same InputDialog type, and confirming posts the typed note to the pass path.
 */
package com.taltatix.elevator_ticket.approval

import android.view.View
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.approval.dialog.InputDialog
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** The elevator approval detail's pass and reject buttons, the detail opened from the approvals to handle. */
@RunWith(RobolectricTestRunner::class)
class ElevatorApprovalButtonsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun passAndRejectOpenTheirNotesAndSendThem() {
        val server = TestBackend.signIn()
        // page wraps the one approval into a list page answer.
        server.put("elevator/ticket/audit/handle", TestBackend.page("""{"id":"a2","orderId":"e1","projectId":"p1","auditFlowType":"3","title":"Extension request","content":"Parts delayed","status":"0","audit":true}"""))
        server.put("elevator/ticket/audit/a2/detail", """{"id":"a2","orderId":"e1","projectId":"p1","projectName":"North Tower",
            "auditFlowType":"3","title":"Extension request","content":"Parts delayed","status":"0","audit":true}""")
        val list = TestBackend.openRoute("ElevatorTicketMyDealApprovalListActivity", "elevator_ticket")
        TestBackend.waitUntil { TestBackend.rows(list.window.decorView) >= 1 }
        TestBackend.tapFirstRow(list.window.decorView)
        // Robolectric records the start instead of launching it, so the test starts the detail and
        // casts it.
        val a = TestBackend.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) as ElevatorTicketApprovalDetailActivity
        TestBackend.waitUntil { texts(a.window.decorView).any { "Parts delayed" in it } }

        a.findViewById<View>(R.id.mTvReject).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is InputDialog } }
        val reject = a.supportFragmentManager.fragments.filterIsInstance<InputDialog>().single()
        // Dismissing leaves no InputDialog open, so single() finds only the pass dialog below.
        reject.dismissAllowingStateLoss()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is InputDialog } }

        a.findViewById<View>(R.id.mTvPass).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is InputDialog } }
        val pass = a.supportFragmentManager.fragments.filterIsInstance<InputDialog>().single()
        pass.mViewBinding.etDesc.setText("Approved")
        pass.mViewBinding.tvConfirm.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("elevator/ticket/audit/a2/pass") } }
        // The typed note travels in the pass body.
        assertTrue(server.requests.last { it.path.endsWith("elevator/ticket/audit/a2/pass") }.body.contains("Approved"))
        // The note dialog closes once the pass has been sent.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is InputDialog } }
    }
}
