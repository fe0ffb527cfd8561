/*
 * Opens the meeting approval detail for application a1, rejects it through the review dialog and
 * checks the PUT sent for that application. The screen counts as loaded once the creator's heading
 * line is shown. The reject word is looked up inside the audit bar, the dialog's input gets the
 * comment and its second text control submits.
 */
package com.taltatix.meeting

import android.view.View
import com.taltatix.baseui.widget.WorkOrderApplyInputWidget
import com.taltatix.baseui.widget.dialog.ReviewDialog
import com.taltatix.meeting.feature.audit.detail.MeetingRoomAuditDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StopKoin
import start.TestBackend
import start.TestBackend.texts

/** The meeting approval detail's reject button, tapped by its word, sends the rejection with its comment. */
@RunWith(RobolectricTestRunner::class)
class MeetingAuditRejectTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun rejectingSendsTheRejectionWithTheComment() {
        val server = TestBackend.signIn()
        server.put("meeting/audit/a1", """{"id":"a1","creator":"Chen","auditNo":"SP001","auditStatus":"0","meetingStatus":"0","roomName":"Lotus Hall","subject":"Budget review"}""")
        // As the audit list's row opens it: the application id under "key_id".
        val a = TestBackend.open(MeetingRoomAuditDetailActivity::class.java) { putExtra("key_id", "a1") }
        // The heading is the creator's name followed by a fixed suffix; its presence means the
        // detail response has been applied.
        TestBackend.waitUntil { texts(a.window.decorView).any { "Chen提交的会议申请" in it } }
        // The search is limited to llAuditLayout, so only the audit bar's button with that word is
        // tapped.
        TestBackend.viewWithText(a.findViewById(R.id.llAuditLayout), "驳回")!!.performClick()
        // The dialog is a fragment; waiting for its view means requireView below finds a created
        // layout.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is ReviewDialog && it.view != null } }
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<ReviewDialog>().first().requireView()
        dialog.findViewById<WorkOrderApplyInputWidget>(R.id.workOrderApplyInputWidget).getInputView().setText("Room is booked")
        dialog.findViewById<View>(R.id.workOrderSecondText).performClick()
        // The rejection is sent as a PUT to the application's own path.
        TestBackend.waitUntil { server.requests.any { it.method == "PUT" && it.path.endsWith("meeting/audit/a1") } }
        val sent = server.requests.first { it.method == "PUT" && it.path.endsWith("meeting/audit/a1") }.body
        // A rejection carries status 2, while the pass in the meeting jobs test carries 1, and it
        // must include the typed comment; the body doubles as the failure message.
        assertTrue(sent, sent.contains("\"status\":\"2\"") && sent.contains("Room is booked"))
    }
}
