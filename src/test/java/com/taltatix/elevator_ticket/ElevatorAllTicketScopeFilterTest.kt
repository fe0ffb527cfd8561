/*
 * Uses the all-orders list's filter drawer the way a user would and checks the page request it
 * sends. Once the list shows a row, the filter control is tapped and the drawer animation is
 * advanced until the drawer is open. The project and the community are then each picked from a
 * SearchSelectDialog, and the community replies depend on which project was chosen. Requests are
 * cleared before confirm, so only the filtered page request is inspected.
 */
package com.taltatix.elevator_ticket

import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.taltatix.baseui.widget.CommTitleLayout
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.elevator_ticket.list.allticket.filter.ElevatorAllTicketFilterFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend
import start.TestBackend.texts

/** The all-orders filter drawer's project and community rows, as a user opens and taps them. */
@RunWith(RobolectricTestRunner::class)
class ElevatorAllTicketScopeFilterTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun confirmSendsTheChosenProjectAndCommunity() {
        val server = TestBackend.signIn()
        // Two enabled projects, each with its own community list. Picking Lakeside, which is p2,
        // must make the community picker load p2's list, where West is c3.
        server.put("project", """[{"projectId":"p1","name":"Garden","enabled":true},{"projectId":"p2","name":"Lakeside","enabled":true}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"North"}]""")
        server.put("project/p2/community", """[{"communityId":"c2","communityName":"East"},{"communityId":"c3","communityName":"West"}]""")
        server.put("elevator/ticket/order/all/page", """{"rows":[{"orderId":"e9","orderNo":"DT-3009","orderStatus":{"name":"","value":"1"}}],
            "total":1,"limit":10,"pages":1,"current":1}""")
        val a = TestBackend.openRoute("ElevatorAllTicketListActivity", "elevator_ticket") as FragmentActivity
        // Waits until the list shows at least one row.
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        (a.findViewById<View>(R.id.mTvSearchRightFilter).takeIf { it.isShown } ?: a.findViewById<CommTitleLayout>(R.id.mCommTitleLayout).getTvRight()).performClick()
        val drawer = a.findViewById<DrawerLayout>(R.id.mDrawerLayout)
        TestBackend.waitUntil {
            // The drawer opens by animation. Each poll advances the main looper by 50 ms and runs
            // computeScroll to move the drawer, until the right-side drawer reports open.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            drawer.computeScroll()
            drawer.isDrawerOpen(Gravity.RIGHT)
        }
        val filter = a.supportFragmentManager.fragments.filterIsInstance<ElevatorAllTicketFilterFragment>().single()
        // Each control is tapped only where a person sees it: on screen, with a size and its word.
        fun tap(id: Int) {
            TestBackend.layOut(a.window.decorView)
            val v = filter.requireView().findViewById<View>(id)
            // The message names the view by its resource entry name, so a failure says which
            // control was hidden, had no size or had no text.
            assertTrue("${a.resources.getResourceEntryName(id)} not seen", v.isShown && v.width > 0 && v.height > 0 && texts(v).any { it.isNotBlank() })
            // Waits the same half second as pick, because a tap too soon after the last one is
            // dropped.
            Thread.sleep(550)
            v.performClick()
        }
        // Waits for a picker dialog in the filter's child manager and takes the newest one. It
        // then lays the picker out until the wanted name shows, clicks the visible row containing
        // it, and waits for the filter to show the choice.
        fun pick(name: String) {
            TestBackend.waitUntil { filter.childFragmentManager.fragments.any { it is SearchSelectDialog && it.view != null } }
            val picker = filter.childFragmentManager.fragments.last { it is SearchSelectDialog }.requireView()
            TestBackend.waitUntil { TestBackend.layOut(picker, true); texts(picker).any { name in it } }
            Thread.sleep(550)   // taps within half a second of the last are dropped
            // Only the children each RecyclerView currently has attached are searched, which is
            // why the picker was laid out first.
            TestBackend.lists(picker).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.first { name in texts(it) }.performClick()
            TestBackend.waitUntil { texts(filter.requireView()).any { name in it } }
        }
        tap(R.id.mClProject)
        pick("Lakeside")
        tap(R.id.mClCommunity)
        pick("West")
        // Clearing drops the earlier page requests from the list's load, so the first matching
        // request after confirm is the filtered one.
        server.clearRequests()
        tap(R.id.confirmTv)
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("elevator/ticket/order/all/page") } }
        val sent = server.requests.first { it.path.endsWith("elevator/ticket/order/all/page") }.body
        // Each chosen id is sent as a single-item array.
        assertTrue(sent, sent.contains("\"projectIds\":[\"p2\"]") && sent.contains("\"communityIds\":[\"c3\"]"))
    }
}
