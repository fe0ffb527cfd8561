/*
 * Robolectric tests for dialogs and lists reached from the tabs: the card share sheet, a
 * followed-houses list, a customer's contact sheet, a house member picker and an area tree. Before
 * each test, start() signs in, starts the work manager and initializes the application, in that
 * order. Each test stubs paths on the shared TestBackend.server and opens a screen. It then waits
 * for the stubbed data to be drawn, taps through, and checks the started intent, the activity
 * result, a toast or the requests sent.
 */
package com.pelmeza.housekeeper

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.house.entity.local.PropertyProvisionalChooseHouseResultBean
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.main.communication.attention.AttentionFragment
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseInfoDetailActivity
import com.pelmeza.housekeeper.main.communication.search.SearchMoreActivity
import com.pelmeza.housekeeper.main.me.NewMineFragment
import com.pelmeza.housekeeper.main.me.card.MyCardInfoActivity
import com.pelmeza.housekeeper.main.me.card.MyCardShareDialog
import com.pelmeza.housekeeper.main.service.rental.customer.CustomerDetailActivity
import com.pelmeza.housekeeper.main.service.rental.housesource.ContactDialogFragment
import com.pelmeza.housekeeper.widget.KQBottomNavigationView
import com.taltatix.guanjia.R
import com.taltatix.house.widget.dialog.PayCalledHouseDialog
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
import org.robolectric.shadows.ShadowDialog
import start.TestBackend
import start.TestBackend.texts

/** Dialogs and lists of the tabs: the card share sheet, followed houses, a customer's numbers, a house's member picker. */
@RunWith(RobolectricTestRunner::class)
class TabsDialogsTest {

    /**
     * A getter, so each use asks RuntimeEnvironment for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        TestBackend.signIn()
        TestBackend.startWorkManager()
        AppInitializer.init(app)
    }

    @get:Rule val koin = StopKoin()

    /**
     * Also a getter, so each test reads TestBackend.server as it stands after start() has signed
     * in.
     */
    private val server get() = TestBackend.server

