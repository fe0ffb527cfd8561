/*
 * Drives the mine tab and the screens its rows open under Robolectric, against the TestBackend
 * server. Each test first sets that server's answers per path with put, then opens the screen.
 * openMineTab builds MainActivity, switches the bottom navigation to the mine tab and returns both
 * the activity and the NewMineFragment. A test can then click a row and take the started screen
 * with next. Each test checks the texts the screen shows, the toasts it raises and the requests
 * recorded in server.requests. Where an answer lands only after a click, the test waits for it
 * with waitUntil.
 */
package com.pelmeza.housekeeper

import android.app.Activity
import android.os.Looper
import java.time.Duration
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.main.me.NewMineFragment
import com.pelmeza.housekeeper.main.me.card.MyCardInfoActivity
import com.pelmeza.housekeeper.main.me.dashboard.ManagerHouseListActivity
import com.pelmeza.housekeeper.main.me.dashboard.ManagerPeopleListActivity
import com.pelmeza.housekeeper.main.me.dashboard.OccupancyListActivity
import com.pelmeza.housekeeper.main.me.dashboard.SearchHouseActivity
import com.pelmeza.housekeeper.main.me.dashboard.SearchPeopleActivity
import com.pelmeza.housekeeper.main.me.info.StaffInfoActivity
import com.pelmeza.housekeeper.main.me.security.AccountSecurityActivity
import com.pelmeza.housekeeper.main.me.security.del.DelAccountActivity
import com.pelmeza.housekeeper.main.me.setting.ChooseCompanyActivity
import com.pelmeza.housekeeper.widget.KQBottomNavigationView
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.next
import start.TestBackend.texts

