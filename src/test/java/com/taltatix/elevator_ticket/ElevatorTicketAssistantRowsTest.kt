/*
 * Fills the new elevator order form against a stubbed project and community list, then exercises
 * the assistant rows below it. The line and lift pickers are answered by feeding results into the
 * activity through Robolectric's receiveResult. Each assistant row's name field, however, launches
 * the real staff chooser, which is started and confirmed by hand. The first test adds two
 * assistants, deletes one and checks the POST body. The second adds a row with no one picked and
 * checks that no assistant is sent.
 */
package com.taltatix.elevator_ticket

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.pelmeza.basecore.entity.NameAndValueBean
import com.taltatix.elevator_ticket.add.ElevatorTicketAddTicketActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend
import start.TestBackend.idle

/** The assistant rows of the new elevator order form: each picked assistant shows in its row, a row's delete drops it from the request. */
@RunWith(RobolectricTestRunner::class)
class ElevatorTicketAssistantRowsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun twoAssistantsShowAndTheDeletedOneIsNotSent() {
        val server = TestBackend.signIn()
        // The form loads the project list and then that project's communities; the wait on the
        // community label below shows both have arrived before typing starts.
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"North"}]""")
        val a = TestBackend.open(ElevatorTicketAddTicketActivity::class.java)
        val form = a.mDataBind
        TestBackend.waitUntil { form.srlChooseCommunity.secondText == "North" }
        form.etUserName.setText("Han Mei")
        form.etUserTel.setText("13900000000")
        form.srlReportBelongProfession.performClick()
        // Answers the pending startActivityForResult for the line with a key_bean
        // NameAndValueBean, as the line chooser would return it.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("key_bean", NameAndValueBean("Traction", "E1")))
        form.clElevatorName.performClick()
        val lift = NameAndValueBean("Lift A", "q1").apply {
            // The lift's extraBody JSON carries the project, community and maintenance staff the
            // form takes over; s3 is the maintainer expected as handler in the sent body.
            extraBody = """{"equipmentId":"q1","equipmentName":"Lift A","projectId":"p1","communityId":"c1",
                "maintenanceStaffId":"s3","maintenanceStaffName":"Wu Gang","maintenanceStaffPhone":"13600000000"}"""
        }
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("key_bean", lift))
        form.etReportContent.setText("Door does not close")
        // Each assistant: the add control makes a blank row, its name field opens the chooser.
        for ((id, name) in listOf("s4" to "Zhao Liu", "s5" to "Qian Qi")) {
            // Re-stubbed on each pass so the chooser opened for this row lists only this one
            // entry, and tapFirstRow picks it.
            server.put("elevator/ticket/order/handler", """[{"staffId":"$id","staffName":"$name","staffPhone":"13500000000"}]""")
            form.tvAddAssistantUser.performClick()
            // Lays the window out so the RecyclerView has a child view for the row just added
            // before it is read.
            TestBackend.layOut(a.window.decorView, true)
            // The newest row is the last child.
            val row = form.rvAssistantUser.getChildAt(form.rvAssistantUser.childCount - 1)
            row.findViewById<TextView>(R.id.text_title).performClick()
            val chooser = TestBackend.start(shadowOf(a).nextStartedActivity)
            TestBackend.waitUntil { TestBackend.rows(chooser.window.decorView) >= 1 }
            TestBackend.tapFirstRow(chooser.window.decorView)
            chooser.findViewById<TextView>(R.id.mTvConfirm).performClick()
            // idle() lets the confirm's effects settle on this row before the next pass adds
            // another.
            idle()
        }
        TestBackend.shows(a, "Zhao Liu")
        TestBackend.shows(a, "Qian Qi")
        TestBackend.layOut(a.window.decorView, true)
        // Both rows must exist before the delete, so child 0 is the row holding s4, the first one
        // added.
        assertEquals(2, form.rvAssistantUser.childCount)
        // Deletes the first assistant through its close icon.
        form.rvAssistantUser.getChildAt(0).findViewById<android.view.View>(R.id.iv_close).performClick()
        idle()
        form.tvSubmit.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("elevator/ticket/order") } }
        // last picks the newest matching POST if the form was sent more than once.
        val sent = server.requests.last { it.method == "POST" && it.path.endsWith("elevator/ticket/order") }.body
        assertTrue(sent, sent.contains("\"staffId\":\"s5\""))
        // s4 must be absent, which proves the delete removed it from the data sent and not only
        // from the screen.
        assertFalse(sent, sent.contains("\"staffId\":\"s4\""))
    }

    @Test
    fun aBlankAssistantRowIsNotSent() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"North"}]""")
        val a = TestBackend.open(ElevatorTicketAddTicketActivity::class.java)
        val form = a.mDataBind
        TestBackend.waitUntil { form.srlChooseCommunity.secondText == "North" }
        form.etUserName.setText("Han Mei")
        form.etUserTel.setText("13900000000")
        form.srlReportBelongProfession.performClick()
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("key_bean", NameAndValueBean("Traction", "E1")))
        form.clElevatorName.performClick()
        val lift = NameAndValueBean("Lift A", "q1").apply {
            extraBody = """{"equipmentId":"q1","equipmentName":"Lift A","projectId":"p1","communityId":"c1",
                "maintenanceStaffId":"s3","maintenanceStaffName":"Wu Gang","maintenanceStaffPhone":"13600000000"}"""
        }
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("key_bean", lift))
        form.etReportContent.setText("Door does not close")
        // Only a row is added here; nothing is picked for it.
        form.tvAddAssistantUser.performClick()   // a row, but no one picked for it
        idle()
        form.tvSubmit.performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("elevator/ticket/order") } }
        val sent = server.requests.last { it.method == "POST" && it.path.endsWith("elevator/ticket/order") }.body
        // The lift's maintainer s3 is still sent as handler.
        assertTrue(sent, sent.contains("\"staffId\":\"s3\""))
        // Checked by handlerType because the blank row has no staff id to look for; no entry with
        // handlerType 2 may appear.
        assertFalse(sent, sent.contains("\"handlerType\":\"2\""))
    }
}
