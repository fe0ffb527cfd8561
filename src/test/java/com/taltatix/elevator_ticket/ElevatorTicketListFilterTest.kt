/*
 * Checks the filters of two elevator order lists by what they send. The handled-orders test opens
 * the status filter dialog from whichever entry point is shown, taps a status row by its literal
 * label, confirms, and waits for a page request whose body holds that status. The all-orders test
 * stubs the dictionary and picks a line in the filter fragment's search dialog. It then clears the
 * recorded requests, confirms, and checks that the first page request afterwards carries the line
 * value.
 */
package com.taltatix.elevator_ticket

import android.view.View
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.elevator_ticket.list.allticket.filter.ElevatorAllTicketFilterFragment
import com.taltatix.baseui.widget.CommTitleLayout
import com.taltatix.elevator_ticket.record.filter.StatusFilterDialog
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** The elevator lists' filters. */
@RunWith(RobolectricTestRunner::class)
class ElevatorTicketListFilterTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun statusFilterOfTheOrdersIHandleSendsTheChosenStatus() {
        val server = TestBackend.signIn()
        server.put("elevator/ticket/order/handle/page/v2", """{"rows":[{"orderId":"e1","orderNo":"DT-2001","orderStatus":{"name":"","value":"1"}}],
            "total":1,"limit":10,"pages":1,"current":1}""")
        val a = TestBackend.openRoute("ElevatorMyDealTicketListActivity", "elevator_ticket")
        // The filter is only used once the first page has rendered a row.
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        // The filter sits in the search bar or the title, whichever the screen shows.
        val filter = a.findViewById<View>(R.id.mTvSearchRightFilter).takeIf { it.isShown }
            ?: a.findViewById<CommTitleLayout>(R.id.mCommTitleLayout).getTvRight()
        filter.performClick()
        // Flushes the main looper directly so the dialog is attached before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<StatusFilterDialog>().single()
        val root = dialog.requireView()
        TestBackend.layOut(root)
        // The status options are rows of the dialog's first list; the wanted one is found by its
        // visible text.
        TestBackend.lists(root).first().let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .first { "待维修完工" in texts(it) }.performClick()
        dialog.mViewBinding.confirmTv.performClick()
        TestBackend.waitUntil {
            // The chosen row must be sent as status 3 in a one-element array on the same page
            // endpoint.
            server.requests.any { it.path.endsWith("elevator/ticket/order/handle/page/v2") && it.body.contains("\"status\":[\"3\"]") }
        }
        // Confirm also dismisses the dialog.
        assertTrue(a.supportFragmentManager.fragments.none { it is StatusFilterDialog })
    }

    @Test
    fun allOrdersFilterSendsTheLineChosenFromTheDictionary() {
        val server = TestBackend.signIn()
        server.put("elevator/ticket/order/all/page", """{"rows":[{"orderId":"e9","orderNo":"DT-3009","orderStatus":{"name":"","value":"1"}}],
            "total":1,"limit":10,"pages":1,"current":1}""")
        // One dictionary keyed by its code, with a single item; Traction with value E1 is
        // therefore the only line the chooser can offer.
        server.put("elevator/ticket/dictionary/all", """{"ELEVATOR_SERVICE_QUALITY_LINE":{"dictionaryId":"d1","code":"L","name":"Line",
            "items":[{"dictionaryItemId":"i1","name":"Traction","value":"E1"}]}}""")
        val a = TestBackend.openRoute("ElevatorAllTicketListActivity", "elevator_ticket") as androidx.fragment.app.FragmentActivity
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        // On this screen the filter is a fragment inside the list activity, not a dialog.
        val filter = a.supportFragmentManager.fragments.filterIsInstance<ElevatorAllTicketFilterFragment>().single()
        filter.requireView().findViewById<View>(R.id.ll_filter_work_line).performClick()
        // Waits until the search dialog has a view, since the row tap reads its view tree.
        TestBackend.waitUntil { filter.childFragmentManager.fragments.any { it is SearchSelectDialog && it.view != null } }
        TestBackend.tapFirstRow(filter.childFragmentManager.fragments.first { it is SearchSelectDialog }.requireView())
        // The label update shows the pick reached the filter before confirm is pressed.
        TestBackend.waitUntil { filter.requireView().findViewById<android.widget.TextView>(R.id.tv_work_line).text.toString() == "Traction" }
        // Clearing first means the first page request seen afterwards is the one confirm
        // triggered, not the initial load.
        server.clearRequests()
        filter.requireView().findViewById<View>(R.id.confirmTv).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("elevator/ticket/order/all/page") } }
        val sent = server.requests.first { it.path.endsWith("elevator/ticket/order/all/page") }.body
        // The chosen dictionary value, not its name, is what goes into the request.
        assertTrue(sent, sent.contains("\"lineValue\":\"E1\""))
    }
}
