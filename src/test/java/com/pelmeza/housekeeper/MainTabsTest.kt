/*
 * Checks what the service, home and mine tabs render from registered server answers. openMain
 * starts WorkManager and initialises the app before building MainActivity. shown reads the visible
 * tab from the navigation host. The service test serves menuTree and follows two tiles to their
 * activities. The home test stores the same tree in Settings directly, then checks the shortcut
 * filter, the badge and a to-do row. The mine test checks profile fields.
 */
package com.pelmeza.housekeeper

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.main.home.view.HomeFragment
import com.pelmeza.housekeeper.main.me.NewMineFragment
import com.pelmeza.housekeeper.main.service.ServiceFragment
import com.pelmeza.housekeeper.main.service.todotask.TodoTaskFragment
import com.pelmeza.housekeeper.widget.KQBottomNavigationView
import com.taltatix.guanjia.R
import java.time.Duration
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
import start.TestBackend.layOut
import start.TestBackend.texts

/** What each tab of the main screen shows from the backend stand-in's answers. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    private val menuTree = """[{"menuId":"1","name":"Features","code":"FEATURES","children":[
        {"menuId":"2","name":"Stores","code":"STORE","children":[
          {"menuId":"3","name":"Stock query","code":"STOCK_QUERY"},
          {"menuId":"4","name":"My bulletins","code":"BULLETIN_STAFF"}]}]},
        {"menuId":"5","name":"To-do","code":"TODO"}]"""

    @get:Rule val koin = StopKoin()

    /**
     * The order matters: WorkManager and app initialisation come before the activity is built.
     */
    private fun openMain(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.startWorkManager()
        AppInitializer.init(app)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Returns the last visible fragment under the navigation host, or null while none is visible.
     */
    private fun shown(main: MainActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.lastOrNull { it.isVisible }

    @Test
    fun serviceTabShowsTheMenuTreeAndATileOpensItsRoute() {
        val server = TestBackend.signIn()
        server.put("v2/menu/tree", menuTree)
        val main = openMain()
        main.findViewById<KQBottomNavigationView>(R.id.nav_view).setCurrentPosition(1)
        TestBackend.waitUntil { shown(main) is ServiceFragment }
        val root = shown(main)!!.requireView()
        val groups = root.findViewById<RecyclerView>(R.id.recyclerView)
        // The tree has one top-level group, so the outer list has a single row.
        TestBackend.waitUntil { groups.adapter!!.itemCount == 1 }
        // the group row sets its grid's adapter when it is bound
        TestBackend.waitUntil { layOut(groups); TestBackend.lists(groups, nested = true).any { it !== groups && it.adapter != null } }
        // The first nested list other than the outer one is the group's tile grid.
        val grid = TestBackend.lists(groups, nested = true).first { it !== groups && it.adapter != null }
        layOut(grid)
        assertEquals(2, grid.adapter!!.itemCount)
        val shownTexts = texts(groups)
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf("Stores", "Stock query", "My bulletins")))

        // Tiles 0 and 1 are clicked in turn. nextStartedActivity consumes each started Intent, so
        // every call reads the activity the latest click started.
        val opened = listOf(0, 1).map { i ->
            grid.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            shadowOf(main).nextStartedActivity.component!!.className
        }
        assertEquals(listOf("com.taltatix.inventory.feature.inventory_query.InventoryQueryListActivity",
            "com.taltatix.bulletin.feature.list.MyInformationBulletinListActivity"), opened)
    }
    @Test
    fun homeTabShowsShortcutsAndTheToDoList() {
        val server = TestBackend.signIn()
        // The tree UserAuthMenuWork stored after sign-in (the work waits for a connected network,
        // which Robolectric's default network never reports).
        Settings.Account.menuTree = menuTree
        // NOT_GRANTED is not in the stored tree, so only the Stock query shortcut is expected.
        server.put("home/menu", """[{"code":"STOCK_QUERY","name":"Stock query","sort":1},{"code":"NOT_GRANTED","name":"Hidden","sort":2}]""")
        // Child counts 3 and 0 sum to the badge value 3.
        server.put("todo/v3/first_module/count", """[{"firstModuleId":"1","firstModuleName":"Orders",
            "children":[{"moduleId":"11","moduleName":"Repairs","count":"3"},{"moduleId":"12","moduleName":"Audits","count":"0"}]}]""")
        // The row's title is expected as the first-level module name and the module name joined by
        // a hyphen.
        server.put("todo/v2/page", """{"rows":[{"id":"t1","moduleId":1,"moduleName":"Repairs","firstModuleName":"Orders",
            "title":"Fix the lift","deadlineAt":"2026-12-20 10:00"}],"total":1}""")
        val main = openMain()
        TestBackend.waitUntil { shown(main) is HomeFragment }
        val home = shown(main) as HomeFragment
        val root = home.requireView()
        val shortcuts = root.findViewById<RecyclerView>(R.id.mRvServices)
        TestBackend.waitUntil { shortcuts.adapter!!.itemCount == 1 }
        TestBackend.waitUntil { home.childFragmentManager.findFragmentById(R.id.mFlTodoTask) is TodoTaskFragment }
        val todo = home.childFragmentManager.findFragmentById(R.id.mFlTodoTask)!!.requireView()
        val rows = todo.findViewById<RecyclerView>(R.id.refreshRecyclerView)
        TestBackend.waitUntil { rows.adapter!!.itemCount == 1 }
        repeat(2) {
            layOut(shortcuts); layOut(rows)
            // Data binding writes the row's texts on the next frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // Empty texts are dropped, since shortcut cells may contain blank TextViews.
        assertEquals(listOf("Stock query"), texts(shortcuts).filter { it.isNotEmpty() })
        assertEquals("3", root.findViewById<TextView>(R.id.mTvTodoTaskCount).text.toString())
        val rowTexts = texts(rows)
        assertTrue(rowTexts.toString(), rowTexts.containsAll(listOf("Orders-Repairs", "Fix the lift")))
    }

    @Test
    fun mineTabShowsTheSignedInStaffFromTheProfile() {
        val server = TestBackend.signIn()
        server.put("profile/v2", """{"phone":"13800000001","realName":"Lin",
            "currentOrganizationVo":{"staffName":"Lin Wei","staffPosition":"Steward","organizationName":"North Co"}}""")
        val main = openMain()
        // Position 3 is the mine tab.
        main.findViewById<KQBottomNavigationView>(R.id.nav_view).setCurrentPosition(3)
        TestBackend.waitUntil { shown(main) is NewMineFragment }
        val root = shown(main)!!.requireView()
        TestBackend.waitUntil { texts(root).contains("Lin Wei") }
        val shownTexts = texts(root)
        // The position is shown in parentheses and the phone number after a label prefix, both
        // taken from the profile answer.
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf("(Steward)", "电话：13800000001")))
    }
}