    /**
     * Searches only the activity's top-level fragments, not child fragment managers, and a
     * fragment counts as shown once its view exists. A null result means none is shown, which the
     * tests also use to wait for a dialog to close. The reified type lets the `is T` check run on
     * the type argument.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.firstOrNull { it is T && it.view != null } as T?

    @Test
    fun myCardsShareSheetShowsTheCardAndCancelCloses() {
        server.put("business_card", """{"staffName":"Lin Wei","projectName":"North Park","workPhone":"010-1","introduction":"Hi"}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<KQBottomNavigationView>(R.id.nav_view).setCurrentPosition(3)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Waits in the nav host's child fragments until the mine tab is visible before its card
        // row is clicked.
        TestBackend.waitUntil { host.childFragmentManager.fragments.any { it is NewMineFragment && it.isVisible } }
        host.childFragmentManager.fragments.first { it is NewMineFragment }.requireView().findViewById<View>(R.id.mTvCard).performClick()
        // Robolectric records a started intent instead of launching it, so the recorded intent is
        // handed to TestBackend.start and the result is cast to the card screen.
        val card = TestBackend.start(shadowOf(main).nextStartedActivity) as MyCardInfoActivity
        TestBackend.waitUntil { texts(card.window.decorView).contains("Lin Wei") }
        card.findViewById<View>(R.id.mTvShare).performClick()
        TestBackend.waitUntil { card.shown<MyCardShareDialog>() != null }
        val sheet = card.shown<MyCardShareDialog>()!!
        // Every field of the stubbed business_card body must appear in the sheet: name, project,
        // phone and introduction.
        assertTrue(texts(sheet.requireView()).containsAll(listOf("Lin Wei", "North Park", "010-1", "Hi")))
        sheet.requireView().findViewById<View>(R.id.mTvCancel).performClick()
        // Cancel must take the sheet away, so shown() ends up returning null.
        TestBackend.waitUntil { card.shown<MyCardShareDialog>() == null }
    }

    /** The followed-houses list (nothing adds it to a screen yet; hosted as a tab would): a row opens the house, cancel unfollows it. */
    @Test
    fun followedHousesListOpensAHouseAndUnfollowsOnConfirm() {
        // Two followed houses, and a "null" body on h1's own path to answer the unfollow request.
        server.put("special-follow/houses", """[{"houseCode":"h1","houseName":"1-101","houseOwner":"Wang"},{"houseCode":"h2","houseName":"1-102","houseOwner":"Li"}]""")
        server.put("special-follow/houses/h1", "null")
        // The theme is set on the not-yet-created activity before setup(), because an
        // AppCompatActivity needs an AppCompat theme when it is created.
        val a = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        val f = AttentionFragment()
        // commitNow adds the fragment at once, so requireView() below already has its view.
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        val list = f.requireView().findViewById<RecyclerView>(R.id.refreshRecyclerView)
        TestBackend.waitUntil { list.adapter?.itemCount == 2 }
        TestBackend.layOut(f.requireView())
        // Each row reads houseName(houseOwner); for example, house 1-101 with owner Wang shows as
        // 1-101(Wang).
        assertTrue(texts(list).containsAll(listOf("1-101(Wang)", "1-102(Li)")))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Row 0 must start the house detail with houseCode h1; the intent is read from the shadow
        // of the host activity.
        val open = shadowOf(a).nextStartedActivity
        assertEquals(HouseInfoDetailActivity::class.java.name, open.component!!.className)
        assertEquals("h1", open.getStringExtra("houseCode"))
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cancel).performClick()
        // The unfollow confirmation is taken as the latest dialog Robolectric has seen, and its
        // confirm button is found by its text.
        val confirm = ShadowDialog.getLatestDialog().window!!.decorView
        TestBackend.viewWithText(confirm, "确定")!!.performClick()
        // Confirming must cut the list from 2 rows to 1 and send a DELETE to
        // special-follow/houses/h1.
        TestBackend.waitUntil { list.adapter?.itemCount == 1 }
        assertTrue(server.requests.any { it.method == "DELETE" && it.path.endsWith("special-follow/houses/h1") })
    }

    /** A rental customer's contact sheet lists the usable numbers and dials the tapped one. */
    @Test
    fun customersContactSheetDialsTheTappedNumber() {
        // Builds four stage objects, one per name and each not done, joined by commas into the
        // JSON array placed under "stages" below.
        val stages = listOf("预约", "带看", "意向金", "成交").joinToString(",") { """{"isDone":false,"type":"$it"}""" }
        // Two numbers: Zhao Lei's, and one whose mobile and phone are "0".
        val mobiles = """[{"clientPhoneId":1,"gender":"m","ifCall":true,"ifViewClientName":true,"mobile":"13900000001","mobileType":"","phone":"13900000001","phoneAttr":"","username":"Zhao Lei"},
            {"clientPhoneId":2,"gender":"f","ifCall":true,"ifViewClientName":true,"mobile":"0","mobileType":"","phone":"0","phoneAttr":"","username":"Old number"}]"""
        server.put("zs/client/5", """{"data":{"id":5,"uuid":"u5","name":"Zhao Lei","type":"求购","comeFrom":"Walk-in","gender":"m","agentName":"","entryName":"","followedAt":"","lastSeeHouseTime":"","priceUnit":"万","protectorName":"","stage":"A",
            "ageRange":{},"archType":[],"assigners":[],"businesses":[],"decorationLevel":[],"direction":[],"district":[],"leasePayWay":[],"mobiles":$mobiles,"payWay":[],"permissions":{},"sharers":[],"stages":[$stages],"supporting":[],"tags":{},"traces":[],"unckdhUuids":[]}}""")
        // The id is passed as the string "5", which matches the stubbed path zs/client/5.
        val a = TestBackend.open(CustomerDetailActivity::class.java) { putExtra("id", "5") }
        // "Walk-in" is the stubbed comeFrom, so seeing it shows the detail has loaded before the
        // contact layout is tapped.
        TestBackend.waitUntil { texts(a.window.decorView).contains("Walk-in") }
        a.findViewById<View>(R.id.contactLayout).performClick()
        TestBackend.waitUntil { a.shown<ContactDialogFragment>() != null }
        val sheet = a.shown<ContactDialogFragment>()!!.requireView()
        TestBackend.layOut(sheet)
        // Only one of the two stubbed numbers may be listed; the entry whose number is "0" is left
        // out of the sheet.
        assertEquals(1, TestBackend.rows(sheet))
        assertTrue(texts(sheet).contains("Zhao Lei"))
        // Tapping the listed row must start ACTION_DIAL with the tel: URI of that number.
        TestBackend.tapFirstRow(sheet)
        val dial = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000001", dial.data.toString())
    }

    /**
     * The house search's "more" page in pick mode with members and an owner-only filter (as the
     * contacts chooser opens it): a house shows its members; a relative is refused, the owner is returned.
     */
    @Test
    fun pickingAHousesOwnerFromTheMemberSheet() {
        // A search page holding one house, h1, whose members come from the next stub.
        server.put("contacts/v2/scope/search/houses", """{"limit":10,"page":1,"total":1,"rows":[{"houseId":"h1","fullName":"1栋101","ownerName":"张三","projectId":"p1"}]}""")
        // Member 0 has relation value 3 and member 1 has value 1; the test expects member 0 to be
        // refused and member 1 to be returned.
        server.put("contacts/v2/house/h1/user", """[{"userId":"u8","realName":"Wu","relationType":{"name":"家属","value":"3"},"phone":"13800000001"},
            {"userId":"u7","realName":"Li","relationType":{"name":"业主","value":"1"},"phone":"13800000000"}]""")
        val a = TestBackend.open(SearchMoreActivity::class.java) {
            putExtra("key_type", "house"); putExtra("key_search", "1栋")
            putExtra("key_for_result", true); putExtra("key_choose_user", true); putExtra("type", "1")
        }
        val list = a.findViewById<RecyclerView>(R.id.refreshRecyclerView)
        // childCount is checked as well as itemCount because getChildAt(0) reads the laid-out
        // children, not the adapter, so the row must have a view before it is clicked.
        TestBackend.waitUntil { list.adapter?.itemCount == 1 && list.childCount == 1 }
        list.getChildAt(0).performClick()
        // The sheet counts as ready only when it lists both members; until then the let yields
        // null, which is not 2.
        TestBackend.waitUntil { a.shown<PayCalledHouseDialog>()?.let { TestBackend.rows(it.requireView()) } == 2 }
        val sheet = a.shown<PayCalledHouseDialog>()!!.requireView()
        TestBackend.layOut(sheet)
        val members = TestBackend.lists(sheet).first()
        members.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Refusing the relative shows this toast and leaves the activity open, which is why row 1
        // can be tapped next.
        assertEquals("仅支持选择业主或租户", TestBackend.latestToastText())
        members.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        // The result carries a serialized bean with the picked house and user, here h1 and u7.
        val bean = shadowOf(a).resultIntent.getSerializableExtra("key_bean") as PropertyProvisionalChooseHouseResultBean
        assertEquals("h1", bean.houseId)
        assertEquals("u7", bean.userInfo?.userId)
    }

    /** The messages tab with menu code MANAGEMENTAREA_ALL: its area tab shows the project's house tree; a house opens its detail. */
    @Test
    fun messagesTabsAreaTreeOpensTheTappedHouse() {
        com.pelmeza.basecore.config.Settings.Account.menuTree = """[{"menuId":"1","name":"全部区域","code":"MANAGEMENTAREA_ALL","children":null}]"""
        // One project with no communities, and a tree holding one block, one floor and one house.
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        server.put("project/p1/community", "[]")
        server.put("contacts/v2/by_project/scope/tree", """[{"unitId":"u1","unitName":"Block 3","parentsName":"Garden",
            "children":[{"floor":1,"children":[{"houseId":"h1","houseCode":"h1","houseName":"101","fullName":"A-101"}]}]}]""")
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<KQBottomNavigationView>(R.id.nav_view).setCurrentPosition(2)
            // Looks two levels below the activity's own fragments: each top fragment's children,
            // and each child's own children. The search runs again on every call because the tree
            // fragment may not exist yet, and in that case it returns null.
            fun tree(): com.taltatix.house.feature.house.tree.HouseTreeFragment? = main.supportFragmentManager.fragments
                .flatMap { it.childFragmentManager.fragments }.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .firstOrNull { it is com.taltatix.house.feature.house.tree.HouseTreeFragment && it.view != null } as com.taltatix.house.feature.house.tree.HouseTreeFragment?
            TestBackend.waitUntil { tree()?.let { TestBackend.rows(it.requireView()) } == 1 }
            val list = TestBackend.lists(tree()!!.requireView()).first()
            // The tree is asked again once the project is known; that answer folds the block, so tap it while it is folded.
            TestBackend.waitUntil {
                // Folded, the adapter holds only the block. Unfolded, it holds the block, floor 1
                // and house 101 at positions 0, 1 and 2, so a holder at position 2 means the house
                // row is there.
                if (list.adapter!!.itemCount == 1) TestBackend.tapFirstRow(tree()!!.requireView())
                TestBackend.layOut(list); list.findViewHolderForAdapterPosition(2) != null
            }
            list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            // The detail is read from the application's shadow, so the test expects the house
            // activity to be started through the application context.
            val open = shadowOf(app).nextStartedActivity
            assertEquals(HouseInfoDetailActivity::class.java.name, open.component!!.className)
            assertEquals("h1", open.getStringExtra("houseCode"))
        } finally {
            com.pelmeza.basecore.config.Settings.Account.menuTree = ""
        }
    }
}
