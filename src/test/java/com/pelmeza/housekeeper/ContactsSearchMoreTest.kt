package com.pelmeza.housekeeper

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.housekeeper.main.communication.contacts.owner.OwnerInfoDetailActivity
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.housekeeper.main.communication.contacts.house.log.HouseInfoEditLogActivity
import com.pelmeza.housekeeper.main.communication.contacts.internal.detail.StaffDetailActivity
import com.pelmeza.housekeeper.main.communication.contacts.owner.history.UserInfoEditLogActivity
import com.pelmeza.housekeeper.main.communication.search.SearchActivity
import com.pelmeza.housekeeper.main.communication.search.SearchMoreActivity
import com.xiaojinzi.component.impl.Router
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Contacts search, "more" of one kind: route main/SearchMoreActivity lists the backend's matches page by page. */
@RunWith(RobolectricTestRunner::class)
class ContactsSearchMoreTest {

    /**
     * Runs before every test, so each one starts signed in with the app initialised.
     */
    @Before
    fun start() {
        TestBackend.signIn()
        // As MyApplication does on a launch after the privacy terms were agreed.
        AppInitializer.init(RuntimeEnvironment.getApplication())
    }

    @get:Rule val koin = StopKoin()

    /** Opens the screen the way the search results' "more" footer does: through the main route map. */
    private fun openMore(type: String, search: String): SearchMoreActivity {
        // Router needs a host activity to start from. Robolectric only records the forwarded
        // intent, so the intent is taken from the application's shadow and used to build the real
        // screen.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Router.with(host).hostAndPath("main/SearchMoreActivity")
            .putString("key_type", type).putString("key_search", search).forward()
        val intent = shadowOf(host.application).nextStartedActivity
        return Robolectric.buildActivity(SearchMoreActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun housesMatchingTheSearchAreListedWithTheirOwner() {
        val server = TestBackend.server
        server.put(
            "contacts/v2/scope/search/houses",
            """{"limit":10,"page":1,"total":2,"rows":[
               {"houseId":"h1","unitName":"1单元","fullName":"1栋1单元101","ownerName":"张三","projectId":"p1"},
               {"houseId":"h2","unitName":"1单元","fullName":"1栋1单元102","ownerName":null,"projectId":"p1"}]}"""
        )
        val screen = openMore("house", "1栋")
        val list = screen.findViewById<RecyclerView>(R.id.refreshRecyclerView)
        // Waits for both the adapter count and the laid-out child count, so the texts read next
        // come from bound rows.
        TestBackend.waitUntil { list.adapter!!.itemCount == 2 && list.childCount == 2 }

        val shown = texts(list)
        assertTrue(shown.toString(), shown.contains("1栋1单元101(张三)"))
        // A null ownerName still renders its brackets, giving empty parentheses after the house
        // name.
        assertTrue(shown.toString(), shown.contains("1栋1单元102()"))
        val sent = server.requests.single { it.path == "/contacts/v2/scope/search/houses" }
        // single fails if the screen fetched the houses path more than once.
        assertTrue(sent.query, sent.query.contains("search=1栋") && sent.query.contains("page=1"))
    }

    @Test
    fun tappingAResidentOpensTheirDetailsWithTheNameMasked() {
        val server = TestBackend.server
        server.put("contacts/v2/scope/search/customers", """{"limit":10,"page":1,"total":1,"rows":[{"userId":"u7","realName":"王五六","phone":"13900000007","houseId":"h9"}]}""")
        server.put("contacts/v2/user/u7", """{"userId":"u7","realName":"王五六","phone":"13900000007"}""")
        val screen = openMore("user", "王")
        val list = screen.findViewById<RecyclerView>(R.id.refreshRecyclerView)
        TestBackend.waitUntil { list.childCount == 1 }
        // Tapping the only row starts the owner detail, and Robolectric records that intent rather
        // than launching it.
        list.getChildAt(0).performClick()

        // The row routes through RouterApi.go2OwnerInfo to main/OwnerInfoDetailActivity.
        val intent = shadowOf(screen.application).nextStartedActivity
        assertEquals("u7", intent.getStringExtra("userId"))
        // The row's houseId is passed on as the houseCode extra.
        assertEquals("h9", intent.getStringExtra("houseCode"))
        val detail = Robolectric.buildActivity(OwnerInfoDetailActivity::class.java, intent).setup().visible().get()
        // The detail fetches the user by id and shows the three-character name with its middle
        // character replaced by an asterisk.
        TestBackend.waitUntil { texts(detail.window.decorView).contains("王*六") }
        assertTrue(server.requests.any { it.path == "/contacts/v2/user/u7" })
    }

    @Test
    fun aFullPageAsksForTheNextOneAndAShortPageEndsTheList() {
        val server = TestBackend.server
        // Ten rows, matching the limit of 10, make a full page.
        val rows = (1..10).joinToString(",") { """{"userId":"u$it","realName":"住户$it","phone":"1380000000$it"}""" }
        server.put("contacts/v2/scope/search/customers", """{"limit":10,"page":1,"total":10,"rows":[$rows]}""")
        val screen = openMore("user", "住户")
        val list = screen.findViewById<RecyclerView>(R.id.refreshRecyclerView)
        // Ten rows fill the first page, so binding them asks for page 2; its answer (the same ten) is appended.
        TestBackend.waitUntil { list.adapter!!.itemCount == 20 }
        // The next answer keeps only the first row: substringBefore cuts at the first "}," and the
        // closing brace is restored. That makes page 3 a short page of one row, bringing the total
        // to 21.
        server.put("contacts/v2/scope/search/customers", """{"limit":10,"page":3,"total":21,"rows":[$rows]}""".replace(rows, rows.substringBefore("},") + "}"))
        // Binding the last loaded row asks for the next page, here page 3.
        list.scrollToPosition(19)
        TestBackend.waitUntil { list.adapter!!.itemCount == 21 }
        // Binding the 21st row, which came from the short page, must not ask for a fourth page, as
        // the page list below confirms.
        list.scrollToPosition(20)
        TestBackend.idle()

        // Takes the page value out of each recorded query; the exact list 1, 2, 3 shows no page
        // was repeated or skipped.
        val pages = server.requests.filter { it.path == "/contacts/v2/scope/search/customers" }.map { it.query.substringAfter("page=").substringBefore("&") }
        assertEquals(listOf("1", "2", "3"), pages)
    }

    @Test
    fun searchFromTheContactsTabGroupsHousesAndResidentsWithAMoreFooter() {
        val server = TestBackend.server
        val houses = (1..4).joinToString(",") { """{"houseId":"h$it","fullName":"1栋10$it","ownerName":"张三"}""" }
        server.put("contacts/v2/scope/search", """{"houseList":[$houses],"userList":[{"userId":"u1","realName":"李四","phone":"13900000001"}]}""")
        // The tab's search box opens the screen with no extras (goActivity).
        val screen = TestBackend.open(SearchActivity::class.java)
        val box = screen.findViewById<EditText>(R.id.searchEditText)
        // The leading space must be dropped before sending, since the recorded query must contain
        // keyword=1栋.
        box.setText(" 1栋 ")
        // The keyboard's search action starts the search; no button is clicked.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = screen.findViewById<RecyclerView>(R.id.searchRecyclerView)
        TestBackend.waitUntil { list.adapter?.itemCount ?: 0 > 0 }
        TestBackend.layOut(list)
        val shown = texts(list)
        // The group headers 房间信息 and 联系人 appear in the same list as their rows.
        assertTrue(shown.toString(), shown.containsAll(listOf("房间信息", "1栋101(张三)", "1栋103(张三)", "联系人", "李四(13900000001)")))
        // Four houses: three are shown with a footer; the one resident has none.
        assertTrue(shown.toString(), "1栋104(张三)" !in shown && "更多房间" in shown && "更多联系人" !in shown)
        assertTrue(server.requests.single { it.path == "/contacts/v2/scope/search" }.query.contains("keyword=1栋"))
    }

    @Test
    fun aStaffFromTheAddressBookShowsTheirFetchedDetailWithThePhoneMasked() {
        val server = TestBackend.server
        server.put("staff/by_id", """{"staffId":"s1","staffName":"Lin Wei","staffNumber":"N-7","staffPhone":"13800001234",
            "positionNames":"Steward","gender":"1","workStatus":{"code":"1","name":"在职"}}""")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start builds the intent from this bean, which sets only staffId and departmentName. The
        // fetched staff JSON has no department, so the shown Ops comes from the bean.
        StaffDetailActivity.start(host, ContactListBean.StaffBean().apply { staffId = "s1"; departmentName = "Ops" })
        val detail = TestBackend.start(shadowOf(host).nextStartedActivity)
        TestBackend.waitUntil { texts(detail.window.decorView).contains("Lin Wei") }
        val shown = texts(detail.window.decorView)
        // The fetched phone number is shown with its middle four digits replaced by asterisks.
        assertTrue(shown.toString(), shown.containsAll(listOf("Ops", "N-7", "138****1234", "Steward", "在职")))
        assertTrue(server.requests.single { it.path == "/staff/by_id" }.query.contains("staffId=s1"))
    }

    @Test
    fun aHouseEditLogListsWhoChangedWhat() {
        TestBackend.server.put("contacts/v2/h1/history", """[{"operatorRealName":"Lin","action":"改了业主","createdAt":"2026-12-01 09:30:00"},
            {"operatorRealName":"Wu","action":"加了成员","createdAt":"2026-11-30 18:00:00"}]""")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HouseInfoEditLogActivity.start(host, "h1")
        val log = TestBackend.start(shadowOf(host).nextStartedActivity)
        // The edit-log screen's first RecyclerView holds one row per history entry.
        val list = TestBackend.lists(log.window.decorView).first()
        TestBackend.waitUntil { list.adapter!!.itemCount == 2 }
        TestBackend.layOut(list)
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Lin", "改了业主", "Wu", "加了成员")))
    }

    @Test
    fun aResidentEditLogIsPostedForTheResident() {
        val server = TestBackend.server
        server.put("contacts/v2/user/u7/history", """[{"operatorRealName":"Lin","action":"改了电话","createdAt":"2026-12-01 09:30:00"}]""")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        UserInfoEditLogActivity.start(host, "u7")
        val log = TestBackend.start(shadowOf(host).nextStartedActivity)
        val list = TestBackend.lists(log.window.decorView).first()
        TestBackend.waitUntil { list.adapter!!.itemCount == 1 }
        TestBackend.layOut(list)
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Lin", "改了电话")))
        // Only the resident log's method is checked, and its history request must be a POST.
        assertEquals("POST", server.requests.single { it.path == "/contacts/v2/user/u7/history" }.method)
    }
}
