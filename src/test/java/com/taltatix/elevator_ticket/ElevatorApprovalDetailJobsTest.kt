/*
 * Drives the approval detail screen under Robolectric against a stubbed backend. Each test signs
 * in, registers a canned JSON body on the detail path for one approval id, and opens the activity
 * with that id as key_id plus a key_state extra. It then waits for the response to be bound and
 * checks either a rendered row or the loaded value itself.
 */
package com.taltatix.elevator_ticket

import android.widget.TextView
import com.pelmeza.baseui.AppResources
import com.taltatix.elevator_ticket.approval.ElevatorTicketApprovalDetailActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.texts
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

/** Elevator approval detail: the approval's own section, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ElevatorApprovalDetailJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun approvalStateRowIsLabelledByTheApprovalStatus() {
        val server = TestBackend.signIn()
        // The id a2 in the path must match the key_id extra below. The status "2" and audit true
        // pair is what the row label assertion depends on, so edit these fields together with the
        // expected texts.
        server.put("elevator/ticket/audit/a2/detail", """{"id":"a2","orderId":"o1","projectId":"p1","projectName":"North Tower",
            "auditFlowType":"3","title":"Extension request","content":"Parts delayed","status":"2","audit":true,
            "auditResult":{"remark":"Photos missing"}}""")
        val a = TestBackend.open(ElevatorTicketApprovalDetailActivity::class.java) {
            putExtra("key_id", "a2"); putExtra("key_state", 1)
        }
        // Waiting on the bound title, not a fixed delay, guarantees the detail response has
        // reached the views before the row is read.
        TestBackend.waitUntil { texts(a.window.decorView).any { "Extension request" in it } }
        val row = a.mDataBind.approvalInfoLayout.srlApprovalState
        // A rejected approval's remark is labelled as the rejection reason on the row's left.
        assertEquals("驳回原因：", row.findViewById<TextView>(AppResources.Id.mTvName).text.toString())
        // The remark inside auditResult is shown in the row's second text view, beside the label.
        assertEquals("Photos missing", row.findViewById<TextView>(AppResources.Id.mTvEquipmengAddress).text.toString())
    }

    @Test
    fun loadedApprovalCanBeWrittenOutAsSerializable() {
        val server = TestBackend.signIn()
        // A fuller payload with specialData, extraList and a nested order with status and files,
        // so every nested object the detail parses gets built.
        server.put("elevator/ticket/audit/a3/detail", """{"id":"a3","orderId":"o1","projectId":"p1","auditFlowType":"3",
            "title":"Extension request","status":"0","specialData":{"delayDuration":"5"},"auditResult":{"remark":"Ok"},
            "extraList":[{"auditItemId":"x1","optionList":[{"id":"op1"}]}],
            "order":{"orderId":"o1","orderStatus":{"name":"Repairing","value":"3"},"files":[{"sort":1,"url":"a.jpg"}]}}""")
        val a = TestBackend.open(ElevatorTicketApprovalDetailActivity::class.java) {
            putExtra("key_id", "a3"); putExtra("key_state", 1)
        }
        // Waits on the view model's LiveData value rather than on the screen, since only the
        // parsed object is under test.
        TestBackend.waitUntil { a.getViewModel().getApprovalDetail().value != null }
        // The test passes only if writeObject throws nothing; any nested field of the loaded
        // detail that is not serializable makes it throw and fail. The bytes go to an in-memory
        // stream and are discarded.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(a.getViewModel().getApprovalDetail().value)
    }
}
