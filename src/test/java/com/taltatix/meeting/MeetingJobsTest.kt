package com.taltatix.meeting

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.housekeeper.AppInitializer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltatix.meeting.entity.MeetingRoomTimeChooseLocalBean
import com.taltatix.meeting.entity.request.GetMeetingRoomListParam
import com.taltatix.meeting.entity.response.MeetingRoomBean
import com.taltatix.meeting.feature.audit.MeetingRoomAuditListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.TestBackend
import start.TestBackend.texts

/** Meeting room jobs, each opened as its route opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MeetingJobsTest {

    private fun <A : Activity> open(cls: Class<A>, extras: Intent.() -> Unit = {}): A {
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        return Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get()
    }

    private fun rows(v: View): Int = when (v) {
        is RecyclerView -> v.adapter?.itemCount ?: 0
        is ViewGroup -> (0 until v.childCount).sumOf { rows(v.getChildAt(it)) }
        else -> 0
    }

    @Test
    fun auditListShowsApplicationsToApprove() {
        val server = TestBackend.signIn()
        server.put("meeting/audit", """{"rows":[
            {"id":"a1","creator":"Chen","roomName":"Lotus Hall","subject":"Budget review","auditStatus":"0","startAt":"2024-05-01 09:00:00","endAt":"2024-05-01 10:00:00"},
            {"id":"a2","creator":"Liu","roomName":"Pine Room","subject":"Weekly sync","auditStatus":"0","startAt":"2024-05-02 14:00:00","endAt":"2024-05-02 15:00:00"}],
            "total":2,"limit":10,"pages":1,"current":1}""")
        val a = open(MeetingRoomAuditListActivity::class.java)
        TestBackend.waitUntil { texts(a.window.decorView).any { "Chen提交的会议室申请" in it } }
        assertTrue(server.requests.any { it.path.endsWith("meeting/audit") })
        assertTrue(texts(a.window.decorView).any { "Liu提交的会议室申请" in it })
    }

    @Test
    fun roomFilterAndTimeChoiceRules() {
        val param = GetMeetingRoomListParam()
        assertTrue(param.isEmpty)
        param.groupId = "g1"; param.roomName = "Lotus"
        assertTrue(!param.isEmpty)
        param.reset()
        // reset clears only the filter fields; the searched name stays.
        assertTrue(param.isEmpty && param.roomName == "Lotus")

        val choice = MeetingRoomTimeChooseLocalBean()
        assertEquals(null, choice.getValidSection())
        choice.timeList = Gson().fromJson("""[{"code":1,"hour":9,"startTime":"09:00:00","endTime":"09:15:00"},
            {"code":2,"hour":9,"startTime":"09:15:00","endTime":"09:30:00"}]""",
            object : TypeToken<MutableList<MeetingRoomBean.TimeUnitVo>>() {}.type)
        choice.firstPosition = 0
        assertEquals(Pair("09:00:00", "09:15:00"), choice.getValidSection())
        choice.lastPosition = 1
        assertEquals(Pair("09:00:00", "09:30:00"), choice.getValidSection())
    }

    @Test
    fun reviewDialogBindsAndHandsOnTheComment() {
        TestBackend.signIn()
        val a = open(com.taltatix.meeting.feature.audit.detail.MeetingRoomAuditDetailActivity::class.java)
        var sent: String? = null
        // As the audit detail opens it to approve: the comment typed goes to the listener.
        val dialog = com.taltatix.baseui.widget.dialog.ReviewDialog(true, object :
            com.taltatix.baseui.widget.dialog.ReviewDialog.OnReviewSubmitListener {
            override fun onSubmit(content: String?) { sent = content }
        }, 200, "审批通过意见")
        dialog.show(a.supportFragmentManager)
        TestBackend.waitUntil { dialog.view != null }
        val root = dialog.requireView()
        assertTrue(texts(root).toString(), texts(root).contains("审批通过意见"))
        root.findViewById<com.taltatix.baseui.widget.WorkOrderApplyInputWidget>(R.id.workOrderApplyInputWidget)
            .getInputView().setText("Agreed")
        root.findViewById<View>(R.id.workOrderSecondText).performClick()
        assertEquals("Agreed", sent)
    }

    @Test
    fun approvingSendsThePassWithTheComment() {
        val server = TestBackend.signIn()
        server.put("meeting/audit/a1", """{"id":"a1","creator":"Chen","auditNo":"SP001","auditStatus":"0","meetingStatus":"0","roomName":"Lotus Hall","subject":"Budget review"}""")
        // As the audit list's row opens it: the application id under "key_id".
        val a = open(com.taltatix.meeting.feature.audit.detail.MeetingRoomAuditDetailActivity::class.java) { putExtra("key_id", "a1") }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Chen提交的会议申请" in it } }
        a.findViewById<View>(R.id.tv_approve).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is com.taltatix.baseui.widget.dialog.ReviewDialog && it.view != null } }
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.baseui.widget.dialog.ReviewDialog>().first()
        dialog.requireView().findViewById<com.taltatix.baseui.widget.WorkOrderApplyInputWidget>(R.id.workOrderApplyInputWidget)
            .getInputView().setText("Room is free")
        dialog.requireView().findViewById<View>(R.id.workOrderSecondText).performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "PUT" && it.path.endsWith("meeting/audit/a1") } }
        val sent = server.requests.first { it.method == "PUT" && it.path.endsWith("meeting/audit/a1") }.body
        assertTrue(sent, sent.contains("\"status\":\"1\"") && sent.contains("Room is free"))
    }

    @Test
    fun copyButtonPutsTheAuditNumberOnTheClipboard() {
        val server = TestBackend.signIn()
        server.put("meeting/audit/a1", """{"id":"a1","creator":"Chen","auditNo":"SP001","auditStatus":"1","roomName":"Lotus Hall","subject":"Budget review"}""")
        val a = open(com.taltatix.meeting.feature.audit.detail.MeetingRoomAuditDetailActivity::class.java) { putExtra("key_id", "a1") }
        TestBackend.waitUntil { texts(a.window.decorView).any { "SP001" in it } }
        a.findViewById<View>(R.id.ivCopy).performClick()
        val clip = (a.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip
        assertEquals("SP001", clip?.getItemAt(0)?.text?.toString())
    }
}
