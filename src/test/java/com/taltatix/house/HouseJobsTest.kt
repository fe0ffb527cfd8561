/*
 * Robolectric tests of house picking and house search. search() starts AllContactsSearchActivity
 * for project p1, types "101", fires the keyboard's search action and waits for one row. The tests
 * check the JSON bodies and query strings the server logged, the row text, the page number after
 * loading more, and the result intent returned when a house is picked. One test walks the unit
 * tree of ChooseMyContractsActivity down to a resident. Another checks that a bill detail with no
 * members prompts and then opens the member manager.
 */
package com.taltatix.house

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.basecore.entity.request.GetProjectScopeTreeRequest
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.router.RouterUtils
import com.taltatix.house.entity.local.PropertyProvisionalChooseHouseResultBean
import com.taltatix.house.feature.house.allcontracts.search.AllContactsSearchActivity
import com.taltatix.house.feature.house.choose.ChooseMyContractsActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Houses: the house picker (route house/ChooseAllContractsActivity) and the house search. */
@RunWith(RobolectricTestRunner::class)
class HouseJobsTest {

    @get:Rule val koin = StopKoin()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * AppInitializer.init runs only while Koin has no global context, so a context already started
     * for this test is kept.
     */
    private fun init() { if (GlobalContext.getOrNull() == null) AppInitializer.init(app) }

    /**
     * One house row, used both as a tree leaf and as a search page row.
     */
    private val row = """{"houseId":"h1","fullName":"A-101","houseUserRealName":"Wang"}"""

    /** As the house tab's search opens it, or (state true) as the house picker's search does. */
    private fun search(state: Boolean, chooseUser: Boolean = false): Activity {
        init()
        // projectId "p1" is what the request-body assertions look for.
        val request = GetProjectScopeTreeRequest().apply { projectId = "p1"; projectName = "Garden" }
        // key_state true is the picker mode that returns a result; key_is_choose_user adds the
        // resident step.
        val a = TestBackend.start(Intent(app, AllContactsSearchActivity::class.java).putExtra("key_bean", request)
            .putExtra("key_state", state).putExtra("key_is_choose_user", chooseUser))
        val box = a.findViewById<AppCompatEditText>(HouseResources.Id.searchView)
        box.setText("101")
        // IME_ACTION_SEARCH starts the search just as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A missing list or adapter counts as 0, so the wait simply keeps polling until exactly
        // one row is bound.
        TestBackend.waitUntil { (TestBackend.lists(a.window.decorView).firstOrNull()?.adapter?.itemCount ?: 0) == 1 }
        return a
    }

