/*
 * Reaches the ask-for-payment screen as the service tab does. askForPayment signs in, puts the
 * project and current-year house replies, taps the CHARGE_BILL tile, sets the account's menu tree,
 * then starts the queued intent and waits for the house row. The first test works the search-type
 * popup and checks the search request; the second adds the batch menu code so that the batch entry
 * shows, then follows it. Both read requests through TestBackend.server, the server signIn
 * returned.
 */
package com.taltatix.fee_called

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.pelmeza.basecore.config.Settings
import com.taltatix.fee_called.feature.multicall.PropertyFeeMultiCallActivity
import com.taltatix.guanjia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend
import start.TestBackend.root
import start.TestBackend.texts

/** Ask-for-payment's search-type switch and batch-call entry, as the CHARGE_BILL tile opens the screen. */
@RunWith(RobolectricTestRunner::class)
class FeeCalledAskForPaymentSwitchesTest {

    @get:Rule val koin = StopKoin()

    /**
     * Read on each use, so it is the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The service tab's "物业费催缴" tile tapped; [menus] are the user's menu codes besides it. */
    private fun askForPayment(vararg menus: String): Activity {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        server.put("pay/v2/called/house/current_year", """{"rows":[{"houseId":"h1","houseName":"3-2-101"}],"total":1}""")
        TestBackend.tapTile("CHARGE_BILL", "物业费催缴")
        // The tree holds CHARGE_BILL plus one child per code: askForPayment("CHARGE_BILL_BATCH")
        // appends
        // {"menuId":"CHARGE_BILL_BATCH","name":"CHARGE_BILL_BATCH","code":"CHARGE_BILL_BATCH"},
        // and the closing ]}] ends the children and the root list. It is set before the screen
        // starts, so the screen reads it.
        Settings.Account.menuTree = """[{"menuId":"1","name":"Features","code":"FEATURES","children":[{"menuId":"3","name":"物业费催缴","code":"CHARGE_BILL"}""" +
            menus.joinToString("") { """,{"menuId":"$it","name":"$it","code":"$it"}""" } + "]}]"
        val a = TestBackend.start(shadowOf(app).nextStartedActivity)
        TestBackend.waitUntil { texts(root(a)).contains("3-2-101") }
        // Layout gives views a height, which the visibility checks in the tests need.
        TestBackend.layOut(root(a))
        return a
    }

    @Test
    fun theSearchTypeSwitchSearchesByOwnerPhone() {
        val a = askForPayment()
        val switch = a.findViewById<View>(R.id.mLLChangeSearchType)
        // isShown and a height above zero together prove the switch is drawn, not only inflated;
        // it starts on the "房间" search type.
        assertTrue(switch.isShown && switch.height > 0 && texts(switch).contains("房间"))
        switch.performClick()
        TestBackend.idle()
        // The choices appear in a popup window, taken as the latest one the application opened.
        val popup = shadowOf(app).latestPopupWindow.contentView
        TestBackend.layOut(popup)
        TestBackend.tap(TestBackend.lists(popup).first(), "电话")
        TestBackend.idle()
        assertEquals("电话", a.findViewById<TextView>(R.id.mTvSearchType).text.toString())
        val box = a.findViewById<EditText>(R.id.searchView)
        assertEquals("业主电话", box.hint.toString())
        // Clearing makes the wait below match only the search sent after the switch.
        TestBackend.server.clearRequests()
        box.setText("13800001111")
        // The search runs on the keyboard's search action, not on text change.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        TestBackend.waitUntil { TestBackend.server.requests.any { it.path.endsWith("pay/v2/called/house/current_year") && it.body.contains("13800001111") } }
        val sent = TestBackend.server.requests.last { it.path.endsWith("pay/v2/called/house/current_year") }.body
        // A search by owner phone sends selectType 3.
        assertTrue(sent, sent.contains("\"selectType\":\"3\""))
    }

    @Test
    fun theBatchCallEntryOpensBatchCalling() {
        // CHARGE_BILL_BATCH in the menu tree is what lets the batch entry show.
        val a = askForPayment("CHARGE_BILL_BATCH")
        val entry = a.findViewById<View>(R.id.mClMultiCall)
        assertTrue(entry.isShown && entry.height > 0 && texts(entry).contains("批量催缴"))
        entry.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PropertyFeeMultiCallActivity::class.java.name, next.component!!.className)
        // The batch screen is opened with type -1.
        assertEquals("-1", next.getStringExtra("type"))
        val batch = TestBackend.start(next)
        // Starting the batch screen triggers a request under pay/v2/batch_called/house/.
        TestBackend.waitUntil { TestBackend.server.requests.any { it.path.contains("pay/v2/batch_called/house/") } }
        TestBackend.shows(batch, "批量催缴")
    }
}
