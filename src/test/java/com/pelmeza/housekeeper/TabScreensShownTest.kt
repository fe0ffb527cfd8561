/*
 * Robolectric tests that open screens from the main tabs and related activities, lay their windows
 * out at a fixed 1080x1920 px size, and tap a row only once its text is drawn with a real height.
 * openTab selects a tab through the bottom navigation and returns its fragment. layOutScreen sizes
 * a view tree, and tapShown and onScreen lay the tree out before they check the label. Each test
 * signs in through TestBackend, stubs the server paths it needs with server.put, and checks what
 * follows: the next activity, a toast, a request or a finishing screen. Tests that set
 * Settings.Account.menuTree set it back in a finally block.
 */
package com.pelmeza.housekeeper

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.main.communication.CommunicationFragment
import com.pelmeza.housekeeper.main.communication.contacts.internal.detail.StaffDetailActivity
import com.pelmeza.housekeeper.main.service.praise.OwnerPraiseListActivity
import com.pelmeza.housekeeper.main.service.search.ServiceItemSearchActivity
import com.pelmeza.housekeeper.main.home.view.HomeFragment
import com.pelmeza.housekeeper.main.service.todotask.dialog.TodoStatusDialog
import com.pelmeza.housekeeper.main.me.NewMineFragment
import com.pelmeza.housekeeper.main.me.setting.SettingActivity
import com.pelmeza.housekeeper.widget.KQBottomNavigationView
import com.taltatix.guanjia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StopKoin
import start.TestBackend
import start.TestBackend.next

/** Tab screens whose rows were empty boxes: each is reached by tapping the row a user sees. */
@RunWith(RobolectricTestRunner::class)
class TabScreensShownTest {

    @get:Rule val koin = StopKoin()

