/*
 * Exercises the meeting room screens one job at a time: the approval list, the room filter and
 * slot-choice models, the review dialog, approving, copying the audit number, the room list and
 * its filter, booking a room, the user's own bookings and a booking's detail. Each screen test
 * signs in and registers JSON for the paths the screen will call. It opens the activity with the
 * extras its caller would pass, waits for a visible word or a request, then acts and checks what
 * reached the server. Two fixtures, a bookable room with two quarter-hour slots and a pending
 * booking, are shared across several tests.
 */
package com.taltatix.meeting

import android.view.View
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
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.rows
import start.TestBackend.open
import start.TestBackend.texts

/** Meeting room jobs, each opened as its route opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MeetingJobsTest {

    @get:org.junit.Rule val koin = start.StopKoin()

    @Test
    fun auditListShowsApplicationsToApprove() {
        val server = TestBackend.signIn()
        // Two applications in one page, both with auditStatus 0.
        server.put("meeting/audit", """{"rows":[
            {"id":"a1","creator":"Chen","roomName":"Lotus Hall","subject":"Budget review","auditStatus":"0","startAt":"2024-05-01 09:00:00","endAt":"2024-05-01 10:00:00"},
            {"id":"a2","creator":"Liu","roomName":"Pine Room","subject":"Weekly sync","auditStatus":"0","startAt":"2024-05-02 14:00:00","endAt":"2024-05-02 15:00:00"}],
            "total":2,"limit":10,"pages":1,"current":1}""")
        val a = open(MeetingRoomAuditListActivity::class.java)
        // Each row's heading is the creator's name followed by a fixed suffix; the first row's
        // heading showing marks the list as loaded.
        TestBackend.waitUntil { texts(a.window.decorView).any { "Chen提交的会议室申请" in it } }
        // The list must have been fetched from the meeting/audit path.
        assertTrue(server.requests.any { it.path.endsWith("meeting/audit") })
        // A second layout pass binds the second row before its heading is searched for.
        TestBackend.layOut(a.window.decorView)
        assertTrue(texts(a.window.decorView).any { "Liu提交的会议室申请" in it })
    }

    @Test
    fun roomFilterAndTimeChoiceRules() {
        val param = GetMeetingRoomListParam()
        // A freshly built param has no filter set and counts as empty.
        assertTrue(param.isEmpty)
        param.groupId = "g1"; param.roomName = "Lotus"
        assertTrue(!param.isEmpty)
        param.reset()
        // reset clears only the filter fields; the searched name stays.
        assertTrue(param.isEmpty && param.roomName == "Lotus")

        val choice = MeetingRoomTimeChooseLocalBean()
        // With no slots and no first position chosen there is no section, so getValidSection
        // returns null.
        assertEquals(null, choice.getValidSection())
        // Two adjoining slots, 09:00:00–09:15:00 and 09:15:00–09:30:00, parsed into the bean's
        // slot list.
        choice.timeList = Gson().fromJson("""[{"code":1,"hour":9,"startTime":"09:00:00","endTime":"09:15:00"},
            {"code":2,"hour":9,"startTime":"09:15:00","endTime":"09:30:00"}]""",
            object : TypeToken<MutableList<MeetingRoomBean.TimeUnitVo>>() {}.type)
        // With only a first slot chosen, the section runs from that slot's start to its own end,
        // 09:00:00 to 09:15:00.
        choice.firstPosition = 0
        assertEquals(Pair("09:00:00", "09:15:00"), choice.getValidSection())
        // With lastPosition 1 the section runs from the first slot's start to the last slot's end,
        // 09:00:00 to 09:30:00.
        choice.lastPosition = 1
        assertEquals(Pair("09:00:00", "09:30:00"), choice.getValidSection())
    }

    @Test
    fun aRoomWithASingleTimeSlotShowsItAsOneBlock() {
        // A room whose timeUnitVos holds a single slot with reserveStatus 1.
        val one = Gson().fromJson("""{"roomId":"r1","timeUnitVos":[{"code":1,"hour":9,"startTime":"09:00:00","endTime":"09:15:00","reserveStatus":1}]}""",
            MeetingRoomBean::class.java)
        // That lone slot becomes one block spanning one cell.
        assertEquals(1, one.getReserveStatusEntityList().first().spanSize)
    }

    @Test
    fun reviewDialogBindsAndHandsOnTheComment() {
        TestBackend.signIn()
        // The activity only hosts the dialog; no key_id is given and no response is registered.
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
        // The dialog's texts are the failure message, so a missing label shows what was there
        // instead.
        assertTrue(texts(root).toString(), texts(root).contains("审批通过意见"))
        root.findViewById<com.taltatix.baseui.widget.WorkOrderApplyInputWidget>(R.id.workOrderApplyInputWidget)
            .getInputView().setText("Agreed")
        // workOrderSecondText submits; the listener has the input's text right after the click,
        // which is why sent is checked with no wait.
        root.findViewById<View>(R.id.workOrderSecondText).performClick()
        assertEquals("Agreed", sent)
    }

    @Test
    fun approvingSendsThePassWithTheComment() {
        val server = TestBackend.signIn()
        server.put("meeting/audit/a1", """{"id":"a1","creator":"Chen","auditNo":"SP001","auditStatus":"0","meetingStatus":"0","roomName":"Lotus Hall","subject":"Budget review"}""")
        // As the audit list's row opens it: the application id under "key_id".
        val a = open(com.taltatix.meeting.feature.audit.detail.MeetingRoomAuditDetailActivity::class.java) { putExtra("key_id", "a1") }
        // The creator's heading line marks the detail as loaded before the audit bar is used.
        TestBackend.waitUntil { texts(a.window.decorView).any { "Chen提交的会议申请" in it } }
        // The audit bar's pass button, tapped by its word.
        TestBackend.viewWithText(a.findViewById(R.id.llAuditLayout), "通过")!!.performClick()
        // Waits for the dialog fragment's view so its input and submit control can be found.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is com.taltatix.baseui.widget.dialog.ReviewDialog && it.view != null } }
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.baseui.widget.dialog.ReviewDialog>().first()
        dialog.requireView().findViewById<com.taltatix.baseui.widget.WorkOrderApplyInputWidget>(R.id.workOrderApplyInputWidget)
            .getInputView().setText("Room is free")
        dialog.requireView().findViewById<View>(R.id.workOrderSecondText).performClick()
        // The decision goes out as a PUT on the application's path.
        TestBackend.waitUntil { server.requests.any { it.method == "PUT" && it.path.endsWith("meeting/audit/a1") } }
        val sent = server.requests.first { it.method == "PUT" && it.path.endsWith("meeting/audit/a1") }.body
        // A pass carries status 1 together with the typed comment.
        assertTrue(sent, sent.contains("\"status\":\"1\"") && sent.contains("Room is free"))
    }

    @Test
    fun copyButtonPutsTheAuditNumberOnTheClipboard() {
        val server = TestBackend.signIn()
        server.put("meeting/audit/a1", """{"id":"a1","creator":"Chen","auditNo":"SP001","auditStatus":"1","roomName":"Lotus Hall","subject":"Budget review"}""")
        val a = open(com.taltatix.meeting.feature.audit.detail.MeetingRoomAuditDetailActivity::class.java) { putExtra("key_id", "a1") }
        // Waits for the audit number itself to be shown before the copy icon is tapped.
        TestBackend.waitUntil { texts(a.window.decorView).any { "SP001" in it } }
        a.findViewById<View>(R.id.ivCopy).performClick()
        // Reads the platform clipboard; its first item must hold exactly the audit number.
        val clip = (a.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip
        assertEquals("SP001", clip?.getItemAt(0)?.text?.toString())
    }

    /**
     * Shared room: capacity 12, bookable 7 days ahead, with two adjoining slots from 09:00:00 to
     * 09:30:00, each with reserveStatus 1; used by the list, filter and booking tests.
     */
    private val room = """{"roomId":"r1","roomName":"Lotus Hall","address":"Floor 3","audit":true,"maxCapacity":12,"maxReserve":2,
        "preReserveDays":7,"groupId":"g1","groupName":"HQ","logoUrl":"","startServiceTime":"09:00","equipments":[{"name":"Projector"}],
        "timeUnitVos":[{"code":1,"hour":9,"startTime":"09:00:00","endTime":"09:15:00","reserveStatus":1},
        {"code":2,"hour":9,"startTime":"09:15:00","endTime":"09:30:00","reserveStatus":1}]}"""

    @Test
    fun roomListShowsRoomsAndARowOpensItsBooking() {
        val server = TestBackend.signIn()
        // One room wrapped in a single-page list response.
        server.put("meeting/room", """{"rows":[$room],"total":1,"limit":10,"pages":1,"current":1}""")
        // As the MEETING_APPOINTMENT tile opens it.
        val a = TestBackend.openRoute("MeetingRoomListActivity", "meeting")
        // Waits until exactly one row, the served room, is on screen.
        TestBackend.waitUntil { rows(a.window.decorView) == 1 }
        val sent = server.requests.first { it.path.endsWith("meeting/room") }
        // The first list request carries type 1 in its body and asks for page 1 in its query.
        assertTrue(sent.body, sent.body.contains("\"type\":\"1\"") && sent.query.contains("page=1"))
        // Picks the list whose adapter holds exactly the one room, skipping any other list on the
        // screen.
        val list = TestBackend.lists(a.window.decorView).first { (it.adapter?.itemCount ?: 0) == 1 }
        TestBackend.layOut(list)
        // The second expected text combines maxCapacity 12 and preReserveDays 7 from the fixture.
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Lotus Hall", "坐席12人, 可提前7天预定")))
        // Tapping the row must start the room detail with the room's id r1 under key_id.
        list.getChildAt(0).performClick()
        val next = org.robolectric.Shadows.shadowOf(a).nextStartedActivity
        assertEquals(com.taltatix.meeting.feature.MeetingRoomDetailActivity::class.java.name, next.component!!.className)
        assertEquals("r1", next.getStringExtra("key_id"))
    }

    @Test
    fun roomFilterConfirmReloadsTheListWithTheChosenGroup() {
        val server = TestBackend.signIn()
        server.put("meeting/room", """{"rows":[$room],"total":1,"limit":10,"pages":1,"current":1}""")
        // One group, whose id g1 must reach the reload request.
        server.put("meeting/group/list", """[{"groupId":"g1","groupName":"HQ"}]""")
        val a = TestBackend.openRoute("MeetingRoomListActivity", "meeting")
        TestBackend.waitUntil { rows(a.window.decorView) == 1 }
        // The filter panel is a fragment already attached to the list screen; single() fails
        // unless there is exactly one.
        val filter = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<com.taltatix.meeting.feature.roomfilter.RoomFilterFragment>().single()
        filter.requireView().findViewById<View>(R.id.mTvGroup).performClick()
        // The group picker opens as a child fragment of the filter, so it is looked for there.
        TestBackend.waitUntil { filter.childFragmentManager.fragments.any { it.view != null } }
        val picker = filter.childFragmentManager.fragments.single().requireView()
        TestBackend.tapFirstRow(picker)
        picker.findViewById<View>(R.id.mTvConfirm).performClick()
        // Confirming the picker writes the chosen group's name back onto the group row.
        assertEquals("HQ", filter.requireView().findViewById<android.widget.TextView>(R.id.mTvGroup).text.toString())
        filter.requireView().findViewById<View>(R.id.confirmButton).performClick()
        // Two room requests are expected: the first load and the reload the filter's confirm
        // starts.
        TestBackend.waitUntil { server.requests.count { it.path.endsWith("meeting/room") } == 2 }
        val sent = server.requests.last { it.path.endsWith("meeting/room") }
        // The reload carries the chosen groupId and starts again from page 1.
        assertTrue(sent.body, sent.body.contains("\"groupId\":\"g1\"") && sent.query.contains("page=1"))
    }

    @Test
    fun bookingSendsTheSubjectAndTheChosenSlots() {
        val server = TestBackend.signIn()
        // The room detail and an apply call answered with true.
        server.put("meeting/room/r1", room)
        server.put("meeting/room/apply", "true")
        // As the room list's row starts it: room id, booking day, not from a scan.
        val a = open(com.taltatix.meeting.feature.MeetingRoomDetailActivity::class.java) {
            putExtra("key_id", "r1"); putExtra("key_date", "2030-01-02"); putExtra("key_is_scan_flag", false)
        }
        // The loaded room opens the time chooser; closed, it opens again from the duration row.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is com.taltatix.meeting.feature.roomtime.TimeChooseDialog && it.view != null } }
        a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.meeting.feature.roomtime.TimeChooseDialog>().first()
            .requireView().findViewById<View>(R.id.mIvClose).performClick()
        // The closed dialog must be gone from the fragment manager before the row is tapped.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is com.taltatix.meeting.feature.roomtime.TimeChooseDialog } }
        a.findViewById<View>(R.id.mLLDurationInfo).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is com.taltatix.meeting.feature.roomtime.TimeChooseDialog && it.view != null } }
        // The user picks both slots and confirms.
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.meeting.feature.roomtime.TimeChooseDialog>().first()
        // The dialog's first list holds the slots in fixture order.
        val slots = TestBackend.lists(dialog.requireView()).first()
        val adapter = slots.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // onItemClick is called directly with positions 0 and 1, choosing both slots, so the
        // section spans 09:00:00 to 09:30:00.
        dialog.onItemClick(adapter, slots, 0)
        dialog.onItemClick(adapter, slots, 1)
        dialog.requireView().findViewById<View>(R.id.mTvSubmit).performClick()
        // After submitting, the booking screen is back in view with the room name.
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).any { "Lotus Hall" in it })
        a.findViewById<android.widget.EditText>(R.id.mSubjectEt).setText("Budget review")
        a.findViewById<View>(R.id.confirmBtn).performClick()
        // Waits until the apply request has been sent.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("meeting/room/apply") } }
        val sent = server.requests.first { it.path.endsWith("meeting/room/apply") }.body
        // startTime and endTime come from the two chosen slots, bookDateDay from the key_date
        // extra and roomId from key_id; noticeTime 15 is sent although the test never sets it.
        assertTrue(sent, listOf("\"subject\":\"Budget review\"", "\"roomId\":\"r1\"", "\"bookDateDay\":\"2030-01-02\"",
            "\"startTime\":\"09:00:00\"", "\"endTime\":\"09:30:00\"", "\"noticeTime\":\"15\"").all { it in sent })
    }

    /**
     * A booking with auditStatus 0 and status 0, served by both the list and the detail tests.
     */
    private val order = """{"id":"o1","auditNo":"SP009","roomName":"Lotus Hall","subject":"Budget review","creator":"Chen","auditStatus":"0",
        "meetingStatus":"0","startAt":"2030-01-02 09:00:00","endAt":"2030-01-02 09:30:00","bookDateDay":"2030-01-02","status":0,"maxCapacity":12}"""

    @Test
    fun myBookingsListTheActiveOnesAndRevokeCancelsOne() {
        val server = TestBackend.signIn()
        server.put("meeting/apply", """{"rows":[$order],"total":1,"limit":10,"pages":1,"current":1}""")
        // The cancel call answered with true.
        server.put("meeting/apply/o1/cancel", "true")
        // As the room list's "apply record" button and a finished booking open it.
        val a = open(com.taltatix.meeting.feature.record.MyMeetingRoomOrderHistoryActivity::class.java)
        // The pending row's status word appearing marks the list as loaded.
        TestBackend.waitUntil { texts(a.window.decorView).any { "待审批" in it } }
        // The list request asks for statuses 0 and 1 in its body.
        assertTrue(server.requests.any { it.path.endsWith("meeting/apply") && it.body.contains("[\"0\",\"1\"]") })
        val list = TestBackend.lists(a.window.decorView).first { (it.adapter?.itemCount ?: 0) == 1 }
        TestBackend.layOut(list)
        // The revoke button's id is taken from AppResources.Id; tapping it opens a platform
        // dialog, which ShadowDialog finds below.
        list.getChildAt(0).findViewById<View>(AppResources.Id.mRevokeBtn).performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        TestBackend.viewWithText(dialog.window!!.decorView, "确定")!!.performClick()
        // Confirming revokes with a PUT on the booking's cancel path.
        TestBackend.waitUntil { server.requests.any { it.method == "PUT" && it.path.endsWith("meeting/apply/o1/cancel") } }
    }

    @Test
    fun bookingRecordDetailShowsTheApplication() {
        val server = TestBackend.signIn()
        server.put("meeting/apply/o1", order)
        // As a booking row's detail button starts it: the booking id under "key_id".
        val a = open(com.taltatix.meeting.feature.record.MeetingRoomRecordDetailActivity::class.java) { putExtra("key_id", "o1") }
        // The heading is the creator's name and a fixed suffix; the audit number line and the
        // status word must follow.
        TestBackend.waitUntil { texts(a.window.decorView).contains("Chen发起的会议申请") }
        assertTrue(texts(a.window.decorView).containsAll(listOf("审批单号：SP009", "待审批")))
    }
}
