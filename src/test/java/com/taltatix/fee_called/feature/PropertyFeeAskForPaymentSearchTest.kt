/*
 * Drives the owing-houses list, opened with the "type" extra false, against canned server answers.
 * open() puts a two-project list and a one-house page for the current-year endpoint, starts the
 * activity and waits until that house row is drawn. asked() waits for a current-year request whose
 * body holds a given fragment. Each test signs in first so a server exists, then checks one
 * behaviour: the search-type switch, debounced typing, the remembered project, or the menu gate on
 * batch calling.
 */
package com.taltatix.fee_called.feature

import android.view.View
import android.widget.EditText
import com.pelmeza.basecore.config.Settings
import com.taltatix.guanjia.R
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** The CHARGE_BILL tile's owing houses (PropertyFeeAskForPaymentActivity.start(act, false)): its search and project choice. */
@RunWith(RobolectricTestRunner::class)
class PropertyFeeAskForPaymentSearchTest {

    @get:Rule val koin = StopKoin()

    @After
    fun tearDown() {
        // Settings.Account values outlive a single test, so the remembered project id set by
        // theLastChosenProjectIsAskedFirst and the menu tree set by batchCallShowsOnlyWithItsMenu
        // are blanked here before the next test.
        Settings.Account.appCacheLastChooseProjectId = ""
        Settings.Account.menuTree = ""
    }

    private fun open(server: apiserver.ApiServer): PropertyFeeAskForPaymentActivity {
        server.put("project", """[{"projectId":"p1","projectName":"Garden"},{"projectId":"p2","projectName":"Lake"}]""")
        server.put("pay/v2/called/house/current_year", """{"rows":[{"houseId":"h1","houseName":"3-2-101"}],"total":1}""")
        val a = TestBackend.open(PropertyFeeAskForPaymentActivity::class.java) { putExtra("type", false) }
        TestBackend.waitUntil { texts(a.window.decorView).contains("3-2-101") }
        return a
    }

    private fun asked(server: apiserver.ApiServer, part: String) =
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("pay/v2/called/house/current_year") && it.body.contains(part) } }

    @Test
    fun ownerNameSearchSendsItsSearchType() {
        val server = TestBackend.signIn()
        val a = open(server)
        a.findViewById<View>(R.id.mLLChangeSearchType).performClick()
        // The search-type switch shows a popup window, not a dialog, so its content comes from the
        // application's latest popup. It is laid out before its list is read so the list has view
        // holders to click.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        TestBackend.layOut(popup)
        // Adapter position 1 is the second search type. The hint assert below and the
        // "selectType":"2" check both confirm that this entry is the owner-name search.
        TestBackend.lists(popup).first().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("业主姓名", a.findViewById<EditText>(R.id.searchView).hint.toString())
        val box = a.findViewById<EditText>(R.id.searchView)
        box.setText("Li Lei")
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        asked(server, "\"keyword\":\"Li Lei\"")
        // last picks the newest current-year request, which is the keyword search, not the first
        // load made by open().
        val sent = server.requests.last { it.path.endsWith("pay/v2/called/house/current_year") }.body
        assertTrue(sent, sent.contains("\"selectType\":\"2\""))
    }

    @Test
    fun typingARoomSearchesWithoutTheKeyboardsSearchKey() {
        val server = TestBackend.signIn()
        val a = open(server)
        a.findViewById<EditText>(R.id.searchView).setText("101")
        // The typed text is searched once it stands for 500 ms.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        // Idling the main looper for 600 ms passes the 500 ms quiet period, so the keyword request
        // should have been sent without any IME action.
        asked(server, "\"keyword\":\"101\"")
    }

    @Test
    fun theLastChosenProjectIsAskedFirst() {
        val server = TestBackend.signIn()
        Settings.Account.appCacheLastChooseProjectId = "p2"
        open(server)
        asked(server, "\"projectId\":\"p2\"")
    }

    @Test
    fun batchCallShowsOnlyWithItsMenu() {
        val server = TestBackend.signIn()
        assertEquals(View.GONE, open(server).findViewById<View>(R.id.mClMultiCall).visibility)
        // Koin is stopped so the second open() builds the screen again under a fresh context after
        // the menu tree is set. The first open, with no menu tree, must hide the batch-call bar.
        stopKoin()
        Settings.Account.menuTree = """[{"menuId":"m1","name":"批量催缴","code":"CHARGE_BILL_BATCH","type":"1","level":1}]"""
        assertEquals(View.VISIBLE, open(server).findViewById<View>(R.id.mClMultiCall).visibility)
    }
}
