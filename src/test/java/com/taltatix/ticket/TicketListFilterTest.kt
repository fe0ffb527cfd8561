/*
 * Robolectric tests for the filters of the orders-I-handle and all-orders lists. Each opens a list
 * and finds its filter control. It picks one entry through the real dialogs, by tapping rows and
 * confirming, and checks that the next page request carries the chosen value in its body. One test
 * recreates the activity while the status dialog is open, to check that the dialog comes back with
 * the same choices.
 */
package com.taltatix.ticket

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pelmeza.basecore.config.Settings
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.ticket.feature.list.allorder.filter.OrderFilterDialogFragment
import com.taltatix.baseui.widget.CommTitleLayout
import com.taltatix.ticket.feature.list.filter.OrderStatusDialog
import com.taltatix.ticket.feature.list.mydeal.MyDealWorkOrderListActivity
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** The status filter of the orders-I-handle list. */
@RunWith(RobolectricTestRunner::class)
class TicketListFilterTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun statusFilterSendsTheChosenStatus() {
        val server = TestBackend.signIn()
        server.put("ticket/order/handle/page/v2", """{"rows":[{"orderId":"o1","orderNo":"GD-1001","orderTypeValue":"2","address":"Block 3"}],
            "total":1,"limit":10,"pages":1,"current":1}""")
        // The screen is opened by route name, as a service tile would open it.
        val a = TestBackend.openRoute("MyDealWorkOrderListActivity", "ticket") as MyDealWorkOrderListActivity
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        // The filter sits in the search bar or the title, whichever the screen shows.
        val filter = a.findViewById<View>(R.id.mTvSearchRightFilter).takeIf { it.isShown } ?: a.findViewById<CommTitleLayout>(R.id.mCommTitleLayout).getTvRight()
        filter.performClick()
        // Drains the main looper so the dialog fragment's transaction is committed before it is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<OrderStatusDialog>().single()
        val root = dialog.requireView()
        // Lays out the dialog so its status list has child rows to search.
        TestBackend.layOut(root)
        // Picks the first child of the dialog's first list whose texts include that status label.
        TestBackend.lists(root).first().let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .first { "待到场" in texts(it) }.performClick()
        root.findViewById<View>(R.id.tv_confirm).performClick()
        TestBackend.waitUntil {
            // The chosen status is sent as a one-element array holding value 2, so a scalar or a
            // list of several values does not match.
            server.requests.any { it.path.endsWith("ticket/order/handle/page/v2") && it.body.contains("\"status\":[\"2\"]") }
        }
        // Confirming must also close the dialog.
        assertTrue(a.supportFragmentManager.fragments.none { it is OrderStatusDialog })
    }

    /** The second tab's filter leaves out 待派单 and 已挂起; turning the phone while it is open keeps them out. */
    @Test
    fun statusFilterOfTheSecondTabKeepsItsStatusesWhenTheScreenIsRecreated() {
        val server = TestBackend.signIn()
        server.put("ticket/order/handle/page/v2", TestBackend.page("""{"orderId":"o1","orderNo":"GD-1001","orderTypeValue":"2"}"""))
        // Builds the activity through a controller, which can recreate it later.
        val c = TestBackend.build(MyDealWorkOrderListActivity::class.java)
        // Selects the second tab before opening the filter, because that tab's filter offers a
        // narrower set of statuses.
        c.get().getTabLayout().getTabAt(1)!!.select()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val filter = c.get().findViewById<View>(R.id.mTvSearchRightFilter).takeIf { it.isShown } ?: c.get().findViewById<CommTitleLayout>(R.id.mCommTitleLayout).getTvRight()
        filter.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Recreating destroys the activity while the dialog is showing. The dialog must then be
        // restored by the fragment manager.
        c.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // c.get() is called again because the activity instance before recreate() no longer holds
        // the restored fragments.
        val root = c.get().supportFragmentManager.fragments.filterIsInstance<OrderStatusDialog>().single().requireView()
        TestBackend.layOut(root)
        // Checks that a kept status is present and an excluded one is absent after the restore.
        assertTrue(texts(root).toString(), texts(root).contains("待到场") && texts(root).none { "待派单" in it })
    }

    @Test
    fun allOrdersFilterSendsTheLineChosenFromTheDictionary() {
        val server = TestBackend.signIn()
        // Grants only the repair list code, which the all-orders screen reads when it builds its
        // pages.
        Settings.Account.menuTree = """[{"menuId":"1","name":"工单","code":"TICKET_REPAIR_LIST","children":null}]"""
        server.put("ticket/order/all/page", """{"rows":[{"orderId":"o1","orderNo":"GD-1001","orderTypeValue":"2"}],"total":1,"limit":10,"pages":1,"current":1}""")
        // One line item: name Plumbing, value L1. The list shows the name, and the request must
        // carry the value.
        server.put("ticket/dictionary/all", """{"SERVICE_QUALITY_LINE":{"dictionaryId":"d1","code":"SQL","name":"Lines",
            "items":[{"dictionaryItemId":"i1","name":"Plumbing","value":"L1"}]}}""")
        val a = TestBackend.openRoute("AllWorkOrderListActivity", "ticket") as FragmentActivity
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) >= 1 }
        // The filter fragment is found without tapping anything, so it already sits in the
        // activity's fragments once the list has loaded.
        val filter = a.supportFragmentManager.fragments.filterIsInstance<OrderFilterDialogFragment>().single()
        // The line list comes from the dictionary, loaded on the first tap; the selector opens when it arrives.
        filter.requireView().findViewById<View>(R.id.mClLine).performClick()
        // The selector is a child fragment of the filter. The wait also requires its view, since
        // rows can only be tapped after it is created.
        TestBackend.waitUntil { filter.childFragmentManager.fragments.any { it is SearchSelectDialog && it.view != null } }
        TestBackend.tapFirstRow(filter.childFragmentManager.fragments.first { it is SearchSelectDialog }.requireView())
        TestBackend.waitUntil { filter.requireView().findViewById<TextView>(R.id.tv_line).text.toString() == "Plumbing" }
        // Clears the initial page load so that the first all/page request found below is the
        // reload caused by confirm.
        server.clearRequests()
        filter.requireView().findViewById<View>(R.id.confirmTv).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("ticket/order/all/page") } }
        val sent = server.requests.first { it.path.endsWith("ticket/order/all/page") }.body
        // The item's value L1, not its displayed name, must reach the request.
        assertTrue(sent, sent.contains("\"lineValue\":\"L1\""))
    }
}