    @Test
    fun housePickerShowsTheProjectTree() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        server.put("project/p1/community", "[]")
        server.put("contacts/v2/by_project/scope/tree", """[{"unitId":"u1","unitName":"Block 3","parentsName":"Garden",
            "children":[{"floor":1,"children":[$row]}]}]""")
        init()
        // The route only records the intent; the next line starts it.
        RouterUtils.navigate(app, "ChooseAllContractsActivity", "house", null)
        val a = TestBackend.start(shadowOf(app).nextStartedActivity)
        TestBackend.waitUntil { (TestBackend.lists(a.window.decorView).firstOrNull()?.adapter?.itemCount ?: 0) == 1 }
        val sent = server.requests.first { it.path.endsWith("contacts/v2/by_project/scope/tree") }
        // The body is the failure message, so a mismatch prints what was actually sent.
        assertTrue(sent.body, sent.body.contains("\"projectId\":\"p1\""))
    }

    @Test
    fun searchSendsTheKeywordAndListsHouses() {
        val server = TestBackend.signIn()
        server.put("contacts/v2/by_project/scope/page", """{"rows":[$row],"total":1}""")
        val a = search(state = false)
        val sent = server.requests.last { it.path.endsWith("contacts/v2/by_project/scope/page") }
        assertTrue(sent.body, sent.body.contains("\"keyWord\":\"101\"") && sent.body.contains("\"projectId\":\"p1\""))
        // The owner's name follows the house name.
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).contains("A-101(Wang)"))
    }

    @Test
    fun aNewSearchAfterLoadingMoreAsksForTheFirstPage() {
        val server = TestBackend.signIn()
        server.put("contacts/v2/by_project/scope/page", """{"rows":[$row],"total":1}""")
        val a = search(state = false) as AllContactsSearchActivity
        // Calling onLoadMore directly asks for page 2, which the wait then finds in the query.
        a.onLoadMore(a.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(HouseResources.Id.refreshLayout))
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("scope/page") && "page=2" in (it.query ?: "") } }
        val box = a.findViewById<AppCompatEditText>(HouseResources.Id.searchView)
        box.setText("102")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The first request carrying "102" must ask for page=1, so a new keyword resets paging
        // after a load-more.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("scope/page") && "\"keyWord\":\"102\"" in it.body } }
        val sent = server.requests.first { it.path.endsWith("scope/page") && "\"keyWord\":\"102\"" in it.body }
        // A missing query counts as "" and fails the assertion instead of throwing.
        assertTrue(sent.query, "page=1" in (sent.query ?: ""))
    }

    @Test
    fun pickingASearchedHouseReturnsItWithTheProject() {
        val server = TestBackend.signIn()
        server.put("contacts/v2/by_project/scope/page", """{"rows":[$row],"total":1}""")
        val a = search(state = true)
        TestBackend.lists(a.window.decorView).first().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // In picker mode the tap finishes with RESULT_OK and a bean holding the house id plus the
        // project id from the request.
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        val bean = shadowOf(a).resultIntent.getSerializableExtra("key_bean") as PropertyProvisionalChooseHouseResultBean
        assertEquals("h1", bean.houseId)
        assertEquals("p1", bean.projectId)
    }

    @Test
    fun pickingAHouseWithoutResidentsSaysSoAndStays() {
        val server = TestBackend.signIn()
        server.put("contacts/v2/by_project/scope/page", """{"rows":[$row],"total":1}""")
        server.put("contacts/v2/house/h1/user", "[]")
        val a = search(state = true, chooseUser = true)
        TestBackend.lists(a.window.decorView).first().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestBackend.waitUntil { TestBackend.latestToastText() == "该房间暂无用户信息" }
        // With no residents the screen stays open after the toast.
        assertTrue(!a.isFinishing)
    }

    /** The house chooser of charges (type "1,2"): open a unit, tap a house, pick its owner; both go back to the caller. */
    @Test
    fun choosingAHouseFromTheTreeThenItsResident() {
        val server = TestBackend.signIn()
        server.put("contacts/v2/scope/new", """[{"unitId":"u1","unitName":"Block 3","parentsName":"Garden",
            "children":[{"floor":1,"children":[{"houseId":"h1","houseName":"101","fullName":"A-101","projectId":"p1"}]}]}]""")
        server.put("contacts/v2/house/h1/user", """[{"userId":"u7","realName":"Li","relationType":{"name":"业主","value":"1"},"phone":"13800000000"}]""")
        init()
        // As the provisional charge screen opens it (ChooseMyContractsActivity.createIntent).
        val a = TestBackend.start(Intent(app, ChooseMyContractsActivity::class.java).putExtra("key_state", true).putExtra("type", "1,2"))
        val tree = { TestBackend.lists(a.window.decorView).first() }
        TestBackend.waitUntil { (tree().adapter?.itemCount ?: 0) == 1 }
        TestBackend.waitUntil { tree().findViewHolderForAdapterPosition(0) != null }
        // Tapping the unit at position 0 expands it.
        tree().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestBackend.waitUntil { tree().findViewHolderForAdapterPosition(2) != null }
        // Position 2 is tapped as the house: after the expanded unit come the stub's single floor
        // and then its house.
        tree().findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The residents appear in a child fragment of ContactsFragment, so the search goes through
        // its child manager.
        val fm = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<com.taltatix.house.feature.house.ContactsFragment>().first().childFragmentManager
        TestBackend.waitUntil { fm.fragments.any { it.view != null } }
        val members = fm.fragments.first().requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        TestBackend.waitUntil { members.findViewHolderForAdapterPosition(0) != null }
        // Picking resident u7 finishes with a bean carrying both the house and the user.
        members.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(a.isFinishing)
        val bean = shadowOf(a).resultIntent.getSerializableExtra("key_bean") as PropertyProvisionalChooseHouseResultBean
        assertEquals("h1", bean.houseId)
        assertEquals("u7", bean.userInfo?.userId)
    }

    /**
     * The member-manager prompt (house ConfirmDialog): a bill detail whose house has no members asks
     * to add them when the call button is tapped; confirming opens the member manager of the house.
     */
    @Test
    fun billDetailWithoutMembersPromptsAndOpensTheMemberManager() {
        val server = TestBackend.signIn()
        server.put("pay/v2/called/bill/multi/detail", """[{"houseId":"h1","houseName":"3-2-101","mainHouse":true,"houseUserList":[],
            "customerBillList":[{"billItemList":[{"chargeItemId":"f1","chargeItemName":"Property fee","amount":"120",
            "bills":[{"chargeItemID":"f1","chargeItemName":"Property fee","contractNo":"c1","billAmount":120.0,"chargeSum":120.0,"billDate":"20260101-20260131"}]}]}]}]""")
        val a = TestBackend.open(com.taltatix.fee_called.feature.detail.HouseCalledBillDetailActivity::class.java) {
            putExtra("key_bean", com.taltatix.fee_called.entity.request.HouseIdsParams().apply {
                houseIds = listOf("h1"); mainHouseId = "h1"; period = "2"; callType = "0" })
        }
        // "¥120.00" is the stubbed 120 formatted with two places, showing that the bill has
        // loaded.
        TestBackend.waitUntil { texts(a.window.decorView).contains("¥120.00") }
        // houseUserList is empty, so the call button brings up the ConfirmDialog instead of
        // calling.
        a.findViewById<android.view.View>(R.id.mLLSign).performClick()
        val prompt = { a.supportFragmentManager.fragments.filterIsInstance<com.taltatix.house.widget.dialog.ConfirmDialog>().firstOrNull()?.view }
        TestBackend.waitUntil { prompt() != null }
        prompt()!!.findViewById<android.view.View>(R.id.confirmText).performClick()
        lateinit var next: Intent
        // nextStartedActivity removes the intent from the queue, so the first non-null intent is
        // captured into next rather than read twice.
        TestBackend.waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals("com.pelmeza.housekeeper.main.communication.contacts.house.HouseMemberManagerActivity", next.component!!.className)
        // The member manager gets the house id under "houseCode".
        assertEquals("h1", next.getStringExtra("houseCode"))
    }
}
