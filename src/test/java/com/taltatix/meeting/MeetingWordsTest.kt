/*
 * Checks the room list's title words: the 更多 menu's 预约记录 entry starts the booking records, its
 * 使用说明 entry shows a ConfirmDialog that 确定 dismisses, and 筛选 opens the drawer on the right. Each
 * test signs in, serves two rooms and opens the list by route name. It waits for both rows before
 * tapping anything.
 */
package com.taltatix.meeting

import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.taltatix.meeting.feature.roomtime.ConfirmDialog
import com.taltatix.meeting.feature.record.MyMeetingRoomOrderHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend

/** The room list's title entries, found by their words: 筛选, 更多 and its menu. */
@RunWith(RobolectricTestRunner::class)
class MeetingWordsTest {

    @get:Rule val koin = StopKoin()

    /**
     * Two rooms with no slots or equipment, enough for the list to show two rows.
     */
    private val rooms = """{"rows":[{"roomId":"r1","roomName":"Lotus Hall","maxCapacity":12,"logoUrl":"","equipments":[],"timeUnitVos":[]},
        {"roomId":"r2","roomName":"Pine Room","maxCapacity":6,"logoUrl":"","equipments":[],"timeUnitVos":[]}],"total":2,"limit":10,"pages":1,"current":1}"""


    @Test
    fun moreMenuOpensTheBookingRecords() {
        val server = TestBackend.signIn()
        server.put("meeting/room", rooms)
        val a = TestBackend.openRoute("MeetingRoomListActivity", "meeting")
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) == 2 }
        // The menu opens as a PopupWindow; the application's shadow keeps the latest one, whose
        // content view holds the entries.
        TestBackend.seen(a.window.decorView, "更多").performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        TestBackend.seen(menu, "预约记录").performClick()
        // The booking records activity must be the next one started.
        assertEquals(MyMeetingRoomOrderHistoryActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun moreMenuGuideShowsItsDialogWhoseConfirmClosesIt() {
        val server = TestBackend.signIn()
        server.put("meeting/room", rooms)
        val a = TestBackend.openRoute("MeetingRoomListActivity", "meeting") as FragmentActivity
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) == 2 }
        TestBackend.seen(a.window.decorView, "更多").performClick()
        TestBackend.seen(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "使用说明").performClick()
        // The guide is a ConfirmDialog fragment; waiting for its view lets its words be searched.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.any { it is ConfirmDialog && it.view != null } }
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        TestBackend.seen(dialog.requireView(), "确定").performClick()
        // Tapping 确定 must remove the fragment, not just hide its view.
        TestBackend.waitUntil { a.supportFragmentManager.fragments.none { it is ConfirmDialog } }
    }

    @Test
    fun filterWordOpensTheFilterPanel() {
        val server = TestBackend.signIn()
        server.put("meeting/room", rooms)
        val a = TestBackend.openRoute("MeetingRoomListActivity", "meeting")
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) == 2 }
        // A layout pass before searching, so the filter word is measured and shown.
        TestBackend.layOut(a.window.decorView)
        TestBackend.seen(a.window.decorView, "筛选").performClick()
        // The panel is the screen's DrawerLayout.
        val drawer = TestBackend.find(a.window.decorView, DrawerLayout::class.java)!!
        // The drawer slides in over the next frames.
        TestBackend.waitUntil {
            // Each pass idles the main looper 50 ms and lets the drawer advance its scroll, until
            // the right-hand drawer reports open.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            drawer.computeScroll(); drawer.isDrawerOpen(Gravity.RIGHT)
        }
    }
}
