/*
 * Opens the bulletin detail as a message or push opens it, with the bulletin id under key_id,
 * against a bulletin carrying two comments. It then checks that both remarks, the second comment's
 * staff name and its time are on screen, and that the detail was fetched by that id.
 */
package com.taltatix.bulletin

import com.taltatix.bulletin.feature.detail.InformationBulletinDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StopKoin
import start.TestBackend
import start.TestBackend.open
import start.TestBackend.texts

/** The comment rows of an information bulletin's detail. */
@RunWith(RobolectricTestRunner::class)
class BulletinCommentRowsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun commentRowsShowWhoSaidWhat() {
        val server = TestBackend.signIn()
        server.put("information/bulletin/b7", """{"bulletinId":"b7","bulletinNo":"KB-0007","eventName":"Lift stuck","trends":[],"comments":[
            {"commentId":"m1","commentStaffName":"Zhao","remark":"Engineer on the way","createdAt":"2024-05-02 09:10"},
            {"commentId":"m2","commentStaffName":"Qian","receiveStaffName":"Zhao","remark":"Residents told","createdAt":"2024-05-02 09:20"}]}""")
        // As MessageListFragment / PushJumpHandler open it: route "bulletin/InformationBulletinDetailActivity" with key_id.
        val a = open(InformationBulletinDetailActivity::class.java) { putExtra("key_id", "b7") }
        // Waiting for the event name shows the detail response has been bound. layOut then
        // measures the window so the comment rows exist as views before their texts are read.
        TestBackend.waitUntil { texts(a.window.decorView).any { "Lift stuck" in it } }
        TestBackend.layOut(a.window.decorView)
        val shown = texts(a.window.decorView)
        // The message is everything read from the screen, so a failure prints what was actually
        // shown next to the four expected strings.
        assertTrue(shown.toString(), listOf("Engineer on the way", "Residents told", "Qian", "2024-05-02 09:20").all { it in shown })
        assertTrue(server.requests.any { it.path.endsWith("information/bulletin/b7") })
    }
}
