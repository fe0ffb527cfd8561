/*
 * Drives the bulletin detail screen under Robolectric through a reply. It serves a bulletin with
 * two comments and opens the detail with the id extra. It then taps the reply button on the second
 * comment's row, and types and sends text in the sheet that opens. The request for the comment
 * path must carry the bulletin id and the tapped comment's id, and the sheet must close once
 * sending is done.
 */
package com.taltatix.bulletin

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.bulletin.feature.detail.InformationBulletinDetailActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.StopKoin
import start.TestBackend
import start.TestBackend.open
import start.TestBackend.texts

/** Replying to a comment of an information bulletin's detail. */
@RunWith(RobolectricTestRunner::class)
class BulletinReplyTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun replyOnACommentSendsItsIdsAndClosesTheSheet() {
        val server = TestBackend.signIn()
        server.put("information/bulletin/b7", """{"bulletinId":"b7","eventName":"Lift stuck","trends":[],"comments":[
            {"commentId":"m1","commentStaffId":"s5","commentStaffName":"Zhao","remark":"Engineer on the way","targetId":"b7"},
            {"commentId":"m2","commentStaffId":"s6","commentStaffName":"Qian","remark":"Residents told","targetId":"b7"}]}""")
        server.put("information/bulletin/comment", "true")
        // As MessageListFragment / PushJumpHandler open it: route "bulletin/InformationBulletinDetailActivity" with key_id.
        val a = open(InformationBulletinDetailActivity::class.java) { putExtra("key_id", "b7") }
        TestBackend.shows(a, "Residents told")
        val list = a.findViewById<RecyclerView>(R.id.periodTextView)
        // The second comment's row is found by its text among the list's attached children; first
        // throws if no attached row shows it, and the shows wait above guards against that.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Residents told" in texts(it) }
        row.findViewById<View>(R.id.mTvReply).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        sheet.findViewById<EditText>(R.id.mEtInput).setText("Thanks")
        sheet.findViewById<View>(R.id.mTvSend).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("information/bulletin/comment") } }
        val sent = server.requests.last { it.path.endsWith("information/bulletin/comment") }.body
        // m2 is the comment whose reply button was tapped, so both parentId and targetId must name
        // it and not the bulletin; the body is the assertion message, so a failure prints what was
        // sent.
        assertTrue(sent, listOf("\"bulletinId\":\"b7\"", "\"parentId\":\"m2\"", "\"targetId\":\"m2\"", "Thanks").all { it in sent })
        // The sheet's closing is waited for rather than checked at once, because it closes only
        // after the send has been handled.
        TestBackend.waitUntil { !sheet.isShowing }
        assertFalse(sheet.isShowing)
    }
}