/** Mine tab jobs: the rows of the tab and the screens they open, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {

    /**
     * JUnit rule applied around each test of this class.
     */
    @get:Rule val koin = StopKoin()

    /**
     * WorkManager and AppInitializer are set up before MainActivity is built, so the activity is
     * created with both in place. Callers put their backend answers before calling this, as every
     * test here does.
     */
    private fun openMineTab(): Pair<MainActivity, Fragment> {
        TestBackend.startWorkManager()
        AppInitializer.init(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Position 3 is the tab whose fragment is NewMineFragment, as the wait below checks.
        main.findViewById<KQBottomNavigationView>(R.id.nav_view).setCurrentPosition(3)
        // The tab fragments live in the nav host's child fragment manager; the !! fails the test
        // at once if the host is missing.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Waits until the fragment is visible, not merely added, so that callers can use
        // requireView on it.
        TestBackend.waitUntil { host.childFragmentManager.fragments.any { it is NewMineFragment && it.isVisible } }
        // The wait above guarantees a NewMineFragment is present, so first does not throw here.
        return main to host.childFragmentManager.fragments.first { it is NewMineFragment }
    }

    @Test
    fun securityRowOpensAccountDeletionWhosePasswordIsChecked() {
        // signIn hands back the server whose answers and recorded requests this test drives.
        val server = TestBackend.signIn()
        // Set before the screens open. The deletion screen shows this number masked, keeping the
        // first three and last four digits (13800001234 -> 138****1234). The password check later
        // sends it as the username.
        Settings.Account.phone = "13800001234"
        val (main, mine) = openMineTab()
        // The security row on the mine tab opens AccountSecurityActivity, whose deletion row opens
        // DelAccountActivity.
        mine.requireView().findViewById<android.view.View>(R.id.mRlSecurity).performClick()
        val security = next(main, AccountSecurityActivity::class.java)
        security.findViewById<android.view.View>(R.id.mSrlDelAccount).performClick()
        val del = next(security, DelAccountActivity::class.java)
        val shown = texts(del.window.decorView)
        assertTrue(shown.toString(), shown.contains("138****1234"))

        // The same confirm view is clicked three times below: empty, with a wrong password and
        // with an accepted one.
        val confirm = del.findViewById<android.view.View>(R.id.mTvConfirm)
        confirm.performClick()
        // With the password box still empty, confirm only raises this toast and sends no login.
        assertEquals("请输入密码", TestBackend.latestToastText())
        // Finds the password box by its tag, falling back to the first EditText found in the
        // window.
        val pwd = del.window.decorView.findViewWithTag<EditText>("binding_5") ?: findEdit(del)
        // The backend checks the password with a password login, after a one-second pause.
        server.put("v2/login", """{"result":false,"code":1,"message":"密码错误"}""")
        pwd.setText("passw0rd")
        confirm.performClick()
        // Moves the main looper's clock past the one-second pause, so the delayed password check
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A failed login answer raises the retry toast and keeps the status text "审核中" off the
        // screen.
        TestBackend.waitUntil { TestBackend.latestToastText() == "密码错误，请重试" }
        assertTrue(!texts(del.window.decorView).contains("审核中"))
        // A login answer carrying a token counts as a passed check.
        server.put("v2/login", """{"token":"t-2"}""")
        pwd.setText("my-own-pass")
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After a passed check the status text appears on the screen and the submit toast is
        // raised.
        TestBackend.waitUntil { texts(del.window.decorView).contains("审核中") }
        assertEquals("提交成功", TestBackend.latestToastText())
        // last picks the second login call, the one with the accepted password. Its body must
        // carry the stored phone as username and the typed password.
        val sent = server.requests.last { it.path == "/v2/login" }.body
        assertTrue(sent, sent.contains("\"username\":\"13800001234\"") && sent.contains("\"password\":\"my-own-pass\""))
    }

    /**
     * Depth-first walk from the decor view that returns the first EditText met in child order. The
     * !! fails the test if the window holds none.
     */
    private fun findEdit(a: Activity): EditText {
        fun walk(v: android.view.View): EditText? = v as? EditText
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return walk(a.window.decorView)!!
    }

    @Test
    fun myCardShowsTheCardAndSavesTheTypedPhone() {
        val server = TestBackend.signIn()
        // The card answer fills the screen; its introduction is expected back unchanged in the
        // save request below.
        server.put("business_card", """{"staffName":"Lin Wei","projectName":"North Park","workPhone":"010-1","introduction":"Hi"}""")
        val (main, mine) = openMineTab()
        mine.requireView().findViewById<android.view.View>(R.id.mTvCard).performClick()
        val card = next(main, MyCardInfoActivity::class.java)
        // Waits on the staff name, which only appears once the card answer has arrived.
        TestBackend.waitUntil { texts(card.window.decorView).contains("Lin Wei") }
        assertTrue(texts(card.window.decorView).contains("North Park"))

        // Edit mode is entered before the phone field is changed and saved.
        card.findViewById<android.view.View>(R.id.mTvEdit).performClick()
        // Typed with leading and trailing spaces: the PUT below must carry "010-2", so the save
        // trims them.
        card.findViewById<EditText>(R.id.mEtStaffWorkPhone).setText(" 010-2 ")
        card.findViewById<android.view.View>(R.id.mTvSave).performClick()
        // Waits for the PUT, then reads it with first. Its body carries the trimmed phone together
        // with the loaded introduction, so the save sends the card's other fields along with the
        // edited one.
        TestBackend.waitUntil { server.requests.any { it.method == "PUT" && it.path == "/business_card" } }
        val sent = server.requests.first { it.method == "PUT" && it.path == "/business_card" }
        assertTrue(sent.body, sent.body.contains("\"workPhone\":\"010-2\"") && sent.body.contains("\"introduction\":\"Hi\""))
        TestBackend.waitUntil { TestBackend.latestToastText() == "提交成功" }
    }

    @Test
    fun choosingAnotherCompanySwitchesTheSession() {
        val server = TestBackend.signIn()
        server.put("v2/organization", """[{"organizationId":"C01","organizationName":"North Co"},{"organizationId":"C02","organizationName":"South Co"}]""")
        server.put("v2/C02/organization/switch", """{"token":"t-1","currentOrganizationVo":{"organizationId":"C02","organizationName":"South Co","staffId":"s2"}}""")
        // Here AccountSecurityActivity is built directly after AppInitializer, without going
        // through the mine tab.
        AppInitializer.init(RuntimeEnvironment.getApplication())
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        security.findViewById<android.view.View>(R.id.mSelCurrentOrg).performClick()
        val choose = next(security, ChooseCompanyActivity::class.java)
        val list = choose.findViewById<RecyclerView>(R.id.recyclerview)
        // Checks both the adapter count and the laid-out child count, so that getChildAt(1) below
        // returns the second row's view.
        TestBackend.waitUntil { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        assertTrue(texts(list).containsAll(listOf("North Co", "South Co")))
        // Clicking the second row (South Co, C02) triggers the switch answered above. The
        // organization in that answer becomes the session's company code and name.
        list.getChildAt(1).performClick()
        TestBackend.waitUntil { Settings.Account.companyCode == "C02" }
        assertEquals("South Co", Settings.Account.companyName)
        // After the switch, the company screen starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(choose).nextStartedActivity.component!!.className)
    }

    @Test
    fun managedPeopleListShowsTheCustomersWithNamesMasked() {
        val server = TestBackend.signIn()
        AppInitializer.init(RuntimeEnvironment.getApplication())
        server.put("customers/v2", """{"rows":[{"userId":"u1","realName":"王五六","houseName":"1栋101","phone":"13900000001"}],"total":1}""")
        // visible() attaches the window so the RecyclerView lays out its rows as child views.
        val people = Robolectric.buildActivity(ManagerPeopleListActivity::class.java).setup().visible().get()
        val list = people.findViewById<RecyclerView>(R.id.recyclerview)
        TestBackend.waitUntil { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        // Names are masked, keeping the first and last characters: "王五六" -> "王*六".
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("王*六", "1栋101")))
        // The first load asks for page 1.
        assertTrue(server.requests.any { it.path == "/customers/v2" && it.query.contains("page=1") })

        // The search row opens SearchPeopleActivity. The keyboard's search action, not a button,
        // sends the typed text as the search query parameter.
        people.findViewById<android.view.View>(R.id.searchFL).performClick()
        val search = next(people, SearchPeopleActivity::class.java)
        val box = search.findViewById<EditText>(R.id.mEtSearchContent)
        box.setText("王")
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        TestBackend.waitUntil { server.requests.any { it.path == "/customers/v2" && it.query.contains("search=王") } }
    }

    @Test
    fun managedHousesAreListedAndTheirSearchSendsTheTypedText() {
        val server = TestBackend.signIn()
        AppInitializer.init(RuntimeEnvironment.getApplication())
        // The house list takes its rows from houses/v2.
        server.put("houses/v2", """{"rows":[{"houseId":"h1","fullName":"1栋1单元101","ownerName":"张三"}],"total":1}""")
        val houses = Robolectric.buildActivity(ManagerHouseListActivity::class.java).setup().visible().get()
        val list = houses.findViewById<RecyclerView>(R.id.recyclerview)
        TestBackend.waitUntil { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        // A two-character owner name keeps only its first character: "张三" -> "张*".
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("1栋1单元101", "张*")))

        // Same search path as the people list, against houses/v2.
        houses.findViewById<android.view.View>(R.id.searchFL).performClick()
        val search = next(houses, SearchHouseActivity::class.java)
        val box = search.findViewById<EditText>(R.id.mEtSearchContent)
        box.setText("101")
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        TestBackend.waitUntil { server.requests.any { it.path == "/houses/v2" && it.query.contains("search=101") } }
    }

    @Test
    fun aFailedNextPageOfManagedPeopleIsAskedForAgain() {
        val server = TestBackend.signIn()
        AppInitializer.init(RuntimeEnvironment.getApplication())
        val row = """{"userId":"u1","realName":"王五六","houseName":"1栋101","phone":"13900000001"}"""
        // Ten rows of a total of 30, so further pages remain and load more keeps asking.
        server.put("customers/v2", """{"rows":[${List(10) { row }.joinToString(",")}],"total":30}""")
        val people = Robolectric.buildActivity(ManagerPeopleListActivity::class.java).setup().visible().get()
        // Waits for the first page of ten rows to reach the adapter before loading more.
        TestBackend.waitUntil { people.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount == 10 }
        val refresh = people.findViewById<android.view.View>(R.id.refreshLayout) as com.scwang.smart.refresh.layout.api.RefreshLayout
        // pages() lists the page parameter of every customers request, in the order they were
        // sent.
        fun pages() = server.requests.filter { it.path == "/customers/v2" }.map { q -> q.query.split("&").first { it.startsWith("page=") } }
        server.put("customers/v2", "{") // unreadable, so the stand-in answers 500
        // Asks for page 2, which fails and raises the network toast.
        people.onLoadMore(refresh)
        TestBackend.waitUntil { TestBackend.latestToastText() == "网络异常" }
        server.put("customers/v2", """{"rows":[$row],"total":11}""")
        // The retry asks for page 2 again, not page 3, because the failed page is not counted as
        // loaded: page=1, page=2, page=2.
        people.onLoadMore(refresh)
        TestBackend.waitUntil { pages().size == 3 }
        assertEquals(listOf("page=1", "page=2", "page=2"), pages())
    }

    @Test
    fun aNewPeopleSearchAfterLoadingMoreReplacesTheResults() {
        val server = TestBackend.signIn()
        AppInitializer.init(RuntimeEnvironment.getApplication())
        server.put("customers/v2", """{"rows":[{"userId":"u1","realName":"王五六","houseName":"1栋101"}],"total":1}""")
        // The search screen is built directly, without a list screen in front of it.
        val search = Robolectric.buildActivity(SearchPeopleActivity::class.java).setup().visible().get()
        val box = search.findViewById<EditText>(R.id.mEtSearchContent)
        box.setText("王")
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        // shows waits until the given text is on the screen.
        TestBackend.shows(search, "1栋101")
        // The total of 2 leaves one more row, so load more appends "1栋102".
        server.put("customers/v2", """{"rows":[{"userId":"u3","realName":"王七","houseName":"1栋102"}],"total":2}""")
        search.onLoadMore(search.findViewById<android.view.View>(R.id.refreshLayout) as com.scwang.smart.refresh.layout.api.RefreshLayout)
        TestBackend.shows(search, "1栋102")
        // The next search answers with a single row under a different name.
        server.put("customers/v2", """{"rows":[{"userId":"u2","realName":"李四","houseName":"2栋202"}],"total":1}""")
        box.setText("李")
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        TestBackend.shows(search, "2栋202")
        val shown = texts(search.window.decorView)
        // Neither earlier row remains: a fresh search replaces the results, even after a load more
        // appended to them.
        assertTrue(shown.toString(), "1栋101" !in shown && "1栋102" !in shown)
    }

    @Test
    fun personalInfoRowShowsTheProfileOfTheSignedInStaff() {
        val server = TestBackend.signIn()
        // The staff fields sit inside currentOrganizationVo while email sits at the top level; the
        // screen shows both.
        server.put("profile/v2", """{"phone":"13800000001","realName":"Lin","email":"lin@example.org",
            "currentOrganizationVo":{"staffName":"Lin Wei","departmentName":"Ops","staffNumber":"N-7","staffPosition":"Steward","hiredDate":"2020-01-02"}}""")
        val (main, mine) = openMineTab()
        mine.requireView().findViewById<android.view.View>(R.id.mClPersonalInfo).performClick()
        val info = next(main, StaffInfoActivity::class.java)
        // Waits on the department name, then checks the other fields from the same answer.
        TestBackend.waitUntil { texts(info.window.decorView).contains("Ops") }
        val shown = texts(info.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Lin Wei", "N-7", "Steward", "2020-01-02", "lin@example.org")))
        // Answers outlive the test, and every profile answer saves its organization as the session's.
        server.put("profile/v2", "{}")
    }

    @Test
    fun occupancyRowListsOccupiedHousesOnItsFirstTab() {
        val server = TestBackend.signIn()
        server.put("occupancy/v2", """{"rows":[{"houseId":"h1","fullName":"1栋1单元101","ownerName":"张三"}],"total":1}""")
        val (main, mine) = openMineTab()
        mine.requireView().findViewById<android.view.View>(R.id.mLLOccupancyRate).performClick()
        val screen = next(main, OccupancyListActivity::class.java)
        // Several RecyclerViews can be in the window; the one that received items is taken.
        TestBackend.waitUntil { TestBackend.lists(screen.window.decorView).any { (it.adapter?.itemCount ?: 0) > 0 } }
        val list = TestBackend.lists(screen.window.decorView).first { (it.adapter?.itemCount ?: 0) > 0 }
        // layOut gives the list its child row views, so texts can read them.
        TestBackend.layOut(list)
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("1栋1单元101", "张*")))
        // The list's request asks for occupied houses with occupancy=true.
        assertTrue(server.requests.any { it.path == "/occupancy/v2" && it.query.contains("occupancy=true") })
    }
}