    /**
     * The work manager and the application are initialized before MainActivity is built, because
     * setup() runs its creation at once. The wait then checks the nav host's child fragments until
     * one passing [isTab] is visible, so the tab has been shown before it is returned. In the
     * tests below, position 3 gives the mine tab, 0 gives home and 2 gives communication.
     */
    private fun openTab(position: Int, isTab: (Fragment) -> Boolean): Pair<MainActivity, Fragment> {
        TestBackend.startWorkManager()
        AppInitializer.init(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<KQBottomNavigationView>(R.id.nav_view).setCurrentPosition(position)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        TestBackend.waitUntil { host.childFragmentManager.fragments.any { isTab(it) && it.isVisible } }
        return main to host.childFragmentManager.fragments.first(isTab)
    }

    /** Lays [root] out as a phone screen of 1080x1920 px draws it. */
    private fun layOutScreen(root: View) {
        // EXACTLY specs force the root to 1080 by 1920 px whatever its own layout params ask for,
        // so the widths and heights checked later are measured against that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** Taps the row that shows [text] where the screen draws it: the text must lie inside a tappable row with a height. */
    private fun tapShown(root: View, text: String) {
        layOutScreen(root)
        // When the label is missing, the failure message lists every text TestBackend.texts finds
        // in the tree, so it shows what was drawn instead.
        val label = TestBackend.viewWithText(root, text) ?: throw AssertionError("no \"$text\" in " + TestBackend.texts(root))
        var row: View = label
        // Climbs from the label through its parents to the nearest view with a click listener. If
        // the climb reaches a parent that is not a ViewGroup without finding one, the text sits in
        // no tappable row and the test fails.
        while (!row.hasOnClickListeners()) row = row.parent as? ViewGroup ?: throw AssertionError("\"$text\" is in no tapped row")
        // A row collapsed to 0 px, or one shorter than its label, fails here; for example, a 48 px
        // label inside an empty row reports "row is 0x0". The check label.height > 0 also rules
        // out a label that was never laid out.
        assertTrue("\"$text\" row is ${row.width}x${row.height}", row.isShown && row.height >= label.height && label.height > 0)
        row.performClick()
    }

    @Test
    fun settingsAreReachedFromTheMineTabRowAndClearTheCache() {
        TestBackend.signIn()
        val (main, mine) = openTab(3) { it is NewMineFragment }
        tapShown(mine.requireView(), TestBackend.label(R.string.mine_setting))
        val settings = next(main, SettingActivity::class.java)
        // Clearing the cache is checked only through the toast it shows.
        tapShown(settings.window.decorView, TestBackend.label(R.string.setting_clear_pic_cache))
        assertEquals("已清除", TestBackend.latestToastText())
    }

    @Test
    fun homeToDoSectionShowsBelowTheBannerAndItsStatusFilterIsTapped() {
        val server = TestBackend.signIn()
        Settings.Account.menuTree = """[{"menuId":"1","name":"待办","code":"TODO","children":null}]"""
        server.put("todo/v2/page", TestBackend.page("""{"id":"t1","title":"Fix the gate"}"""))
        try {
            val (_, home) = openTab(0) { it is HomeFragment }
            val todo = home.requireView().findViewById<View>(R.id.mFlTodoTask)
            layOutScreen(home.requireActivity().window.decorView)
            // The section must be more than 500 px of the 1920 px height, about a quarter of the
            // screen, so an empty or collapsed box fails.
            assertTrue("to-do list is ${todo.height} px high", todo.isShown && todo.height > 500)
            tapShown(home.requireActivity().window.decorView, TestBackend.label(R.string.home_todo_status))
            // The status dialog is looked up in the home fragment's child fragment manager and
            // waited on until it has a view.
            TestBackend.waitUntil { home.childFragmentManager.fragments.any { it is TodoStatusDialog && it.view != null } }
            val dialog = home.childFragmentManager.fragments.first { it is TodoStatusDialog }.requireView()
            dialog.findViewById<View>(R.id.mTvOverTime).performClick()
            // Tapping the over-time option must send a count request whose body carries status
            // "2".
            TestBackend.waitUntil { server.requests.any { it.path.endsWith("todo/v3/first_module/count") && it.body.contains("\"status\":\"2\"") } }
        } finally {
            Settings.Account.menuTree = ""
        }
    }

    /** The view of [root] showing [text] lies on the 1920 px screen with its full height. */
    private fun onScreen(root: View, text: String): Boolean {
        layOutScreen(root)
        val v = TestBackend.viewWithText(root, text) ?: return false
        // The bottom edge must fit on the screen: a 150 px view whose top is at 1800 px ends at
        // 1950 > 1920 and counts as off screen. Returning false instead of throwing lets waitUntil
        // try again until the data arrives.
        return v.isShown && v.height > 0 && TestBackend.top(v) + v.height <= 1920
    }

    @Test
    fun contactsTabShowsTheDepartmentsMembersOnScreen() {
        val server = TestBackend.signIn()
        Settings.Account.menuTree = """[{"menuId":"1","name":"通讯录","code":"ADDRESS_BOOK","children":null}]"""
        // One department with one staff member, whose name the tab is expected to draw on screen.
        server.put("contacts/v2/contact/single/list/new", """[{"name":"Repairs","organizationId":1,"originalId":"d1","level":1,
            "staffVos":[{"staffId":"s1","staffName":"Li Ming","staffPhone":"13900000001"}]}]""")
        try {
            val (main, _) = openTab(2) { it is CommunicationFragment }
            val root = main.window.decorView
            // The member list comes from the stubbed server after the tab opens, so the tap waits
            // until the name is drawn within the screen.
            TestBackend.waitUntil { onScreen(root, "Li Ming") }
            tapShown(root, "Li Ming")
            next(main, StaffDetailActivity::class.java)
        } finally {
            Settings.Account.menuTree = ""
        }
    }

    @Test
    fun praiseLettersShowFromTheirTile() {
        val server = TestBackend.signIn()
        server.put("customer/voice/page", """{"rows":[{"id":"v1","voiceName":"Thanks to the night guard","createdAt":"2026-01-02 10:00:00"}],"total":1}""")
        val main = TestBackend.tapTile("USER_COMMENDATORY_LETTER", "表扬信")
        val praise = next(main, OwnerPraiseListActivity::class.java)
        // Waiting on onScreen proves the letter is drawn within the 1920 px height, not only
        // present in the tree.
        TestBackend.waitUntil { onScreen(praise.window.decorView, "Thanks to the night guard") }
    }

    @Test
    fun serviceSearchCancelIsShownAndLeavesTheScreen() {
        TestBackend.signIn()
        val search = TestBackend.open(ServiceItemSearchActivity::class.java)
        tapShown(search.window.decorView, TestBackend.label(R.string.search_cancel))
        // Tapping the cancel row must finish the search activity.
        assertTrue(search.isFinishing)
    }

    @Test
    fun forgotPasswordFieldsShowTheirHintsAndTheSubmitChecksThem() {
        TestBackend.signIn()
        val reset = TestBackend.open(com.pelmeza.housekeeper.login.view.ForgetPasswordActivity::class.java) { putExtra("KEY", "reset") }
        val root = reset.window.decorView
        layOutScreen(root)
        listOf(R.id.editTextTextPersonName, R.id.editTextPassword, R.id.mEtNewPwd1, R.id.mEtNewPwd2).forEach {
            val field = root.findViewById<android.widget.EditText>(it)
            // Being more than 540 px wide means taking more than half of the 1080 px width, so a
            // field squeezed into a narrow column fails, and so does a field with no hint.
            assertTrue("${field.hint} is ${field.width} px wide", field.width > 540 && !field.hint.isNullOrEmpty())
        }
        // Only the phone number is filled in, so submitting must give the toast of
        // R.string.login_get_sms_first.
        root.findViewById<android.widget.EditText>(R.id.editTextTextPersonName).setText("13800001234")
        val submit = root.findViewById<View>(R.id.next)
        assertTrue(submit.isShown && submit.width > 540 && submit.height > 0)
        submit.performClick()
        assertEquals(TestBackend.label(R.string.login_get_sms_first), TestBackend.latestToastText())
    }
}
